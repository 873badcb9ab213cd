/*
 * Binds a header whose whole layout is a single TextView, so bind performs no id lookup at all and
 * only casts the inflated view.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout section_item_header. */
public final class SectionItemHeaderBinding {
    public final TextView root;
    /**
     * The same object as root, because bind passes the one TextView for both fields; either field
     * can be used to set the header text.
     */
    public final TextView textView;

    public SectionItemHeaderBinding(TextView root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    public TextView getRoot() {
        return root;
    }

    public static SectionItemHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent.addView runs only after inflation succeeds, so an inflate failure leaves parent
     * untouched.
     */
    public static SectionItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.section_item_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SectionItemHeaderBinding bind(View view) {
        // If the layout's top element is not a TextView, the first cast throws ClassCastException.
        return new SectionItemHeaderBinding((TextView) view,
                (TextView) view);
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
