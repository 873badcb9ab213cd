/*
 * Zero-argument action that calls OrderEditingCheckoutActivity.finishEditing with the activity
 * captured at construction and returns Unit. It keeps that activity reference for as long as the
 * action object lives.
 */
package app.callbacks2;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderEditingCheckoutRunner extends Lambda implements Function0 {
    public final OrderEditingCheckoutActivity activity;

    public OrderEditingCheckoutRunner(OrderEditingCheckoutActivity orderEditingCheckoutActivity) {
        super(0);
        this.activity = orderEditingCheckoutActivity;
    }

    @Override
    public Object invoke() {
        OrderEditingCheckoutActivity.finishEditing(this.activity);
        return Unit.INSTANCE;
    }
}
