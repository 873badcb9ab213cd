/*
 * Holds direct references to the text inputs of the pic_pay_checkout_activity layout, so callers
 * avoid repeated lookups. Either inflate builds the view tree and hands it to bind, or a caller
 * passes an already inflated tree straight to bind. bind casts the root to ScrollView and resolves
 * each input by id through find, which fails at once when an id is absent.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout pic_pay_checkout_activity. */
public final class PicPayCheckoutActivityBinding {
    public final ScrollView root;
    /**
     * firstNameInput is filled from R.id.nameEditText and documentInput from R.id.cpfEditText. The
     * field names differ from the ids, so renaming an id in the layout means changing bind, not
     * these fields.
     */
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText documentInput;
    public final EditText phoneInput;
    public final EditText emailInput;

    public PicPayCheckoutActivityBinding(ScrollView root,
            EditText firstNameInput,
            EditText lastNameInput,
            EditText documentInput,
            EditText phoneInput,
            EditText emailInput) {
        this.root = root;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.documentInput = documentInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static PicPayCheckoutActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PicPayCheckoutActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag means the inflater uses parent only to build layout params. Attaching is
        // done by hand below, so parent must be non-null when attachToParent is true, or addView
        // throws.
        View view = inflater.inflate(R.layout.pic_pay_checkout_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PicPayCheckoutActivityBinding bind(View view) {
        return new PicPayCheckoutActivityBinding((ScrollView) view,
                (EditText) find(view, R.id.nameEditText),
                (EditText) find(view, R.id.lastNameEditText),
                (EditText) find(view, R.id.cpfEditText),
                (EditText) find(view, R.id.phoneEditText),
                (EditText) find(view, R.id.emailEditText));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
