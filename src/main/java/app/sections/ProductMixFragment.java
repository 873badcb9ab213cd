/*
 * Base fragment that turns product taps into cart additions or product detail screens, using a
 * CatalogViewModel read through viewModel.getValue(). Both addToCart and openProductDetail first
 * read the view model's pendingRefresh flag, treating null as false. When the flag is true they
 * act; otherwise they replace the toast held in ToastHolder with a wait message. resolveOrigin
 * labels items for the cart and the detail screen, and openProductDetail also fires impulse
 * tracking and URL calls for top categories -2 and 0 before starting ProductDetailActivity.
 */
package app.sections;

import android.content.Intent;
import android.widget.Toast;

import app.callbacks.ToastHolder;
import app.cart.Cart;
import app.catalog.CatalogViewModel;
import app.core.BaseFragment;
import app.core.ProfileDialogFragment;
import app.core.CartAwareActivity;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Iterator;
import java.util.Objects;

/**
 * Agrupa os callbacks de carrinho ({@link #addToCart(Product)}),
 * navegacao para detalhes e resolucao de origem dos produtos.
 *
 * <p>Cada subclasse implementa {@link #onBeforeAddToCart()}.</p>
 */
public abstract class ProductMixFragment extends BaseFragment {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Built from ViewModelStoreProducer and ViewModelFactoryProducer, so the view model comes from
     * the host activity's store and default factory; getViewModel reads it through getValue.
     */
    public final ud.d viewModel;

    /**
     * Both producers call requireActivity when invoked, which throws IllegalStateException if the
     * fragment is not attached to an activity.
     */
    public ProductMixFragment() {
        kotlin.reflect.KClass viewModelClass = fe.u_2.a(CatalogViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(this);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this);
        b8.e_2.h(this, "$this$createViewModelLazy");
        b8.e_2.h(viewModelClass, "viewModelClass");
        b8.e_2.h(storeProducer, "storeProducer");
        this.viewModel = new b1.q_2<>(viewModelClass, storeProducer, factoryProducer);
    }

    public final CatalogViewModel getViewModel() {
        return (CatalogViewModel) this.viewModel.getValue();
    }

    /**
     * Subclass hook run inside OnBeforeAddToCartAction, before the activity is told through
     * onCartUpdated that the cart changed.
     */
    public abstract void onBeforeAddToCart();

