/*
 * Binds custom_dialog, a LinearLayout that holds one EditText with the id editDialog. inflate
 * builds the view and bind finds the text field for the constructor. The binding reads and sets no
 * text; callers take editDialog to fill or read the input.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout custom_dialog. */
public final class CustomDialogBinding {
    public final LinearLayout root;
    public final EditText editDialog;

    public CustomDialogBinding(LinearLayout root, EditText editDialog) {
        this.root = root;
        this.editDialog = editDialog;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CustomDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null parent from the short overload leaves the root without LayoutParams, and it is
        // never attached.
        View view = inflater.inflate(R.layout.custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CustomDialogBinding bind(View view) {
        // The editDialog lookup runs before construction, so a layout without that id throws
        // instead of returning a binding with a null field.
        return new CustomDialogBinding((LinearLayout) view,
                (EditText) find(view, R.id.editDialog));
    }

    /**
     * Searches the root and all its descendants, and reports a miss with the id's resource name.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
