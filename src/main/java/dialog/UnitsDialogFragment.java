/*
 * Lets the user pick a measuring unit from four radio buttons, each matched to a short code: "in",
 * "fr", "cm" or "mm". When the view is created, the stored unit is read through StringResources
 * and the matching button is checked. Saving turns the checked button back into its code and
 * stores it. It then hands the stored value to the host's UnitsListener, updates DecimalFormats
 * and dismisses. onAttach takes the host context as the listener before the view exists.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.pixiefan.staircalculatorlite.R;

import databinding.UnitsDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import network.DecimalFormats;
import resources.StringResources;

public final class UnitsDialogFragment extends DialogFragment {

    private UnitsDialogBinding binding;
    /**
     * Host context cast in onAttach; onSaveClick requires it to be non-null.
     */
    private UnitsDialogFragment.UnitsListener listener;

    /**
     * Sets each button from an equality test, so only the matching one is checked; a null or
     * unknown code leaves all four unchecked.
     */
    private void setSelectedUnit(String newUnit) {

        if (this.binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("bindView");
        this.binding.rbtnInch.setChecked(Intrinsics.areEqual(newUnit, "in"));
        if (this.binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("bindView");
        this.binding.rbtnInchFrac.setChecked(Intrinsics.areEqual(newUnit, "fr"));
        if (this.binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("bindView");
        this.binding.rbtnCentimeter.setChecked(Intrinsics.areEqual(newUnit, "cm"));
        if (this.binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("bindView");
        this.binding.rbtnMillimeter.setChecked(Intrinsics.areEqual(newUnit, "mm"));
    }

    private static final void onSaveClick(UnitsDialogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Read before anything is saved, so it reflects the buttons as the user left them.
        String selectedUnit = this$0.getSelectedUnit();

        if (this$0.binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("bindView");
        // The chosen code is stored through a new StringResources built on the view's context.
        Context context = this$0.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "bindView.root.context");
        (new StringResources(context)).saveUnit(selectedUnit);

        if (this$0.binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("bindView");
        context = this$0.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "bindView.root.context");

        // The listener receives what getUnit returns, not the raw radio selection.
        String newSelectedUnit = (new StringResources(context)).getUnit();

        UnitsListener listener = this$0.listener;
        // Throws NullPointerException if onAttach never set a listener.
        Intrinsics.checkNotNull(listener);
        listener.onUnitsSaved(newSelectedUnit);

        if (this$0.binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("bindView");
        context = this$0.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "bindView.root.context");
        // Runs after the save and the listener call; it reads the unit through
        // DecimalFormats.getUnit and sets it as the current one.
        DecimalFormats.setUnit(DecimalFormats.getUnit(context));
        this$0.dismiss();
    }

    /**
     * Buttons are tested in the order in, fr, cm, mm and the first checked one wins; e.g. with
     * only rbtnCentimeter checked the result is "cm". With none checked an empty string is
     * returned, and onSaveClick stores it unchanged.
     */
    private String getSelectedUnit() {

        if (this.binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("bindView");
        String selectedUnit;
        if (true == this.binding.rbtnInch.isChecked()) {
            selectedUnit = "in";
        } else {

            if (this.binding == null)
                Intrinsics.throwUninitializedPropertyAccessException("bindView");
            if (true == this.binding.rbtnInchFrac.isChecked()) {
                selectedUnit = "fr";
            } else {

                if (this.binding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("bindView");
                if (true == this.binding.rbtnCentimeter.isChecked()) {
                    selectedUnit = "cm";
                } else {

                    if (this.binding == null)
                        Intrinsics.throwUninitializedPropertyAccessException("bindView");
                    if (true == this.binding.rbtnMillimeter.isChecked()) {
                        selectedUnit = "mm";
                    } else {
                        selectedUnit = "";
                    }
                }
            }
        }

        return selectedUnit;
    }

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

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        try {
            // The host must implement UnitsListener; the rethrown exception's message includes the
            // context.
            this.listener = (UnitsListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " in dialog unitMeasure" + e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);

        UnitsDialogBinding binding = UnitsDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        this.binding = binding;
        if (this.binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("bindView");
        Context context = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "bindView.root.context");

        // The stored unit decides which button starts checked.
        String selectedUnit = new StringResources(context).getUnit();

        setSelectedUnit(selectedUnit);

        if (this.binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("bindView");

        // Uses the local binding, the same object just assigned to the field.
        binding.btnSaveUnits.setOnClickListener((view) -> onSaveClick(this, view));

        if (this.binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("bindView");

        return binding.getRoot();
    }

    public interface UnitsListener {
        void onUnitsSaved(String units);
    }
}
