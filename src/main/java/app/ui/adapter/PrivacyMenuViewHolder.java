/*
 * Holds the views of one privacy-menu card and the callback that receives the PrivacyMenuItem for
 * that card.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.PrivacyMenuItem;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import caltanor.fgl.com.saovicente.databinding.PrivacyMenuRecyclerItemBinding;
public final class PrivacyMenuViewHolder extends RecyclerView.ViewHolder {

    public final PrivacyMenuRecyclerItemBinding binding;
    public final Function1<PrivacyMenuItem, Unit> onPrivacyMenuClick;

    public static final int viewType = 0;

    public PrivacyMenuViewHolder(PrivacyMenuRecyclerItemBinding binding, Function1<? super PrivacyMenuItem, Unit> onPrivacyMenuClick) {
        // The cast needs the binding's root to be a CardView and throws ClassCastException
        // otherwise.
        super((CardView) binding.root);

        this.binding = binding;
        this.onPrivacyMenuClick = (Function1<PrivacyMenuItem, Unit>) onPrivacyMenuClick;
    }
}
