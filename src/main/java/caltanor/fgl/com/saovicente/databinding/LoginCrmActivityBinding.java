package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout login_crm_activity. */
public final class LoginCrmActivityBinding {
    public final ScrollView root;
    public final EditText cpfInput;
    public final EditText loginInput;

    public LoginCrmActivityBinding(ScrollView root, EditText cpfInput, EditText loginInput) {
        this.root = root;
        this.cpfInput = cpfInput;
        this.loginInput = loginInput;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static LoginCrmActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginCrmActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.login_crm_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LoginCrmActivityBinding bind(View view) {
        return new LoginCrmActivityBinding((ScrollView) view,
                (EditText) find(view, R.id.cpfEditText),
                (EditText) find(view, R.id.loginEditText));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
