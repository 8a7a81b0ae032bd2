/*
 * Drives the straight-stair screen: buildFields lays out the input rows for the cached unit, and
 * onCalculate checks the three required fields, parses every field into one reusable Inputs
 * object, zeroes nosing when there is no tread thickness, runs SpurGear on it and rebuilds the
 * result rows. Which result rows appear depends on flags in AppSettings that the base class's
 * spinners and floor checkbox set.
 */
package app.stair.presenter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.pixiefan.staircalculatorlite.R;

import settings.AppSettings;
import settings.Inputs;
import app.stairs.views.FormRowBuilder;
import app.stairs.views.ResultRowsPresenter;
import input.StairInputView;
import app.util.EditTextParser;
import calneria.SpurGear;
import kotlin.jvm.internal.Intrinsics;

public final class StraightStairPresenter extends StairFormPresenter {
   /**
    * Refilled by readInputs on each calculation and handed to a new SpurGear every time.
    */
   private final Inputs calculator = new Inputs();

   public StraightStairPresenter(StairInputView mView, Context context) {
      super(mView, context);
      Intrinsics.checkNotNullParameter(mView, "mView");
      Intrinsics.checkNotNullParameter(context, "context");
   }

   /**
    * Rows are rebuilt from scratch; removeAllViews keeps repeated calculations from stacking them.
    */
   private final void addResultFields(LinearLayout layout) {
      ResultRowsPresenter rows = new ResultRowsPresenter(this.getContext2());
      layout.removeAllViews();
      rows.addRiserHeight(layout);
      rows.addFirstRiserHeight(layout);
      AppSettings settings = AppSettings.INSTANCE;
      // The floor riser row appears only when floor risers are on and that riser is taller than
      // the regular one, for example 190 against 180.
      if (settings.isFloorRiserEnabled() && settings.getFloorRiserHeight() > settings.getRiserHeight()) {
         rows.addRiserHeightFloor(layout);
      }

      // fixedLength means the total run was entered, so the derived tread depth is shown;
      // otherwise the total run is.
      if (settings.isFixedLength()) {
         rows.addTreadDepth(layout);
      } else {
         rows.addTotalRun(layout);
      }

      rows.addRisers1(layout);
      rows.addTreads1(layout);
      rows.addStringerLength1(layout);
      rows.addStairAngle(layout);
   }

   /**
    * Only total rise, steps and tread-or-run are required; the thicknesses, nosing and floor
    * values may be empty.
    */
   private final boolean hasAllInputs() {
      CharSequence riseText = this.getViews().getTotalRiseInput().getText();
      boolean complete = false;
      if (riseText != null && riseText.length() != 0) {
         CharSequence stepsText = this.getViews().getStepsInput().getText();
         if (stepsText != null && stepsText.length() != 0) {
            CharSequence runText = this.getViews().getTreadOrRunInput().getText();
            if (runText != null && runText.length() != 0) {
               complete = true;
            }
         }
      }

      return complete;
   }

   private final void readInputs() {
      // A non-number in any of the first three fields throws here and reaches the catch in
      // onCalculate; setters already called keep their new values.
      this.calculator.setTotalRise(Double.parseDouble(this.getViews().getTotalRiseInput().getText().toString()));
      this.calculator.setSteps(Double.parseDouble(this.getViews().getStepsInput().getText().toString()));
      this.calculator.setTreadOrRun(Double.parseDouble(this.getViews().getTreadOrRunInput().getText().toString()));
      // Optional fields use EditTextParser.readDouble, including the floor thicknesses from the
      // base class's floor rows.
      this.calculator.setTreadThickness(EditTextParser.readDouble(this.getViews().getTreadThicknessInput()));
      this.calculator.setRiseThickness(EditTextParser.readDouble(this.getViews().getRiseThicknessInput()));
      this.calculator.setNosing(EditTextParser.readDouble(this.getViews().getNosingInput()));
      this.calculator.setUpperFloorThickness(EditTextParser.readDouble(this.getViews().getUpperFloorInput()));
      this.calculator.setLowerFloorThickness(EditTextParser.readDouble(this.getViews().getLowerFloorInput()));
   }

   private final void addDefaultFields(LinearLayout layout, Spinner stepsSpinner, Spinner treadOrRunSpinner) {
      layout.removeAllViews();
      FormRowBuilder.addInputRowDefaults(this.getFormRowBuilder(), layout, R.string.total_rise, this.getViews().getTotalRiseInput(), null, 8, null);
      // The steps row shares the result writer's unit label, which the height-or-steps spinner
      // rewrites on each mode change.
      this.getFormRowBuilder().addSpinnerInputRow(layout, stepsSpinner, this.getViews().getStepsInput(), this.getResultWriter().getUnitView());
      // The tread-or-run row is labelled by its spinner instead of a string resource.
      FormRowBuilder.addSpinnerInputRowDefaults(this.getFormRowBuilder(), layout, treadOrRunSpinner, this.getViews().getTreadOrRunInput(), null, 8, null);
      FormRowBuilder.addInputRowDefaults(this.getFormRowBuilder(), layout, R.string.tread_thickness, this.getViews().getTreadThicknessInput(), null, 8, null);
      FormRowBuilder.addInputRowDefaults(this.getFormRowBuilder(), layout, R.string.rise_thickness, this.getViews().getRiseThicknessInput(), null, 8, null);
      FormRowBuilder.addInputRowDefaults(this.getFormRowBuilder(), layout, R.string.nosing, this.getViews().getNosingInput(), null, 8, null);
   }

