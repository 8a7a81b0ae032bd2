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
      AppSettings settings = AppSettings.INSTANCE;
      // The extra floor riser row appears only when floor risers are on and the riser value
      // exceeds the limit.
      if (settings.isFloorRiserEnabled() && settings.getFloorRiserHeight() > settings.getRiserHeight()) {
         rows.addRiserHeightFloor(layout);
      }

      // Shows tread depth or total run, whichever the tread-or-run choice did not ask for.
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
    * Total rise, steps or height, and tread or run are required. Thicknesses and nosing are
    * optional and read leniently.
    */
   private final boolean hasAllInputs() {
      CharSequence riseText = this.getViews().getFirstInput().getText();
      boolean complete = false;
      if (riseText != null && riseText.length() != 0) {
         CharSequence stepsText = this.getViews().getSecondInput().getText();
         if (stepsText != null && stepsText.length() != 0) {
            CharSequence runText = this.getViews().getThirdInput().getText();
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
      this.calculator.setCenterBase(Double.parseDouble(this.getViews().getFirstInput().getText().toString()));
      this.calculator.setSpacingBase(Double.parseDouble(this.getViews().getSecondInput().getText().toString()));
      this.calculator.setStartBase(Double.parseDouble(this.getViews().getThirdInput().getText().toString()));
      this.calculator.setToothBase(EditTextParser.readDouble(this.getViews().getFourthInput()));
      this.calculator.setBaseDiameterBase(EditTextParser.readDouble(this.getViews().getFifthInput()));
      this.calculator.setAddendumBase(EditTextParser.readDouble(this.getViews().getSixthInput()));
      this.calculator.setStepBase(EditTextParser.readDouble(this.getViews().getSeventhInput()));
      this.calculator.setCycleBase(EditTextParser.readDouble(this.getViews().getEighthInput()));
   }

   private final void addMetricFields(LinearLayout layout, Spinner stepsSpinner, Spinner treadOrRunSpinner) {
      layout.removeAllViews();
      FormRowBuilder.addInputRowDefault(this.getBuilder(), layout, R.string.total_rise, this.getViews().getFirstInput(), null, 8, null);
      // The unit label comes from the result writer, so the height-or-steps listener can change
      // it.
      this.getBuilder().addSpinnerInputRow(layout, stepsSpinner, this.getViews().getSecondInput(), this.getResultWriter().getUnitView());
      FormRowBuilder.addSpinnerInputRowDefault(this.getBuilder(), layout, treadOrRunSpinner, this.getViews().getThirdInput(), null, 8, null);
      FormRowBuilder.addInputRowDefault(this.getBuilder(), layout, R.string.tread_thickness, this.getViews().getFourthInput(), null, 8, null);
      FormRowBuilder.addInputRowDefault(this.getBuilder(), layout, R.string.rise_thickness, this.getViews().getFifthInput(), null, 8, null);
      FormRowBuilder.addInputRowDefault(this.getBuilder(), layout, R.string.nosing, this.getViews().getSixthInput(), null, 8, null);
   }

   private final void addFrenchFields(LinearLayout layout, Spinner stepsSpinner, Spinner treadOrRunSpinner) {
      layout.removeAllViews();
      FormRowBuilder.addFractionInputRowDefault(this.getBuilder(), layout, R.string.total_rise, this.getViews().getFirstInput(), this.getViews().getFirstSpinner(), null, 16, null);
      this.getBuilder().addSpinnerFractionRow(layout, stepsSpinner, this.getViews().getSecondInput(), this.getViews().getSecondSpinner(), this.getViews().getFirstTextView());
      FormRowBuilder.addSpinnerFractionRowDefault(this.getBuilder(), layout, treadOrRunSpinner, this.getViews().getThirdInput(), this.getViews().getThirdSpinner(), null, 16, null);
      FormRowBuilder.addFractionInputRowDefault(this.getBuilder(), layout, R.string.tread_thickness, this.getViews().getFourthInput(), this.getViews().getFourthSpinner(), null, 16, null);
      FormRowBuilder.addFractionInputRowDefault(this.getBuilder(), layout, R.string.rise_thickness, this.getViews().getFifthInput(), this.getViews().getFifthSpinner(), null, 16, null);
      FormRowBuilder.addFractionInputRowDefault(this.getBuilder(), layout, R.string.nosing, this.getViews().getSixthInput(), this.getViews().getSixthSpinner(), null, 16, null);
      // Each fraction spinner is bound after its row is added.
      this.setupSpinner(this.getViews().getFirstSpinner());
      this.setupSpinner(this.getViews().getSecondSpinner());
      this.setupSpinner(this.getViews().getThirdSpinner());
      this.setupSpinner(this.getViews().getFourthSpinner());
      this.setupSpinner(this.getViews().getFifthSpinner());
      this.setupSpinner(this.getViews().getSixthSpinner());
   }

   /**
    * Nosing applies only together with a tread thickness. A thickness of exactly 0.0 forces nosing
    * to 0 and empties its field.
    */
   private final void clearZeroNosing() {
      if (this.calculator.getToothBase() == 0.0D) {
         this.calculator.setAddendumBase(0.0D);
         this.getViews().getSixthInput().setText((CharSequence)null);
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
         this.getViews().getFirstInput().setText((CharSequence)null);
         this.getViews().getSecondInput().setText((CharSequence)null);
         this.getViews().getThirdInput().setText((CharSequence)null);
         this.getViews().getFourthInput().setText((CharSequence)null);
         this.getViews().getFifthInput().setText((CharSequence)null);
         this.getViews().getSixthInput().setText((CharSequence)null);
         this.getViews().getFirstSpinner().setSelection(0);
         this.getViews().getSecondSpinner().setSelection(0);
         this.getViews().getThirdSpinner().setSelection(0);
         this.getViews().getFourthSpinner().setSelection(0);
         this.getViews().getFifthSpinner().setSelection(0);
         this.getViews().getSixthSpinner().setSelection(0);
      }

   }

   public final void onCalculate(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      if (this.hasAllInputs()) {
         try {
            this.readInputs();
         } catch (NumberFormatException e) {
            // Text such as a lone "." passes hasAllInputs but is no number.
            Toast.makeText(this.getContext2(), this.getContext2().getString(R.string.error_more_inputs), 0).show();
            return;
         }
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
