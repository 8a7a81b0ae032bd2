/*
 * Turns the activity_base_stairs layout into a typed holder of its root LinearLayout and 35 child
 * views, so calling code reaches widgets through fields instead of repeated id lookups. Both
 * inflate overloads lead into bind. bind resolves every id in a fixed order and only then calls
 * the private constructor. bind can also be called directly on a view tree inflated elsewhere.
 * Each holder's fields are final and set once, and holders share no state with one another. A
 * layout lacking any expected id makes bind throw rather than return a partly filled holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.pixiefan.staircalculatorlite.R;

/**
 * Instances come only from bind, because the constructor is private, so every holder in use has
 * passed the full id check.
 */
public final class ActivityBaseStairsBinding {
  /**
   * Kept private and exposed through getRoot; its type is LinearLayout because bind casts the view
   * it receives to that class.
   */
  private final LinearLayout rootView;

  /**
   * Field names match the layout ids exactly, including the capitalised ActionBar, because bind
   * looks each one up through the R.id constant of the same name.
   */
  public final LinearLayout ActionBar;

  /**
   * The view found for R.id.adsView must be an AdView or a subclass, since the lookup's result is
   * cast to this field's type.
   */
  public final AdView adsView;

  public final TextView bottomTitleLevel;

  public final ImageButton btnBack;

  public final Button btnCalculate;

  public final Button btnClearAll;

  public final ImageButton btnFeed;

  public final LinearLayout btnProAds;

  public final LinearLayout btnProAdsOne;

  public final ImageButton btnStar;

  public final CheckBox checkFloor;

  public final ImageView imgInfo;

  public final ImageView imgSide2;

  public final ImageView imgSideView;

  public final ImageView imgTopView;

  public final TextView infoSymbols;

  public final LinearLayout layoutCanvasDraw;

  public final LinearLayout layoutFloorsInputsPanel;

  public final LinearLayout layoutInputsPanel;

  public final LinearLayout layoutResult;

  public final LinearLayout layoutResultHolder1;

  public final LinearLayout layoutResultHolder2;

  public final LinearLayout layoutResultPanel;

  public final LinearLayout layoutResultPanel2;

  public final LinearLayout layoutResultPanel3;

  /**
   * The only container here typed RelativeLayout; if the XML changes this view's class, this type
   * must change too or the cast in bind fails.
   */
  public final RelativeLayout layoutTreadFloor;

  public final LinearLayout linearLayout1;

  public final ScrollView scrollView1;

  public final Spinner spinTreadLevel;

  public final TextView text5;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView tvLowerLevel;

  public final TextView tvNameTypeStairs;

  public final TextView tvUpperLevel;

  /**
   * Reached only from bind after every lookup succeeded, so no field is ever null; the parameter
   * order must match the argument order of the call in bind.
   */
  private ActivityBaseStairsBinding(LinearLayout rootView, LinearLayout ActionBar, AdView adsView,
      TextView bottomTitleLevel, ImageButton btnBack, Button btnCalculate, Button btnClearAll,
      ImageButton btnFeed, LinearLayout btnProAds, LinearLayout btnProAdsOne, ImageButton btnStar,
      CheckBox checkFloor, ImageView imgInfo, ImageView imgSide2, ImageView imgSideView,
      ImageView imgTopView, TextView infoSymbols, LinearLayout layoutCanvasDraw,
      LinearLayout layoutFloorsInputsPanel, LinearLayout layoutInputsPanel,
      LinearLayout layoutResult, LinearLayout layoutResultHolder1,
      LinearLayout layoutResultHolder2, LinearLayout layoutResultPanel,
      LinearLayout layoutResultPanel2, LinearLayout layoutResultPanel3,
      RelativeLayout layoutTreadFloor, LinearLayout linearLayout1, ScrollView scrollView1,
      Spinner spinTreadLevel, TextView text5, TextView textView5, TextView textView6,
      TextView tvLowerLevel, TextView tvNameTypeStairs, TextView tvUpperLevel) {
    this.rootView = rootView;
    this.ActionBar = ActionBar;
    this.adsView = adsView;
    this.bottomTitleLevel = bottomTitleLevel;
    this.btnBack = btnBack;
    this.btnCalculate = btnCalculate;
    this.btnClearAll = btnClearAll;
    this.btnFeed = btnFeed;
    this.btnProAds = btnProAds;
    this.btnProAdsOne = btnProAdsOne;
    this.btnStar = btnStar;
    this.checkFloor = checkFloor;
    this.imgInfo = imgInfo;
    this.imgSide2 = imgSide2;
    this.imgSideView = imgSideView;
    this.imgTopView = imgTopView;
    this.infoSymbols = infoSymbols;
    this.layoutCanvasDraw = layoutCanvasDraw;
    this.layoutFloorsInputsPanel = layoutFloorsInputsPanel;
    this.layoutInputsPanel = layoutInputsPanel;
    this.layoutResult = layoutResult;
    this.layoutResultHolder1 = layoutResultHolder1;
    this.layoutResultHolder2 = layoutResultHolder2;
    this.layoutResultPanel = layoutResultPanel;
    this.layoutResultPanel2 = layoutResultPanel2;
    this.layoutResultPanel3 = layoutResultPanel3;
    this.layoutTreadFloor = layoutTreadFloor;
    this.linearLayout1 = linearLayout1;
    this.scrollView1 = scrollView1;
    this.spinTreadLevel = spinTreadLevel;
    this.text5 = text5;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvLowerLevel = tvLowerLevel;
    this.tvNameTypeStairs = tvNameTypeStairs;
    this.tvUpperLevel = tvUpperLevel;
  }

