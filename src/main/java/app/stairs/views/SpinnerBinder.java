/*
 * Connects each fraction spinner to the shared Constants holder. bind gives a spinner the
 * sixteenths adapter and a selection listener, and every selection goes through store. store finds
 * which InputWidgets spinner fired and writes position/16 into that input's Constants field. The
 * adapter is built from StairInputView's host context. A selection is stored only when the spinner
 * is the very instance one of the InputWidgets getters returns.
 */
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
   /**
    * Sixteen entries, where index n reads as n/16 reduced, so this order must stay in step with
    * the position/16 division in bind.
    */
   private static final String[] FRACTIONS = new String[]{"0", "1/16", "1/8", "3/16", "1/4", "5/16", "3/8", "7/16", "1/2", "9/16", "5/8", "11/16", "3/4", "13/16", "7/8", "15/16"};
   private final StairInputView view;
   private final InputWidgets inputs;

   public final void bind(final Spinner spinner) {
      Intrinsics.checkNotNullParameter(spinner, "spinner");
      ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.view.getHostContext(), R.layout.spinner_selected, FRACTIONS);
      adapter.setDropDownViewResource(R.layout.spinner_drop_down);
      spinner.setAdapter(adapter);
      // A Spinner may report its initial selection once laid out, which stores 0.0 for a freshly
      // bound input, the same as the Constants default.
      spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView parent, View view, int position, long id) {
            // Position runs 0 to 15, so the stored fraction runs 0.0 to 0.9375; position 4 stores
            // 0.25 for 1/4.
            SpinnerBinder.this.store(spinner, position / 16.0D);
         }

         @Override
         public void onNothingSelected(AdapterView parent) {
         }
      });
   }

   // Each fraction spinner of InputWidgets with its input's offset.
   private final void store(Spinner spinner, double fraction) {
      Constants constants = Constants.INSTANCE;
      // Matching is by reference and the first match wins; a spinner that none of the getters
      // returns is ignored.
      if (spinner == this.inputs.getTotalRiseFraction()) {
         constants.setTotalRiseFraction(fraction);
      } else if (spinner == this.inputs.getStepsFraction()) {
         constants.setStepsFraction(fraction);
      } else if (spinner == this.inputs.getTreadOrRunFraction()) {
         constants.setTreadOrRunFraction(fraction);
      } else if (spinner == this.inputs.getTreadThicknessFraction()) {
         constants.setTreadThicknessFraction(fraction);
      } else if (spinner == this.inputs.getRiseThicknessFraction()) {
         constants.setRiseThicknessFraction(fraction);
      } else if (spinner == this.inputs.getNosingFraction()) {
         constants.setNosingFraction(fraction);
      } else if (spinner == this.inputs.getUpperFloorFraction()) {
         constants.setUpperFloorFraction(fraction);
      } else if (spinner == this.inputs.getLowerFloorFraction()) {
         constants.setLowerFloorFraction(fraction);
      } else if (spinner == this.inputs.getStaircaseFraction()) {
         constants.setStaircaseFraction(fraction);
      } else if (spinner == this.inputs.getFlightTreadOrRunFraction()) {
         constants.setFlightTreadOrRunFraction(fraction);
      } else if (spinner == this.inputs.getSpiralInsideRadiusFraction()) {
         constants.setSpiralInsideRadiusFraction(fraction);
      } else if (spinner == this.inputs.getShaftDiameterFraction()) {
         constants.setShaftDiameterFraction(fraction);
      } else if (spinner == this.inputs.getTreadLengthFraction()) {
         constants.setTreadLengthFraction(fraction);
      } else if (spinner == this.inputs.getTopTreadDiameterFraction()) {
         constants.setTopTreadDiameterFraction(fraction);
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
