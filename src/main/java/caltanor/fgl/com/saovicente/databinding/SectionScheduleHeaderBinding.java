/*
 * Binds a header made of a LinearLayout with one TextView, id title, inside it. The two inflate
 * overloads differ only in whether a parent supplies layout params and receives the view.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout section_schedule_header. */
public final class SectionScheduleHeaderBinding {
    public final LinearLayout root;
    public final TextView title;

    public SectionScheduleHeaderBinding(LinearLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SectionScheduleHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SectionScheduleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.section_schedule_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SectionScheduleHeaderBinding bind(View view) {
        // title is the only lookup, so it is the only id whose absence makes bind throw.
        return new SectionScheduleHeaderBinding((LinearLayout) view,
                (TextView) find(view, R.id.title));
    }

    private static View find(View root, int id) {
        // The lookup starts at root and also matches root itself, so an id placed on the
        // LinearLayout would be returned here.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
