/*
 * Drives the circular stair form. buildInputs lays out four input rows, either plain or with
 * fraction spinners depending on the unit. calculate checks those rows, parses them into the
 * shared Inputs object, runs RackGear over it and redraws the result rows. Result rows are drawn
 * only after RackGear.calculate() returns, and which rows appear depends on flags read from
 * AppSettings.INSTANCE. clearInputs extends the base reset by blanking the four fields and their
 * fraction spinners.
 */
package app.stair.presenter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.pixiefan.staircalculatorlite.R;

import app.stairs.views.FormRowBuilder;
import app.stairs.views.ResultRowsPresenter;
import calneria.RackGear;
import kotlin.jvm.internal.Intrinsics;
import input.StairInputView;
import settings.AppSettings;
import settings.Inputs;

public final class CircularStairPresenter extends StairFormPresenter {

    /**
     * Holds the parsed form values and is reused across calculations, so each field keeps its last
     * value until readInputs sets it again.
     */
    private final Inputs calculator = new Inputs();

    public CircularStairPresenter(StairInputView mView, Context context) {
        super(mView, context);
    }

    /**
     * Rebuilds lv from scratch after a calculation; without removeAllViews a second Calculate
     * press would stack a new set of rows under the old one.
     */
    private final void addResults(LinearLayout lv) {
        ResultRowsPresenter drawer = new ResultRowsPresenter(getContext2());

        lv.removeAllViews();

        drawer.addRiserHeight(lv);

        AppSettings settings = AppSettings.INSTANCE;

        // Only one of these two rows appears: tread depth when the fixed-length setting is on,
        // total run otherwise.
        if ( settings.isFixedLength() ){
            drawer.addTreadDepth(lv);
        } else {
            drawer.addTotalRun(lv);
        }
        drawer.addTopTreadDepth(lv);
        drawer.addRisers1(lv);
        drawer.addTreads1(lv);

        // Adds one circumference row per stored entry, passing its index: a list of 3 gives rows
        // for 0, 1 and 2, and an empty list adds none.
        int n = settings.getRiserCircumferences().size();
        for (int i = 0; i < n; i++) {
            drawer.addRiserCircumference(lv, i);
        }

    }

    /**
     * Parses the four required fields in order. Double.parseDouble throws NumberFormatException on
     * empty or non-numeric text, and any fields set before the failing one stay updated in
     * calculator.
     */
    private final void readInputs() {
        calculator.setTotalRise(Double.parseDouble( getViews().getTotalRiseInput().getText().toString() ));
        calculator.setTreadOrRun(Double.parseDouble( getViews().getTreadOrRunInput().getText().toString() ));
        calculator.setSteps(Double.parseDouble( getViews().getStepsInput().getText().toString() ));
        calculator.setTopTreadDiameter(Double.parseDouble( getViews().getTopTreadDiameterInput().getText().toString() ));
    }

    /**
     * Plain layout: clears lv, then adds rise, steps, top tread diameter and tread-or-run rows;
     * the steps row is given the result writer's unit view.
     */
    private final void buildDefaultInputs(LinearLayout lv, Spinner spinSteps, Spinner spinTreadOrRun) {
        lv.removeAllViews();

        // add the input rows to the layout.

        // First, total rise of stair
        FormRowBuilder.addInputRowDefaults(getFormRowBuilder(), lv, R.string.total_rise, getViews().getTotalRiseInput(), null, 8, null);
        // Number of steps
        getFormRowBuilder().addSpinnerInputRow(lv, spinSteps, getViews().getStepsInput(), getResultWriter().getUnitView());
        // top tread inner diameter
        FormRowBuilder.addInputRowDefaults(getFormRowBuilder(), lv, R.string.top_tread_diameter, getViews().getTopTreadDiameterInput(), null, 8, null);
        // Run or depth of treads
        FormRowBuilder.addSpinnerInputRowDefaults(getFormRowBuilder(), lv, spinTreadOrRun, getViews().getTreadOrRunInput(), null, 8, null);

    }