   private final void addFractionFields(LinearLayout layout, Spinner stepsSpinner, Spinner treadOrRunSpinner) {
      layout.removeAllViews();
      FormRowBuilder.addFractionInputRowDefaults(this.getFormRowBuilder(), layout, R.string.total_rise, this.getViews().getTotalRiseInput(), this.getViews().getTotalRiseFraction(), null, 16, null);
      // Steps and tread-or-run pair their mode spinner with a fraction spinner; every fraction
      // spinner is bound only after all rows exist.
      this.getFormRowBuilder().addSpinnerFractionRow(layout, stepsSpinner, this.getViews().getStepsInput(), this.getViews().getStepsFraction(), this.getViews().getStepsLabel());
      FormRowBuilder.addSpinnerFractionRowDefaults(this.getFormRowBuilder(), layout, treadOrRunSpinner, this.getViews().getTreadOrRunInput(), this.getViews().getTreadOrRunFraction(), null, 16, null);
      FormRowBuilder.addFractionInputRowDefaults(this.getFormRowBuilder(), layout, R.string.tread_thickness, this.getViews().getTreadThicknessInput(), this.getViews().getTreadThicknessFraction(), null, 16, null);
      FormRowBuilder.addFractionInputRowDefaults(this.getFormRowBuilder(), layout, R.string.rise_thickness, this.getViews().getRiseThicknessInput(), this.getViews().getRiseThicknessFraction(), null, 16, null);
      FormRowBuilder.addFractionInputRowDefaults(this.getFormRowBuilder(), layout, R.string.nosing, this.getViews().getNosingInput(), this.getViews().getNosingFraction(), null, 16, null);
      this.setupSpinner(this.getViews().getTotalRiseFraction());
      this.setupSpinner(this.getViews().getStepsFraction());
      this.setupSpinner(this.getViews().getTreadOrRunFraction());
      this.setupSpinner(this.getViews().getTreadThicknessFraction());
      this.setupSpinner(this.getViews().getRiseThicknessFraction());
      this.setupSpinner(this.getViews().getNosingFraction());
   }

   /**
    * With tread thickness exactly 0, nosing is forced to 0 and its field emptied, so a nosing
    * entered without a tread never reaches SpurGear.
    */
   private final void clearZeroNosing() {
      if (this.calculator.getTreadThickness() == 0.0D) {
         this.calculator.setNosing(0.0D);
         this.getViews().getNosingInput().setText(null);
      }

   }

   @Override
   public void clearInputs(boolean clearAll) {
      // The base call clears the floor fields every time; clearAll also empties this screen's
      // fields and resets their fraction spinners to position 0.
      super.clearInputs(clearAll);
      if (clearAll) {
         this.getViews().getTotalRiseInput().setText(null);
         this.getViews().getStepsInput().setText(null);
         this.getViews().getTreadOrRunInput().setText(null);
         this.getViews().getTreadThicknessInput().setText(null);
         this.getViews().getRiseThicknessInput().setText(null);
         this.getViews().getNosingInput().setText(null);
         this.getViews().getTotalRiseFraction().setSelection(0);
         this.getViews().getStepsFraction().setSelection(0);
         this.getViews().getTreadOrRunFraction().setSelection(0);
         this.getViews().getTreadThicknessFraction().setSelection(0);
         this.getViews().getRiseThicknessFraction().setSelection(0);
         this.getViews().getNosingFraction().setSelection(0);
      }

   }

   /**
    * lv is the result layout; it is rebuilt only after a successful calculation.
    */
   public final void onCalculate(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      if (this.hasAllInputs()) {
         try {
            this.readInputs();
         } catch (NumberFormatException e) {
            // Text such as a lone "." passes hasAllInputs but is no number.
            Toast.makeText(this.getContext2(), this.getContext2().getString(R.string.error_more_inputs), Toast.LENGTH_SHORT).show();
            return;
         }
         // Must run after readInputs, which sets both the thickness and the nosing, and before
         // SpurGear calculates.
         this.clearZeroNosing();
         (new SpurGear(this.calculator)).calculate();
         this.addResultFields(lv);
      } else {
         // The previous results stay on screen.
         Toast.makeText(this.getContext2(), this.getContext2().getString(R.string.error_more_inputs), Toast.LENGTH_SHORT).show();
      }

   }

   /**
    * "fr" builds fraction rows and binds their spinners. Any other unit builds plain number
    * rows.
    */
   public final void buildFields(LinearLayout lv, Spinner spinSteps, Spinner spinTreadOrRun) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      Intrinsics.checkNotNullParameter(spinSteps, "spinSteps");
      Intrinsics.checkNotNullParameter(spinTreadOrRun, "spinTreadOrRun");
      // Uses the unit cached at construction, while the floor rows follow the live setting.
      if (Intrinsics.areEqual(this.getUnit(), "fr")) {
         this.addFractionFields(lv, spinSteps, spinTreadOrRun);
      } else {
         this.addDefaultFields(lv, spinSteps, spinTreadOrRun);
      }

   }
}
