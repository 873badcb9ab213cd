/*
 * Binds login_crm_activity: a ScrollView root whose children include two EditTexts, a Button and
 * several TextViews and LinearLayouts. bind resolves nine children by id and passes them
 * positionally to a ten-argument constructor. Parameters of the same type sit next to each other,
 * so the order in bind and in the constructor must stay in step with the field assignments.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout login_crm_activity. */
public final class LoginCrmActivityBinding {
    public final ScrollView root;
    public final LinearLayout contentLayout;
    public final TextView titleTextView;
    /**
     * Bound from the id cpfEditText, not cpfInput. Renaming the field does not change which view
     * is looked up.
     */
    public final EditText cpfInput;
    /**
     * Bound from the id loginEditText. The field name and the layout id differ, so lookups must
     * use the id as written in bind.
     */
    public final EditText loginInput;
    public final Button loginButton;
    public final LinearLayout termsLayout;
    public final TextView clubRulesTextView;
    public final TextView privacyPolicyTextView;
    public final TextView useTermsTextView;

    /**
     * Parameter order is root, contentLayout, titleTextView, cpfInput, loginInput, loginButton,
     * termsLayout and then the three TextViews. Since titleTextView and the last three share a
     * type, as do the two LinearLayouts, a swap would compile and silently bind the wrong views.
     */
    public LoginCrmActivityBinding(ScrollView root, LinearLayout contentLayout, TextView titleTextView, EditText cpfInput,
            EditText loginInput, Button loginButton, LinearLayout termsLayout, TextView clubRulesTextView,
            TextView privacyPolicyTextView, TextView useTermsTextView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleTextView = titleTextView;
        this.cpfInput = cpfInput;
        this.loginInput = loginInput;
        this.loginButton = loginButton;
        this.termsLayout = termsLayout;
        this.clubRulesTextView = clubRulesTextView;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.useTermsTextView = useTermsTextView;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static LoginCrmActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater does not attach. If attachToParent is true, the view is added with addView
     * afterwards, which requires a non-null parent.
     */
    public static LoginCrmActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.login_crm_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LoginCrmActivityBinding bind(View view) {
        // Lookups run left to right, so if termsLayout is absent, every view before it is found
        // and then the NullPointerException names termsLayout. The root must be a ScrollView or
        // the cast fails before any lookup.
        return new LoginCrmActivityBinding((ScrollView) view,
                (LinearLayout) find(view, R.id.contentLayout),
                (TextView) find(view, R.id.titleTextView),
                (EditText) find(view, R.id.cpfEditText),
                (EditText) find(view, R.id.loginEditText),
                (Button) find(view, R.id.loginButton),
                (LinearLayout) find(view, R.id.termsLayout),
                (TextView) find(view, R.id.clubRulesTextView),
                (TextView) find(view, R.id.privacyPolicyTextView),
                (TextView) find(view, R.id.useTermsTextView));
    }

    /**
     * Searches root and its descendants. A missing id throws NullPointerException carrying the
     * id's resource name.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
