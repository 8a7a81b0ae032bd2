/*
 * Drives the spiral stair form with the same validate, parse, compute and draw sequence as the
 * other stair presenters, using BevelGear as the calculator. Five fields are required: total rise,
 * rotation angle, shaft diameter, steps and tread length. Tread thickness and nosing are not
 * checked and are read through EditTextParser. buildInputs picks a fraction or plain layout by
 * unit, and in neither layout does the rotation angle get a fraction spinner. The shared Inputs
 * object persists between calculations, and clearInputs blanks all seven fields and six fraction
 * spinners on a full reset.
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
import calneria.BevelGear;
import input.StairInputView;
import settings.Inputs;

public final class SpiralStairPresenter2 extends StairFormPresenter {

    /**
     * Holds the parsed form values across calculations; each field keeps its last value until
     * readInputs overwrites it.
     */
    private final Inputs calculator = new Inputs();

    public SpiralStairPresenter2(StairInputView mView, Context context) {
        super(mView, context);
    }

    /**
     * Draws the same six rows every time, with no settings checks, into a freshly emptied lv.
     */
    private final void addResults(LinearLayout lv) {
        ResultRowsPresenter drawer = new ResultRowsPresenter(getContext2());

        lv.removeAllViews();

        drawer.addRiserHeight(lv);
        drawer.addTreadDepthInner(lv);
        drawer.addTreadDepthOuter(lv);
        drawer.addRisers1(lv);
        drawer.addTreads1(lv);
        drawer.addSpiralOutsideLength(lv);
    }

    /**
     * The first five fields go through Double.parseDouble and throw NumberFormatException on empty
     * or bad text. The last two, which hasRequiredInputs does not check, use
     * EditTextParser.readDouble instead.
     */
    private final void readInputs() {
        calculator.setTotalRise(Double.parseDouble(getViews().getTotalRiseInput().getText().toString()));
        calculator.setRotationAngle(Double.parseDouble(getViews().getRotationAngleInput().getText().toString()));
        calculator.setShaftDiameter(Double.parseDouble(getViews().getShaftDiameterInput().getText().toString()));
        calculator.setSteps(Double.parseDouble(getViews().getStepsInput().getText().toString()));
        calculator.setTreadLength(Double.parseDouble(getViews().getTreadLengthInput().getText().toString()));
        calculator.setTreadThickness(EditTextParser.readDouble(getViews().getTreadThicknessInput()));
        calculator.setNosing(EditTextParser.readDouble(getViews().getNosingInput()));
    }

    /**
     * Plain layout: the rotation angle gets its own row from addAngleRow, while the length fields
     * use standard input rows.
     */
    private final void buildDefaultInputs(LinearLayout lv, Spinner spinSteps) {
        lv.removeAllViews();

        // Rows appear in the same order as in the fraction layout: rise, angle, shaft diameter,
        // steps, tread length, thickness, nosing.
        FormRowBuilder.addInputRowDefaults(getFormRowBuilder(), lv, R.string.total_rise, getViews().getTotalRiseInput(), null, 8, null);
        getFormRowBuilder().addAngleRow(lv, R.string.rotation_angle, getViews().getRotationAngleInput());
        FormRowBuilder.addInputRowDefaults(getFormRowBuilder(), lv, R.string.shaft_diameter, getViews().getShaftDiameterInput(), null, 8, null);
        getFormRowBuilder().addSpinnerInputRow(lv, spinSteps, getViews().getStepsInput(), getResultWriter().getUnitView());
        FormRowBuilder.addInputRowDefaults(getFormRowBuilder(), lv, R.string.tread_length, getViews().getTreadLengthInput(), null, 8, null);
        FormRowBuilder.addInputRowDefaults(getFormRowBuilder(), lv, R.string.tread_thickness, getViews().getTreadThicknessInput(), null, 8, null);
        FormRowBuilder.addInputRowDefaults(getFormRowBuilder(), lv, R.string.nosing, getViews().getNosingInput(), null, 8, null);

    }

    /**
     * Fraction layout: every length field is paired with a fraction spinner, but the angle is not.
     */
    private final void buildFractionInputs(LinearLayout lv, Spinner spinSteps) {

        lv.removeAllViews();

        FormRowBuilder.addFractionInputRowDefaults(getFormRowBuilder(), lv, R.string.total_rise, getViews().getTotalRiseInput(), getViews().getTotalRiseFraction(), null, 16, null);
        // The angle is added as a single input row, and no fraction spinner is set up for it
        // below.
        FormRowBuilder.addSingleInputRowDefaults(getFormRowBuilder(), lv, R.string.rotation_angle, getViews().getRotationAngleInput(), null, 8, null);
        FormRowBuilder.addFractionInputRowDefaults(getFormRowBuilder(), lv, R.string.shaft_diameter, getViews().getShaftDiameterInput(), getViews().getShaftDiameterFraction(), null, 16, null);
        getFormRowBuilder().addSpinnerFractionRow(lv, spinSteps, getViews().getStepsInput(), getViews().getStepsFraction(), getViews().getStepsLabel());
        FormRowBuilder.addFractionInputRowDefaults(getFormRowBuilder(), lv, R.string.tread_length, getViews().getTreadLengthInput(), getViews().getTreadLengthFraction(), null, 16, null);
        FormRowBuilder.addFractionInputRowDefaults(getFormRowBuilder(), lv, R.string.tread_thickness, getViews().getTreadThicknessInput(), getViews().getTreadThicknessFraction(), null, 16, null);
        FormRowBuilder.addFractionInputRowDefaults(getFormRowBuilder(), lv, R.string.nosing, getViews().getNosingInput(), getViews().getNosingFraction(), null, 16, null);

        // Prepares the six fraction spinners, one per fraction row added above; a new fraction row
        // needs its own call here.
        setupSpinner(getViews().getTotalRiseFraction());
        setupSpinner(getViews().getShaftDiameterFraction());
        setupSpinner(getViews().getStepsFraction());
        setupSpinner(getViews().getTreadLengthFraction());
        setupSpinner(getViews().getTreadThicknessFraction());
        setupSpinner(getViews().getNosingFraction());

    }

    /**
     * Checks the five required fields in order and returns false at the first empty one. Tread
     * thickness and nosing may stay blank.
     */
    private final boolean hasRequiredInputs() {

        // return true if all the required input boxes have a value in them

        CharSequence riseText = getViews().getTotalRiseInput().getText();
        if (riseText == null || riseText.length() == 0) {
            return false;
        }

        CharSequence angleText = getViews().getRotationAngleInput().getText();
        if (angleText == null || angleText.length() == 0) {
            return false;
        }

        CharSequence shaftText = getViews().getShaftDiameterInput().getText();
        if (shaftText == null || shaftText.length() == 0) {
            return false;
        }

        CharSequence stepsText = getViews().getStepsInput().getText();
        if (stepsText == null || stepsText.length() == 0) {
            return false;
        }

        CharSequence lengthText = getViews().getTreadLengthInput().getText();
        return (lengthText != null) && (lengthText.length() != 0);
    }

    @Override
    public void clearInputs(boolean resetSpinners) {

        // The base reset runs first; with false, the fields and spinners below keep their state.
        super.clearInputs(resetSpinners);

        if (resetSpinners) {
            getViews().getTotalRiseInput().setText(null);
            getViews().getRotationAngleInput().setText(null);
            getViews().getShaftDiameterInput().setText(null);
            getViews().getStepsInput().setText(null);
            getViews().getTreadLengthInput().setText(null);
            getViews().getTreadThicknessInput().setText(null);
            getViews().getNosingInput().setText(null);
            // Returns each of the six fraction spinners to its first entry; the rotation angle has
            // none to reset.
            getViews().getTotalRiseFraction().setSelection(0);
            getViews().getStepsFraction().setSelection(0);
            getViews().getShaftDiameterFraction().setSelection(0);
            getViews().getTreadThicknessFraction().setSelection(0);
            getViews().getTreadLengthFraction().setSelection(0);
            getViews().getNosingFraction().setSelection(0);
        }
    }

    /**
     * If the required fields are filled, parses them, runs BevelGear and redraws lv; otherwise, or
     * on a parse failure, shows a toast and leaves lv unchanged.
     */
    public final void calculate(LinearLayout lv) {

        if (hasRequiredInputs()) {

            // Read input values, calculate, and add the results to the layout
            try {
                readInputs();
            } catch (NumberFormatException e) {
                // Text such as a lone "." passes hasRequiredInputs but is no number.
                Toast.makeText(getContext2(), getContext2().getString(R.string.error_more_inputs), Toast.LENGTH_SHORT).show();
                return;
            }
            // A new BevelGear is built per call over the shared Inputs, and addResults runs only
            // after it has computed.
            BevelGear calc = new BevelGear(calculator);
            calc.calculate();

            addResults(lv);

        } else {
            // more inputs required
            String msg = getContext2().getString(R.string.error_more_inputs);
            Toast.makeText(getContext2(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The "fr" check selects the rows with fraction spinners. Every other unit gets plain
     * input rows.
     */
    public final void buildInputs(LinearLayout lv, Spinner spinSteps) {

        // Intrinsics.areEqual is null-safe, so a null unit falls through to the plain rows.
        if (Intrinsics.areEqual(getUnit(), "fr")) {
            buildFractionInputs(lv, spinSteps);
        } else {
            buildDefaultInputs(lv, spinSteps);
        }
    }

}