  /**
   * Returns the view bind received, so on the inflate paths it is the freshly inflated layout
   * root.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * build LayoutParams from until the root is added to a container.
   */
  public static ActivityBaseStairsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBaseStairsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The inflater then still
    // uses parent, if given, for the root's LayoutParams, but returns the inflated root rather
    // than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_base_stairs, parent, false);
    // Attachment is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing id throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Returns a holder only if every expected id is found under rootView; rootView must be this
   * layout's root, since it is cast to LinearLayout at the end and any other class throws
   * ClassCastException.
   */
  public static ActivityBaseStairsBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Labeled block used as a forward jump: any break goes straight to the error path below, and
    // the block can only otherwise be left through its return.
    missingId: {
      // Each step assigns id before the lookup, so the reported id always matches the failed
      // lookup; lookups follow field order, and only the first absent id in that order is
      // reported.
      id = R.id.ActionBar;
      // The lookup is generic, so its result is cast to the variable's type; a view with this id
      // but of another class throws ClassCastException instead of yielding null.
      LinearLayout ActionBar = ViewBindings.findChildViewById(rootView, id);
      // Null means the id is absent, and the break abandons the remaining lookups. For example, if
      // imgInfo is found but imgSide2 is not, id equals R.id.imgSide2 at the break, and
      // imgSideView and later ids are never searched.
      if (ActionBar == null) {
        break missingId;
      }

      id = R.id.adsView;
      AdView adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.bottomTitleLevel;
      TextView bottomTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleLevel == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCalculate;
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btnClearAll;
      Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnFeed;
      ImageButton btnFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnFeed == null) {
        break missingId;
      }

      id = R.id.btnProAds;
      LinearLayout btnProAds = ViewBindings.findChildViewById(rootView, id);
      if (btnProAds == null) {
        break missingId;
      }

      id = R.id.btnProAdsOne;
      LinearLayout btnProAdsOne = ViewBindings.findChildViewById(rootView, id);
      if (btnProAdsOne == null) {
        break missingId;
      }

      id = R.id.btnStar;
      ImageButton btnStar = ViewBindings.findChildViewById(rootView, id);
      if (btnStar == null) {
        break missingId;
      }

      id = R.id.checkFloor;
      CheckBox checkFloor = ViewBindings.findChildViewById(rootView, id);
      if (checkFloor == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgSide2;
      ImageView imgSide2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSide2 == null) {
        break missingId;
      }

      id = R.id.imgSideView;
      ImageView imgSideView = ViewBindings.findChildViewById(rootView, id);
      if (imgSideView == null) {
        break missingId;
      }

      id = R.id.imgTopView;
      ImageView imgTopView = ViewBindings.findChildViewById(rootView, id);
      if (imgTopView == null) {
        break missingId;
      }

      id = R.id.infoSymbols;
      TextView infoSymbols = ViewBindings.findChildViewById(rootView, id);
      if (infoSymbols == null) {
        break missingId;
      }

      id = R.id.layoutCanvasDraw;
      LinearLayout layoutCanvasDraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutCanvasDraw == null) {
        break missingId;
      }

      id = R.id.layoutFloorsInputsPanel;
      LinearLayout layoutFloorsInputsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloorsInputsPanel == null) {
        break missingId;
      }

      id = R.id.layoutInputsPanel;
      LinearLayout layoutInputsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputsPanel == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layoutResultHolder1;
      LinearLayout layoutResultHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultHolder1 == null) {
        break missingId;
      }

      id = R.id.layoutResultHolder2;
      LinearLayout layoutResultHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultHolder2 == null) {
        break missingId;
      }

      id = R.id.layoutResultPanel;
      LinearLayout layoutResultPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultPanel == null) {
        break missingId;
      }

      id = R.id.layoutResultPanel2;
      LinearLayout layoutResultPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultPanel2 == null) {
        break missingId;
      }

      id = R.id.layoutResultPanel3;
      LinearLayout layoutResultPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultPanel3 == null) {
        break missingId;
      }

      id = R.id.layoutTreadFloor;
      RelativeLayout layoutTreadFloor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTreadFloor == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.spinTreadLevel;
      Spinner spinTreadLevel = ViewBindings.findChildViewById(rootView, id);
      if (spinTreadLevel == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvLowerLevel;
      TextView tvLowerLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerLevel == null) {
        break missingId;
      }

      id = R.id.tvNameTypeStairs;
      TextView tvNameTypeStairs = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTypeStairs == null) {
        break missingId;
      }

      id = R.id.tvUpperLevel;
      TextView tvUpperLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperLevel == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null.
      return new ActivityBaseStairsBinding((LinearLayout) rootView, ActionBar, adsView,
          bottomTitleLevel, btnBack, btnCalculate, btnClearAll, btnFeed, btnProAds, btnProAdsOne,
          btnStar, checkFloor, imgInfo, imgSide2, imgSideView, imgTopView, infoSymbols,
          layoutCanvasDraw, layoutFloorsInputsPanel, layoutInputsPanel, layoutResult,
          layoutResultHolder1, layoutResultHolder2, layoutResultPanel, layoutResultPanel2,
          layoutResultPanel3, layoutTreadFloor, linearLayout1, scrollView1, spinTreadLevel, text5,
          textView5, textView6, tvLowerLevel, tvNameTypeStairs, tvUpperLevel);
    }
    // Converts the failing numeric id to its full resource name, of the form package:id/entry, so
    // the message names the view, e.g. ending in id/btnCalculate when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a holder with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
