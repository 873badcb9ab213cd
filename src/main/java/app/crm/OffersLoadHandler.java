/*
 * Completion callback for the first offers request, made by CustomerPropzHandler. It hides the
 * activity indicator first. On success it gives the offers and the products of every mix to
 * ClubOffersFragment and refreshes the list's adapter. On error it shows a long toast through the
 * shared ToastHolder slot. It matches OffersLoadCallback, except that nothing runs after it.
 */
package app.crm;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ToastHolder;
import caltanor.fgl.com.saovicente.databinding.ClubOffersFragmentBinding;
import com.caltanor.core.model.crm.CRMCustomer;
import androidx.fragment.app.FragmentActivity;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.views.SpinnerView;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class OffersLoadHandler extends Lambda implements Function4 {
    public final ClubOffersFragment fragment;

    public OffersLoadHandler(ClubOffersFragment fragment) {
        super(4);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object offers, Object mixes, Object response, Object errorMessage) {
        this.invoke((List)offers, (List)mixes, (CRMCustomer)response, (String)errorMessage);
        return Unit.INSTANCE;
    }

    public final void invoke(List offers, List mixes, CRMCustomer response, String errorMessage) {
        ClubOffersFragmentBinding binding = this.fragment.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SpinnerView spinner = (SpinnerView)binding.activityIndicator;
        // Hidden before the branch so the indicator goes away on success and on error alike.
        spinner.setVisibility(8);
        if(errorMessage == null) {
            // Null offers or null mixes simply skip their update call.
            if(offers != null) {
                ClubOffersFragment.onOffersLoaded(fragment, offers);
            }

            if(mixes != null) {
                ClubOffersFragment fragment = this.fragment;
                ArrayList products = new ArrayList<>();
                // Each mix's products are appended in order, so mixes with 4 and 1 products yield
                // 5 products, with the single one last.
                for (Mix mix : (Iterable<Mix>) mixes) {
                    CollectionsKt.addAll(products, mix.getProducts());
                }

                ClubOffersFragment.onProductsLoaded(fragment, products);
            }

            binding = this.fragment.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The refresh happens once, after both data sets are passed on. Without an adapter,
            // nothing is redrawn.
            RecyclerView.Adapter adapter = ((RecyclerView)binding.offersRecyclerView).getAdapter();
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            FragmentActivity activity = this.fragment.getAttachedActivity();
            if(activity != null) {
                // With error "500", the toast reads "Ocorreram erros ao carregar as ofertas
                // (500)".
                String message = "Ocorreram erros ao carregar as ofertas (" + errorMessage + ')';
                // Only one toast is kept on screen at a time
                Toast previousToast = ToastHolder.toast;
                if(previousToast != null) {
                    previousToast.cancel();
                }
                ToastHolder.toast = null;
                // Duration 1 is Toast.LENGTH_LONG. Storing the toast in ToastHolder lets the next
                // toast cancel this one.
                Toast toast = Toast.makeText(activity, message, 1);
                ToastHolder.toast = toast;
                if(toast != null) {
                    toast.show();
                }
            }
        }

    }
}
