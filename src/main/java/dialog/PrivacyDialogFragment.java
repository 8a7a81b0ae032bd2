/*
 * Shows the about dialog: the OK button dismisses it, and tapping the policy text starts an
 * ACTION_VIEW intent for a web address. Clicks are routed through static helpers that take the
 * fragment explicitly, and the window background is replaced once the view exists.
 */
package dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.pixiefan.staircalculatorlite.R;

import databinding.DialogAboutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDialogFragment extends DialogFragment {

    private static final void onCloseClick(PrivacyDialogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * startActivity throws ActivityNotFoundException if no installed app handles the VIEW intent.
     */
    private static final void onPrivacyPolicyClick(PrivacyDialogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity((new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/privacy-policy"))));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // getDialog is null when the fragment isn't shown as a dialog, and the window can be null
        // too, so both are checked before styling.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) window.setBackgroundDrawableResource(R.drawable.bg_transparent_corners);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflates with the fragment's own layout inflater and no parent, leaving the inflater and
        // container arguments unused.
        DialogAboutBinding binding = DialogAboutBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");

        binding.btnOk.setOnClickListener(view -> onCloseClick(this, view));
        binding.tvPolicy.setOnClickListener(view -> onPrivacyPolicyClick(this, view));

        return binding.getRoot();
    }
}
