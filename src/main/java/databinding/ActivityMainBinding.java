/*
 * Binds the activity_main layout. inflate creates the view tree, and bind looks up its five child
 * views by id. bind then returns a holder whose final public fields give callers typed access,
 * with the root reachable through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.pixiefan.staircalculatorlite.R;

public final class ActivityMainBinding {
  private final LinearLayout rootView;

  public final Button btnAbout;

  public final ImageButton btnExit;

  public final Button btnSettings;

  public final Button btnSelraDex;

  public final ImageView imageView1;

  private ActivityMainBinding(LinearLayout rootView, Button btnAbout, ImageButton btnExit,
      Button btnSettings, Button btnSelraDex, ImageView imageView1) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnExit = btnExit;
    this.btnSettings = btnSettings;
    this.btnSelraDex = btnSelraDex;
    this.imageView1 = imageView1;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds to parent afterwards, so the returned root is the layout
    // itself, not parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is set first so a break leaves it naming the missing
      // view; e.g. with btnExit absent, the message cites btnExit and btnSettings is never
      // searched.
      id = R.id.btnAbout;
      Button btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnExit;
      ImageButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      Button btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnSelraDex;
      Button btnSelraDex = ViewBindings.findChildViewById(rootView, id);
      if (btnSelraDex == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, btnAbout, btnExit, btnSettings,
          btnSelraDex, imageView1);
    }
    // Only the first missing id is reported, and the exception message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
