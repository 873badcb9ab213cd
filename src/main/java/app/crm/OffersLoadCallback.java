/*
 * Completion callback for an offers request that also carries an optional onComplete action. It
 * hides the activity indicator first. On success it hands the offers and the products of all mixes
 * to ClubOffersFragment and refreshes the list's adapter. On error it shows a long toast through
 * the shared ToastHolder slot. onComplete runs last in both cases.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class OffersLoadCallback extends Lambda implements Function4 {
    public final ClubOffersFragment fragment;
    /**
     * May be null. When set, it runs after both success and error, even when the fragment is
     * detached.
     */
    public final Function0<Unit> onComplete;

    public OffersLoadCallback(ClubOffersFragment fragment, Function0<Unit> onComplete) {
        super(4);
        this.fragment = fragment;
        this.onComplete = onComplete;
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
        // Hidden before the branch so the indicator disappears whether the load succeeded or
        // failed.
        spinner.setVisibility(8);
        if(errorMessage == null) {
            if(offers != null) {
                // A null list skips onOffersLoaded, and null mixes likewise skip onProductsLoaded
                // below.
                ClubOffersFragment.onOffersLoaded(fragment, offers);
            }

            // Products are flattened in mix order. For example, mixes holding 3 and 2 products
            // give a 5-item list with the first mix's products first.
            if(mixes != null) {
                ClubOffersFragment fragment = this.fragment;
                ArrayList products = new ArrayList<>();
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

            // A single notifyDataSetChanged after both updates redraws the list once. Nothing is
            // redrawn if no adapter is set.
            RecyclerView.Adapter adapter = ((RecyclerView)binding.offersRecyclerView).getAdapter();
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            FragmentActivity activity = this.fragment.getAttachedActivity();
            if(activity != null) {
                // An error "timeout" yields "Ocorreram erros ao carregar as ofertas (timeout)"
                // (errors occurred while loading the offers).
                String message = "Ocorreram erros ao carregar as ofertas (" + errorMessage + ')';
                // Only one toast is kept on screen at a time
                Toast previousToast = ToastHolder.toast;
                if(previousToast != null) {
                    previousToast.cancel();
                }
                ToastHolder.toast = null;
                // Duration 1 is Toast.LENGTH_LONG. The new toast is stored so the next error can
                // cancel it.
                Toast toast = Toast.makeText(activity, message, 1);
                ToastHolder.toast = toast;
                if(toast != null) {
                    toast.show();
                }
            }
        }

        Function0<Unit> onComplete = this.onComplete;
        if(onComplete != null) {
            onComplete.invoke();
        }

    }
}
