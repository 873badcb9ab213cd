/*
 * Schedule grid view holder that builds its own ScheduleGridRecycleItemBinding from a card root.
 * It keeps a callback for clicks on an operating time.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.model.OperatingTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import caltanor.fgl.com.saovicente.R;

import caltanor.fgl.com.saovicente.databinding.ScheduleGridRecycleItemBinding;
public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final View rootView;
    public final Function1<OperatingTime,Unit> onScheduleClick;
    public ScheduleGridRecycleItemBinding binding;

    public ScheduleViewHolder(View view, Function1<? super OperatingTime,Unit> onScheduleClick) {
        super(view);
        this.rootView = view;
        this.onScheduleClick = (Function1<OperatingTime,Unit>) onScheduleClick;
        // The view passed in must be a CardView or this cast throws. The same card goes to the
        // binding as both of its first two arguments.
        CardView cardView = (CardView) view;
        TextView title = (TextView) ViewBindings.findChildViewById(this.rootView, R.id.scheduleButton);
        // Without a scheduleButton child, the constructor throws a NullPointerException that names
        // the missing resource, so no holder is built without that text view.
        if (title == null) {
            String missingId = this.rootView.getResources().getResourceName(R.id.scheduleButton);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        this.binding = new ScheduleGridRecycleItemBinding((CardView) cardView, (CardView) cardView, title);
    }
}
