/*
 * Holds the root and the single EditText of the alert_edit_number layout. Inflating builds the
 * tree and passes its root to bind, which finds the editNumberView child once and keeps it.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout alert_edit_number. */
public final class AlertEditNumberBinding {
    public final LinearLayout root;
    public final EditText editNumberView;

    public AlertEditNumberBinding(LinearLayout root, EditText editNumberView) {
        this.root = root;
        this.editNumberView = editNumberView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static AlertEditNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlertEditNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; when attachToParent is true the view is added
        // below, so parent must be non-null.
        View view = inflater.inflate(R.layout.alert_edit_number, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AlertEditNumberBinding bind(View view) {
        return new AlertEditNumberBinding((LinearLayout) view,
                (EditText) find(view, R.id.editNumberView));
    }

    /**
     * A missing child becomes a NullPointerException naming its ID resource.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
