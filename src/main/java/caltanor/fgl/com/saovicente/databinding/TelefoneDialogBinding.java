/*
 * Binds a layout of two EditText fields, editArea and editNumber, inside a LinearLayout. It only
 * locates them and reads or writes nothing in them.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout telefone_dialog. */
public final class TelefoneDialogBinding {
    public final LinearLayout root;
    /**
     * editArea and editNumber share a type, so swapping their constructor arguments still compiles
     * but ties each field to the other's view. bind passes them in field order.
     */
    public final EditText editArea;
    public final EditText editNumber;

    public TelefoneDialogBinding(LinearLayout root, EditText editArea, EditText editNumber) {
        this.root = root;
        this.editArea = editArea;
        this.editNumber = editNumber;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static TelefoneDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, or addView throws NullPointerException
     * after the layout has already been inflated.
     */
    public static TelefoneDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.telefone_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TelefoneDialogBinding bind(View view) {
        return new TelefoneDialogBinding((LinearLayout) view,
                (EditText) find(view, R.id.editArea),
                (EditText) find(view, R.id.editNumber));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
