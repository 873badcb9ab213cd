/*
 * Binds one grid cell: a CardView root and a text view with id scheduleButton inside it. bind
 * looks up only that one child, because the card needs no lookup: it is the root.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout schedule_grid_recycle_item. */
public final class ScheduleGridRecycleItemBinding {
    public final CardView root;
    /**
     * When built by bind this is always the same object as root, so changes made through either
     * field affect the one card.
     */
    public final CardView cardView;
    /**
     * Typed as TextView, so the cast in bind accepts any TextView subclass, including a Button.
     */
    public final TextView scheduleButton;

    public ScheduleGridRecycleItemBinding(CardView root, CardView cardView, TextView scheduleButton) {
        this.root = root;
        this.cardView = cardView;
        this.scheduleButton = scheduleButton;
    }

    public CardView getRoot() {
        return root;
    }

    public static ScheduleGridRecycleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding, not the parent, even when attachToParent is true.
     */
    public static ScheduleGridRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.schedule_grid_recycle_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ScheduleGridRecycleItemBinding bind(View view) {
        return new ScheduleGridRecycleItemBinding((CardView) view,
                (CardView) view,
                (TextView) find(view, R.id.scheduleButton));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
