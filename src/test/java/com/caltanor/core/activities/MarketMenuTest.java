/*
 * Tests the store screens reached from the products drawer: the brand's store info, switchable
 * between its markets, the market menu and the screens its buttons open, the discount coupons with
 * their copy button, and refer-a-friend. Each test runs with market 155 and the brand chosen in
 * @Before, against the class-wide backend. Screens are read through SearchTest.texts, which
 * flattens a view tree to its texts, and each test waits on a text that appears only once the
 * asynchronous load has finished.
 */
package com.caltanor.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static app.callbacks.MarketApiTest.idleUntil;
import static com.caltanor.core.activities.SearchTest.texts;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.caltanor.core.products.activities.ProductsActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.callbacks.MarketApiTest;
import com.caltanor.core.activities.crm.CrmLoginTest;
import app.core.NavigationItemListener;
import app.core2.CoreApplication;
import app.main.PhoneLoginActivity;
import caltanor.fgl.com.saovicente.R;

/** The store's screens: its info with the brand's other stores, its discount coupons, refer a friend. */
@Config(qualifiers = "h1000dp")
@RunWith(RobolectricTestRunner.class)
public class MarketMenuTest {

    @BeforeClass
    public static void startBackend() {
        MarketApiTest.backend();
    }

    /** The brand and market chosen on the way to the products, as the app keeps them. */
    @Before
    public void chooseMarket() throws Exception {
        MarketApiTest.chooseMarket(155);
        CrmLoginTest.useBrand();
    }

    @Test
    public void storeInfoShowsEachStoreOfTheBrandWithHoursPaymentTypesAndReviews() throws Exception {
        BrandInfoActivity info = Robolectric.buildActivity(BrandInfoActivity.class).setup().get();
        // The wait keys on a review of the first store, so the asserts below run only after that
        // store's data has loaded.
        idleUntil(() -> texts(info.binding.reviewsList).contains("Entrega no horário e frutas bem escolhidas."));
        assertEquals("Supermercado São Vicente", info.binding.titleTextView.getText().toString());
        assertEquals("Entrega e Retirada em loja", info.binding.deliveryTypesTextView.getText().toString());
        // The brand has two stores, so the spinner has two entries; the first, selected by
        // default, supplies every field checked before the switch.
        assertEquals(2, info.binding.marketSpinner.getCount());
        assertEquals("Loja Boa Vista: entrega em casa e drive-thru.", info.binding.descriptionText.getText().toString());
        assertEquals("8134000155", info.binding.phoneText.getText().toString());
        // The first store has no second phone, so the field is hidden; the second store below
        // shows one.
        assertEquals(View.GONE, info.binding.secondPhoneText.getVisibility());
        assertTrue(info.binding.hoursText.getText().toString().startsWith("Próximos horários:\nHoje - "));
        assertTrue(texts(info.binding.paymentTypesList).contains("PicPay"));
        // A review the store hid is not shown.
        assertFalse(texts(info.binding.reviewsList).contains("Nunca mais compro aqui!!!"));

        // Choosing the second store reloads the screen for it; the first store's texts stay until
        // then, so the wait uses a review only the second store has.
        info.binding.marketSpinner.setSelection(1);
        idleUntil(() -> texts(info.binding.reviewsList).contains("Loja do Centro sempre com boas ofertas."));
        assertEquals("centro@store.example", info.binding.emailText.getText().toString());
        assertEquals("8134000157", info.binding.secondPhoneText.getText().toString());
        List<String> payments = texts(info.binding.paymentTypesList);
        assertTrue(payments.contains("Pagamento na entrega - Dinheiro"));
        // Payment types follow the selected store: PicPay is listed for the first store but not
        // the second.
        assertFalse(payments.contains("PicPay"));
    }

