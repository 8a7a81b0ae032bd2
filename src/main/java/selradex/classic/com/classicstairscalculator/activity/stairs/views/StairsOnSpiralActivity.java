/*
 * Drives the spiral stair calculator. setupViews retitles the shared layout, hides the floor
 * checkbox and sets the spiral legend. onCreate builds a SpiralStairPresenter2 that fills the
 * tread-level spinner, the input fields and one height-or-steps spinner. Calculate shows the
 * result panel, lets the presenter fill it and hides the keyboard; reset clears the inputs, and
 * both promo buttons open the pro dialog.
 */
package selradex.classic.com.classicstairscalculator.activity.stairs.views;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import app.stair.presenter.SpiralStairPresenter2;
import app.stair.presenter.StairFormPresenter;
import app.stairs.views.SpinnerSet;

import com.pixiefan.staircalculatorlite.R;

import kotlin.jvm.internal.Intrinsics;

public final class StairsOnSpiralActivity extends BaseStairsActivity {
   private SpiralStairPresenter2 presenter;
   /**
    * Two legend icons for the tread-level spinner, both the spiral drawable.
    */
   private final Integer[] treadLevelLegendIcons;

   private static final void onCalculateClick(StairsOnSpiralActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // 0 is View.VISIBLE.
      this$0.getBindView().layoutResultPanel.setVisibility(0);
      SpiralStairPresenter2 stairPresenter = this$0.presenter;
      if (stairPresenter != null) {
         LinearLayout resultPanel = this$0.getBindView().layoutResultPanel;
         Intrinsics.checkNotNullExpressionValue(resultPanel, "bindView.layoutResultPanel");
         // This presenter's entry point is calculate rather than onCalculate, and it fills the
         // panel that was just made visible.
         stairPresenter.calculate(resultPanel);
      }

      Button btnCalculate = this$0.getBindView().btnCalculate;
      Intrinsics.checkNotNullExpressionValue(btnCalculate, "bindView.btnCalculate");
      // hideKeyboard runs whether or not the presenter exists.
      this$0.hideKeyboard(btnCalculate);
   }

   private static final void onResetClick(StairsOnSpiralActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      SpiralStairPresenter2 stairPresenter = this$0.presenter;
      if (stairPresenter != null) {
         stairPresenter.clearInputs(true);
      }

   }

   private static final void onInfoPressed(StairsOnSpiralActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.showProDialog();
   }

   private static final void onHelpPressed(StairsOnSpiralActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.showProDialog();
   }

   @Override
   public void setupViews() {
      super.setupViews();
      this.getBindView().tvNameTypeStairs.setText(R.string.title_spiral_stair);
      // 8 is View.GONE; hiding the checkbox goes with onCreate building no floor fields and
      // attaching no floor listener.
      this.getBindView().checkFloor.setVisibility(8);
      this.getBindView().imgInfo.setImageResource(R.drawable.spiral_stairs);
      this.getBindView().infoSymbols.setText(R.string.stairSpiralLegend);
   }

   /**
    * Fills the icon array before onCreate passes it to setupTreadLevelSpinner.
    */
   public StairsOnSpiralActivity() {
      Integer[] icons = new Integer[2];
      icons[0] = R.drawable.spiral_stairs;
      icons[1] = R.drawable.spiral_stairs;
      this.treadLevelLegendIcons = icons;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBindView().getRoot());
      this.setupViews();
      // The activity is passed for both constructor parameters.
      this.presenter = new SpiralStairPresenter2(this, this);
      SpinnerSet spnSet = new SpinnerSet(this);
      // SpiralStairPresenter2 is assignable to StairFormPresenter, which supplies the spinner
      // setup shared with the other calculators.
      StairFormPresenter formPresenter = this.presenter;
      if (formPresenter != null) {
         Spinner spinTreadLevel = this.getBindView().spinTreadLevel;
         Intrinsics.checkNotNullExpressionValue(spinTreadLevel, "bindView.spinTreadLevel");
         formPresenter.setupTreadLevelSpinner(spinTreadLevel, this.treadLevelLegendIcons);
      }

      SpiralStairPresenter2 stairPresenter = this.presenter;
      if (stairPresenter != null) {
         LinearLayout inputsPanel = this.getBindView().layoutInputsPanel;
         Intrinsics.checkNotNullExpressionValue(inputsPanel, "bindView.layoutInputsPanel");
         // buildInputs receives only the SpinnerSet's first spinner, the same instance set up as
         // the height-or-steps spinner below.
         stairPresenter.buildInputs(inputsPanel, spnSet.getFirstSpinner());
      }

      formPresenter = this.presenter;
      if (formPresenter != null) {
         formPresenter.setupHeightOrStepsSpinner(spnSet.getFirstSpinner());
      }

      this.getBindView().btnCalculate.setOnClickListener(view -> onCalculateClick(this, view));
      this.getBindView().btnClearAll.setOnClickListener(view -> onResetClick(this, view));
      this.getBindView().btnProAds.setOnClickListener(view -> onInfoPressed(this, view));
      this.getBindView().btnProAdsOne.setOnClickListener(view -> onHelpPressed(this, view));
   }
}
