/*
 * Robolectric tests of the orders flow against the backend from MarketApiTest: listing a logged-in
 * customer's orders, opening an order's detail and items, cancelling with a reason, adding a
 * product to an existing order through search and the order-editing checkout, and rating a
 * delivered order and then answering its market's own form. No screen is started by a click; each
 * test takes the Intent the previous activity recorded through its shadow and builds the next
 * activity from it. Every network result is awaited with idleUntil, and which orders appear
 * depends on the phone stored in preferences before the list is built.
 */
package com.caltanor.core.orders;

import static com.caltanor.core.activities.SearchTest.texts;
import static app.callbacks.MarketApiTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.activities.SearchTest;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.orders.activities.OrdersActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.MarketApi;
import app.callbacks.MarketApiTest;
import app.core2.CoreApplication;
import app.delivery.OrderReviewDialog;
import app.dialogs.CustomReviewDialog;
import caltanor.fgl.com.saovicente.R;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before any activity is built, because the app reads the backend's address when
        // it starts.
        MarketApiTest.backend();
    }

    /** The phone login has stored the customer's phone. */
    @Before
    public void loggedIn() {
        // OrdersActivity shows orders for the phone stored in TELEFONE1; this number has orders
        // 155-1001 and 155-1002 but not 156-2001, which the rating test reaches by storing another
        // phone.
        CoreApplication.getDatabase().setBooleanPref("LOGGED", Boolean.TRUE);
        CoreApplication.getDatabase().setStringPref("TELEFONE1", "(81) 99999-0001");
    }

    @Test
    public void listShowsThePhonesOrdersTheDetailItsItemsAndACancelWithAReasonChangesItsStatus() throws Exception {
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        View list = orders.findViewById(R.id.recyclerView);
        // The list fills after an asynchronous request, so its texts are read only once the first
        // card's number has appeared.
        idleUntil(() -> texts(list).contains("Pedido Nº 155-1001"));
        List<String> shown = texts(list);
        assertTrue(shown.contains("Pedido Nº 155-1002"));
        assertTrue(shown.contains("Aguardando confirmação"));
        // 156-2001 exists for another phone, so its absence shows the list is limited to the
        // stored phone.
        assertFalse(shown.contains("Pedido Nº 156-2001"));

        // Under Robolectric the click only records an Intent; the detail screen is then built from
        // that Intent by hand.
        card(list, "Pedido Nº 155-1001").findViewById(R.id.cardView).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        View items = detail.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(items).contains("Arroz branco tipo 1 5 kg"));
        assertTrue(texts(items).contains("Banana prata (aprox. 500 g)"));

        // The first cancel is accepted, so the dialog that comes back carries the
        // textoCancelamentoEnviado message.
        AlertDialog answer = cancel(detail, "Comprei em outra loja");
        assertEquals(detail.getString(R.string.textoCancelamentoEnviado), message(answer));

        // A freshly built OrdersActivity loads the list again, so seeing Cancelado here proves the
        // cancel reached the backend and not only the open screen.
        OrdersActivity reopened = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        View newList = reopened.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(newList).contains("Pedido Nº 155-1001"));
        assertEquals("Cancelado", ((TextView) card(newList, "Pedido Nº 155-1001").findViewById(R.id.statusTextView)).getText().toString());

        // The detail opened before still offers it, but the store refuses to cancel it twice.
        answer.dismiss();
        assertEquals(detail.getString(R.string.cancelation_error_message), message(cancel(detail, "Mudei de ideia")));
    }

    @Test
    public void itemsAddedToAnOrderFromItsDetailGoToTheOrder() throws Exception {
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        View list = orders.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(list).contains("Pedido Nº 155-1001"));
        card(list, "Pedido Nº 155-1001").findViewById(R.id.cardView).performClick();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        // The edit button turns visible only after the detail has loaded, so the click waits for
        // that.
        idleUntil(() -> detail.findViewById(R.id.editButton).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.editButton).performClick();

        // The order's market is searched, its product added, and the cart is the order's.
        ProductsSearchActivity search = Robolectric.buildActivity(ProductsSearchActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ViewGroup results = search.findViewById(R.id.productsRecyclerView);
        ((EditText) search.findViewById(R.id.searchEditText)).setText("alface");
        // Typing into the search field starts the query; results arrive asynchronously, so the
        // wait covers the product's name showing up.
        idleUntil(() -> texts(results).contains("Alface crespa unidade"));
        // The first child is clicked on the understanding that the search for alface lists that
        // product first.
        results.getChildAt(0).performClick();
        ProductDetailActivity product = Robolectric.buildActivity(ProductDetailActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        // The add control is found by its content description through SearchTest.withDescription,
        // then the cart button opens the cart.
        SearchTest.withDescription(product.getWindow().getDecorView(), product.getString(R.string.product_list_item_recycler_item_add)).performClick();
        product.findViewById(R.id.cartButton).performClick();
        Intent cart = shadowOf(product).getNextStartedActivity();
        // Because the product was added while editing an order, the cart button leads to
        // OrderEditingCheckoutActivity.
        assertEquals(OrderEditingCheckoutActivity.class.getName(), cart.getComponent().getClassName());

        OrderEditingCheckoutActivity editing = Robolectric.buildActivity(OrderEditingCheckoutActivity.class, cart).setup().get();
        assertTrue(texts(editing.findViewById(R.id.recyclerView)).contains("Alface crespa unidade"));
        // Finishing asks for confirmation; its positive button sends the edited items, and the
        // activity finishes once the backend has answered.
        editing.findViewById(R.id.finishButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(editing::isFinishing);

        // The order's items are read straight from the backend through MarketApi; the
        // AtomicReference carries the list out of the Kotlin callback, which must return
        // Unit.INSTANCE.
        AtomicReference<List<OrderItem>> items = new AtomicReference<>();
        MarketApi.INSTANCE.fetchOrderItems(9001, (i, e) -> {
            items.set(i);
            return Unit.INSTANCE;
        });
        idleUntil(() -> items.get() != null);
        // Passes only if item 103 is now among the items of order 9001.
        assertTrue(items.get().stream().anyMatch(item -> item.getItemId() == 103));
    }

    @Test
    public void aDeliveredOrderIsRatedFromItsCardAndItsMarketsFormAnswered() throws Exception {
        // This phone's orders include 156-2001, which the default phone does not see.
        CoreApplication.getDatabase().setStringPref("TELEFONE1", "(81) 98888-7777");
        // The order is marked delivered before the list is built, so its card is loaded with the
        // rate button visible.
        MarketApiTest.backend().deliverOrder(9003);
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        View list = orders.findViewById(R.id.recyclerView);
        idleUntil(() -> texts(list).contains("Pedido Nº 156-2001"));
        View rate = card(list, "Pedido Nº 156-2001").findViewById(R.id.rateOrderButton);
        assertEquals(View.VISIBLE, rate.getVisibility());
        rate.performClick();

        // The rate button opens an OrderReviewDialog whose ratingBar and commentEditText fields
        // the test fills directly.
        OrderReviewDialog prompt = (OrderReviewDialog) ShadowDialog.getLatestDialog();
        prompt.ratingBar.setRating(4);
        prompt.commentEditText.setText("Bom atendimento.");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the rating is sent, the market's own questionnaire follows as a CustomReviewDialog
        // once the backend answers.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomReviewDialog);
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Runs work posted while the form opened before its radio buttons and text field are used.
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioGroup) form.findViewById(R.id.radio_group)).getChildAt(0).performClick();
        ((EditText) form.findViewById(R.id.rate_edit_text)).setText("Nada a melhorar.");
        SearchTest.withText(form, orders.getString(R.string.scr_orders_review_send)).performClick();
        // The thanks toast appears only after the answers were sent, so it marks the end of the
        // flow.
        idleUntil(() -> ShadowToast.showedToast(orders.getString(R.string.scr_orders_review_thanks)));

        // kept(name) gives what the backend stored under that name; the JSON text must hold the
        // review comment, and the form answers must include the typed text and the order id.
        assertTrue(MarketApiTest.backend().kept("ratings").toString().contains("\"review\":\"Bom atendimento.\""));
        String answers = MarketApiTest.backend().kept("custom_review_answers").toString();
        // The answers text is the failure message, so a failing run shows what was actually
        // stored.
        assertTrue(answers, answers.contains("Nada a melhorar.") && answers.contains("\"order_id\":9003"));
    }

    /** Options, "cancel order", the reason, confirm: the dialog that tells the store's answer. */
    private static AlertDialog cancel(OrderDetailActivity detail, String reason) throws InterruptedException {
        // The options button opens a popup menu whose first item is the cancel entry; its listener
        // is invoked with that item directly instead of a tap on the popup.
        detail.findViewById(R.id.optionsButton).performClick();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0));
        // The first dialog's negative button is the one that leads on to the reason prompt, as the
        // next step expects a dialog with editDialog.
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        options.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Each step waits until a different dialog has become the latest, since the next one
        // appears only after posted or asynchronous work.
        idleUntil(() -> ShadowDialog.getLatestDialog() != options);
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editDialog)).setText(reason);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != input);
        // The dialog left after sending the reason is the one carrying the store's answer, read by
        // message.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Searches only the list's direct children, and a RecyclerView holds only laid-out rows, so
     * the wanted card must be on screen.
     */
    private static View card(View list, String number) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i)).contains(number)) {
                return group.getChildAt(i);
            }
        }
        // The error lists every text found, which shows what the list held when the card was
        // missing.
        throw new AssertionError("no card " + number + " in " + texts(list));
    }
}
