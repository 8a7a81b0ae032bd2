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

/**
 * Spiral stair form. It needs six fields and shows inner and outer tread and length results
 * instead of a run and an angle.
 */
public final class SpiralStairPresenter extends StairFormPresenter {
   private final Inputs calculator = new Inputs();

   public SpiralStairPresenter(StairInputView mView, Context context) {
      super(mView, context);
      Intrinsics.checkNotNullParameter(mView, "mView");
      Intrinsics.checkNotNullParameter(context, "context");
   }

   /**
    * Rebuilds the result rows in display order from the state left by calculate().
    */
   private final void addResultFields(LinearLayout layout) {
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
    * Total rise, rotation angle, inside radius, steps or height, tread thickness and tread length
    * are required. Only nosing is optional.
    */
   private final boolean hasAllInputs() {
      CharSequence riseText = this.getViews().getFirstInput().getText();
      boolean complete = false;
      if (riseText != null && riseText.length() != 0) {
         CharSequence angleText = this.getViews().getEleventhInput().getText();
         if (angleText != null && angleText.length() != 0) {
            CharSequence radiusText = this.getViews().getTwelfthInput().getText();
            if (radiusText != null && radiusText.length() != 0) {
               CharSequence stepsText = this.getViews().getSecondInput().getText();
               if (stepsText != null && stepsText.length() != 0) {
                  CharSequence thicknessText = this.getViews().getFourthInput().getText();
                  if (thicknessText != null && thicknessText.length() != 0) {
                     CharSequence lengthText = this.getViews().getFourteenthInput().getText();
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

   /**
    * Every required field must hold text Double.parseDouble accepts; hasAllInputs only checks that
    * it is non-empty. Tread thickness is required, yet it is read through EditTextParser like
    * nosing.
    */
   private final void readInputs() {
      this.calculator.setCenterBase(Double.parseDouble(this.getViews().getFirstInput().getText().toString()));
      this.calculator.setTiltBase(Double.parseDouble(this.getViews().getEleventhInput().getText().toString()));
      this.calculator.setHelixBase(Double.parseDouble(this.getViews().getTwelfthInput().getText().toString()));
      this.calculator.setSpacingBase(Double.parseDouble(this.getViews().getSecondInput().getText().toString()));
      this.calculator.setTipBase(Double.parseDouble(this.getViews().getFourteenthInput().getText().toString()));
      this.calculator.setToothBase(EditTextParser.readDouble(this.getViews().getFourthInput()));
      this.calculator.setAddendumBase(EditTextParser.readDouble(this.getViews().getSixthInput()));
   }

   private final void addMetricFields(LinearLayout layout, Spinner stepsSpinner) {
      layout.removeAllViews();
      FormRowBuilder.addInputRowDefault(this.getBuilder(), layout, R.string.total_rise, this.getViews().getFirstInput(), null, 8, null);
      // The rotation angle gets its own angle row rather than a length row.
      this.getBuilder().addAngleRow(layout, R.string.rotation_angle, this.getViews().getEleventhInput());
      FormRowBuilder.addInputRowDefault(this.getBuilder(), layout, R.string.spiral_inside_radius, this.getViews().getTwelfthInput(), null, 8, null);
      this.getBuilder().addSpinnerInputRow(layout, stepsSpinner, this.getViews().getSecondInput(), this.getResultWriter().getUnitView());
      FormRowBuilder.addInputRowDefault(this.getBuilder(), layout, R.string.tread_length, this.getViews().getFourteenthInput(), null, 8, null);
      FormRowBuilder.addInputRowDefault(this.getBuilder(), layout, R.string.tread_thickness, this.getViews().getFourthInput(), null, 8, null);
      FormRowBuilder.addInputRowDefault(this.getBuilder(), layout, R.string.nosing, this.getViews().getSixthInput(), null, 8, null);
   }

   private final void addFrenchFields(LinearLayout layout, Spinner stepsSpinner) {
      layout.removeAllViews();
      FormRowBuilder.addFractionInputRowDefault(this.getBuilder(), layout, R.string.total_rise, this.getViews().getFirstInput(), this.getViews().getFirstSpinner(), null, 16, null);
      // The rotation angle has no fraction spinner, even under "fr".
      FormRowBuilder.addSingleInputRowDefault(this.getBuilder(), layout, R.string.rotation_angle, this.getViews().getEleventhInput(), null, 8, null);
      FormRowBuilder.addFractionInputRowDefault(this.getBuilder(), layout, R.string.spiral_inside_radius, this.getViews().getTwelfthInput(), this.getViews().getEleventhSpinner(), null, 16, null);
      this.getBuilder().addSpinnerFractionRow(layout, stepsSpinner, this.getViews().getSecondInput(), this.getViews().getSecondSpinner(), this.getViews().getFirstTextView());
      FormRowBuilder.addFractionInputRowDefault(this.getBuilder(), layout, R.string.tread_length, this.getViews().getFourteenthInput(), this.getViews().getThirteenthSpinner(), null, 16, null);
      FormRowBuilder.addFractionInputRowDefault(this.getBuilder(), layout, R.string.tread_thickness, this.getViews().getFourthInput(), this.getViews().getFourthSpinner(), null, 16, null);
      FormRowBuilder.addFractionInputRowDefault(this.getBuilder(), layout, R.string.nosing, this.getViews().getSixthInput(), this.getViews().getSixthSpinner(), null, 16, null);
      // Each fraction spinner is bound after its row is added; the rotation angle has none.
      this.setupSpinner(this.getViews().getFirstSpinner());
      this.setupSpinner(this.getViews().getEleventhSpinner());
      this.setupSpinner(this.getViews().getSecondSpinner());
      this.setupSpinner(this.getViews().getThirteenthSpinner());
      this.setupSpinner(this.getViews().getFourthSpinner());
      this.setupSpinner(this.getViews().getSixthSpinner());
   }

   /**
    * The floor fields are always cleared by super. The other fields are cleared only with
    * clearAll, and the angle has no fraction spinner to reset.
    */
   @Override
   public void clearInputs(boolean clearAll) {
      super.clearInputs(clearAll);
      if (clearAll) {
         this.getViews().getFirstInput().setText((CharSequence)null);
         this.getViews().getEleventhInput().setText((CharSequence)null);
         this.getViews().getTwelfthInput().setText((CharSequence)null);
         this.getViews().getSecondInput().setText((CharSequence)null);
         this.getViews().getFourteenthInput().setText((CharSequence)null);
         this.getViews().getFourthInput().setText((CharSequence)null);
         this.getViews().getSixthInput().setText((CharSequence)null);
         this.getViews().getFirstSpinner().setSelection(0);
         this.getViews().getSecondSpinner().setSelection(0);
         this.getViews().getEleventhSpinner().setSelection(0);
         this.getViews().getFourthSpinner().setSelection(0);
         this.getViews().getThirteenthSpinner().setSelection(0);
         this.getViews().getSixthSpinner().setSelection(0);
      }

   }

   public final void onCalculate(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      // Unlike the straight stair, nosing is passed on as read, with no zero-thickness adjustment.
      if (this.hasAllInputs()) {
         try {
            this.readInputs();
         } catch (NumberFormatException e) {
            // Text such as a lone "." passes hasAllInputs but is no number.
            Toast.makeText(this.getContext2(), this.getContext2().getString(R.string.error_more_inputs), 0).show();
            return;
         }
         (new HelicalGear(this.calculator)).calculate();
         this.addResultFields(lv);
      } else {
         // Duration 0 is Toast.LENGTH_SHORT. Earlier results are left in place.
         Toast.makeText(this.getContext2(), this.getContext2().getString(R.string.error_more_inputs), 0).show();
      }

   }

   public final void buildFields(LinearLayout lv, Spinner spinSteps) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      Intrinsics.checkNotNullParameter(spinSteps, "spinSteps");
      // "fr" builds fraction rows and binds their spinners. Other languages build plain rows and
      // the angle row.
      if (Intrinsics.areEqual(this.getLanguage(), "fr")) {
         this.addFrenchFields(lv, spinSteps);
      } else {
         this.addMetricFields(lv, spinSteps);
      }

   }
}
