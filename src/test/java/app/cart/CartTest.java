/*
 * Robolectric tests of the cart, run against the shared backend from MarketApiTest. One test adds
 * a product from the catalog list and changes it with the cart's plus and minus buttons. Another
 * covers the price check that runs before checkout, and a third a restart while an order is being
 * edited. Each test starts from the market, delivery method and empty cart set up in
 * chooseMarketAndDelivery.
 */
package app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.products.activities.ProductsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;


import app.callbacks.MarketApi;
import app.callbacks.MarketApiTest;
import app.core2.CoreApplication;
import caltanor.fgl.com.saovicente.R;
import kotlin.Unit;

import static app.callbacks.MarketApiTest.idleUntil;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @BeforeClass
    public static void startBackend() {
        MarketApiTest.backend();
    }

    /** The market and delivery method chosen on the address screen, and an empty cart. */
    @Before
    public void chooseMarketAndDelivery() throws Exception {
        MarketApiTest.chooseMarket(155);
        MarketApiTest.chooseDeliveryMethod();
        // The cart comes from Cart.Companion.getInstance() rather than from the test, so it is
        // emptied here to start each test with no products.
        Cart.Companion.getInstance().clear();
    }

    @Test
    public void productAddedFromTheCatalogRowIsInTheCartWhosePlusAndMinusChangeItsTotal() throws Exception {
        CoreApplication.getDatabase().setBooleanPref("SHOW_TUTORIAL", Boolean.TRUE);
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        View list = products.findViewById(R.id.fragmentContainer);
        // The catalog loads from the backend, so the rice row is awaited before anything is
        // clicked.
        idleUntil(() -> rowOf(list, "Arroz branco tipo 1 5 kg") != null);
        // The + button of a row works in the list layout.
        products.findViewById(R.id.toogleAlternaVisualizacao).performClick();
        RecyclerView catalog = products.findViewById(R.id.productsRecyclerView);
        // GridLayoutManager extends LinearLayoutManager, so the second check is what tells the
        // list layout apart from the grid.
        idleUntil(() -> catalog.getLayoutManager() instanceof LinearLayoutManager
                && !(catalog.getLayoutManager() instanceof GridLayoutManager));
        // A RecyclerView only has child views for rows on screen, so it scrolls to each position
        // in turn until the rice row is bound or the adapter runs out.
        for (int i = 0; rowOf(list, "Arroz branco tipo 1 5 kg") == null && i < catalog.getAdapter().getItemCount(); i++) {
            catalog.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, rowOf(list, "Arroz branco tipo 1 5 kg").findViewById(R.id.listInfoContainer).getVisibility());
        rowOf(list, "Arroz branco tipo 1 5 kg").findViewById(R.id.listAddButton).performClick();
        rowOf(list, "Arroz branco tipo 1 5 kg").findViewById(R.id.listAddButton).performClick();
        // Two taps at the unit price of 27,90 give 55,80 on the cart button.
        assertEquals("R$ 55,80", ((Button) products.findViewById(R.id.cartButton)).getText().toString());

        products.findViewById(R.id.cartButton).performClick();
        Intent next = shadowOf(products).getNextStartedActivity();
        // The intent the catalog started is handed to the cart screen, which Robolectric does not
        // open by itself.
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, next).setup().get();
        RecyclerView rows = cart.findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("Arroz branco tipo 1 5 kg", ((TextView) row.findViewById(R.id.descriptionTextView)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.amountTextView)).getText().toString());
        Button total = cart.findViewById(R.id.totalButton);
        assertEquals("R$ 55,80", total.getText().toString());

        row.findViewById(R.id.addButton).performClick();
        // rows.getChildAt(0) is looked up again after each click because the row may be rebound or
        // replaced when the amount changes.
        idleUntil(() -> "3".equals(((TextView) rows.getChildAt(0).findViewById(R.id.amountTextView)).getText().toString()));
        // Three at 27,90 is 83,70; after two removals, one is left at 27,90.
        assertEquals("R$ 83,70", total.getText().toString());
        rows.getChildAt(0).findViewById(R.id.removeButton).performClick();
        rows.getChildAt(0).findViewById(R.id.removeButton).performClick();
        idleUntil(() -> "1".equals(((TextView) rows.getChildAt(0).findViewById(R.id.amountTextView)).getText().toString()));
        assertEquals("R$ 27,90", total.getText().toString());
        rows.getChildAt(0).findViewById(R.id.removeButton).performClick();
        // Removing the last unit takes the row out altogether rather than showing an amount of 0.
        idleUntil(() -> rows.getChildCount() == 0);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.emptyCartLayout).getVisibility());
        assertEquals("R$ 0,00", total.getText().toString());
    }

    @Test
    public void checkoutGoesThroughThePriceCheckWhichFixesAChangedPrice() throws Exception {
        Cart.Companion.getInstance().addProduct(product(109), null, null, 6, null, null);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        Button total = cart.findViewById(R.id.totalButton);
        // The market changed the price while the cart was open.
        Cart.Companion.getInstance().productQuantities.get(109).getFirst().setPrice(8.99);
        total.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("O preço de Refrigerante de cola 2 L mudou para R$ 9,99.", message.getText().toString());
        // The cart takes the backend's price: six at 9,99 is 59,94, and no screen is opened on
        // this first click.
        assertEquals("R$ 59,94", total.getText().toString());
        assertNull(shadowOf(cart).getNextStartedActivity());

        ShadowDialog.getLatestDialog().dismiss();
        // With the prices now matching, the second click passes the check and moves on to the
        // details screen.
        total.performClick();
        idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        assertEquals(InformationActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOrderEditedRightAfterAStartLeavesTheStoredCartAsItWas() throws Exception {
        Product soda = product(109);
        // These two sodas are what the stored cart should still hold at the end.
        Cart.Companion.getInstance().addProduct(soda, null, null, 2, null, null);
        // A new start with an order still being edited: the stored cart isn't read then.
        Field instance = Cart.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulling the static instance by reflection makes the next getInstance build a new cart,
        // as a fresh start would.
        instance.set(null, null);
        CoreApplication.getDatabase().setStringPref("CURRENT_EDITING_ORDER_V7", "{\"id\":9001}");
        Cart.Companion.getInstance().clear();

        Cart.Companion.saveEditingOrder(null);
        // A second reset, after saveEditingOrder(null), makes getInstance build the cart anew. The
        // amount read below then comes from what is stored rather than from the emptied instance.
        instance.set(null, null);
        assertEquals(2, Cart.Companion.getInstance().getProductAmount(soda));
    }

    /** The market's product with this id. */
    private static Product product(int id) throws Exception {
        AtomicReference<List<Mix>> found = new AtomicReference<>();
        MarketApi.INSTANCE.fetchItemsByIds("155", new int[] {id}, (m, e) -> {
            found.set(m);
            return Unit.INSTANCE;
        });
        idleUntil(() -> found.get() != null);
        return found.get().get(0).getProducts().get(0);
    }

    /** The catalog row (a RecyclerView child) showing this product. */
    private static View rowOf(View view, String description) {
        // A view counts as a row only when it sits directly in a RecyclerView and has the list add
        // button. A row with another description gives null without its children being searched.
        if (view.getParent() instanceof RecyclerView && view.findViewById(R.id.listAddButton) != null) {
            TextView text = view.findViewById(R.id.descriptionTextView);
            return description.equals(text.getText().toString()) ? view : null;
        }
        // Otherwise children are searched depth first, and the first match wins; the result is
        // null when nothing matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