    public final void addToCart(Product product) {
        // A null flag counts as false, so nothing reaches the cart until the view model has set
        // pendingRefresh to true.
        Boolean pendingRefreshValue = (Boolean) ((androidx.lifecycle.MutableLiveData) getViewModel().pendingRefresh.getValue()).getValue();
        if (pendingRefreshValue == null) {
            pendingRefreshValue = Boolean.FALSE;
        }
        if (pendingRefreshValue.booleanValue()) {
            // Callback handed to Cart.addProduct; when invoked it runs the subclass hook and then
            // notifies the activity, but only if it is a CartAwareActivity.
            final class OnBeforeAddToCartAction extends fe.j_2 implements ee.a {
                @Override
                public Object a() {
                    ProductMixFragment.this.onBeforeAddToCart();
                    androidx.fragment.app.FragmentActivity activity = ProductMixFragment.this.getAttachedActivity();
                    if (activity != null && activity instanceof CartAwareActivity) {
                        ((CartAwareActivity) activity).onCartUpdated();
                    }
                    return ud.n_2.a;
                }

                public OnBeforeAddToCartAction() {
                    super(0);
                }
            }
            // Amount and impulse recommendations keep their defaults (1 and null).
            Cart.Companion.getInstance().addProduct(product, requireContext(), resolveOrigin(product), 1, null,
                    new OnBeforeAddToCartAction());
        } else {
            androidx.fragment.app.FragmentActivity activity = getAttachedActivity();
            if (activity != null) {
                // ToastHolder.toast is one shared slot; cancelling the previous toast first stops
                // repeated taps from queuing several messages. Duration 1 is Toast.LENGTH_LONG.
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                Toast toast = Toast.makeText(activity, "Aguarde um momento enquanto recuperamos seu carrinho!", 1);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        }
    }

    /**
     * Example: top category id 0 and a highlighted product give HIGHLIGHT; id 0 with a plain
     * product, any other id, or no top category give CATEGORIES.
     */
    public final OrderItemOrigin resolveOrigin(Product product) {
        Category value = (Category) getViewModel().getTopCategory().getValue();
        return ((value != null && value.getId() == 0) && product.isHighlight())
                ? OrderItemOrigin.HIGHLIGHT
                : OrderItemOrigin.CATEGORIES;
    }

    /**
     * position indexes mix.getProducts(), so a value outside the list makes List.get throw
     * IndexOutOfBoundsException.
     */
    public final void openProductDetail(Mix mix, int position) {
        Boolean pendingRefreshValue = (Boolean) ((androidx.lifecycle.MutableLiveData) getViewModel().pendingRefresh.getValue()).getValue();
        boolean pending = (pendingRefreshValue == null ? Boolean.FALSE : pendingRefreshValue).booleanValue();
        Category topCategory = (Category) getViewModel().getTopCategory().getValue();
        if (pending) {
            androidx.fragment.app.FragmentActivity activity = getAttachedActivity();
            if (activity != null) {
                Intent intent = new Intent(activity, ProductDetailActivity.class);
                intent.putExtra("mix", mix);
                intent.putExtra("position", position);
                // topCategory may be null here; the extra is still put.
                intent.putExtra("category", topCategory);
                intent.putExtra("origin", resolveOrigin((Product) mix.getProducts().get(position)));
                // Id -2 matches against impulseRecommendations and id 0 (below) against
                // storedRecommendations; the first recommendation whose parsed product id equals
                // the product's id wins, and a non-numeric id makes Integer.parseInt throw
                // NumberFormatException.
                if (topCategory != null && topCategory.getId() == -2) {
                    ProfileDialogFragment recommendationRepository = ProfileDialogFragment.INSTANCE;
                    Iterator it = ProfileDialogFragment.impulseRecommendations.iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        if (Integer.parseInt(((ImpulseRecommendation) next).getProductId()) == ((Product) mix.getProducts().get(position)).getProductId()) {
                            break;
                        }
                    }
                    ImpulseRecommendation impulseRecommendation = (ImpulseRecommendation) next;

                    if (impulseRecommendation != null) {
                        String url = impulseRecommendation.getTrackingUrl();
                        if (url != null) {
                            // The tracking URL and then the recommendation URL are each passed to
                            // i.b.g, with the matching handler given to response; a missing URL is
                            // skipped on its own.
                            i.b.g(url, null, 1).response(ImpulseMinusTwoTrackingHandler.INSTANCE);
                        }
                    }
                    if (impulseRecommendation != null) {
                        String url2 = impulseRecommendation.getUrl();
                        if (url2 != null) {
                            i.b.g(url2, null, 1).response(ImpulseMinusTwoUrlHandler.INSTANCE);
                        }
                    }
                }
                if (topCategory != null && topCategory.getId() == 0) {
                    ProfileDialogFragment recommendationRepository = ProfileDialogFragment.INSTANCE;
                    Iterator it2 = ProfileDialogFragment.storedRecommendations.iterator();
                    Object next2;
                    while (true) {
                        if (!it2.hasNext()) {
                            next2 = null;
                            break;
                        }
                        next2 = it2.next();
                        if (Integer.parseInt(((ImpulseRecommendation) next2).getProductId()) == ((Product) mix.getProducts().get(position)).getProductId()) {
                            break;
                        }
                    }
                    ImpulseRecommendation impulseRecommendation2 = (ImpulseRecommendation) next2;

                    if (impulseRecommendation2 != null) {
                        String url3 = impulseRecommendation2.getTrackingUrl();
                        if (url3 != null) {
                            i.b.g(url3, null, 1).response(ImpulseZeroTrackingHandler.INSTANCE);
                        }
                    }
                    if (impulseRecommendation2 != null) {
                        String url4 = impulseRecommendation2.getUrl();
                        if (url4 != null) {
                            i.b.g(url4, null, 1).response(ImpulseZeroUrlHandler.INSTANCE);
                        }
                    }
                }
                // Reached only while the flag is true and an activity is attached, after any
                // impulse calls above have been made.
                startActivity(intent);
            }
        } else {
            // Same wait toast as addToCart, replacing any toast still held in ToastHolder.
            androidx.fragment.app.FragmentActivity activity = getAttachedActivity();
            if (activity != null) {
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                Toast toast = Toast.makeText(activity, "Aguarde um momento enquanto recuperamos seu carrinho!", 1);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // This unregisters every LiveData observer bound to the view lifecycle owner, then runs the
        // base onDestroyView.
        CatalogViewModel viewModel = getViewModel();
        // Read before super.onDestroyView, while the view lifecycle owner still exists;
        // getViewLifecycleOwner throws IllegalStateException once the fragment has no view.
        androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        b8.e_2.f(lifecycleOwner, "viewLifecycleOwner");
        Objects.requireNonNull(viewModel);
        b8.e_2.g(lifecycleOwner, "lifecycleOwner");
        viewModel.getBanners().removeObservers(lifecycleOwner);
        viewModel.getMixes().removeObservers(lifecycleOwner);
        viewModel.getSelectedSubcategory().removeObservers(lifecycleOwner);
        viewModel.getSelectedCategory().removeObservers(lifecycleOwner);
        viewModel.getTopCategory().removeObservers(lifecycleOwner);
        viewModel.getLayoutMode().removeObservers(lifecycleOwner);
        viewModel.getSortOrder().removeObservers(lifecycleOwner);
        super.onDestroyView();
    }
}
