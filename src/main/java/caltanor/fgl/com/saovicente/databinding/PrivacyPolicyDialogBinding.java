/*
 * Binds the privacy_policy_dialog layout: a LinearLayout root with the policy text in a
 * ScrollView, plus accept and refuse buttons. bind resolves all four children by id in argument
 * order. Because find throws on the first missing id, the exception names only that one, even if
 * several are absent.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout privacy_policy_dialog. */
public final class PrivacyPolicyDialogBinding {
    public final LinearLayout root;
    public final Button acceptButton;
    public final TextView privacyPolicyTextView;
    public final Button refuseButton;
    public final ScrollView scrollView;

    public PrivacyPolicyDialogBinding(LinearLayout root,
            Button acceptButton,
            TextView privacyPolicyTextView,
            Button refuseButton,
            ScrollView scrollView) {
        this.root = root;
        this.acceptButton = acceptButton;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.refuseButton = refuseButton;
        this.scrollView = scrollView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PrivacyPolicyDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrivacyPolicyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching, while parent, when given, still
        // supplies layout params. The manual addView below does the attaching, and it needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.privacy_policy_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PrivacyPolicyDialogBinding bind(View view) {
        // A ClassCastException here means the layout root is no longer a LinearLayout; the cast
        // must follow the root tag of privacy_policy_dialog.
        return new PrivacyPolicyDialogBinding((LinearLayout) view,
                (Button) find(view, R.id.acceptButton),
                (TextView) find(view, R.id.privacyPolicyTextView),
                (Button) find(view, R.id.refuseButton),
                (ScrollView) find(view, R.id.scrollView));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