    @Test
    public void theDrawersMoreOpensTheMarketMenuWhichReachesEachScreen() throws Exception {
        CoreApplication.getDatabase().setBooleanPref("SHOW_TUTORIAL", Boolean.TRUE);
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        NavigationView drawer = products.findViewById(R.id.sideNavigationView);
        // The drawer's menu fills asynchronously; waiting for the more item keeps
        // performIdentifierAction from acting on an item that isn't there yet.
        idleUntil(() -> drawer.getMenu().findItem(NavigationItemListener.ITEM_MORE) != null);
        drawer.getMenu().performIdentifierAction(NavigationItemListener.ITEM_MORE, 0);
        Intent open = shadowOf(products).getNextStartedActivity();
        assertEquals(MarketMenuActivity.class.getName(), open.getComponent().getClassName());
        MarketMenuActivity menu = Robolectric.buildActivity(MarketMenuActivity.class, open).setup().get();

        // These buttons start their screens straight away, so each check takes the next started
        // intent right after the click without idling.
        menu.findViewById(R.id.friendCampaignButton).performClick();
        assertEquals(FriendCampaignActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.productListsButton).performClick();
        assertEquals(ProductListActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.marketInfoButton).performClick();
        assertEquals(MarketInfoActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.reviewButton).performClick();
        // With nothing to review, the button shows a toast instead of opening a screen.
        assertEquals(menu.getString(R.string.scr_menus_no_pending_review), ShadowToast.getTextOfLatestToast());

        menu.findViewById(R.id.discountsButton).performClick();
        // Unlike the buttons above, discounts starts its screen only after a load, so the test
        // waits for the intent.
        idleUntil(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(DiscountsActivity.class.getName(), next.getComponent().getClassName());
        DiscountsActivity discounts = Robolectric.buildActivity(DiscountsActivity.class, next).setup().get();
        View list = discounts.findViewById(R.id.promotionRecyclerView);
        // Waits for one coupon title, then reads every text once; the later asserts, including
        // those for coupons not shown, all check this one snapshot.
        idleUntil(() -> texts(list).contains("Primeira compra"));
        List<String> shown = texts(list);
        assertTrue(shown.contains("R$ 10,00 de desconto"));
        assertTrue(shown.contains("Válido até 31/12/2030"));
        assertTrue(shown.contains("Frete grátis"));
        // Each coupon shows its code beside its minimum purchase, and "Copiar" copies the code.
        assertTrue(shown.contains("BEMVINDO10"));
        assertTrue(shown.contains("Para compras acima de R$ 80,00"));
        // click climbs from the first "Copiar" text in view order to its clickable row; that row
        // belongs to the coupon whose code is asserted below.
        MainMenuTest.click(list, "Copiar");
        ClipboardManager clipboard = (ClipboardManager) discounts.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the clipboard through the discounts activity; the first item of the primary clip
        // holds the copied code.
        assertEquals("BEMVINDO10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Expired, and given to another CPF.
        assertFalse(shown.contains("Black Friday"));
        assertFalse(shown.contains("Aniversário"));
    }

    @Test
    public void referAFriendShowsTheCodeOfTheSignedInPhoneAndClosesWithoutLogin() throws Exception {
        CoreApplication.getDatabase().setBooleanPref("LOGGED", Boolean.TRUE);
        CoreApplication.getDatabase().setStringPref("TELEFONE1", "(81) 99999-0001");
        FriendCampaignActivity friend = Robolectric.buildActivity(FriendCampaignActivity.class).setup().get();
        // The wait ends as soon as any code shows, so a wrong code fails the assert instead of
        // timing out.
        idleUntil(() -> ((TextView) friend.binding.codeText).getText().length() > 0);
        assertEquals("MARIA15", ((TextView) friend.binding.codeText).getText().toString());
        assertEquals("R$ 30,00", ((TextView) friend.binding.creditText).getText().toString());
        assertTrue(((TextView) friend.binding.contentView).getText().toString().contains("seu amigo ganha R$ 10,00 de desconto"));

        // With the flag cleared, the same screen starts the phone login during setup.
        CoreApplication.getDatabase().setBooleanPref("LOGGED", Boolean.FALSE);
        FriendCampaignActivity anonymous = Robolectric.buildActivity(FriendCampaignActivity.class).setup().get();
        Intent login = shadowOf(anonymous).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), login.getComponent().getClassName());
        // Cancelling the login result makes the screen finish instead of staying open without a
        // code.
        shadowOf(anonymous).receiveResult(login, Activity.RESULT_CANCELED, null);
        assertTrue(anonymous.isFinishing());
    }
}
