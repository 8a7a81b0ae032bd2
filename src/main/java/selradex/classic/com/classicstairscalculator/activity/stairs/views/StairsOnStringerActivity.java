/*
 * Builds the straight stringer stair screen around a StraightStairPresenter2. It has two input
 * spinners, a floors panel tied to a checkbox, and one result panel. onCreate shows the bound
 * layout and applies this stair's title, image and legend. It then configures the tread-level
 * spinner, builds the input and floor fields, sets up the height-or-steps and tread-or-run
 * spinners, and syncs the floors panel. The click listeners forward checkbox, calculate and clear
 * actions to the presenter.
 */
package selradex.classic.com.classicstairscalculator.activity.stairs.views;

import android.os.Bundle;
import android.view.View;

import com.pixiefan.staircalculatorlite.R;

import app.stairs.views.SpinnerSet;
import app.stair.presenter.StraightStairPresenter2;

public final class StairsOnStringerActivity extends BaseStairsActivity {


    /**
     * The two drawables the tread-level spinner receives; imgInfo starts on the first of them.
     */
    private final Integer[] stairImageIds = new Integer[]{R.drawable.new_stairs1, R.drawable.new_stairs2};

    private StraightStairPresenter2 presenter;


    @Override
    public void setupViews() {
        // Base setup comes first, so the stringer title, image and legend set next are the ones
        // shown.
        super.setupViews();
        getBindView().tvNameTypeStairs.setText(R.string.title_stringer_stair);
        getBindView().imgInfo.setImageResource(R.drawable.new_stairs1);
        getBindView().infoSymbols.setText(R.string.stringerStairStairLegend);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBindView().getRoot());
        setupViews();

        presenter = new StraightStairPresenter2(this, this);
        SpinnerSet spinners = new SpinnerSet(this);

        if (presenter != null) {
            // Unlike the turning stairs, the tread-level spinner is set up here before
            // buildInputs.
            presenter.setupTreadLevelSpinner(getBindView().spinTreadLevel, stairImageIds);
        }

        if (presenter != null) {
            // Only the first and second spinners are used, and these same objects are configured
            // by the height-or-steps and tread-or-run calls below.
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
            // Called after buildFloorFields so the floors panel opens matching the checkbox.
            presenter.updateVisibility(getBindView().layoutFloorsInputsPanel, getBindView().checkFloor);
        }

        getBindView().checkFloor.setOnClickListener(view -> {
            if (presenter != null) {
                presenter.onCheckChanged(getBindView().layoutFloorsInputsPanel, getBindView().checkFloor);
            }
        });
        getBindView().btnCalculate.setOnClickListener(view -> {
            // Only one result panel exists for a straight flight, and it is made visible before
            // calculate receives it.
            getBindView().layoutResultPanel.setVisibility(View.VISIBLE);
            if (presenter != null) {
                presenter.calculate(getBindView().layoutResultPanel);
            }
            // The keyboard is hidden after calculating, with the calculate button as the view
            // passed in.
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
