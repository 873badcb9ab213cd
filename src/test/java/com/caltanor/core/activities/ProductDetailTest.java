/*
 * Covers the product detail screen opened from search: its price and related products, and what
 * the add button does to the cart and to the amount and total shown. Each test searches, taps the
 * first result, builds the detail screen from the intent the search started, and taps the view
 * found by the add button's content description, then checks the cart quantity and labels that
 * follow.
 */
package com.caltanor.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.callbacks.MarketApiTest;
import app.cart.Cart;
import caltanor.fgl.com.saovicente.R;

import static app.callbacks.MarketApiTest.idleUntil;
import static com.caltanor.core.activities.SearchTest.texts;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    @BeforeClass
    public static void startBackend() {
        MarketApiTest.backend();
    }

    /** The market and delivery method chosen on the address screen, and an empty cart. */
    @Before
    public void chooseMarketAndDelivery() throws Exception {
        MarketApiTest.chooseMarket(155);
        MarketApiTest.chooseDeliveryMethod();
        // The cart is a singleton; without clearing it, quantities from the other test would be
        // added to the counts asserted.
        Cart.Companion.getInstance().clear();
    }

    @Test
    public void productOpenedFromSearchShowsPriceAndRelatedAndIsAddedToTheCart() throws Exception {
        ProductsSearchActivity search = Robolectric.buildActivity(ProductsSearchActivity.class).setup().get();
        ViewGroup results = search.findViewById(R.id.productsRecyclerView);
        ((EditText) search.findViewById(R.id.searchEditText)).setText("alface");
        idleUntil(() -> texts(results).contains("Alface crespa unidade"));
        // Taps the first row shown; the detail page asserts it is the product just waited for.
        results.getChildAt(0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());

        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, next).setup().get();
        View page = detail.findViewById(R.id.viewPager);
        assertTrue(texts(page).contains("Alface crespa unidade"));
        assertTrue(texts(page).contains("R$ 2,49"));
        View related = detail.findViewById(R.id.relatedProductsRecyclerView);
        // Related products load separately after the page shows, so only they are waited for.
        idleUntil(() -> texts(related).contains("Tomate (aprox. 250 g)"));

        // withDescription searches the whole window's decor view and takes the first view whose
        // content description matches the add label.
        SearchTest.withDescription(detail.getWindow().getDecorView(), detail.getString(R.string.product_list_item_recycler_item_add)).performClick();
        // productQuantities is keyed by product id; the pair's second value is the unit count, 1
        // after one tap.
        assertEquals(1, Cart.Companion.getInstance().productQuantities.get(103).getSecond().intValue());
        assertEquals("1", ((TextView) detail.findViewById(R.id.amountEditText)).getText().toString());
        assertEquals("R$ 2,49", ((TextView) detail.findViewById(R.id.totalPriceLabel)).getText().toString());
    }

    @Test
    public void aWeighedProductCountsOneUnitATapAndShowsItsWeight() throws Exception {
        ProductsSearchActivity search = Robolectric.buildActivity(ProductsSearchActivity.class).setup().get();
        ViewGroup results = search.findViewById(R.id.productsRecyclerView);
        ((EditText) search.findViewById(R.id.searchEditText)).setText("banana");
        idleUntil(() -> texts(results).contains("Banana prata (aprox. 500 g)"));
        results.getChildAt(0).performClick();
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        // Kept in a variable so both taps below hit the same view.
        View add = SearchTest.withDescription(detail.getWindow().getDecorView(), detail.getString(R.string.product_list_item_recycler_item_add));

        add.performClick();
        // For a weighed item the amount shows grams: one tap of the 500 g banana shows 500 and a
        // total of R$ 3,50.
        assertEquals("500", ((TextView) detail.findViewById(R.id.amountEditText)).getText().toString());
        assertEquals("R$ 3,50", ((TextView) detail.findViewById(R.id.totalPriceLabel)).getText().toString());
        add.performClick();
        // The cart counts taps, not grams: two taps store 2 for product 101, and the total doubles
        // from R$ 3,50 to R$ 7,00.
        assertEquals(2, Cart.Companion.getInstance().productQuantities.get(101).getSecond().intValue());
        assertEquals("R$ 7,00", ((TextView) detail.findViewById(R.id.totalPriceLabel)).getText().toString());
    }
}
