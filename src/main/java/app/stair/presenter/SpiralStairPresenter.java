/*
 * Drives the spiral-stair screen: buildFields lays out input rows for the cached unit, and
 * onCalculate checks that the required fields have text, parses them into one reusable Inputs
 * object, runs the HelicalGear calculation on it and redraws the result rows. Shared widgets, the
 * row builder and the floor handling come from StairFormPresenter. Nosing is the only value read
 * here that the completeness check does not require.
 */
package app.stair.presenter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.pixiefan.staircalculatorlite.R;

import settings.Inputs;
import app.stairs.views.FormRowBuilder;
import app.stairs.views.ResultRowsPresenter;
import input.StairInputView;
import app.util.EditTextParser;
import calneria.HelicalGear;
import kotlin.jvm.internal.Intrinsics;

public final class SpiralStairPresenter extends StairFormPresenter {
   /**
    * The same Inputs object is refilled by readInputs on each calculation and handed to a new
    * HelicalGear each time.
    */
   private final Inputs calculator = new Inputs();

   public SpiralStairPresenter(StairInputView mView, Context context) {
      super(mView, context);
      Intrinsics.checkNotNullParameter(mView, "mView");
      Intrinsics.checkNotNullParameter(context, "context");
   }

   private final void addResultFields(LinearLayout layout) {
      // removeAllViews drops the earlier result rows first, so repeated calculations do not stack
      // them.
      ResultRowsPresenter rows = new ResultRowsPresenter(this.getContext2());
      layout.removeAllViews();
      rows.addRiserHeight(layout);
      rows.addFirstRiserHeight(layout);
      rows.addTreadDepthInner(layout);
      rows.addTreadDepthOuter(layout);
      rows.addRisers1(layout);
      rows.addTreads1(layout);
      rows.addSpiralInsideLength(layout);
      rows.addSpiralOutsideLength(layout);
   }

   /**
    * Six fields must be non-empty: total rise, rotation angle, inside radius, steps, tread
    * thickness and tread length; nosing is not checked.
    */
   private final boolean hasAllInputs() {
      CharSequence riseText = this.getViews().getTotalRiseInput().getText();
      boolean complete = false;
      if (riseText != null && riseText.length() != 0) {
         CharSequence angleText = this.getViews().getRotationAngleInput().getText();
         if (angleText != null && angleText.length() != 0) {
            CharSequence radiusText = this.getViews().getSpiralInsideRadiusInput().getText();
            if (radiusText != null && radiusText.length() != 0) {
               CharSequence stepsText = this.getViews().getStepsInput().getText();
               if (stepsText != null && stepsText.length() != 0) {
                  CharSequence thicknessText = this.getViews().getTreadThicknessInput().getText();
                  if (thicknessText != null && thicknessText.length() != 0) {
                     CharSequence lengthText = this.getViews().getTreadLengthInput().getText();
                     if (lengthText != null && lengthText.length() != 0) {
                        complete = true;
                     }
                  }
               }
            }
         }
      }

      return complete;
   }

   private final void readInputs() {
      // The first field that is no number throws NumberFormatException, which onCalculate catches;
      // setters already called before it keep their new values in the calculator.
      this.calculator.setTotalRise(Double.parseDouble(this.getViews().getTotalRiseInput().getText().toString()));
      this.calculator.setRotationAngle(Double.parseDouble(this.getViews().getRotationAngleInput().getText().toString()));
      this.calculator.setSpiralInsideRadius(Double.parseDouble(this.getViews().getSpiralInsideRadiusInput().getText().toString()));
      this.calculator.setSteps(Double.parseDouble(this.getViews().getStepsInput().getText().toString()));
      this.calculator.setTreadLength(Double.parseDouble(this.getViews().getTreadLengthInput().getText().toString()));
      // Tread thickness and nosing go through EditTextParser.readDouble instead of parseDouble;
      // nosing may still be empty here, since hasAllInputs does not check it.
      this.calculator.setTreadThickness(EditTextParser.readDouble(this.getViews().getTreadThicknessInput()));
      this.calculator.setNosing(EditTextParser.readDouble(this.getViews().getNosingInput()));
   }

   private final void addDefaultFields(LinearLayout layout, Spinner stepsSpinner) {
      layout.removeAllViews();
      // The rotation angle gets its own angle row, and the steps row shares the result writer's
      // unit label, which the height-or-steps spinner rewrites when its mode changes.
      FormRowBuilder.addInputRowDefaults(this.getFormRowBuilder(), layout, R.string.total_rise, this.getViews().getTotalRiseInput(), null, 8, null);
      this.getFormRowBuilder().addAngleRow(layout, R.string.rotation_angle, this.getViews().getRotationAngleInput());
      FormRowBuilder.addInputRowDefaults(this.getFormRowBuilder(), layout, R.string.spiral_inside_radius, this.getViews().getSpiralInsideRadiusInput(), null, 8, null);
      this.getFormRowBuilder().addSpinnerInputRow(layout, stepsSpinner, this.getViews().getStepsInput(), this.getResultWriter().getUnitView());
      FormRowBuilder.addInputRowDefaults(this.getFormRowBuilder(), layout, R.string.tread_length, this.getViews().getTreadLengthInput(), null, 8, null);
      FormRowBuilder.addInputRowDefaults(this.getFormRowBuilder(), layout, R.string.tread_thickness, this.getViews().getTreadThicknessInput(), null, 8, null);
      FormRowBuilder.addInputRowDefaults(this.getFormRowBuilder(), layout, R.string.nosing, this.getViews().getNosingInput(), null, 8, null);
   }

