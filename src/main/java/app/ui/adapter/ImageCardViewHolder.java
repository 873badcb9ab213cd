/*
 * Wraps a payment-type header binding as a recycler item, using its root, which must be a
 * CardView, as the item view.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.PaymentTypeRecyclerHeaderBinding;
public final class ImageCardViewHolder extends RecyclerView.ViewHolder {

    public final PaymentTypeRecyclerHeaderBinding binding;

    public ImageCardViewHolder(PaymentTypeRecyclerHeaderBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
