/*
 * Collects the input fields of the online_payment_activity layout into one object of final
 * EditText references under a ScrollView root. inflate creates the tree and delegates to bind.
 * bind looks up each field through find and passes them positionally to the constructor. Several
 * fields carry names that differ from the ids they are bound from, so the mapping in bind, not the
 * field name, decides which view a field holds.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout online_payment_activity. */
public final class OnlinePaymentActivityBinding {
    /**
     * The scrolling container that the whole layout hangs from; bind casts the bound view itself
     * to ScrollView.
     */
    public final ScrollView root;
    /**
     * Filled from R.id.creditCardNumberEditText, not from an id with the field's own name.
     */
    public final EditText cardNumberEditText;
    public final EditText cardHolderNameEditText;
    /**
     * Filled from R.id.mesCartao; the next two fields likewise come from R.id.anoCartao and
     * R.id.cvcCartao.
     */
    public final EditText cardMonthEditText;
    public final EditText cardYearEditText;
    public final EditText cvvEditText;
    /**
     * Filled from R.id.cardHolderCPFEditText; the email and birth date fields also come from ids
     * prefixed cardHolder.
     */
    public final EditText documentEditText;
    public final EditText emailEditText;
    public final EditText birthDateEditText;
    /**
     * Filled from R.id.cepEditText, and addressInput below from R.id.streetEditText, so searching
     * by field name will not find these ids.
     */
    public final EditText zipCodeInput;
    public final EditText addressInput;
    public final EditText neighborhoodInput;
    public final EditText cityInput;
    public final EditText stateInput;

    /**
     * All thirteen parameters after root are EditText, so the compiler cannot catch two swapped
     * arguments; the order must stay in step with the calls in bind.
     */
    public OnlinePaymentActivityBinding(ScrollView root,
            EditText cardNumberEditText,
            EditText cardHolderNameEditText,
            EditText cardMonthEditText,
            EditText cardYearEditText,
            EditText cvvEditText,
            EditText documentEditText,
            EditText emailEditText,
            EditText birthDateEditText,
            EditText zipCodeInput,
            EditText addressInput,
            EditText neighborhoodInput,
            EditText cityInput,
            EditText stateInput) {
        this.root = root;
        this.cardNumberEditText = cardNumberEditText;
        this.cardHolderNameEditText = cardHolderNameEditText;
        this.cardMonthEditText = cardMonthEditText;
        this.cardYearEditText = cardYearEditText;
        this.cvvEditText = cvvEditText;
        this.documentEditText = documentEditText;
        this.emailEditText = emailEditText;
        this.birthDateEditText = birthDateEditText;
        this.zipCodeInput = zipCodeInput;
        this.addressInput = addressInput;
        this.neighborhoodInput = neighborhoodInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static OnlinePaymentActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnlinePaymentActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent only contributes layout parameters here; the view is attached, if at
        // all, by the explicit addView below.
        View view = inflater.inflate(R.layout.online_payment_activity, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static OnlinePaymentActivityBinding bind(View view) {
        // Each find throws if its id is absent, and the first failure stops the rest of the
        // lookups.
        return new OnlinePaymentActivityBinding((ScrollView) view,
                (EditText) find(view, R.id.creditCardNumberEditText),
                (EditText) find(view, R.id.cardHolderNameEditText),
                (EditText) find(view, R.id.mesCartao),
                (EditText) find(view, R.id.anoCartao),
                (EditText) find(view, R.id.cvcCartao),
                (EditText) find(view, R.id.cardHolderCPFEditText),
                (EditText) find(view, R.id.cardHolderEmailEditText),
                (EditText) find(view, R.id.cardHolderBirthDateEditText),
                (EditText) find(view, R.id.cepEditText),
                (EditText) find(view, R.id.streetEditText),
                (EditText) find(view, R.id.neighborhoodEditText),
                (EditText) find(view, R.id.cityEditText),
                (EditText) find(view, R.id.stateEditText));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The resource name of the id is put in the message so the missing view can be traced
            // in the layout.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
