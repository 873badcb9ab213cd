/*
 * Completion callback for a customer lookup, bound to one ClubOffersFragment. On success it
 * restarts offer paging from the first page. On failure it only hides the activity indicator.
 */
package app.crm;

import app.core.CrmOffers;
import caltanor.fgl.com.saovicente.databinding.ClubOffersFragmentBinding;
import com.caltanor.core.model.crm.CustomerCRMPropz;
import com.caltanor.core.views.SpinnerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerPropzHandler extends Lambda implements Function2 {
    public final ClubOffersFragment fragment;

    public CustomerPropzHandler(ClubOffersFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object customerPropz, Object errorMessage) {
        this.invoke((CustomerCRMPropz)customerPropz, (String)errorMessage);
        return Unit.INSTANCE;
    }

    public final void invoke(CustomerCRMPropz customerPropz, String errorMessage) {
        ClubOffersFragment fragment = this.fragment;
        if(errorMessage == null) {
            // Reset to 0 before the request, so the scroll listeners' next increment makes it 1.
            fragment.pageNumber = 0;
            // OffersLoadHandler hides the indicator, hands over the loaded data and refreshes the
            // list once the first page arrives.
            CrmOffers.INSTANCE.loadOffers(fragment.userId, false, 0, new OffersLoadHandler(fragment));
        } else {
            // No error message is shown on this path. The visibility value 8 is View.GONE.
            ClubOffersFragmentBinding binding = fragment.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SpinnerView)binding.activityIndicator).setVisibility(8);
        }

    }
}
