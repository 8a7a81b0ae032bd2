/*
 * Builds the L-turn stringer stair screen on the same pattern as the U-turn one. onCreate shows
 * the bound layout, runs setupViews for this stair's title, legend and visible images, and creates
 * a ThreeFlightStairPresenter with the activity in both argument positions. Spinners from one
 * SpinnerSet go to buildInputs and are then configured individually by the same presenter. Floor
 * fields are built before the floors panel is synced with the checkbox. Clicks on the checkbox,
 * calculate and clear-all all go through the presenter, and both pro buttons open the same dialog.
 */
package selradex.classic.com.classicstairscalculator.activity.stairs.views;

import android.os.Bundle;
import android.view.View;

import com.pixiefan.staircalculatorlite.R;

import app.stairs.views.SpinnerSet;
import app.stair.presenter.ThreeFlightStairPresenter;

public final class StairsOnStringer90Activity extends BaseStairsActivity {

    /**
     * Lower and upper L-stair drawables passed to setupTreadLevelSpinner; the first one matches
     * the initial imgInfo image.
     */
    private final Integer[] stairImageIds = new Integer[]{R.drawable.l_stairs_lower1, R.drawable.l_stairs_upper1};

    private ThreeFlightStairPresenter presenter;


    @Override
    public void setupViews() {
        // Calls the base setup before changing the title, visibility and legend, so these
        // screen-specific values override it.
        super.setupViews();
        getBindView().tvNameTypeStairs.setText(R.string.title_lturn_stair);

        getBindView().imgTopView.setVisibility(View.VISIBLE);
        // This screen shows imgSide2 as well as the top view, and it sets no image for imgTopView
        // here, unlike the U-turn screen.
        getBindView().imgSide2.setVisibility(View.VISIBLE);

        getBindView().imgInfo.setImageResource(R.drawable.l_stairs_lower1);
        getBindView().infoSymbols.setText(R.string.stringerStair90Legend);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBindView().getRoot());
        setupViews();

        presenter = new ThreeFlightStairPresenter(this, this);
        // One SpinnerSet provides the third, first and fourth spinners, and each is handed to
        // buildInputs and to its own setup call, so both work on one instance.
        SpinnerSet spinners = new SpinnerSet(this);

        if (presenter != null) {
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
            // Must follow buildFloorFields, or the floors panel would not yet reflect the checkbox.
            presenter.updateVisibility(getBindView().layoutFloorsInputsPanel, getBindView().checkFloor);
        }

        getBindView().checkFloor.setOnClickListener(view -> {
            if (presenter != null) {
                presenter.onCheckChanged(getBindView().layoutFloorsInputsPanel, getBindView().checkFloor);
            }
        });
        getBindView().btnCalculate.setOnClickListener(view -> {
            // The result panels and level labels are shown before the three panels are passed to
            // calculate.
            getBindView().tvUpperLevel.setVisibility(View.VISIBLE);
            getBindView().tvLowerLevel.setVisibility(View.VISIBLE);
            getBindView().layoutResultPanel.setVisibility(View.VISIBLE);
            getBindView().layoutResultPanel2.setVisibility(View.VISIBLE);
            getBindView().layoutResultPanel3.setVisibility(View.VISIBLE);
            if (presenter != null) {
                presenter.calculate(getBindView().layoutResultPanel, getBindView().layoutResultPanel2, getBindView().layoutResultPanel3);
            }
            // Hides the keyboard once the results are computed, using the calculate button as the
            // view handed to hideKeyboard.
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
