/*
 * Binds locker_qr_code_dialog: a ConstraintLayout root holding four TextViews and an ImageView.
 * inflate builds the tree, and bind resolves the five children by id and passes them positionally
 * to the constructor, whose order must match the field assignments. Fields are final and set once,
 * so one binding always refers to one inflated tree.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout locker_qr_code_dialog. */
public final class LockerQrCodeDialogBinding {
    public final ConstraintLayout root;
    public final TextView lockerTokenHintTextView;
    public final TextView lockerTokenTextView;
    public final TextView qrcodeHintTextView;
    public final ImageView qrcodeImageView;
    public final TextView titleTextView;

    /**
     * Four parameters are TextViews. Swapping two of them in this signature or in bind would still
     * compile but wire the wrong view to the wrong field.
     */
    public LockerQrCodeDialogBinding(ConstraintLayout root,
            TextView lockerTokenHintTextView,
            TextView lockerTokenTextView,
            TextView qrcodeHintTextView,
            ImageView qrcodeImageView,
            TextView titleTextView) {
        this.root = root;
        this.lockerTokenHintTextView = lockerTokenHintTextView;
        this.lockerTokenTextView = lockerTokenTextView;
        this.qrcodeHintTextView = qrcodeHintTextView;
        this.qrcodeImageView = qrcodeImageView;
        this.titleTextView = titleTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LockerQrCodeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then appends to parent only when attachToParent is true. That
     * case needs a non-null parent. With the one-argument overload, the root gets no
     * parent-derived layout params.
     */
    public static LockerQrCodeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.locker_qr_code_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LockerQrCodeDialogBinding bind(View view) {
        // Lookups follow argument order, from lockerTokenHintTextView through titleTextView. For
        // example, a missing qrcodeImageView is reported only after the three TextViews before it
        // were found. The root must be a ConstraintLayout.
        return new LockerQrCodeDialogBinding((ConstraintLayout) view,
                (TextView) find(view, R.id.lockerTokenHintTextView),
                (TextView) find(view, R.id.lockerTokenTextView),
                (TextView) find(view, R.id.qrcodeHintTextView),
                (ImageView) find(view, R.id.qrcodeImageView),
                (TextView) find(view, R.id.titleTextView));
    }

    /**
     * Returns the view with that id from root or below, or throws NullPointerException whose
     * message holds the id's resource name.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
