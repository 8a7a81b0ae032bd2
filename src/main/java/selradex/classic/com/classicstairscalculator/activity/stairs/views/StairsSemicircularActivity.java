/*
 * Builds the semicircular stair screen around a CircularStairPresenter. setupViews hides the
 * tread-floor layout, the drawing canvas and the floor checkbox. onCreate therefore builds no
 * floor fields and registers no checkbox listener, and it only passes two spinners to the
 * presenter. Calculation fills a single result panel, and clear-all and the pro buttons behave as
 * on the other stair screens.
 */
package selradex.classic.com.classicstairscalculator.activity.stairs.views;

import android.os.Bundle;
import android.view.View;

import com.pixiefan.staircalculatorlite.R;

import app.stairs.views.SpinnerSet;
import app.stair.presenter.CircularStairPresenter;

public final class StairsSemicircularActivity extends BaseStairsActivity {

    private CircularStairPresenter presenter;

    @Override
    public void setupViews() {
        super.setupViews();
        getBindView().tvNameTypeStairs.setText(R.string.title_semicircular_stair);
        // These three views are hidden because this screen sets up no tread-level spinner, floor
        // fields or checkbox handling in onCreate.
        getBindView().layoutTreadFloor.setVisibility(View.GONE);
        getBindView().layoutCanvasDraw.setVisibility(View.GONE);
        getBindView().checkFloor.setVisibility(View.GONE);

        getBindView().imgInfo.setImageResource(R.drawable.cerc_stairs);
        getBindView().infoSymbols.setText(R.string.concreteStairSemiLegend);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBindView().getRoot());
        setupViews();

        presenter = new CircularStairPresenter(this, this);
        SpinnerSet spinners = new SpinnerSet(this);

        if (presenter != null) {
            // The first and second spinners go into the inputs panel and are then configured as
            // the height-or-steps and tread-or-run selectors.
            presenter.buildInputs(getBindView().layoutInputsPanel, spinners.getFirstSpinner(), spinners.getSecondSpinner());
        }
        if (presenter != null) {
            presenter.setupHeightOrStepsSpinner(spinners.getFirstSpinner());
        }
        if (presenter != null) {
            presenter.setupTreadOrRunSpinner(spinners.getSecondSpinner());
        }

        getBindView().btnCalculate.setOnClickListener(view -> {
            // The single result panel is shown before calculate writes into it.
            getBindView().layoutResultPanel.setVisibility(View.VISIBLE);
            if (presenter != null) {
                presenter.calculate(getBindView().layoutResultPanel);
            }
            // Hides the keyboard after the calculation, passing the calculate button as the view.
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
