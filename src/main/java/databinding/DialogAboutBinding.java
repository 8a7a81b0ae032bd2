/*
 * Binds the dialog_about layout, rooted at a RelativeLayout. inflate produces the view tree, and
 * bind finds the OK button, an image, three linear containers, a spacer and two text views by id.
 * The private constructor stores them in final fields that callers read directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pixiefan.staircalculatorlite.R;

public final class DialogAboutBinding {
  /**
   * Typed RelativeLayout because bind casts its argument to that class before building the holder.
   */
  private final RelativeLayout rootView;

  public final ImageButton btnOk;

  public final ImageView imageView4;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout4;

  /**
   * A Space is looked up like any other view, so removing it from the XML makes bind fail even
   * though it draws nothing.
   */
  public final Space space1;

  public final TextView textView6;

  public final TextView tvPolicy;

  private DialogAboutBinding(RelativeLayout rootView, ImageButton btnOk, ImageView imageView4,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout4,
      Space space1, TextView textView6, TextView tvPolicy) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imageView4 = imageView4;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.space1 = space1;
    this.textView6 = textView6;
    this.tvPolicy = tvPolicy;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always receives the dialog root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null: it either returns a fully filled holder or throws.
   */
  public static DialogAboutBinding bind(View rootView) {
    int id;
    missingId: {
      // The first id whose lookup returns null ends the block and is the only one reported; e.g.
      // if linearLayout2 is missing, linearLayout4 onward is never checked.
      id = R.id.btnOk;
      ImageButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogAboutBinding((RelativeLayout) rootView, btnOk, imageView4, linearLayout1,
          linearLayout2, linearLayout4, space1, textView6, tvPolicy);
    }
    // Reached only through a break; id then holds the missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
