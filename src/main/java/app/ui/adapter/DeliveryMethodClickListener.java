/*
 * Handles taps on a delivery method row in one of two modes fixed at construction. In selection
 * mode, the method and the holder's dialog are handed to the holder's callback. If the method is
 * marked unavailable, a message toast is shown instead and replaces the one held in the shared
 * ToastHolder. The other mode opens a ConfirmDialog for the method id and the holder's market id.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.caltanor.core.model.DeliveryMethod;

import app.callbacks.ToastHolder;
import app.delivery.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryMethodClickListener implements View.OnClickListener {
    // 0 selects the delivery method, 1 opens its dialog.
    public final int kind;
    public final DeliveryMethod deliveryMethod;
    public final DeliveryMethodViewHolder holder;


    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            DeliveryMethodViewHolder viewHolder = this.holder;
            DeliveryMethod deliveryMethod = this.deliveryMethod;
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            Intrinsics.checkNotNullParameter(deliveryMethod, "$deliveryMethod");
            Context context = viewHolder.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
            int id = deliveryMethod.getId();
            String marketId = viewHolder.marketId;
            new ConfirmDialog(context, id, marketId).show();
            return;
        }
        DeliveryMethod deliveryMethod = this.deliveryMethod;
        DeliveryMethodViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(deliveryMethod, "$deliveryMethod");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // Only an explicit FALSE blocks selection; a null availability counts as available.
        if (!Intrinsics.areEqual(deliveryMethod.getAvailable(), Boolean.FALSE)) {
            viewHolder.onClickListener.invoke(deliveryMethod, viewHolder.dialog);
        } else {
            Context context2 = viewHolder.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "viewBinding.root.context");
            // Only one toast is kept on screen at a time.
            Toast previous = ToastHolder.toast;
            // The old toast is cancelled and the slot cleared before the new toast is created and
            // stored, so ToastHolder.toast refers to the toast made last.
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast toast = Toast.makeText(context2, "Indipon\u00edvel no momento.", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
    }

    /**
     * The two constructors differ only by parameter order. Method first gives kind 0 (select);
     * holder first gives kind 1 (dialog).
     */
    public DeliveryMethodClickListener(DeliveryMethod deliveryMethod, DeliveryMethodViewHolder deliveryMethodViewHolder) {
        this.kind = 0;
        this.deliveryMethod = deliveryMethod;
        this.holder = deliveryMethodViewHolder;
    }

    public DeliveryMethodClickListener(DeliveryMethodViewHolder deliveryMethodViewHolder, DeliveryMethod deliveryMethod) {
        this.kind = 1;
        this.holder = deliveryMethodViewHolder;
        this.deliveryMethod = deliveryMethod;
    }
}
