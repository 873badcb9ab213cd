/*
 * Runs checkout flows against the shared backend: scheduling, payment, placing and rating an
 * order, coupons, and a link arriving at the open checkout. Before each test fillCart loads market
 * 155, its delivery methods and two products, then fills the cart and order singletons and marks
 * the customer identified, so OrderFinalizationActivity opens on a ready order. The helpers
 * chooseSlot, choosePayment and finish are called in that order to create an order. Each one
 * builds the screen the checkout started from the intent Robolectric recorded and feeds its result
 * back. withText and search locate controls by their visible text.
 */
package com.caltanor.core.checkout;

import static app.callbacks.MarketApiTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.MarketMenuActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.activities.PaymentTypesActivity;
import com.caltanor.core.activities.ScheduleActivity;
import com.caltanor.core.activities.SplashActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.singletons.CurrentOrder;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.MarketApi;
import app.callbacks.MarketApiTest;
import app.cart.Cart;
import app.cart.ClientProfile;
import app.core.CurrentSelection;
import app.core2.CoreApplication;
import app.delivery.OrderReviewDialog;
import app.dialogs.DialogHolder;
import caltanor.fgl.com.saovicente.R;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @BeforeClass
    public static void startBackend() {
        MarketApiTest.backend();
    }

    /** The customer's cart at market 155 for scheduled delivery, filled and identified as the app does before checkout. */
    @Before
    public void fillCart() throws Exception {
        // Every test here starts with delivery method 2.
        fillCart(2);
    }

    /** A cart of the products 101 and 105 and the delivery method chosen: with or without a preparation time. */
    public static void fillCart(int deliveryMethodId) throws Exception {
        // The three fetches run at once; each callback stores its result in an AtomicReference, a
        // holder a lambda can set, and returns Unit.INSTANCE as the Kotlin function type requires.
        AtomicReference<Market> market = new AtomicReference<>();
        AtomicReference<List<DeliveryMethod>> methods = new AtomicReference<>();
        AtomicReference<List<Mix>> mixes = new AtomicReference<>();
        MarketApi.INSTANCE.fetchMarket(155, (m, e) -> {
            market.set(m);
            return Unit.INSTANCE;
        });
        // Methods are fetched for delivery to the same CEP the start screens use.
        MarketApi.INSTANCE.fetchDeliveryMethods("155", DeliveryType.DELIVERY, 1, "52741763", null, null, (m, e) -> {
            methods.set(m);
            return Unit.INSTANCE;
        });
        MarketApi.INSTANCE.fetchItemsByIds("155", new int[]{101, 105}, (m, e) -> {
            mixes.set(m);
            return Unit.INSTANCE;
        });
        // Nothing is written to the singletons until all three results are in.
        idleUntil(() -> market.get() != null && methods.get() != null && mixes.get() != null);
        CurrentSelection.setMarket(market.get());
        // findFirst().get() throws NoSuchElementException when the market has no method with the
        // requested id, so setup fails there.
        CurrentOrder.getInstance().setDeliveryMethod(methods.get().stream().filter(m -> m.getId() == deliveryMethodId).findFirst().get());
        Cart cart = Cart.Companion.getInstance();
        // Cleared first so the cart holds exactly the fetched products, whatever an earlier fill
        // left in the singleton.
        cart.clear();
        for (Mix mix : mixes.get()) {
            // Each fetched mix adds its first product.
            cart.addProduct(mix.getProducts().get(0), null, null, 2, null, null);
        }
        // The logged flag, the stored phone and the profile's name and phone make the customer
        // identified before checkout opens.
        CoreApplication.getDatabase().setBooleanPref("LOGGED", true);
        CoreApplication.getDatabase().setStringPref("TELEFONE1", "(81) 99999-0001");
        ClientProfile.getInstance().name = "Maria Souza";
        ClientProfile.getInstance().phoneNumber = "(81) 99999-0001";
    }

    @Test
    public void withASlotAndCashTheOrderIsCreatedConfirmedAndListed() throws Exception {
        OrderFinalizationActivity order = Robolectric.buildActivity(OrderFinalizationActivity.class).setup().get();
        chooseSlot(order);
        // Cash, no change needed.
        choosePayment(order, R.id.payOnDeliveryRadioButton, "Pagamento na entrega - Dinheiro",
                () -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick());
        Intent next = finish(order);
        assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
        // Read after finish, when the created order has filled CurrentOrder; the screen must show
        // it through the order_number string.
        String number = CurrentOrder.getInstance().getOrderNumber();
        ConfirmationActivity confirmation = Robolectric.buildActivity(ConfirmationActivity.class, next).setup().get();
        assertEquals(confirmation.getString(R.string.order_number, number), confirmation.binding.orderNumberTextView.getText().toString());

        AtomicReference<List<Order>> orders = new AtomicReference<>();
        // Orders are fetched by the phone's digits, and the new order's number must be among them,
        // so the backend stored it.
        MarketApi.INSTANCE.fetchOrders("81999990001", (o, e) -> {
            orders.set(o);
            return Unit.INSTANCE;
        });
        idleUntil(() -> orders.get() != null);
        assertTrue(orders.get().stream().anyMatch(o -> number.equals(o.getNumber())));
    }

    @Test
    public void theLastOrderOnceDeliveredIsRatedFromTheMarketMenuWhoseStoreHasNoForm() throws Exception {
        OrderFinalizationActivity order = Robolectric.buildActivity(OrderFinalizationActivity.class).setup().get();
        chooseSlot(order);
        choosePayment(order, R.id.payOnDeliveryRadioButton, "Pagamento na entrega - Dinheiro",
                () -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick());
        Robolectric.buildActivity(ConfirmationActivity.class, finish(order)).setup();
        // The backend marks this order delivered before the market menu opens, so its review
        // button has a delivered order to rate.
        MarketApiTest.backend().deliverOrder(CurrentOrder.getInstance().getId());

        MarketMenuActivity menu = Robolectric.buildActivity(MarketMenuActivity.class).setup().get();
        menu.findViewById(R.id.reviewButton).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof OrderReviewDialog);
        OrderReviewDialog prompt = (OrderReviewDialog) ShadowDialog.getLatestDialog();
        // A 3-star rating and a comment are sent; the thanks toast is awaited as the sign that the
        // store accepted them.
        prompt.ratingBar.setRating(3);
        prompt.commentEditText.setText("Chegou um pouco atrasado.");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> ShadowToast.showedToast(menu.getString(R.string.scr_orders_review_thanks)));

        // Afterwards no review is pending, and the backend's kept ratings hold order id, rating
        // and text in that field order.
        assertFalse(CoreApplication.getDatabase().getBooleanPref("AVALIACAO_PENDENTE_KEY"));
        String ratings = MarketApiTest.backend().kept("ratings").toString();
        assertTrue(ratings, ratings.contains("\"order_id\":" + CurrentOrder.getInstance().getId() + ",\"rating\":3,\"review\":\"Chegou um pouco atrasado.\""));
    }

    @Test
    public void withoutASlotTheStoreRefusesTheOrderAndTheScheduleOpens() throws Exception {
        OrderFinalizationActivity order = Robolectric.buildActivity(OrderFinalizationActivity.class).setup().get();
        // The same wait as chooseSlot, for loaded payment types and a closed progress dialog, but
        // no slot is picked.
        idleUntil(() -> order.paymentTypes != null && !DialogHolder.dialog.isShowing());
        // Debit on delivery opens no further dialog, so onResult has nothing to do.
        choosePayment(order, R.id.payOnDeliveryRadioButton, "Pagamento na entrega - Cartão de débito", () -> {
        });
        withText(order.getWindow().getDecorView(), order.getString(R.string.order_finalization_activity_finish)).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Escolha um horário de entrega disponível.", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        // The refusal dialog's neutral button starts the schedule once the main looper runs.
        refused.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ScheduleActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCouponTheStoreRefusesAfterAnAppliedOneLeavesTheOrderWithoutDiscount() throws Exception {
        // The birthday coupon is this CPF's, and the cart (62.80) is below the welcome coupon's minimum.
        ClientProfile.getInstance().cpf = "529.982.247-25";
        OrderFinalizationActivity order = Robolectric.buildActivity(OrderFinalizationActivity.class).setup().get();
        idleUntil(() -> order.paymentTypes != null && !DialogHolder.dialog.isShowing());
        // Total before any coupon; 62.80 at 15% is 9.42, the amount NIVER15 takes off.
        double full = CurrentOrder.getInstance().getTotalPrice();
        applyCoupon(order, "NIVER15");
        assertEquals(full - 9.42, CurrentOrder.getInstance().getTotalPrice(), 0.001);

        // The store refuses this coupon with its minimum message, and the order is left with no
        // discount and no coupon code, so the earlier NIVER15 is gone too.
        applyCoupon(order, "BEMVINDO10");
        assertTrue(ShadowToast.showedToast("Este cupom vale para compras a partir de R$ 80,00"));
        assertEquals(full, CurrentOrder.getInstance().getTotalPrice(), 0.001);
        assertNull(CurrentOrder.getInstance().getCouponCode());
    }

    @Test
    public void aLinkDeliveredToTheOpenCheckoutRestartsTheAppFromTheSplash() {
        ActivityController<OrderFinalizationActivity> order = Robolectric.buildActivity(OrderFinalizationActivity.class).setup();
        // Drains what setup started; the loop body is empty because getNextStartedActivity itself
        // removes each intent, leaving only what the new intent causes.
        while (shadowOf(order.get()).getNextStartedActivity() != null) {
        }
        // A VIEW intent delivered to the open checkout through newIntent makes it start the splash
        // again.
        order.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://backend.example/app/ofertas")));
        assertEquals(SplashActivity.class.getName(), shadowOf(order.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Types the code in the checkout's coupon prompt and waits for the store's answer. */
    private static void applyCoupon(OrderFinalizationActivity order, String code) throws Exception {
        ((ViewGroup) order.findViewById(R.id.couponsDescriptionTextView).getParent().getParent()).getChildAt(1).performClick();
        // The clicked coupon button is the second child of the row two parents above
        // couponsDescriptionTextView, and its tap opens this prompt.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) prompt.findViewById(R.id.editDialog)).setText(code);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the tap's work; the wait then lasts until the progress dialog closes with
        // the store's answer.
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> !DialogHolder.dialog.isShowing());
    }

    /** Opens the schedule from the checkout, picks the first window still open and confirms it. */
    public static void chooseSlot(OrderFinalizationActivity order) throws Exception {
        idleUntil(() -> order.paymentTypes != null && !DialogHolder.dialog.isShowing());
        // The schedule button is found by its text, and its tap records the ScheduleActivity
        // intent built just below.
        withText(order.getWindow().getDecorView(), order.getString(R.string.order_finalization_activity_to_schedule)).performClick();
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        // Days come from the backend, so slots can be tapped only after this wait.
        idleUntil(() -> !schedule.days.isEmpty());
        firstClickable(schedule.binding.recyclerView).performClick();
        schedule.binding.confirmButton.performClick();
        // The schedule finishing shows the confirm was accepted.
        assertTrue(schedule.isFinishing());
    }

    /** Checks the radio button (online or on delivery) and taps the payment type in the list it opens; runs onResult then hands the choice back. */
    public static void choosePayment(OrderFinalizationActivity order, int radioButton, String name, Runnable onResult) {
        order.findViewById(radioButton).performClick();
        // The recorded intent is kept so receiveResult can pair the payment screen's result with
        // it.
        Intent pick = shadowOf(order).getNextStartedActivity();
        PaymentTypesActivity types = Robolectric.buildActivity(PaymentTypesActivity.class, pick).setup().get();
        // withText finds the TextView with the name, and the loop climbs to its ancestor that is a
        // direct child of the list, the row whose click picks the type.
        View row = withText(types.recyclerView, name);
        while (row.getParent() != types.recyclerView) {
            row = (View) row.getParent();
        }
        row.performClick();
        // onResult runs between the tap and idling, so a dialog opened by the choice, such as the
        // cash change question, is answered before the screen finishes.
        onResult.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(types.isFinishing());
        // The payment screen's result code and intent go back to the checkout as the result of its
        // own start request.
        shadowOf(order).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
    }

    /** Taps "finish" and waits for the screen the created order opens. */
    public static Intent finish(OrderFinalizationActivity order) throws Exception {
        withText(order.getWindow().getDecorView(), order.getString(R.string.order_finalization_activity_finish)).performClick();
        // peek waits without consuming; getNextStartedActivity then removes the intent and returns
        // it.
        idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        return shadowOf(order).getNextStartedActivity();
    }

    /** The view that shows the text, under view. */
    public static View withText(View view, String text) {
        View found = search(view, text);
        if (found == null) {
            // The error names the text no view shows.
            throw new AssertionError("nothing shows " + text);
        }
        return found;
    }

    private static View search(View view, String text) {
        // Depth-first, parent before children: a TextView, buttons included, matches only on its
        // exact full text, and the first match in child order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = search(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View firstClickable(ViewGroup list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Only direct children with the cardView id that are clickable count, and the first in
            // list order is returned.
            if (child.getId() == R.id.cardView && child.isClickable()) {
                return child;
            }
        }
        throw new AssertionError("no open slot");
    }
}
