/*
 * Drives the helical stair calculator. setupViews retitles the shared layout, hides the floor
 * checkbox and sets the helical legend. onCreate builds a SpiralStairPresenter that fills the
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

import app.stair.presenter.SpiralStairPresenter;
import app.stair.presenter.StairFormPresenter;
import app.stairs.views.SpinnerSet;

import com.pixiefan.staircalculatorlite.R;

import kotlin.jvm.internal.Intrinsics;

public final class StairsOnHelicalActivity extends BaseStairsActivity {
   private SpiralStairPresenter presenter;
   /**
    * Two legend icons handed to the tread-level spinner setup; both entries are the same drawable.
    */
   private final Integer[] treadLevelLegendIcons;

   private static final void onCalculateClick(StairsOnHelicalActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // 0 is View.VISIBLE; the panel is shown even when the presenter is null.
      this$0.getBindView().layoutResultPanel.setVisibility(0);
      SpiralStairPresenter stairPresenter = this$0.presenter;
      if (stairPresenter != null) {
         LinearLayout resultPanel = this$0.getBindView().layoutResultPanel;
         Intrinsics.checkNotNullExpressionValue(resultPanel, "bindView.layoutResultPanel");
         stairPresenter.onCalculate(resultPanel);
      }

      Button btnCalculate = this$0.getBindView().btnCalculate;
      Intrinsics.checkNotNullExpressionValue(btnCalculate, "bindView.btnCalculate");
      // The keyboard is hidden after calculating, with the calculate button passed as the view.
      this$0.hideKeyboard(btnCalculate);
   }

   private static final void onResetClick(StairsOnHelicalActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      SpiralStairPresenter stairPresenter = this$0.presenter;
      if (stairPresenter != null) {
         stairPresenter.clearInputs(true);
      }

   }

   private static final void onInfoPressed(StairsOnHelicalActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.showProDialog();
   }

   private static final void onHelpPressed(StairsOnHelicalActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.showProDialog();
   }

   @Override
   public void setupViews() {
      super.setupViews();
      this.getBindView().tvNameTypeStairs.setText(R.string.title_helical_stair);
      // With the checkbox gone (8 is View.GONE), onCreate builds no floor fields and attaches no
      // floor listener.
      this.getBindView().checkFloor.setVisibility(8);
      this.getBindView().imgInfo.setImageResource(R.drawable.helical);
      this.getBindView().infoSymbols.setText(R.string.stairHelicalLegend);
   }

   /**
    * Runs before onCreate, so the array is ready when setupTreadLevelSpinner receives it.
    */
   public StairsOnHelicalActivity() {
      Integer[] icons = new Integer[2];
      icons[0] = R.drawable.helical;
      icons[1] = R.drawable.helical;
      this.treadLevelLegendIcons = icons;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBindView().getRoot());
      this.setupViews();
      this.presenter = new SpiralStairPresenter(this, this);
      SpinnerSet spnSet = new SpinnerSet(this);
      // SpiralStairPresenter is assignable to StairFormPresenter, whose spinner setup methods are
      // shared with the other calculators.
      StairFormPresenter formPresenter = this.presenter;
      if (formPresenter != null) {
         Spinner spinTreadLevel = this.getBindView().spinTreadLevel;
         Intrinsics.checkNotNullExpressionValue(spinTreadLevel, "bindView.spinTreadLevel");
         formPresenter.setupTreadLevelSpinner(spinTreadLevel, this.treadLevelLegendIcons);
      }

      SpiralStairPresenter stairPresenter = this.presenter;
      if (stairPresenter != null) {
         LinearLayout inputsPanel = this.getBindView().layoutInputsPanel;
         Intrinsics.checkNotNullExpressionValue(inputsPanel, "bindView.layoutInputsPanel");
         // buildFields takes only the SpinnerSet's first spinner, the same one configured just
         // below.
         stairPresenter.buildFields(inputsPanel, spnSet.getFirstSpinner());
      }

      formPresenter = this.presenter;
      if (formPresenter != null) {
         formPresenter.setupHeightOrStepsSpinner(spnSet.getFirstSpinner());
      }

      // No checkFloor listener is set here, which matches the hidden checkbox.
      this.getBindView().btnCalculate.setOnClickListener(view -> onCalculateClick(this, view));
      this.getBindView().btnClearAll.setOnClickListener(view -> onResetClick(this, view));
      this.getBindView().btnProAds.setOnClickListener(view -> onInfoPressed(this, view));
      this.getBindView().btnProAdsOne.setOnClickListener(view -> onHelpPressed(this, view));
   }
}