    /**
     * Fraction layout: same four rows in the same order, each paired with its fraction spinner.
     */
    private final void buildFractionInputs(LinearLayout lv, Spinner spinSteps, Spinner spinTreadOrRun) {
        lv.removeAllViews();

        // add the input rows to the layout.

        // First, total rise of stair
        FormRowBuilder.addFractionInputRowDefaults(getFormRowBuilder(), lv, R.string.total_rise, getViews().getTotalRiseInput(), getViews().getTotalRiseFraction(), null, 16, null);
        // Number of steps
        getFormRowBuilder().addSpinnerFractionRow(lv, spinSteps, getViews().getStepsInput(), getViews().getStepsFraction(), getViews().getStepsLabel());
        // top tread inner diameter
        FormRowBuilder.addFractionInputRowDefaults(getFormRowBuilder(), lv, R.string.top_tread_diameter, getViews().getTopTreadDiameterInput(), getViews().getTopTreadDiameterFraction(), null, 16, null);
        // Run or depth of treads
        FormRowBuilder.addSpinnerFractionRowDefaults(getFormRowBuilder(), lv, spinTreadOrRun, getViews().getTreadOrRunInput(), getViews().getTreadOrRunFraction(), null, 16, null);

        // Each of the four fraction spinners added above is prepared here, so any new fraction row
        // needs a matching setupSpinner call.
        setupSpinner(getViews().getTotalRiseFraction());
        setupSpinner(getViews().getStepsFraction());
        setupSpinner(getViews().getTopTreadDiameterFraction());
        setupSpinner(getViews().getTreadOrRunFraction());

    }

    /**
     * Checks only that each required field has some text, returning false at the first empty one;
     * it does not check that the text is a number, so calculate still catches parse failures.
     */
    private final boolean hasRequiredInputs() {

        CharSequence riseText = getViews().getTotalRiseInput().getText();
        if (riseText == null || riseText.length() == 0) {
            return false;
        }

        CharSequence stepsText = getViews().getStepsInput().getText();
        if (stepsText == null || stepsText.length() == 0) {
            return false;
        }

        CharSequence diameterText = getViews().getTopTreadDiameterInput().getText();
        if (diameterText == null || diameterText.length() == 0) {
            return false;
        }

        CharSequence runText = getViews().getTreadOrRunInput().getText();
        return (runText != null) && (runText.length() != 0);
    }

    @Override
    public void clearInputs(boolean resetSpinners) {

        // The base reset always runs first; the fields below are cleared only on a full reset, so
        // with false they keep their text.
        super.clearInputs(resetSpinners);

        if (resetSpinners) {
            getViews().getTotalRiseInput().setText(null);
            getViews().getStepsInput().setText(null);
            getViews().getTopTreadDiameterInput().setText(null);
            getViews().getTreadOrRunInput().setText(null);

            // Index 0 puts each fraction spinner back on its first entry.
            getViews().getTotalRiseFraction().setSelection(0);
            getViews().getStepsFraction().setSelection(0);
            getViews().getTopTreadDiameterFraction().setSelection(0);
            getViews().getTreadOrRunFraction().setSelection(0);

        }
    }

    /**
     * Runs validate, parse, compute, then draw in that order. Both failure paths show the same
     * toast and return before lv is touched, so earlier results stay visible.
     */
    public final void calculate(LinearLayout lv) {
        if( hasRequiredInputs() ) {

            try {
                readInputs();
            } catch (NumberFormatException e) {
                // Text such as a lone "." passes hasRequiredInputs but is no number.
                Toast.makeText(getContext2(), getContext2().getString(R.string.error_more_inputs), Toast.LENGTH_SHORT).show();
                return;
            }

            // A new RackGear is built on each call over the same Inputs object.
            RackGear calc = new RackGear(calculator);
            calc.calculate();

            addResults(lv); // adds the views to the view.

        } else {
            // more inputs required
            String msg = getContext2().getString(R.string.error_more_inputs);
            Toast.makeText(getContext2(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public final void buildInputs(LinearLayout lv, Spinner spinSteps, Spinner spinTreadOrRun) {

        // Intrinsics.areEqual is null-safe, so a null unit selects the plain rows instead of
        // throwing.
        if( Intrinsics.areEqual(getUnit(), "fr") ) {
            buildFractionInputs(lv, spinSteps, spinTreadOrRun);
        } else {
            buildDefaultInputs(lv, spinSteps, spinTreadOrRun);
        }
    }


}
