/*
 * Holds the CRM offer row binding and two offer callbacks. MultiTypeAdapter creates it for its
 * viewType 0, which matches the viewType constant here.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.ItemCrmOfferMercafacilBinding;
import com.caltanor.core.model.crm.OfferCRM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfferViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemCrmOfferMercafacilBinding binding;
    public final Function1<OfferCRM, Unit> onOfferClick;
    public final Function1<OfferCRM, Unit> onOfferInfoClick;

    /**
     * The wildcard callbacks are cast unchecked to Function1 of exactly OfferCRM, so both fields
     * have one concrete type.
     */
    public OfferViewHolder(ItemCrmOfferMercafacilBinding binding, Function1<? super OfferCRM, Unit> onOfferClick, Function1<? super OfferCRM, Unit> onOfferInfoClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onOfferClick = (Function1<OfferCRM, Unit>) onOfferClick;
        this.onOfferInfoClick = (Function1<OfferCRM, Unit>) onOfferInfoClick;
    }
}
