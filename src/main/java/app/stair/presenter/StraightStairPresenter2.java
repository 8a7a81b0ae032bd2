/*
 * Drives the straight stair form. Three required inputs (total rise, steps, tread or run) are
 * parsed with further values into a shared Inputs object. InternalGear computes over that object,
 * and addResults redraws the result list. Before computing, a parsed nosing of zero blanks the
 * nosing field. The result rows vary with AppSettings flags and comparisons for the floor riser,
 * tread depth versus total run, and the top run depth. buildInputs chooses fraction or plain rows
 * by unit, and clearInputs resets the six form fields on a full reset.
 */
package app.stair.presenter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.pixiefan.staircalculatorlite.R;

import app.stairs.views.FormRowBuilder;
import app.stairs.views.ResultRowsPresenter;
import app.util.EditTextParser;
import kotlin.jvm.internal.Intrinsics;
import calneria.InternalGear;
import input.StairInputView;
import settings.AppSettings;
import settings.Inputs;

public final class StraightStairPresenter2 extends StairFormPresenter {

    /**
     * Holds the parsed values across calculations; a field is only changed when readInputs or
     * clearZeroNosing sets it.
     */
    private final Inputs calculator = new Inputs();

    public StraightStairPresenter2(StairInputView mView, Context context) {
        super(mView, context);
    }

    /**
     * Checks total rise, steps and tread-or-run in that order, returning false at the first empty
     * one. Thickness and nosing may be blank, and numeric validity is left to calculate.
     */
    private final boolean hasRequiredInputs() {
        // return true if all required views have a value in them

        CharSequence riseText = getViews().getTotalRiseInput().getText();
        if (riseText == null || riseText.length() == 0) {
            return false;
        }

        CharSequence stepsText = getViews().getStepsInput().getText();
        if (stepsText == null || stepsText.length() == 0) {
            return false;
        }

        CharSequence runText = getViews().getTreadOrRunInput().getText();
        return (runText != null) && (runText.length() != 0);
    }


    /**
     * Rebuilds lv in a fixed order. The riser height and first riser height rows always come
     * first, and the risers, treads, stringer length and stair angle rows always close the list.
     */
    private final void addResults(LinearLayout lv) {

        ResultRowsPresenter drawer = new app.stairs.views.ResultRowsPresenter(getContext2());

        lv.removeAllViews();

        drawer.addRiserHeight(lv);
        drawer.addFirstRiserHeight(lv);

        AppSettings settings = AppSettings.INSTANCE;

        // The floor riser row needs both the setting and a floor riser height strictly above the
        // riser height: 8.0 against 7.5 adds it, while equal heights do not.
        if ( settings.isFloorRiserEnabled() ){
            if (settings.getFloorRiserHeight() > settings.getRiserHeight()) {
                drawer.addRiserHeightFloor(lv);
            }
        }

        // Exactly one of these two rows appears: tread depth with the fixed-length setting, total
        // run without it.
        if ( settings.isFixedLength() ){
            drawer.addTreadDepth(lv);
        } else {
            drawer.addTotalRun(lv);
        }

        // The top run depth row appears only for the external setting and only when it is strictly
        // less than the run depth: 9.0 against 10.0 adds it, while 10.0 against 10.0 skips it.
        if ( settings.isExternal() ){
            if (settings.getTopRunDepth() < settings.getRunDepth()) {
                drawer.addTopRunDepth(lv);
            }
        }

        drawer.addRunDepth(lv);
        drawer.addRisers1(lv);
        drawer.addTreads1(lv);
        drawer.addStringerLength1(lv);
        drawer.addStairAngle(lv);

    }

    /**
     * The three required fields use Double.parseDouble and can throw NumberFormatException. The
     * five other values, including the upper and lower floor thickness, go through
     * EditTextParser.readDouble.
     */
    private final void readInputs() {
        // read values from the editText and spinner fields

        calculator.setTotalRise(Double.parseDouble( getViews().getTotalRiseInput().getText().toString() ));
        calculator.setTreadOrRun(Double.parseDouble( getViews().getTreadOrRunInput().getText().toString() ));
        calculator.setSteps(Double.parseDouble( getViews().getStepsInput().getText().toString() ));

        calculator.setTreadThickness(EditTextParser.readDouble(getViews().getTreadThicknessInput()));
        calculator.setRiseThickness(EditTextParser.readDouble(getViews().getRiseThicknessInput()));
        calculator.setNosing(EditTextParser.readDouble(getViews().getNosingInput()));
        calculator.setUpperFloorThickness(EditTextParser.readDouble(getViews().getUpperFloorInput()));
        calculator.setLowerFloorThickness(EditTextParser.readDouble(getViews().getLowerFloorInput()));
    }

    /**
     * Plain layout: clears lv and adds six rows; the steps row is given the result writer's unit
     * view.
     */
    private final void buildDefaultInputs(LinearLayout lv, Spinner spinSteps, Spinner spinTreadOrRun) {
        lv.removeAllViews();

        // add the input rows to the layout.

        // First, total rise of stair
        FormRowBuilder.addInputRowDefaults(getFormRowBuilder(), lv, R.string.total_rise, getViews().getTotalRiseInput(), null, 8, null);
        // Number of steps
        getFormRowBuilder().addSpinnerInputRow(lv, spinSteps, getViews().getStepsInput(), getResultWriter().getUnitView());
        // Run of stair or depth of treads
        FormRowBuilder.addSpinnerInputRowDefaults(getFormRowBuilder(), lv, spinTreadOrRun, getViews().getTreadOrRunInput(), null, 8, null);
        // Thickness of tread
        FormRowBuilder.addInputRowDefaults(getFormRowBuilder(), lv, R.string.tread_thickness, getViews().getTreadThicknessInput(), null, 8, null);
        // Thickness of rise
        FormRowBuilder.addInputRowDefaults(getFormRowBuilder(), lv, R.string.rise_thickness, getViews().getRiseThicknessInput(), null, 8, null);
        // Nosing length
        FormRowBuilder.addInputRowDefaults(getFormRowBuilder(), lv, R.string.nosing, getViews().getNosingInput(), null, 8, null);

    }

