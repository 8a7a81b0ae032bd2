/*
 * Holds typed references to the views of the units dialog layout so callers don't look them up by
 * id. inflate builds R.layout.dialog_units and hands the root to bind. bind finds each required
 * child by id in a fixed order and stops at the first one that is missing. A binding is
 * constructed only when every lookup succeeds, so all its public view fields are non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pixiefan.staircalculatorlite.R;

public final class UnitsDialogBinding {
    /**
     * Exposed through getRoot; bind casts the given root to RelativeLayout, so a root of another
     * type fails with ClassCastException.
     */
    private final RelativeLayout rootView;

    public final ImageButton btnSaveUnits;

    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    public final RadioButton rbtnCentimeter;

    public final RadioButton rbtnInch;

    public final RadioButton rbtnInchFrac;

    public final RadioButton rbtnMillimeter;

    public final RadioGroup rgSetUnits;

    public final Space space1;

    public final TextView textView1;

    public final TextView titleSelectUnits;

    /**
     * Private: instances come only from bind, after every lookup has succeeded.
     */
    private UnitsDialogBinding(RelativeLayout rootView, ImageButton btnSaveUnits,
                               LinearLayout linearLayout1, LinearLayout linearLayout2,
                               RadioButton rbtnCentimeter, RadioButton rbtnInch,
                               RadioButton rbtnInchFrac, RadioButton rbtnMillimeter,
                               RadioGroup rgSetUnits, Space space1,
                               TextView textView1, TextView titleSelectUnits) {
        this.rootView = rootView;
        this.btnSaveUnits = btnSaveUnits;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.rbtnCentimeter = rbtnCentimeter;
        this.rbtnInch = rbtnInch;
        this.rbtnInchFrac = rbtnInchFrac;
        this.rbtnMillimeter = rbtnMillimeter;
        this.rgSetUnits = rgSetUnits;
        this.space1 = space1;
        this.textView1 = textView1;
        this.titleSelectUnits = titleSelectUnits;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static UnitsDialogBinding bind(View rootView) {
        // Holds the id most recently looked up, so that when a lookup fails the exception below
        // names that view.
        int id;
        id = R.id.btnSaveUnits;
        // Each lookup nests inside the previous success; a null at any level skips the rest and
        // falls through to the throw.
        ImageButton btnSaveUnits = ViewBindings.findChildViewById(rootView, id);
        if (btnSaveUnits != null) {
            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 != null) {
                id = R.id.linearLayout2;
                LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
                if (linearLayout2 != null) {
                    id = R.id.rbtnCentimeter;
                    RadioButton rbtnCentimeter = ViewBindings.findChildViewById(rootView, id);
                    if (rbtnCentimeter != null) {
                        id = R.id.rbtnInch;
                        RadioButton rbtnInch = ViewBindings.findChildViewById(rootView, id);
                        if (rbtnInch != null) {
                            id = R.id.rbtnInchFrac;
                            RadioButton rbtnInchFrac = ViewBindings.findChildViewById(rootView, id);
                            if (rbtnInchFrac != null) {
                                id = R.id.rbtnMillimeter;
                                RadioButton rbtnMillimeter = ViewBindings.findChildViewById(rootView, id);
                                if (rbtnMillimeter != null) {
                                    id = R.id.rgSetUnits;
                                    RadioGroup rgSetUnits = ViewBindings.findChildViewById(rootView, id);
                                    if (rgSetUnits != null) {
                                        id = R.id.space1;
                                        Space space1 = ViewBindings.findChildViewById(rootView, id);
                                        if (space1 != null) {
                                            id = R.id.textView1;
                                            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
                                            if (textView1 != null) {
                                                id = R.id.titleSelectUnits;
                                                TextView titleSelectUnits = ViewBindings.findChildViewById(rootView, id);
                                                if (titleSelectUnits != null) {
                                                    return new UnitsDialogBinding(
                                                            (RelativeLayout) rootView, btnSaveUnits,
                                                            linearLayout1, linearLayout2,
                                                            rbtnCentimeter, rbtnInch, rbtnInchFrac, rbtnMillimeter,
                                                            rgSetUnits, space1, textView1, titleSelectUnits);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the last id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    public static UnitsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // Inflated with attachToParent false so parent only supplies layout params, then attached
        // by hand; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_units, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
