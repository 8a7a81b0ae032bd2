/*
 * Shows a dialog that lists the paid features and lets the user ask to buy them or close it.
 * onAttach takes the hosting context as a ProFeaturesListener. onCreateView inflates the layout,
 * stores the binding and fills the feature list. The buy button reports back through the listener
 * before dismissing. The binding field must be set before populateFeatures runs, since that method
 * throws when it is null.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.pixiefan.staircalculatorlite.R;

import databinding.DialogProVersionBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.FeatureListBuilder;

public final class ProFeaturesDialogFragment extends DialogFragment {

    private DialogProVersionBinding binding;
    /**
     * Set from the host context in onAttach; null until then.
     */
    private ProFeaturesListener listener;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) window.setBackgroundDrawableResource(R.drawable.bg_transparent_corners);
        }

    }

    private final void populateFeatures() {
        DialogProVersionBinding binding = this.binding;
        // throwUninitializedPropertyAccessException throws, so execution continues only with a
        // non-null binding.
        if (binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("bindView");
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "bindView.root.context");
        FeatureListBuilder builder = new FeatureListBuilder(context);
        binding = this.binding;
        if (binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("bindView");
        LinearLayout pointList = binding.layoutFeatures;
        Intrinsics.checkNotNullExpressionValue(pointList, "bindView.layoutFeatures");
        // Cleared first so that a repeated call doesn't append a second copy of the list.
        pointList.removeAllViews();

        // Rows are added in the order written here, one string resource per feature.
        builder.addFeature(pointList, R.string.pro_ad_free);
        builder.addFeature(pointList, R.string.pro_winder_stair);
        builder.addFeature(pointList, R.string.pro_zigzag_stair);
        builder.addFeature(pointList, R.string.pro_intermediate_stair);
        builder.addFeature(pointList, R.string.pro_save_pdf);
        builder.addFeature(pointList, R.string.pro_email_pdf);
        builder.addFeature(pointList, R.string.pro_stair_direction);
        builder.addFeature(pointList, R.string.pro_stringer_width);
        builder.addFeature(pointList, R.string.pro_much_more);

    }

    private static final void onPurchaseClick(ProFeaturesDialogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ProFeaturesListener listener = this$0.listener;
        // Throws NullPointerException if no listener was set in onAttach.
        Intrinsics.checkNotNull(listener);
        // The host is notified first, and only then is the dialog dismissed.
        listener.onPurchaseRequested(true);
        this$0.dismiss();
    }

    private static final void onLaterClick(ProFeaturesDialogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        try {
            // The hosting context must implement ProFeaturesListener; otherwise attaching fails
            // with a ClassCastException whose message includes the context and the original error.
            this.listener = (ProFeaturesDialogFragment.ProFeaturesListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " in dialog " + e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with container supplying layout params only, without attaching.
        DialogProVersionBinding binding = DialogProVersionBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        this.binding = binding;
        // Must come after the field is set, because populateFeatures reads this.binding.
        this.populateFeatures();

        binding = this.binding;
        if (binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("bindView");

        binding.btnGoPro.setOnClickListener((view) -> onPurchaseClick(this, view));

        binding = this.binding;
        if (binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("bindView");
        binding.btnClosePro.setOnClickListener((view) -> onLaterClick(this, view));

        binding = this.binding;
        if (binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("bindView");
        return binding.getRoot();
    }

    public interface ProFeaturesListener {
        void onPurchaseRequested(boolean buying);
    }
}
