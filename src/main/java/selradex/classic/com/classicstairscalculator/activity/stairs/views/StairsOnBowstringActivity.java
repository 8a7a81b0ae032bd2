/*
 * Drives the bowstring stair calculator screen on top of BaseStairsActivity's shared layout.
 * setupViews retitles the screen and hides the tread-floor and drawing sections. onCreate then
 * builds a StraightStairPresenter and has it create the input fields, the floor fields and two
 * selector spinners. Buttons route to the presenter to calculate into the result panel, clear
 * inputs, and toggle the floor panel from the checkbox, while both promo buttons open the same pro
 * dialog.
 */
package selradex.classic.com.classicstairscalculator.activity.stairs.views;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.stair.presenter.StairFormPresenter;
import app.stair.presenter.StraightStairPresenter;
import app.stairs.views.SpinnerSet;

import com.pixiefan.staircalculatorlite.R;

import kotlin.jvm.internal.Intrinsics;

public final class StairsOnBowstringActivity extends BaseStairsActivity {
   /**
    * Set in onCreate before any listener is attached.
    */
   private StraightStairPresenter presenter;

   private static final void onFloorCheckClick(StairsOnBowstringActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // StraightStairPresenter is assignable to StairFormPresenter, whose floor-toggle logic
      // receives both the panel and the checkbox.
      StairFormPresenter formPresenter = this$0.presenter;
      if (formPresenter != null) {
         LinearLayout floorsPanel = this$0.getBindView().layoutFloorsInputsPanel;
         Intrinsics.checkNotNullExpressionValue(floorsPanel, "bindView.layoutFloorsInputsPanel");
         CheckBox checkFloor = this$0.getBindView().checkFloor;
         Intrinsics.checkNotNullExpressionValue(checkFloor, "bindView.checkFloor");
         formPresenter.onCheckChanged(floorsPanel, checkFloor);
      }

   }

   private static final void onCalculateClick(StairsOnBowstringActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The result panel is made visible (0 is View.VISIBLE) before the presenter fills it.
      this$0.getBindView().layoutResultPanel.setVisibility(0);
      StraightStairPresenter stairPresenter = this$0.presenter;
      if (stairPresenter != null) {
         LinearLayout resultPanel = this$0.getBindView().layoutResultPanel;
         Intrinsics.checkNotNullExpressionValue(resultPanel, "bindView.layoutResultPanel");
         stairPresenter.onCalculate(resultPanel);
      }

      Button btnCalculate = this$0.getBindView().btnCalculate;
      Intrinsics.checkNotNullExpressionValue(btnCalculate, "bindView.btnCalculate");
      // hideKeyboard runs after the calculation, even when the presenter is null.
      this$0.hideKeyboard(btnCalculate);
   }

   /**
    * Reset goes straight to the presenter; the result panel's visibility is left as it is.
    */
   private static final void onResetClick(StairsOnBowstringActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      StraightStairPresenter stairPresenter = this$0.presenter;
      if (stairPresenter != null) {
         stairPresenter.clearInputs(true);
      }

   }

   private static final void onInfoPressed(StairsOnBowstringActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.showProDialog();
   }

   private static final void onHelpPressed(StairsOnBowstringActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.showProDialog();
   }

   @Override
   public void setupViews() {
      super.setupViews();
      this.getBindView().tvNameTypeStairs.setText(R.string.title_bowstring_stair);
      // 8 is View.GONE, so the tread-floor and drawing sections take no space in the layout.
      this.getBindView().layoutTreadFloor.setVisibility(8);
      this.getBindView().layoutCanvasDraw.setVisibility(8);
      this.getBindView().imgInfo.setImageResource(R.drawable.stair_v1);
      this.getBindView().infoSymbols.setText(R.string.bowstringStairV1StairLegend);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The content view comes from BaseStairsActivity's binding, so setupViews can modify the
      // views before the presenter is built.
      this.setContentView(this.getBindView().getRoot());
      this.setupViews();
      this.presenter = new StraightStairPresenter(this, this);
      // One SpinnerSet supplies both spinners; the same instances are passed to buildFields and
      // then to the two setup calls below.
      SpinnerSet spnSet = new SpinnerSet(this);
      StraightStairPresenter stairPresenter = this.presenter;
      if (stairPresenter != null) {
         LinearLayout inputsPanel = this.getBindView().layoutInputsPanel;
         Intrinsics.checkNotNullExpressionValue(inputsPanel, "bindView.layoutInputsPanel");
         stairPresenter.buildFields(inputsPanel, spnSet.getFirstSpinner(), spnSet.getSecondSpinner());
      }

      StairFormPresenter formPresenter = this.presenter;
      if (formPresenter != null) {
         LinearLayout floorsPanel = this.getBindView().layoutFloorsInputsPanel;
         Intrinsics.checkNotNullExpressionValue(floorsPanel, "bindView.layoutFloorsInputsPanel");
         formPresenter.buildFloorFields(floorsPanel);
      }

      formPresenter = this.presenter;
      if (formPresenter != null) {
         formPresenter.setupHeightOrStepsSpinner(spnSet.getFirstSpinner());
      }

      formPresenter = this.presenter;
      if (formPresenter != null) {
         formPresenter.setupTreadOrRunSpinner(spnSet.getSecondSpinner());
      }

      formPresenter = this.presenter;
      if (formPresenter != null) {
         LinearLayout floorsPanel = this.getBindView().layoutFloorsInputsPanel;
         Intrinsics.checkNotNullExpressionValue(floorsPanel, "bindView.layoutFloorsInputsPanel");
         CheckBox checkFloor = this.getBindView().checkFloor;
         Intrinsics.checkNotNullExpressionValue(checkFloor, "bindView.checkFloor");
         // Syncs the floors panel with the checkbox's starting state once, before the click
         // listener below takes over.
         formPresenter.updateVisibility(floorsPanel, checkFloor);
      }

      // Clicks, not checked-state changes, trigger the floor toggle; the presenter reads the
      // checkbox itself.
      this.getBindView().checkFloor.setOnClickListener(view -> onFloorCheckClick(this, view));
      this.getBindView().btnCalculate.setOnClickListener(view -> onCalculateClick(this, view));
      this.getBindView().btnClearAll.setOnClickListener(view -> onResetClick(this, view));
      this.getBindView().btnProAds.setOnClickListener(view -> onInfoPressed(this, view));
      this.getBindView().btnProAdsOne.setOnClickListener(view -> onHelpPressed(this, view));
   }
}
