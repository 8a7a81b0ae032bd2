/*
 * Drives the three-flight stair form and writes its results into three layouts instead of one.
 * calculate validates five required fields, then parses them with five further thickness and floor
 * values into a shared Inputs object. It then blanks a zero nosing, runs WormGear, and creates a
 * fresh ResultRowsPresenter in the drawer field, which the three result methods share.
 * addStepResults fills the first layout with per-step rows, addTreadResults the second with
 * upper-level rows, and addRiseResults the third with lower-level rows. buildInputs chooses
 * fraction or plain rows by unit, and clearInputs resets the eight form fields on a full reset.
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
import calneria.WormGear;
import input.StairInputView;
import settings.AppSettings;
import settings.Inputs;

public final class ThreeFlightStairPresenter extends StairFormPresenter {

    /**
     * Holds the parsed values across calculations; a field changes only when readInputs or
     * clearZeroNosing sets it.
     */
    private final Inputs calculator = new Inputs();
    /**
     * Null until the first successful calculate, then replaced by a new instance on each one. All
     * three result methods read it and null-check it before each row.
     */
    private ResultRowsPresenter drawer;

    public ThreeFlightStairPresenter(StairInputView mView, Context context) {
        super(mView, context);
    }

    /**
     * Fraction layout with eight rows. Staircase, steps and flight tread-or-run are each paired
     * with the spinner the caller passes in, and all eight fraction spinners are then prepared.
     */
    private final void buildFractionInputs(LinearLayout lv,
                                         Spinner spinStaircase,
                                         Spinner spinSteps,
                                         Spinner spinTreadOrRun) {

        lv.removeAllViews();
        FormRowBuilder.addFractionInputRowDefaults(getFormRowBuilder(), lv, R.string.total_rise, getViews().getTotalRiseInput(), getViews().getTotalRiseFraction(), null, 16, null);
        FormRowBuilder.addSpinnerFractionRowDefaults(getFormRowBuilder(), lv, spinStaircase, getViews().getStaircaseInput(), getViews().getStaircaseFraction(), null, 16, null);
        getFormRowBuilder().addSpinnerFractionRow(lv, spinSteps, getViews().getStepsInput(), getViews().getStepsFraction(), getViews().getStepsLabel());
        // Unlike the staircase row, this spinner row is given an explicit label view for the
        // flight tread-or-run field.
        getFormRowBuilder().addSpinnerFractionRow(lv, spinTreadOrRun, getViews().getFlightTreadOrRunInput(), getViews().getFlightTreadOrRunFraction(), getViews().getFlightTreadOrRunLabel());
        FormRowBuilder.addFractionInputRowDefaults(getFormRowBuilder(), lv, R.string.tread_length, getViews().getTreadLengthInput(), getViews().getTreadLengthFraction(), null, 16, null);
        FormRowBuilder.addFractionInputRowDefaults(getFormRowBuilder(), lv, R.string.tread_thickness, getViews().getTreadThicknessInput(), getViews().getTreadThicknessFraction(), null, 16, null);
        FormRowBuilder.addFractionInputRowDefaults(getFormRowBuilder(), lv, R.string.rise_thickness, getViews().getRiseThicknessInput(), getViews().getRiseThicknessFraction(), null, 16, null);
        FormRowBuilder.addFractionInputRowDefaults(getFormRowBuilder(), lv, R.string.nosing, getViews().getNosingInput(), getViews().getNosingFraction(), null, 16, null);
        
        // One setupSpinner call per fraction row above; a new fraction row needs its own call
        // here.
        setupSpinner(getViews().getTotalRiseFraction());
        setupSpinner(getViews().getStaircaseFraction());
        setupSpinner(getViews().getStepsFraction());
        setupSpinner(getViews().getFlightTreadOrRunFraction());
        setupSpinner(getViews().getTreadLengthFraction());
        setupSpinner(getViews().getTreadThicknessFraction());
        setupSpinner(getViews().getRiseThicknessFraction());
        setupSpinner(getViews().getNosingFraction());
    }

    /**
     * When the parsed nosing is exactly 0.0, the nosing field is emptied so a typed 0 shows as
     * blank; nonzero values stay as typed.
     */
    private final void clearZeroNosing() {
        if( calculator.getNosing() == 0.0 ) {
            calculator.setNosing(0.0);
            getViews().getNosingInput().setText(null);
        }
    }

    /**
     * Checks total rise, steps, flight tread-or-run, tread length and staircase in that order,
     * returning false at the first empty one. It checks only for text, not for a valid number.
     */
    private final boolean hasRequiredInputs() {

        // return true if all required input boxes for a three-flight stair have a value in them

        CharSequence riseText = getViews().getTotalRiseInput().getText();
        if( riseText == null || riseText.length() == 0 ){
            return false;
        }

        CharSequence stepsText = getViews().getStepsInput().getText();
        if( stepsText == null || stepsText.length() == 0 ){
            return false;
        }

        CharSequence runText = getViews().getFlightTreadOrRunInput().getText();
        if( runText == null || runText.length() == 0 ){
            return false;
        }

        CharSequence lengthText = getViews().getTreadLengthInput().getText();
        if( lengthText == null || lengthText.length() == 0 ){
            return false;
        }

        CharSequence staircaseText = getViews().getStaircaseInput().getText();
        return (staircaseText != null) && (staircaseText.length() != 0);
    }

    /**
     * Fills the third layout with lower-level rows: total rise and run, the lower stair length
     * under custom depth, then risers, treads and stringer length.
     */
    private final void addRiseResults(LinearLayout lv ) {

        lv.removeAllViews();

        // Before each row the drawer field is re-read into dr, and that row is skipped if it is
        // null.
        ResultRowsPresenter dr = drawer;
        if( dr != null ) dr.addTotalRiseLowerLevel(lv);
        dr = drawer;
        if( dr != null ) dr.addTotalRunLowerLevel(lv);

        AppSettings settings = AppSettings.INSTANCE;
        // With custom depth this layout shows the lower stair length and addTreadResults skips the
        // upper one; without it the reverse holds, so exactly one of the two lengths appears.
        if( settings.isCustomDepth() ){
            dr = drawer;
            if( dr != null ) dr.addLowerStairLength(lv);
        }

        dr = drawer;
        if( dr != null ) dr.addRisers2(lv);
        dr = drawer;
        if( dr != null ) dr.addTreads2(lv);

        dr = drawer;
        if( dr != null ) dr.addStringerLength2(lv);
    }

    /**
     * Fills the second layout with upper-level rows: total rise and run, the upper stair length
     * unless custom depth is on, the top run depth when it applies, then risers, treads and
     * stringer length.
     */
    private final void addTreadResults(LinearLayout lv) {

        lv.removeAllViews();

        ResultRowsPresenter dr = drawer;
        if( dr != null ) dr.addTotalRiseUpperLevel(lv);
        dr = drawer;
        if( dr != null ) dr.addTotalRunUpperLevel(lv);

        AppSettings settings = AppSettings.INSTANCE;
        if( ! settings.isCustomDepth() ) {
            dr = drawer;
            if( dr != null ) dr.addUpperStairLength(lv);
        }

        // Both conditions must hold: the external setting, and a top run depth strictly below the
        // run depth. For example, 9.0 against 10.0 adds the row, while 10.0 against 10.0 skips it.
        if (settings.isExternal() && settings.getTopRunDepth() < settings.getRunDepth()) {
            dr = drawer;
            if( dr != null ) dr.addTopRunDepth(lv);
        }

        dr = drawer;
        if( dr != null ) dr.addRisers3(lv);
        dr = drawer;
        if( dr != null ) dr.addTreads3(lv);

        dr = drawer;
        if( dr != null ) dr.addStringerLength1(lv);
    }

    /**
     * Fills the first layout with per-step rows. Unlike the straight stair, the tread depth and
     * run depth rows are always added, with no fixed-length choice.
     */
    private final void addStepResults(LinearLayout lv) {

        lv.removeAllViews();

        ResultRowsPresenter dr = drawer;
        if( dr != null ) dr.addRiserHeight(lv);
        dr = drawer;
        if( dr != null ) dr.addFirstRiserHeight(lv);

        AppSettings settings = AppSettings.INSTANCE;

        // The floor riser row needs the setting and a floor riser height strictly above the riser
        // height: 8.0 against 7.5 adds it, while equal heights do not.
        if ( settings.isFloorRiserEnabled() ){
            if (settings.getFloorRiserHeight() > settings.getRiserHeight()) {
                dr = drawer;
                if( dr != null ) dr.addRiserHeightFloor(lv);
            }
        }

        dr = drawer;
        if( dr != null ) dr.addTreadDepth(lv);
        dr = drawer;
        if( dr != null ) dr.addRunDepth(lv);

        dr = drawer;
        if( dr != null ) dr.addStairAngle(lv);
    }

    /**
     * The five required fields use Double.parseDouble and throw NumberFormatException on bad text.
     * The five others, including upper and lower floor thickness, go through
     * EditTextParser.readDouble.
     */
    private final void readInputs() {
        calculator.setTotalRise(Double.parseDouble( getViews().getTotalRiseInput().getText().toString() ));
        calculator.setSteps(Double.parseDouble( getViews().getStepsInput().getText().toString() ));
        calculator.setFlightTreadOrRun(Double.parseDouble( getViews().getFlightTreadOrRunInput().getText().toString() ));
        calculator.setStaircase(Double.parseDouble( getViews().getStaircaseInput().getText().toString() ));
        calculator.setFlightTreadLength(Double.parseDouble( getViews().getTreadLengthInput().getText().toString() ));

        calculator.setTreadThickness(EditTextParser.readDouble(getViews().getTreadThicknessInput()));
        calculator.setRiseThickness(EditTextParser.readDouble(getViews().getRiseThicknessInput()));
        calculator.setNosing(EditTextParser.readDouble(getViews().getNosingInput()));
        calculator.setUpperFloorThickness(EditTextParser.readDouble(getViews().getUpperFloorInput()));
        calculator.setLowerFloorThickness(EditTextParser.readDouble(getViews().getLowerFloorInput()));
    }

    /**
     * Plain layout: clears lv and adds the same eight rows in the same order as the fraction
     * layout.
     */
    private final void buildDefaultInputs(LinearLayout lv,
                                        Spinner spinStaircase,
                                        Spinner spinSteps,
                                        Spinner spinTreadOrRun) {
        lv.removeAllViews();

        FormRowBuilder.addInputRowDefaults(getFormRowBuilder(), lv, R.string.total_rise, getViews().getTotalRiseInput(), null, 8, null);
        FormRowBuilder.addSpinnerInputRowDefaults(getFormRowBuilder(), lv, spinStaircase, getViews().getStaircaseInput(), null, 8, null);
        getFormRowBuilder().addSpinnerInputRow(lv, spinSteps, getViews().getStepsInput(), getResultWriter().getUnitView());
        // This row gets the result writer's tread unit view, while the steps row above gets its
        // plain unit view.
        getFormRowBuilder().addSpinnerInputRow(lv, spinTreadOrRun, getViews().getFlightTreadOrRunInput(), getResultWriter().getTreadUnitView());
        FormRowBuilder.addInputRowDefaults(getFormRowBuilder(), lv, R.string.tread_length, getViews().getTreadLengthInput(), null, 8, null);
        FormRowBuilder.addInputRowDefaults(getFormRowBuilder(), lv, R.string.tread_thickness, getViews().getTreadThicknessInput(), null, 8, null);
        FormRowBuilder.addInputRowDefaults(getFormRowBuilder(), lv, R.string.rise_thickness, getViews().getRiseThicknessInput(), null, 8, null);
        FormRowBuilder.addInputRowDefaults(getFormRowBuilder(), lv, R.string.nosing, getViews().getNosingInput(), null, 8, null);
    }

    @Override
    public void clearInputs(boolean resetSpinners) {

        // The base reset runs first; on a partial reset the fields and spinners below keep their
        // state.
        super.clearInputs(resetSpinners);

        if (resetSpinners) {

            // Blanks the eight fields built into the form rows, then returns their eight fraction
            // spinners to index 0.
            getViews().getTotalRiseInput().setText(null);
            getViews().getStaircaseInput().setText(null);
            getViews().getStepsInput().setText(null);
            getViews().getFlightTreadOrRunInput().setText(null);
            getViews().getTreadLengthInput().setText(null);
            getViews().getTreadThicknessInput().setText(null);
            getViews().getRiseThicknessInput().setText(null);
            getViews().getNosingInput().setText(null);

            getViews().getTotalRiseFraction().setSelection(0);
            getViews().getStaircaseFraction().setSelection(0);
            getViews().getStepsFraction().setSelection(0);
            getViews().getFlightTreadOrRunFraction().setSelection(0);
            getViews().getTreadLengthFraction().setSelection(0);
            getViews().getTreadThicknessFraction().setSelection(0);
            getViews().getRiseThicknessFraction().setSelection(0);
            getViews().getNosingFraction().setSelection(0);
        }
    }

    public final void calculate(LinearLayout lv1
                                , LinearLayout lv2
                                , LinearLayout lv3) {

        // lv1 receives step rows, lv2 upper-level rows and lv3 lower-level rows. Each result
        // method empties its own layout first, so either failure path leaves all three as they
        // were.
        if (hasRequiredInputs()) {

            // Read input values, calculate values, and add the results to each of the layouts

            try {
                readInputs();
            } catch (NumberFormatException e) {
                // Text such as a lone "." passes hasRequiredInputs but is no number.
                Toast.makeText(getContext2(), getContext2().getString(R.string.error_more_inputs), Toast.LENGTH_SHORT).show();
                return;
            }
            // Must follow readInputs, since it tests the freshly parsed nosing.
            clearZeroNosing();

            // WormGear computes before the drawer is created, so all three layouts are drawn only
            // after the calculation has finished.
            WormGear calc = new WormGear(calculator);
            calc.calculate();
            this.drawer = new ResultRowsPresenter(getContext2());

            addStepResults(lv1);
            addTreadResults(lv2);
            addRiseResults(lv3);

        } else {
            // more inputs required
            String msg = getContext2().getString(R.string.error_more_inputs);
            Toast.makeText(getContext2(), msg, Toast.LENGTH_SHORT).show();
        }

    }

    public final void buildInputs(LinearLayout lv,
                                  Spinner spinStaircase,
                                  Spinner spinSteps,
                                  Spinner spinTreadOrRun) {

        // The "fr" check selects the rows with fraction spinners, and any other unit gets
        // plain rows. The spinners passed in are used by both layouts.
        if( Intrinsics.areEqual(getUnit(), "fr") ) {
            buildFractionInputs(lv, spinStaircase, spinSteps, spinTreadOrRun);
        } else {
            buildDefaultInputs(lv, spinStaircase, spinSteps, spinTreadOrRun);
        }


    }

}
