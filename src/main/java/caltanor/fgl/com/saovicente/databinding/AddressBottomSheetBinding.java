/*
 * Holds typed references to the views of the address_bottom_sheet layout. Either inflate overload
 * builds the tree and hands its root to bind, which finds seven children by ID and keeps them in
 * final fields alongside the root. bind can also be used alone on a tree inflated elsewhere; the
 * root must be a LinearLayout and each listed ID must be present under it.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout address_bottom_sheet. */
public final class AddressBottomSheetBinding {
    /**
     * The root view of the tree, the same object getRoot returns.
     */
    public final LinearLayout root;
    public final ImageView logoImageView;
    public final ImageButton closeButton;
    public final FrameLayout cepEditTextContainer;
    public final EditText editTextCEP;
    public final LinearLayout buttonsLinearLayout;
    public final Button findMarketsButton;
    public final Button drivethruSelect;

    public AddressBottomSheetBinding(LinearLayout root,
            ImageView logoImageView,
            ImageButton closeButton,
            FrameLayout cepEditTextContainer,
            EditText editTextCEP,
            LinearLayout buttonsLinearLayout,
            Button findMarketsButton,
            Button drivethruSelect) {
        this.root = root;
        this.logoImageView = logoImageView;
        this.closeButton = closeButton;
        this.cepEditTextContainer = cepEditTextContainer;
        this.editTextCEP = editTextCEP;
        this.buttonsLinearLayout = buttonsLinearLayout;
        this.findMarketsButton = findMarketsButton;
        this.drivethruSelect = drivethruSelect;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, leaving the root detached and without container layout params.
     */
    public static AddressBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddressBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here since attachment is always false; attaching
        // is done below by addView, so parent cannot be null when attachToParent is true.
        View view = inflater.inflate(R.layout.address_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AddressBottomSheetBinding bind(View view) {
        // Each lookup runs in argument order; the first missing ID throws, and a view whose type
        // does not match its cast throws ClassCastException.
        return new AddressBottomSheetBinding((LinearLayout) view,
                (ImageView) find(view, R.id.logoImageView),
                (ImageButton) find(view, R.id.closeButton),
                (FrameLayout) find(view, R.id.cepEditTextContainer),
                (EditText) find(view, R.id.editTextCEP),
                (LinearLayout) find(view, R.id.buttonsLinearLayout),
                (Button) find(view, R.id.findMarketsButton),
                (Button) find(view, R.id.drivethruSelect));
    }

    /**
     * Search covers root and all its descendants; a null result is reported with the missing ID's
     * resource name.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
