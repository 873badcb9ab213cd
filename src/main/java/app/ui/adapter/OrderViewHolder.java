/*
 * Keeps an order row's binding together with three optional order callbacks and an enabled flag.
 * Click listeners such as OrderClickListener read these callbacks when a button in the row is
 * tapped.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.model.Order;

import caltanor.fgl.com.saovicente.databinding.OrderInfoRecyclerviewItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OrderViewHolder extends RecyclerView.ViewHolder {

    public final OrderInfoRecyclerviewItemBinding binding;
    public final Function1<Order, Unit> onPrimaryAction;
    public final Function1<Order, Unit> onSecondaryAction;
    public final Function1<Order, Unit> onTertiaryAction;
    public final boolean isEnabled;

    /**
     * Any callback may be null, and the click listener then ignores that action. The casts narrow
     * wildcard function types so handlers for a supertype of Order are accepted.
     */
    public OrderViewHolder(OrderInfoRecyclerviewItemBinding productsSearchBinding, Function1<? super Order, Unit> primaryAction, Function1<? super Order, Unit> secondaryAction, Function1<? super Order, Unit> tertiaryAction, boolean enabled) {
        super(productsSearchBinding.getRoot());
        this.binding = productsSearchBinding;
        this.onPrimaryAction = (Function1<Order, Unit>) primaryAction;
        this.onSecondaryAction = (Function1<Order, Unit>) secondaryAction;
        this.onTertiaryAction = (Function1<Order, Unit>) tertiaryAction;
        this.isEnabled = enabled;
    }
}
