package app.stair.presenter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.pixiefan.staircalculatorlite.R;

import app.data.AppSettings;
import app.data.Inputs;
import app.stairs.views.FormRowBuilder;
import app.stairs.views.ResultRowsPresenter;
import app.ui.StairInputView;
import app.util.EditTextParser;
import calneria.SpurGear;
import kotlin.jvm.internal.Intrinsics;

/**
 * Straight stair form. The Inputs object is reused across calculations, and readInputs overwrites
 * it each time.
 */
public final class StraightStairPresenter extends StairFormPresenter {
   private final Inputs calculator = new Inputs();

   public StraightStairPresenter(StairInputView mView, Context context) {
      super(mView, context);
      // The checks come after super because the superclass constructor call must be the first
      // statement.
      Intrinsics.checkNotNullParameter(mView, "mView");
      Intrinsics.checkNotNullParameter(context, "context");
   }

   /**
    * Rebuilds the result rows from scratch in display order from the state left by calculate().
    */
   private final void addResultFields(LinearLayout layout) {
      ResultRowsPresenter rows = new ResultRowsPresenter(this.getContext2());
      layout.removeAllViews();
      rows.addRiserHeight(layout);
      rows.addFirstRiserHeight(layout);
      AppSettings settings = AppSettings.settings;
      // The extra floor riser row appears only when floor risers are on and the riser value
      // exceeds the limit.
      if (settings.isFloorRiser() && settings.getRiserValue() > settings.getRiserLimit()) {
         rows.addRiserHeightFloor(layout);
      }

      // Shows tread depth or total run, whichever the tread-or-run choice did not ask for.
      if (settings.isTreadRunMode()) {
         rows.addTreadDepth(layout);
      } else {
         rows.addTotalRun(layout);
      }

      rows.addRisers(layout);
      rows.addTreads(layout);
      rows.addStringerLength(layout);
      rows.addStairAngle(layout);
   }

   /**
    * Total rise, steps or height, and tread or run are required. Thicknesses and nosing are
    * optional and read leniently.
    */
   private final boolean hasAllInputs() {
      CharSequence riseText = this.getViews().getTotalRise().getText();
      boolean complete = false;
      if (riseText != null && riseText.length() != 0) {
         CharSequence stepsText = this.getViews().getStepsOrHeight().getText();
         if (stepsText != null && stepsText.length() != 0) {
            CharSequence runText = this.getViews().getTreadOrRun().getText();
            if (runText != null && runText.length() != 0) {
               complete = true;
            }
         }
      }

      return complete;
   }

   /**
    * The three required fields must hold text Double.parseDouble accepts. hasAllInputs guarantees
    * only that they are non-empty.
    */
   private final void readInputs() {
      this.calculator.setTotalRise(Double.parseDouble(this.getViews().getTotalRise().getText().toString()));
      this.calculator.setStepValue(Double.parseDouble(this.getViews().getStepsOrHeight().getText().toString()));
      this.calculator.setTotalRun(Double.parseDouble(this.getViews().getTreadOrRun().getText().toString()));
      this.calculator.setTreadThickness(EditTextParser.readDouble(this.getViews().getTreadThickness()));
      this.calculator.setRiseThickness(EditTextParser.readDouble(this.getViews().getRiseThickness()));
      this.calculator.setNosing(EditTextParser.readDouble(this.getViews().getNosing()));
      this.calculator.setLowerLength(EditTextParser.readDouble(this.getViews().getUpperFloorThickness()));
      this.calculator.setUpperLength(EditTextParser.readDouble(this.getViews().getLowerFloorThickness()));
   }

   private final void addMetricFields(LinearLayout layout, Spinner stepsSpinner, Spinner treadOrRunSpinner) {
      layout.removeAllViews();
      FormRowBuilder.addInputRow$default(this.getBuilder(), layout, R.string.total_rise, this.getViews().getTotalRise(), null, 8, null);
      // The unit label comes from the result writer, so the height-or-steps listener can change
      // it.
      this.getBuilder().addSpinnerInputRow(layout, stepsSpinner, this.getViews().getStepsOrHeight(), this.getResultWriter().getUnitView());
      FormRowBuilder.addSpinnerInputRow$default(this.getBuilder(), layout, treadOrRunSpinner, this.getViews().getTreadOrRun(), null, 8, null);
      FormRowBuilder.addInputRow$default(this.getBuilder(), layout, R.string.tread_thickness, this.getViews().getTreadThickness(), null, 8, null);
      FormRowBuilder.addInputRow$default(this.getBuilder(), layout, R.string.rise_thickness, this.getViews().getRiseThickness(), null, 8, null);
      FormRowBuilder.addInputRow$default(this.getBuilder(), layout, R.string.nosing, this.getViews().getNosing(), null, 8, null);
   }

