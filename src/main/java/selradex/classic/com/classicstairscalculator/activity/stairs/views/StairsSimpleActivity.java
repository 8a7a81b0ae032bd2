/*
 * Sets up the simple concrete stair screen. onCreate shows the bound layout, applies the title,
 * image and legend, and creates the presenter with the activity in both argument positions. It
 * then gives the presenter the tread-level spinner, builds the inputs from the first and second
 * spinners plus the floor fields, configures those two spinners, and finally syncs the floors
 * panel before any clicks are handled. Calculate shows and fills one result panel, clear-all
 * resets the inputs, and both pro buttons open the same dialog.
 */
package selradex.classic.com.classicstairscalculator.activity.stairs.views;

import android.os.Bundle;
import android.view.View;

import com.pixiefan.staircalculatorlite.R;

import app.stairs.views.SpinnerSet;
import app.stair.presenter.StraightStairPresenter2;

/**
 * Simple concrete stair. StraightStairPresenter2 drives it, with floor inputs toggled by the
 * checkbox.
 */
public final class StairsSimpleActivity extends BaseStairsActivity {

    /**
     * Concrete stair drawables for the tread-level spinner; imgInfo starts on a separate
     * concrete_stair drawable rather than one of these.
     */
    private final Integer[] stairImageIds = new Integer[]{R.drawable.concrete_stair1, R.drawable.concrete_stair2};

    private StraightStairPresenter2 presenter;

    @Override
    public void setupViews() {
        // The base setup runs before the title, image and legend are set, so these values are the
        // ones that stay.
        super.setupViews();
        getBindView().tvNameTypeStairs.setText(R.string.title_simple_stair);
        getBindView().imgInfo.setImageResource(R.drawable.concrete_stair);
        getBindView().infoSymbols.setText(R.string.concreteStairLegend);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBindView().getRoot());
        setupViews();

        presenter = new StraightStairPresenter2(this, this);
        SpinnerSet spinners = new SpinnerSet(this);

        if (presenter != null) {
            // The tread-level spinner is configured before the input panel is built, in the same
            // order as the straight stringer screen.
            presenter.setupTreadLevelSpinner(getBindView().spinTreadLevel, stairImageIds);
        }

        if (presenter != null) {
            // These spinner objects are the same ones later configured as the height-or-steps and
            // tread-or-run selectors.
            presenter.buildInputs(getBindView().layoutInputsPanel, spinners.getFirstSpinner(), spinners.getSecondSpinner());
        }
        if (presenter != null) {
            presenter.buildFloorFields(getBindView().layoutFloorsInputsPanel);
        }
        if (presenter != null) {
            presenter.setupHeightOrStepsSpinner(spinners.getFirstSpinner());
        }
        if (presenter != null) {
            presenter.setupTreadOrRunSpinner(spinners.getSecondSpinner());
        }
        if (presenter != null) {
            // After buildFloorFields, this syncs the floors panel with the checkbox's starting state.
            presenter.updateVisibility(getBindView().layoutFloorsInputsPanel, getBindView().checkFloor);
        }

        getBindView().checkFloor.setOnClickListener(view -> {
            if (presenter != null) {
                presenter.onCheckChanged(getBindView().layoutFloorsInputsPanel, getBindView().checkFloor);
            }
        });
        getBindView().btnCalculate.setOnClickListener(view -> {
            // The result panel is made visible first, so calculate's output shows on the first
            // press.
            getBindView().layoutResultPanel.setVisibility(View.VISIBLE);
            if (presenter != null) {
                presenter.calculate(getBindView().layoutResultPanel);
            }
            // The keyboard is hidden last, with the calculate button as the view given to
            // hideKeyboard.
            hideKeyboard(getBindView().btnCalculate);
        });
        getBindView().btnClearAll.setOnClickListener(view -> {
            if (presenter != null) {
                presenter.clearInputs(true);
            }
        });
        getBindView().btnProAds.setOnClickListener(view -> showProDialog());
        getBindView().btnProAdsOne.setOnClickListener(view -> showProDialog());
    }
}