   private final void addFractionFields(LinearLayout layout, Spinner stepsSpinner) {
      layout.removeAllViews();
      // Here the rotation angle is a single input with no fraction spinner, while each length row
      // pairs a number field with a fraction spinner; the steps row uses its own label instead of
      // the result writer's.
      FormRowBuilder.addFractionInputRowDefaults(this.getFormRowBuilder(), layout, R.string.total_rise, this.getViews().getTotalRiseInput(), this.getViews().getTotalRiseFraction(), null, 16, null);
      FormRowBuilder.addSingleInputRowDefaults(this.getFormRowBuilder(), layout, R.string.rotation_angle, this.getViews().getRotationAngleInput(), null, 8, null);
      FormRowBuilder.addFractionInputRowDefaults(this.getFormRowBuilder(), layout, R.string.spiral_inside_radius, this.getViews().getSpiralInsideRadiusInput(), this.getViews().getSpiralInsideRadiusFraction(), null, 16, null);
      this.getFormRowBuilder().addSpinnerFractionRow(layout, stepsSpinner, this.getViews().getStepsInput(), this.getViews().getStepsFraction(), this.getViews().getStepsLabel());
      FormRowBuilder.addFractionInputRowDefaults(this.getFormRowBuilder(), layout, R.string.tread_length, this.getViews().getTreadLengthInput(), this.getViews().getTreadLengthFraction(), null, 16, null);
      FormRowBuilder.addFractionInputRowDefaults(this.getFormRowBuilder(), layout, R.string.tread_thickness, this.getViews().getTreadThicknessInput(), this.getViews().getTreadThicknessFraction(), null, 16, null);
      FormRowBuilder.addFractionInputRowDefaults(this.getFormRowBuilder(), layout, R.string.nosing, this.getViews().getNosingInput(), this.getViews().getNosingFraction(), null, 16, null);
      // Each fraction spinner is bound through the SpinnerBinder once its row is in the layout;
      // the angle has no spinner to bind.
      this.setupSpinner(this.getViews().getTotalRiseFraction());
      this.setupSpinner(this.getViews().getSpiralInsideRadiusFraction());
      this.setupSpinner(this.getViews().getStepsFraction());
      this.setupSpinner(this.getViews().getTreadLengthFraction());
      this.setupSpinner(this.getViews().getTreadThicknessFraction());
      this.setupSpinner(this.getViews().getNosingFraction());
   }

   @Override
   public void clearInputs(boolean clearAll) {
      // The base call clears the floor-thickness fields every time; clearAll also empties this
      // screen's fields and resets each fraction spinner to position 0.
      super.clearInputs(clearAll);
      if (clearAll) {
         this.getViews().getTotalRiseInput().setText(null);
         this.getViews().getRotationAngleInput().setText(null);
         this.getViews().getSpiralInsideRadiusInput().setText(null);
         this.getViews().getStepsInput().setText(null);
         this.getViews().getTreadLengthInput().setText(null);
         this.getViews().getTreadThicknessInput().setText(null);
         this.getViews().getNosingInput().setText(null);
         this.getViews().getTotalRiseFraction().setSelection(0);
         this.getViews().getStepsFraction().setSelection(0);
         this.getViews().getSpiralInsideRadiusFraction().setSelection(0);
         this.getViews().getTreadThicknessFraction().setSelection(0);
         this.getViews().getTreadLengthFraction().setSelection(0);
         this.getViews().getNosingFraction().setSelection(0);
      }

   }

   /**
    * lv is the result layout, not the input layout.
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
         (new HelicalGear(this.calculator)).calculate();
         this.addResultFields(lv);
      } else {
         // Earlier results are left in place.
         Toast.makeText(this.getContext2(), this.getContext2().getString(R.string.error_more_inputs), Toast.LENGTH_SHORT).show();
      }

   }

   /**
    * Uses the unit cached at construction, so the layout follows a unit change only through a new
    * presenter.
    */
   public final void buildFields(LinearLayout lv, Spinner spinSteps) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      Intrinsics.checkNotNullParameter(spinSteps, "spinSteps");
      // "fr" builds fraction rows and binds their spinners. Other units build plain rows and
      // the angle row.
      if (Intrinsics.areEqual(this.getUnit(), "fr")) {
         this.addFractionFields(lv, spinSteps);
      } else {
         this.addDefaultFields(lv, spinSteps);
      }

   }
}
