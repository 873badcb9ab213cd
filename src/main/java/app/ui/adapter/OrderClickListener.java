/*
 * Routes a tap on an order row to one of three callbacks held by an OrderViewHolder, passing the
 * order the listener was built with. The callback is read from the holder at click time, and a
 * null callback makes the tap do nothing.
 */
package app.ui.adapter;

import android.view.View;

import com.caltanor.core.orders.model.Order;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OrderClickListener implements View.OnClickListener {
    // 0 runs the primary action, 1 the secondary one and any other value the tertiary one.
    public final int kind;
    public final OrderViewHolder holder;
    public final Order order;

    /**
     * The holder and the order are fixed per listener, so a recycled row needs a new listener to
     * act on a different order.
     */
    public OrderClickListener(OrderViewHolder orderViewHolder, Order order, int kind) {
        this.kind = kind;
        this.holder = orderViewHolder;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                OrderViewHolder viewHolder = this.holder;
                Order clickedOrder = this.order;
                // The not-null checks on holder and order throw before any callback runs if either
                // was built as null.
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(clickedOrder, "$order");
                Function1<Order, Unit> onPrimaryAction = viewHolder.onPrimaryAction;
                // Callbacks are optional on the holder, and the same null check guards each
                // branch.
                if (onPrimaryAction != null) {
                    onPrimaryAction.invoke(clickedOrder);
                }
                return;
            }
            case 1: {
                OrderViewHolder viewHolder = this.holder;
                Order clickedOrder = this.order;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(clickedOrder, "$order");
                Function1<Order, Unit> onSecondaryAction = viewHolder.onSecondaryAction;
                if (onSecondaryAction != null) {
                    onSecondaryAction.invoke(clickedOrder);
                }
                return;
            }
            default: {
                OrderViewHolder viewHolder = this.holder;
                Order clickedOrder = this.order;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(clickedOrder, "$order");
                Function1<Order, Unit> onTertiaryAction = viewHolder.onTertiaryAction;
                if (onTertiaryAction != null) {
                    onTertiaryAction.invoke(clickedOrder);
                }
                return;
            }
        }
    }
}
