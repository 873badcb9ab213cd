/*
 * Binds custom_edit_oneline_cap, a LinearLayout holding one EditText. It uses the same editDialog
 * id as the custom_dialog binding, but each lookup runs under its own inflated root, so the two
 * bindings never share a view. inflate passes the new view to bind, which finds the field for the
 * constructor.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout custom_edit_oneline_cap. */
public final class CustomEditOnelineCapBinding {
    public final LinearLayout root;
    public final EditText editDialog;

    public CustomEditOnelineCapBinding(LinearLayout root, EditText editDialog) {
        this.root = root;
        this.editDialog = editDialog;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CustomEditOnelineCapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomEditOnelineCapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the LayoutParams; it is added to only when attachToParent is
        // true, which then needs it non-null.
        View view = inflater.inflate(R.layout.custom_edit_oneline_cap, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CustomEditOnelineCapBinding bind(View view) {
        // The LinearLayout cast needs that exact root type, and the lookup needs the editDialog id
        // under it; either failure throws before a binding exists.
        return new CustomEditOnelineCapBinding((LinearLayout) view,
                (EditText) find(view, R.id.editDialog));
    }

    /**
     * Throws with the resource name when the id is not found under root.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
