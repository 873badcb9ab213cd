/*
 * Gives typed access to the views of one radio option row: a radio button plus title and subtitle
 * text inside a ConstraintLayout. Both inflate overloads build the view tree and pass it to bind.
 * bind looks each child up by id and throws if any is absent, so a binding made through bind never
 * holds a null child.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout radio_option_recycler_item. */
public final class RadioOptionRecyclerItemBinding {
    public final ConstraintLayout root;
    public final AppCompatRadioButton radioButton;
    public final TextView subtitleTextView;
    public final TextView titleTextView;

    public RadioOptionRecyclerItemBinding(ConstraintLayout root,
            AppCompatRadioButton radioButton,
            TextView subtitleTextView,
            TextView titleTextView) {
        this.root = root;
        this.radioButton = radioButton;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RadioOptionRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RadioOptionRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because inflating with it true would return the parent instead
        // of the new row. The parent only supplies layout params, and addView below attaches the
        // row when asked, which needs a non-null parent.
        View view = inflater.inflate(R.layout.radio_option_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RadioOptionRecyclerItemBinding bind(View view) {
        return new RadioOptionRecyclerItemBinding((ConstraintLayout) view,
                (AppCompatRadioButton) find(view, R.id.radioButton),
                (TextView) find(view, R.id.subtitleTextView),
                (TextView) find(view, R.id.titleTextView));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