    /**
     * Fraction layout: the same six rows in the same order, each with its fraction spinner.
     */
    private final void buildFractionInputs(LinearLayout lv, Spinner spinSteps, Spinner spinTreadOrRun) {
        lv.removeAllViews();

        // add the input rows to the layout.

        // First, total rise of stair
        FormRowBuilder.addFractionInputRowDefaults(getFormRowBuilder(), lv, R.string.total_rise, getViews().getTotalRiseInput(), getViews().getTotalRiseFraction(), null, 16, null);
        // Number of steps
        getFormRowBuilder().addSpinnerFractionRow(lv, spinSteps, getViews().getStepsInput(), getViews().getStepsFraction(), getViews().getStepsLabel());
        // Run of stair or depth of treads
        FormRowBuilder.addSpinnerFractionRowDefaults(getFormRowBuilder(), lv, spinTreadOrRun, getViews().getTreadOrRunInput(), getViews().getTreadOrRunFraction(), null, 16, null);
        // Thickness of tread
        FormRowBuilder.addFractionInputRowDefaults(getFormRowBuilder(), lv, R.string.tread_thickness, getViews().getTreadThicknessInput(), getViews().getTreadThicknessFraction(), null, 16, null);
        // Thickness of rise
        FormRowBuilder.addFractionInputRowDefaults(getFormRowBuilder(), lv, R.string.rise_thickness, getViews().getRiseThicknessInput(), getViews().getRiseThicknessFraction(), null, 16, null);
        // Nosing length
        FormRowBuilder.addFractionInputRowDefaults(getFormRowBuilder(), lv, R.string.nosing, getViews().getNosingInput(), getViews().getNosingFraction(), null, 16, null);

        // Prepares each fraction spinner added above, one call per fraction row.
        setupSpinner(getViews().getTotalRiseFraction());
        setupSpinner(getViews().getStepsFraction());
        setupSpinner(getViews().getTreadOrRunFraction());
        setupSpinner(getViews().getTreadThicknessFraction());
        setupSpinner(getViews().getRiseThicknessFraction());
        setupSpinner(getViews().getNosingFraction());

    }

    /**
     * When the parsed nosing is exactly 0.0, the nosing field is emptied, so a typed 0 shows as
     * blank after calculating. Any nonzero value leaves the field as typed.
     */
    private final void clearZeroNosing() {
        if( calculator.getNosing() == 0.0 ) {
            calculator.setNosing(0.0);
            getViews().getNosingInput().setText(null);
        }
    }

    /**
     * Order matters: validate, parse, blank a zero nosing, compute, then draw. Both failure paths
     * toast and return without touching lv.
     */
    public final void calculate(LinearLayout lv) {
        if( hasRequiredInputs() ) {

            // Read input values, calculate values, and add the results to the layout
            try {
                readInputs();
            } catch (NumberFormatException e) {
                // Text such as a lone "." passes hasRequiredInputs but is no number.
                Toast.makeText(getContext2(), getContext2().getString(R.string.error_more_inputs), Toast.LENGTH_SHORT).show();
                return;
            }
            // Must follow readInputs, since it tests the freshly parsed nosing.
            clearZeroNosing();

            // A new InternalGear is built per call over the shared Inputs, and result rows are
            // drawn only after it has computed.
            InternalGear calc = new InternalGear(calculator);
            calc.calculate();
            addResults(lv); // builds and adds the views to lv
        } else {
            // more inputs required
            String msg = getContext2().getString(R.string.error_more_inputs);
            Toast.makeText(getContext2(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public final void buildInputs( LinearLayout lv, Spinner spinSteps, Spinner spinTreadOrRun) {

        // Intrinsics.areEqual is null-safe, so a null unit selects the plain rows.
        if( Intrinsics.areEqual(getUnit(), "fr") ) {
            buildFractionInputs(lv, spinSteps, spinTreadOrRun);
        } else {
            buildDefaultInputs(lv,  spinSteps, spinTreadOrRun);
        }
    }

    @Override
    public void clearInputs(boolean resetSpinners) {

        // The base reset runs first; on a partial reset the fields below keep their text.
        super.clearInputs(resetSpinners);

        if (resetSpinners) {
            // Only the six fields built into the form rows are blanked here, followed by their six
            // fraction spinners.
            getViews().getTotalRiseInput().setText(null);
            getViews().getStepsInput().setText(null);
            getViews().getTreadOrRunInput().setText(null);
            getViews().getTreadThicknessInput().setText(null);
            getViews().getRiseThicknessInput().setText(null);
            getViews().getNosingInput().setText(null);

            // reset spinners to the first item
            getViews().getTotalRiseFraction().setSelection(0);
            // Index 0 is each fraction spinner's first entry.
            getViews().getStepsFraction().setSelection(0);
            getViews().getTreadOrRunFraction().setSelection(0);
            getViews().getTreadThicknessFraction().setSelection(0);
            getViews().getRiseThicknessFraction().setSelection(0);
            getViews().getNosingFraction().setSelection(0);

        }
    }

}
