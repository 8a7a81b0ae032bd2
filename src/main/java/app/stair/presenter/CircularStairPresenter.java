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

/**
 * Presenter for the circular stair form. It needs four inputs, with no thickness or nosing fields.
 */
public final class CircularStairPresenter extends StairFormPresenter {

    private final Inputs calculator = new Inputs();

    public CircularStairPresenter(StairInputView mView, Context context) {
        super(mView, context);
    }

    private final void addResults(LinearLayout lv) {
        ResultRowsPresenter drawer = new ResultRowsPresenter(getContext2());

        lv.removeAllViews();

        drawer.addRiserHeight(lv);

        AppSettings settings = AppSettings.INSTANCE;

        // Exactly one of tread depth or total run is shown, depending on the setting.
        if ( settings.isFixedLength() ){
            drawer.addTreadDepth(lv);
        } else {
            drawer.addTotalRun(lv);
        }
        drawer.addTopTreadDepth(lv);
        drawer.addRisers1(lv);
        drawer.addTreads1(lv);

        // One circumference row is added per entry in the settings list. An empty list adds none.
        int n = settings.getRiserCircumferences().size();
        for (int i = 0; i < n; i++) {
            drawer.addRiserCircumference(lv, i);
        }

    }

    /**
     * All four values go through Double.parseDouble, so they depend on hasRequiredInputs having
     * found every one non-empty.
     */
    private final void readInputs() {
        calculator.setCenterBase(Double.parseDouble( getViews().getFirstInput().getText().toString() ));
        calculator.setStartBase(Double.parseDouble( getViews().getThirdInput().getText().toString() ));
        calculator.setSpacingBase(Double.parseDouble( getViews().getSecondInput().getText().toString() ));
        calculator.setPhaseBase(Double.parseDouble( getViews().getFifteenthInput().getText().toString() ));
    }

    private final void buildDefaultInputs(LinearLayout lv, Spinner spinSteps, Spinner spinTreadOrRun) {
        lv.removeAllViews();

        // add the input rows to the layout.

        // First, total rise of stair
        FormRowBuilder.addInputRowDefault(getBuilder(), lv, R.string.total_rise, getViews().getFirstInput(), null, 8, null);
        // Number of steps
        getBuilder().addSpinnerInputRow(lv, spinSteps, getViews().getSecondInput(), getResultWriter().getUnitView());
        // top tread inner diameter
        FormRowBuilder.addInputRowDefault(getBuilder(), lv, R.string.top_tread_diameter, getViews().getFifteenthInput(), null, 8, null);
        // Run or depth of treads
        FormRowBuilder.addSpinnerInputRowDefault(getBuilder(), lv, spinTreadOrRun, getViews().getThirdInput(), null, 8, null);

    }

    private final void buildFrenchInputs(LinearLayout lv, Spinner spinSteps, Spinner spinTreadOrRun) {
        lv.removeAllViews();

        // add the input rows to the layout.

        // First, total rise of stair
        FormRowBuilder.addFractionInputRowDefault(getBuilder(), lv, R.string.total_rise, getViews().getFirstInput(), getViews().getFirstSpinner(), null, 16, null);
        // Number of steps
        getBuilder().addSpinnerFractionRow(lv, spinSteps, getViews().getSecondInput(), getViews().getSecondSpinner(), getViews().getFirstTextView());
        // top tread inner diameter
        FormRowBuilder.addFractionInputRowDefault(getBuilder(), lv, R.string.top_tread_diameter, getViews().getFifteenthInput(), getViews().getFourteenthSpinner(), null, 16, null);
        // Run or depth of treads
        FormRowBuilder.addSpinnerFractionRowDefault(getBuilder(), lv, spinTreadOrRun, getViews().getThirdInput(), getViews().getThirdSpinner(), null, 16, null);

        setupSpinner(getViews().getFirstSpinner());
        setupSpinner(getViews().getSecondSpinner());
        setupSpinner(getViews().getFourteenthSpinner());
        setupSpinner(getViews().getThirdSpinner());

    }

    /**
     * Every input on this form is required, including the top tread diameter.
     */
    private final boolean hasRequiredInputs() {

        CharSequence frtext = getViews().getFirstInput().getText();
        if (frtext == null || frtext.length() == 0) {
            return false;
        }

        CharSequence snztext = getViews().getSecondInput().getText();
        if (snztext == null || snztext.length() == 0) {
            return false;
        }

        CharSequence tltext = getViews().getFifteenthInput().getText();
        if (tltext == null || tltext.length() == 0) {
            return false;
        }

        CharSequence trztext = getViews().getThirdInput().getText();
        return (trztext != null) && (trztext.length() != 0);
    }

    @Override
    public void clearInputs(boolean resetSpinners) {

        super.clearInputs(resetSpinners);

        // Index 0 selects the first item of each fraction spinner.
        if (resetSpinners) {
            getViews().getFirstInput().setText(null);
            getViews().getSecondInput().setText(null);
            getViews().getFifteenthInput().setText(null);
            getViews().getThirdInput().setText(null);

            getViews().getFirstSpinner().setSelection(0);
            getViews().getSecondSpinner().setSelection(0);
            getViews().getFourteenthSpinner().setSelection(0);
            getViews().getThirdSpinner().setSelection(0);

        }
    }

    public final void calculate(LinearLayout lv) {
        if( hasRequiredInputs() ) {

            try {
                readInputs();
            } catch (NumberFormatException e) {
                // Text such as a lone "." passes hasRequiredInputs but is no number.
                Toast.makeText(getContext2(), getContext2().getString(R.string.error_more_inputs), Toast.LENGTH_SHORT).show();
                return;
            }

            // RackGear receives calculator only after readInputs has filled it. Result rows are
            // drawn after calculate has run.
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

        if( Intrinsics.areEqual(getLanguage(), "fr") ) {
            buildFrenchInputs(lv, spinSteps, spinTreadOrRun);
        } else {
            buildDefaultInputs(lv, spinSteps, spinTreadOrRun);
        }
    }


}
