package app.stairs.views;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.pixiefan.staircalculatorlite.R;

import input.StairInputView;
import kotlin.jvm.internal.Intrinsics;
import settings.Constants;

/**
 * Fills the fraction spinners of "fr" mode with sixteenths of an inch and stores the chosen
 * fraction in the Constants offset of the input beside it. Position n is n/16 inch.
 */
public final class SpinnerBinder {
   private static final String[] FRACTIONS = new String[]{"0", "1/16", "1/8", "3/16", "1/4", "5/16", "3/8", "7/16", "1/2", "9/16", "5/8", "11/16", "3/4", "13/16", "7/8", "15/16"};
   private final StairInputView view;
   private final InputWidgets inputs;

   public final void bind(final Spinner spinner) {
      Intrinsics.checkNotNullParameter(spinner, "spinner");
      ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.view.getHostContext(), R.layout.spinner_selected, FRACTIONS);
      adapter.setDropDownViewResource(R.layout.spinner_drop_down);
      spinner.setAdapter(adapter);
      spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView parent, View view, int position, long id) {
            SpinnerBinder.this.store(spinner, (double)position / 16.0D);
         }

         @Override
         public void onNothingSelected(AdapterView parent) {
         }
      });
   }

   // Each fraction spinner of InputWidgets with its input's offset.
   private final void store(Spinner spinner, double fraction) {
      Constants constants = Constants.INSTANCE;
      if (spinner == this.inputs.getTotalRiseFraction()) {
         constants.setCenterOffset(fraction);
      } else if (spinner == this.inputs.getStepsFraction()) {
         constants.setSpacingOffset(fraction);
      } else if (spinner == this.inputs.getTreadOrRunFraction()) {
         constants.setStartOffset(fraction);
      } else if (spinner == this.inputs.getTreadThicknessFraction()) {
         constants.setToothOffset(fraction);
      } else if (spinner == this.inputs.getRiseThicknessFraction()) {
         constants.setBaseOffset(fraction);
      } else if (spinner == this.inputs.getNosingFraction()) {
         constants.setAddendumOffset(fraction);
      } else if (spinner == this.inputs.getUpperFloorFraction()) {
         constants.setStepOffset(fraction);
      } else if (spinner == this.inputs.getLowerFloorFraction()) {
         constants.setCycleOffset(fraction);
      } else if (spinner == this.inputs.getStaircaseFraction()) {
         constants.setClearanceOffset(fraction);
      } else if (spinner == this.inputs.getFlightTreadOrRunFraction()) {
         constants.setSideOffset(fraction);
      } else if (spinner == this.inputs.getSpiralInsideRadiusFraction()) {
         constants.setHelixOffset(fraction);
      } else if (spinner == this.inputs.getShaftDiameterFraction()) {
         constants.setGapOffset(fraction);
      } else if (spinner == this.inputs.getTreadLengthFraction()) {
         constants.setTipOffset(fraction);
      } else if (spinner == this.inputs.getTopTreadDiameterFraction()) {
         constants.setPhaseOffset(fraction);
      }
   }

   public SpinnerBinder(StairInputView view, InputWidgets inputs) {
      super();
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(inputs, "inputs");
      this.view = view;
      this.inputs = inputs;
   }
}
