/*
 * Binds the activity_stairs_type layout, whose root is a ScrollView. inflate builds the tree and
 * hands it to bind. bind locates the header container, nine image buttons, a divider and an inner
 * container by id, then passes them to a private constructor. Every field is final and filled
 * once, and bind returns a holder only when all twelve views are present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.pixiefan.staircalculatorlite.R;

public final class ActivityStairsTypeBinding {
  /**
   * Typed ScrollView because bind casts the view it receives to that class; any other root class
   * fails with ClassCastException.
   */
  private final ScrollView rootView;

  public final LinearLayout ActionBar;

  public final ImageButton btn180Stairs;

  public final ImageButton btn90Stairs;

  public final ImageButton btnBack;

  public final ImageButton btnBowstringStairs;

  public final ImageButton btnHelicalStairs;

  public final ImageButton btnSemicircularStairs;

  public final ImageButton btnSimpleStairs;

  public final ImageButton btnSpiralStairs;

  public final ImageButton btnStringerStairs;

  /**
   * Declared as plain View, so the lookup accepts a view of any class for this id and callers get
   * no widget-specific methods.
   */
  public final View divider;

  public final LinearLayout linearLayout;

  private ActivityStairsTypeBinding(ScrollView rootView, LinearLayout ActionBar,
      ImageButton btn180Stairs, ImageButton btn90Stairs, ImageButton btnBack,
      ImageButton btnBowstringStairs, ImageButton btnHelicalStairs,
      ImageButton btnSemicircularStairs, ImageButton btnSimpleStairs, ImageButton btnSpiralStairs,
      ImageButton btnStringerStairs, View divider, LinearLayout linearLayout) {
    this.rootView = rootView;
    this.ActionBar = ActionBar;
    this.btn180Stairs = btn180Stairs;
    this.btn90Stairs = btn90Stairs;
    this.btnBack = btnBack;
    this.btnBowstringStairs = btnBowstringStairs;
    this.btnHelicalStairs = btnHelicalStairs;
    this.btnSemicircularStairs = btnSemicircularStairs;
    this.btnSimpleStairs = btnSimpleStairs;
    this.btnSpiralStairs = btnSpiralStairs;
    this.btnStringerStairs = btnStringerStairs;
    this.divider = divider;
    this.linearLayout = linearLayout;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityStairsTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStairsTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root rather than parent;
    // parent, if given, still supplies the root's LayoutParams, and adding the root is left to the
    // next step.
    View root = inflater.inflate(R.layout.activity_stairs_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so a failure here leaves the root already attached to parent.
    return bind(root);
  }

  /**
   * Searches below rootView for each id and never returns null: it either builds the holder or
   * throws.
   */
  public static ActivityStairsTypeBinding bind(View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that, when a lookup yields null, the break carries
      // that exact id to the error message. E.g. if btnHelicalStairs is absent, the semicircular
      // through linearLayout lookups are skipped.
      id = R.id.ActionBar;
      LinearLayout ActionBar = ViewBindings.findChildViewById(rootView, id);
      if (ActionBar == null) {
        break missingId;
      }

      id = R.id.btn180Stairs;
      ImageButton btn180Stairs = ViewBindings.findChildViewById(rootView, id);
      if (btn180Stairs == null) {
        break missingId;
      }

      id = R.id.btn90Stairs;
      ImageButton btn90Stairs = ViewBindings.findChildViewById(rootView, id);
      if (btn90Stairs == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBowstringStairs;
      ImageButton btnBowstringStairs = ViewBindings.findChildViewById(rootView, id);
      if (btnBowstringStairs == null) {
        break missingId;
      }

      id = R.id.btnHelicalStairs;
      ImageButton btnHelicalStairs = ViewBindings.findChildViewById(rootView, id);
      if (btnHelicalStairs == null) {
        break missingId;
      }

      id = R.id.btnSemicircularStairs;
      ImageButton btnSemicircularStairs = ViewBindings.findChildViewById(rootView, id);
      if (btnSemicircularStairs == null) {
        break missingId;
      }

      id = R.id.btnSimpleStairs;
      ImageButton btnSimpleStairs = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpleStairs == null) {
        break missingId;
      }

      id = R.id.btnSpiralStairs;
      ImageButton btnSpiralStairs = ViewBindings.findChildViewById(rootView, id);
      if (btnSpiralStairs == null) {
        break missingId;
      }

      id = R.id.btnStringerStairs;
      ImageButton btnStringerStairs = ViewBindings.findChildViewById(rootView, id);
      if (btnStringerStairs == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view, so the holder has no null fields.
      return new ActivityStairsTypeBinding((ScrollView) rootView, ActionBar, btn180Stairs,
          btn90Stairs, btnBack, btnBowstringStairs, btnHelicalStairs, btnSemicircularStairs,
          btnSimpleStairs, btnSpiralStairs, btnStringerStairs, divider, linearLayout);
    }
    // Builds a readable message from the numeric id through its resource name, then fails with
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
