/*
 * Holds a payment-type row binding and the callback to run with a chosen payment type, using the
 * binding root as the item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import caltanor.fgl.com.saovicente.databinding.PaymentTypeRecyclerItemBinding;
public final class PaymentTypeViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultIndex = 0;
    public final PaymentTypeRecyclerItemBinding binding;
    public final Function1<PaymentType, Unit> onPaymentTypeClick;

    public PaymentTypeViewHolder(PaymentTypeRecyclerItemBinding binding, Function1<? super PaymentType, Unit> onPaymentTypeClick) {
        super(binding.getRoot());
        this.binding = binding;
        // The cast lets a handler for any supertype of PaymentType be stored under the narrower
        // type.
        this.onPaymentTypeClick = (Function1<PaymentType, Unit>) onPaymentTypeClick;
    }

}
