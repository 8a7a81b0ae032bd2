/*
 * Builds the U-turn stringer stair screen. onCreate shows the bound layout, applies this stair's
 * title, legend and images through setupViews, then hands the input, floor and result panels to a
 * ThreeFlightStairPresenter. A single SpinnerSet supplies the spinners, and the same third, first
 * and fourth spinner objects go first to buildInputs and then to the length, height-or-steps and
 * tread-or-steps setup calls. Once the floor fields exist, the floors panel is synced with the
 * checkbox, and the listeners then forward checkbox clicks, calculation and clearing to the
 * presenter.
 */
package selradex.classic.com.classicstairscalculator.activity.stairs.views;

import android.os.Bundle;
import android.view.View;

import com.pixiefan.staircalculatorlite.R;

import app.stairs.views.SpinnerSet;
import app.stair.presenter.ThreeFlightStairPresenter;

public final class StairsOnStringer180Activity extends BaseStairsActivity {

    /**
     * Lower and upper flight drawables handed to setupTreadLevelSpinner; the first entry is also
     * the image imgInfo starts with in setupViews.
     */
    private final Integer[] stairImageIds = new Integer[]{R.drawable.u_stair_lower1, R.drawable.u_stair_upper1};

    /**
     * Assigned only in onCreate, and read by every click listener registered there.
     */
    private ThreeFlightStairPresenter presenter;

    @Override
    public void setupViews() {
        // The base setup runs first, so the U-turn title, legend and images set below are the
        // values left on screen.
        super.setupViews();
        getBindView().tvNameTypeStairs.setText(R.string.title_uturn_stair);
        getBindView().imgTopView.setVisibility(View.VISIBLE);

        getBindView().imgInfo.setImageResource(R.drawable.u_stair_lower1);
        getBindView().imgTopView.setImageResource(R.drawable.u_stair_top);
        getBindView().infoSymbols.setText(R.string.stringerStair180Legend);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root of the base class's binding becomes the content view, so the views that
        // setupViews and the presenter change are the ones displayed.
        setContentView(getBindView().getRoot());
        setupViews();

        presenter = new ThreeFlightStairPresenter(this, this);
        SpinnerSet spinners = new SpinnerSet(this);

        if (presenter != null) {
            // These spinner instances are the same objects configured by the length,
            // height-or-steps and tread-or-steps calls below.
            presenter.buildInputs(getBindView().layoutInputsPanel, spinners.getThirdSpinner(), spinners.getFirstSpinner(), spinners.getFourthSpinner());
        }
        if (presenter != null) {
            presenter.buildFloorFields(getBindView().layoutFloorsInputsPanel);
        }
        if (presenter != null) {
            presenter.setupTreadLevelSpinner(getBindView().spinTreadLevel, stairImageIds);
        }
        if (presenter != null) {
            presenter.setupLengthLevelSpinner(spinners.getThirdSpinner());
        }
        if (presenter != null) {
            presenter.setupHeightOrStepsSpinner(spinners.getFirstSpinner());
        }
        if (presenter != null) {
            presenter.setupTreadOrStepsSpinner(spinners.getFourthSpinner(), R.array.tread_or_steps);
        }
        if (presenter != null) {
            // Runs after buildFloorFields so the floors panel starts out matching the checkbox.
            presenter.updateVisibility(getBindView().layoutFloorsInputsPanel, getBindView().checkFloor);
        }

        getBindView().checkFloor.setOnClickListener(view -> {
            if (presenter != null) {
                presenter.onCheckChanged(getBindView().layoutFloorsInputsPanel, getBindView().checkFloor);
            }
        });
        getBindView().btnCalculate.setOnClickListener(view -> {
            // Both level labels and all three result panels are made visible before calculate is
            // given the panels, so they show from the first press onward.
            getBindView().tvUpperLevel.setVisibility(View.VISIBLE);
            getBindView().tvLowerLevel.setVisibility(View.VISIBLE);
            getBindView().layoutResultPanel.setVisibility(View.VISIBLE);
            getBindView().layoutResultPanel2.setVisibility(View.VISIBLE);
            getBindView().layoutResultPanel3.setVisibility(View.VISIBLE);
            if (presenter != null) {
                presenter.calculate(getBindView().layoutResultPanel, getBindView().layoutResultPanel2, getBindView().layoutResultPanel3);
            }
            // The keyboard is hidden after the calculation, with the button as the view passed to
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
