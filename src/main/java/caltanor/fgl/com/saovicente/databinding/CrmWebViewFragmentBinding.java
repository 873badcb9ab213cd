/*
 * Binds crm_web_view_fragment, whose whole layout is a single WebView. bind does no child lookups
 * and only casts the inflated root, so the layout must have a WebView at its top. The binding
 * holds that one reference and nothing else.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout crm_web_view_fragment. */
public final class CrmWebViewFragmentBinding {
    public final WebView root;

    public CrmWebViewFragmentBinding(WebView root) {
        this.root = root;
    }

    public WebView getRoot() {
        return root;
    }

    public static CrmWebViewFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CrmWebViewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives the WebView its LayoutParams type; the view is added only when
        // attachToParent is true, and that needs a non-null parent.
        View view = inflater.inflate(R.layout.crm_web_view_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CrmWebViewFragmentBinding bind(View view) {
        // A root that is not a WebView fails here with ClassCastException.
        return new CrmWebViewFragmentBinding((WebView) view);
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