   private final void addFrenchFields(LinearLayout layout, Spinner stepsSpinner, Spinner treadOrRunSpinner) {
      layout.removeAllViews();
      FormRowBuilder.addFractionInputRow$default(this.getBuilder(), layout, R.string.total_rise, this.getViews().getTotalRise(), this.getViews().getTotalRiseFraction(), null, 16, null);
      this.getBuilder().addSpinnerFractionRow(layout, stepsSpinner, this.getViews().getStepsOrHeight(), this.getViews().getStepsOrHeightFraction(), this.getViews().getStepsOrHeightUnit());
      FormRowBuilder.addSpinnerFractionRow$default(this.getBuilder(), layout, treadOrRunSpinner, this.getViews().getTreadOrRun(), this.getViews().getTreadOrRunFraction(), null, 16, null);
      FormRowBuilder.addFractionInputRow$default(this.getBuilder(), layout, R.string.tread_thickness, this.getViews().getTreadThickness(), this.getViews().getTreadThicknessFraction(), null, 16, null);
      FormRowBuilder.addFractionInputRow$default(this.getBuilder(), layout, R.string.rise_thickness, this.getViews().getRiseThickness(), this.getViews().getRiseThicknessFraction(), null, 16, null);
      FormRowBuilder.addFractionInputRow$default(this.getBuilder(), layout, R.string.nosing, this.getViews().getNosing(), this.getViews().getNosingFraction(), null, 16, null);
      // Each fraction spinner is bound after its row is added.
      this.setupSpinner(this.getViews().getTotalRiseFraction());
      this.setupSpinner(this.getViews().getStepsOrHeightFraction());
      this.setupSpinner(this.getViews().getTreadOrRunFraction());
      this.setupSpinner(this.getViews().getTreadThicknessFraction());
      this.setupSpinner(this.getViews().getRiseThicknessFraction());
      this.setupSpinner(this.getViews().getNosingFraction());
   }

   /**
    * Nosing applies only together with a tread thickness. A thickness of exactly 0.0 forces nosing
    * to 0 and empties its field.
    */
   private final void clearZeroNosing() {
      if (this.calculator.getTreadThickness() == 0.0D) {
         this.calculator.setNosing(0.0D);
         this.getViews().getNosing().setText((CharSequence)null);
      }

   }

   /**
    * The floor fields are always cleared by super. The main fields and their fraction spinners are
    * cleared only when clearAll is true.
    */
   @Override
   public void clearInputs(boolean clearAll) {
      super.clearInputs(clearAll);
      if (clearAll) {
         this.getViews().getTotalRise().setText((CharSequence)null);
         this.getViews().getStepsOrHeight().setText((CharSequence)null);
         this.getViews().getTreadOrRun().setText((CharSequence)null);
         this.getViews().getTreadThickness().setText((CharSequence)null);
         this.getViews().getRiseThickness().setText((CharSequence)null);
         this.getViews().getNosing().setText((CharSequence)null);
         this.getViews().getTotalRiseFraction().setSelection(0);
         this.getViews().getStepsOrHeightFraction().setSelection(0);
         this.getViews().getTreadOrRunFraction().setSelection(0);
         this.getViews().getTreadThicknessFraction().setSelection(0);
         this.getViews().getRiseThicknessFraction().setSelection(0);
         this.getViews().getNosingFraction().setSelection(0);
      }

   }

   public final void onCalculate(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      if (this.hasAllInputs()) {
         this.readInputs();
         // This must follow readInputs so the forced zero replaces the nosing just read, and it
         // must precede calculate.
         this.clearZeroNosing();
         (new SpurGear(this.calculator)).calculate();
         this.addResultFields(lv);
      } else {
         // Duration 0 is Toast.LENGTH_SHORT. The previous results stay on screen.
         Toast.makeText(this.getContext2(), this.getContext2().getString(R.string.error_more_inputs), 0).show();
      }

   }

   /**
    * "fr" builds fraction rows and binds their spinners. Any other language builds plain number
    * rows.
    */
   public final void buildFields(LinearLayout lv, Spinner spinSteps, Spinner spinTreadOrRun) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      Intrinsics.checkNotNullParameter(spinSteps, "spinSteps");
      Intrinsics.checkNotNullParameter(spinTreadOrRun, "spinTreadOrRun");
      if (Intrinsics.areEqual(this.getLanguage(), "fr")) {
         this.addFrenchFields(lv, spinSteps, spinTreadOrRun);
      } else {
         this.addMetricFields(lv, spinSteps, spinTreadOrRun);
      }

   }
}
