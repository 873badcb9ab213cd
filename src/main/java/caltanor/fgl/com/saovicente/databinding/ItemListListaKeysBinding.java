/*
 * Binds item_list_lista_keys: a LinearLayout root holding an ImageButton and a name TextView.
 * Inflation goes through bind, which resolves both children by id and stores them in final fields
 * via the public constructor.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout item_list_lista_keys. */
public final class ItemListListaKeysBinding {
    public final LinearLayout root;
    public final ImageButton deleteButton;
    public final TextView listNameTextView;

    public ItemListListaKeysBinding(LinearLayout root, ImageButton deleteButton, TextView listNameTextView) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.listNameTextView = listNameTextView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemListListaKeysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is asked not to attach, so parent only lends layout params. When the flag is
     * true, addView does the attaching afterwards, and a null parent then fails.
     */
    public static ItemListListaKeysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_list_lista_keys, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemListListaKeysBinding bind(View view) {
        // deleteButton is looked up before listNameTextView, and it must be an ImageButton or the
        // cast throws ClassCastException.
        return new ItemListListaKeysBinding((LinearLayout) view,
                (ImageButton) find(view, R.id.deleteButton),
                (TextView) find(view, R.id.listNameTextView));
    }

    /**
     * Throws NullPointerException naming the missing id's resource; otherwise it returns the first
     * view found under root with that id.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
