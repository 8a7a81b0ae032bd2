/*
 * Binds the dialog_pro_version layout, rooted at a RelativeLayout, into a holder of eleven child
 * views. These include two image buttons, a scroll view and a features container. Only the
 * three-argument inflate exists here, so callers always state the parent and the attach flag. It
 * feeds the inflated root to bind, which checks each id in order and either builds the holder or
 * throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pixiefan.staircalculatorlite.R;

public final class DialogProVersionBinding {
  /**
   * Returned by getRoot; typed RelativeLayout because bind casts its argument to that class.
   */
  private final RelativeLayout rootView;

  public final ImageButton btnClosePro;

  public final ImageButton btnGoPro;

  public final ImageView imageView4;

  public final LinearLayout layoutFeatures;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout4;

  public final ScrollView scrollView1;

  public final Space space1;

  public final TextView textView6;

  public final TextView titleSelectUnits;

  private DialogProVersionBinding(RelativeLayout rootView, ImageButton btnClosePro,
      ImageButton btnGoPro, ImageView imageView4, LinearLayout layoutFeatures,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout4,
      ScrollView scrollView1, Space space1, TextView textView6, TextView titleSelectUnits) {
    this.rootView = rootView;
    this.btnClosePro = btnClosePro;
    this.btnGoPro = btnGoPro;
    this.imageView4 = imageView4;
    this.layoutFeatures = layoutFeatures;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.scrollView1 = scrollView1;
    this.space1 = space1;
    this.textView6 = textView6;
    this.titleSelectUnits = titleSelectUnits;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with attachToParent false gives a plain unattached inflation; a null parent with
   * attachToParent true fails at addView.
   */
  public static DialogProVersionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the dialog root instead of parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.dialog_pro_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view already inflated from this layout; looks each id up below rootView and
   * never returns null.
   */
  public static DialogProVersionBinding bind(View rootView) {
    int id;
    missingId: {
      // id is written before each lookup so the error path knows which view was absent; with
      // btnGoPro missing, for instance, imageView4 and all later ids are skipped.
      id = R.id.btnClosePro;
      ImageButton btnClosePro = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePro == null) {
        break missingId;
      }

      id = R.id.btnGoPro;
      ImageButton btnGoPro = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPro == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.layoutFeatures;
      LinearLayout layoutFeatures = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatures == null) {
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

      // This ScrollView is a descendant found by id, not the root, and it must be present like
      // every other view here.
      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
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

      id = R.id.titleSelectUnits;
      TextView titleSelectUnits = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectUnits == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point, so no argument is null.
      return new DialogProVersionBinding((RelativeLayout) rootView, btnClosePro, btnGoPro,
          imageView4, layoutFeatures, linearLayout1, linearLayout2, linearLayout4, scrollView1,
          space1, textView6, titleSelectUnits);
    }
    // Translates the id left by the break into its resource name and throws a NullPointerException
    // carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
