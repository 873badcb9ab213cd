/*
 * Drives the start of the app against one backend that the whole class shares. The flows covered
 * are splash to address screen, the maintenance and forced-update gates, and the ways from a CEP
 * or the drive-thru button to a market and a delivery method. The backend is started once in
 * startBackend, and currentVersion resets its app version and clock before every test, so a test
 * that changes anything else on it must undo that itself. Each flow taps through real activities,
 * waits with idleUntil for what arrives asynchronously, and finds the methods sheet through sheet.
 */
package com.caltanor.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.core.CurrentSelection;
import app.core2.CoreApplication;
import app.delivery.BottomSheetFragment;
import backend.StoreBackend;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import com.google.android.material.navigation.NavigationView;
import caltanor.fgl.com.saovicente.R;

import app.callbacks.MarketApiTest;

import static app.callbacks.MarketApiTest.idleUntil;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static StoreBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = MarketApiTest.backend();
    }

    @Before
    public void currentVersion() {
        // The version is reset before each test, so the mandatory version set by
        // mandatoryNewerVersionShowsTheForcedUpdateDialog never carries into the next test.
        backend.setAppVersion(790, false);
        // 10:00 in Recife, when every seeded delivery method is open.
        backend.setClock(Clock.fixed(Instant.parse("2026-12-14T13:00:00Z"), ZoneOffset.UTC));
    }

    @Test
    public void startReachesTheAddressScreenWithTheBrandsButtons() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The next screen is started asynchronously: peekNextStartedActivity looks without
        // consuming, and getNextStartedActivity then takes the intent.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AddressActivity.class.getName(), next.getComponent().getClassName());

        // The address screen is built from the very intent the splash started, so it gets whatever
        // that intent carries.
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, next).setup().get();
        View delivery = address.findViewById(R.id.findMarketsButton);
        View drivethru = address.findViewById(R.id.drivethruSelect);
        // Both buttons may still be hidden right after setup, so the test waits for both to be
        // visible before asserting.
        idleUntil(() -> delivery.getVisibility() == View.VISIBLE && drivethru.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, delivery.getVisibility());
        assertEquals(View.VISIBLE, drivethru.getVisibility());
    }

    @Test
    public void cepOfASeededNeighborhoodLeadsToAMarketAndADeliveryMethodThenProducts() throws Exception {
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        findMarkets(address);
        // findMarkets returns only once the sheet exists, and by then the typed CEP has already
        // set market 155 as current.
        assertEquals("155", CurrentSelection.getCurrentMarket().getId());
        RecyclerView methods = sheet(address).getDialog().findViewById(R.id.deliveryMethodsRecyclerView);
        // Child count is awaited rather than adapter count because performClick needs laid-out row
        // views; the market's two methods give two rows.
        idleUntil(() -> methods.getChildCount() == 2);
        methods.getChildAt(0).performClick();

        // The tap on the first row both stores its method on the order singleton and starts the
        // products screen from the address screen.
        assertEquals("Entrega expressa", CurrentOrder.getInstance().getDeliveryMethod().getDisplayName());
        Intent next = shadowOf(address).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aMethodsSheetOpenWhenTheScreenIsRecreatedClosesAndTheButtonOpensItAgain() throws Exception {
        ActivityController<AddressActivity> controller = Robolectric.buildActivity(AddressActivity.class).setup();
        findMarkets(controller.get());
        // recreate rebuilds the activity and its fragments; the rebuilt BottomSheetFragment has no
        // onSelected, so its onCreate dismisses it.
        controller.recreate();
        AddressActivity address = controller.get();
        // Idling the main looper lets that dismissal complete, after which no BottomSheetFragment
        // is left for sheet to find.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sheet(address));

        findMarkets(address);
        RecyclerView methods = sheet(address).getDialog().findViewById(R.id.deliveryMethodsRecyclerView);
        // The adapter count is read directly, so unlike the first CEP test no wait for laid-out
        // rows is needed.
        assertEquals(2, methods.getAdapter().getItemCount());
    }

    /** Types the seeded CEP, taps "deliver" and waits for the methods sheet. */
    private static void findMarkets(AddressActivity address) throws InterruptedException {
        Button find = address.findViewById(R.id.findMarketsButton);
        idleUntil(find::isEnabled);
        ((EditText) address.findViewById(R.id.editTextCEP)).setText("52741763");
        find.performClick();
        // Both are awaited because the fragment is added first and its dialog exists only after
        // onCreateDialog has run.
        idleUntil(() -> sheet(address) != null && sheet(address).getDialog() != null);
    }

    @Test
    public void driveThruChoosesAPickupMarketAndItsDriveThruMethodThenProducts() throws Exception {
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        View drivethru = address.findViewById(R.id.drivethruSelect);
        idleUntil(() -> drivethru.getVisibility() == View.VISIBLE);
        // The tap opens an AlertDialog listing markets; the wait covers both the dialog and its
        // list view existing before row 0 is clicked.
        drivethru.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);

        idleUntil(() -> sheet(address) != null && sheet(address).getDialog() != null);
        RecyclerView methods = sheet(address).getDialog().findViewById(R.id.deliveryMethodsRecyclerView);
        // The methods sheet of the picked market holds a single row here.
        idleUntil(() -> methods.getChildCount() == 1);
        methods.getChildAt(0).performClick();

        assertEquals("155", CurrentSelection.getCurrentMarket().getId());
        assertEquals("Drive-thru", CurrentOrder.getInstance().getDeliveryMethod().getDisplayName());
        assertEquals(ProductsActivity.class.getName(), shadowOf(address).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCepServedByTwoMarketsLeadsByATapToTheChosenMarketsMethods() throws Exception {
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        Button find = address.findViewById(R.id.findMarketsButton);
        idleUntil(find::isEnabled);
        ((EditText) address.findViewById(R.id.editTextCEP)).setText("52750010");
        // This CEP is served by two markets, so a list dialog appears first instead of the sheet.
        find.performClick();
        chooseTheCentroMarketsMethod(address);
    }

    @Test
    public void theChangeSheetFindsTheMarketsOfANewCep() throws Exception {
        // Market and method are set up front so ProductsActivity can be built as if the start had
        // already been completed.
        MarketApiTest.chooseMarket(155);
        MarketApiTest.chooseDeliveryMethod();
        ClientAddresss.getInstance().setCep("52741-763");
        CoreApplication.getDatabase().setBooleanPref("SHOW_TUTORIAL", Boolean.TRUE);
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        NavigationView drawer = products.findViewById(R.id.sideNavigationView);
        // The drawer header's delivery method row opens the change sheet as a dialog, so its
        // fields are read from that dialog's decor view, not from the activity.
        drawer.getHeaderView(0).findViewById(R.id.deliveryMethodContainer).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Button find = sheet.findViewById(R.id.findMarketsButton);
        idleUntil(find::isEnabled);
        ((EditText) sheet.findViewById(R.id.editTextCEP)).setText("52750010");
        find.performClick();
        // The methods sheet is now hosted by the products activity, which is why the helper takes
        // any FragmentActivity.
        chooseTheCentroMarketsMethod(products);
    }

    /** CEP 52750-010's markets are listed: a tap on the second, then on its one method, chosen on the order. */
    private static void chooseTheCentroMarketsMethod(FragmentActivity activity) throws Exception {
        // Row 1 is the second of the two listed markets.
        tapListRow(1);
        idleUntil(() -> sheet(activity) != null && sheet(activity).getDialog() != null);
        RecyclerView methods = sheet(activity).getDialog().findViewById(R.id.deliveryMethodsRecyclerView);
        idleUntil(() -> methods.getChildCount() == 1);
        methods.getChildAt(0).performClick();
        assertEquals("156", CurrentSelection.getCurrentMarket().getId());
        assertEquals("Entrega compartilhada", CurrentOrder.getInstance().getDeliveryMethod().getDisplayName());
    }

    /** Taps a row of the market list dialog, once it shows. */
    private static void tapListRow(int row) throws Exception {
        // Waits until the list holds exactly two rows; performItemClick gets the same value as
        // position and id.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, row, row);
    }

    private static BottomSheetFragment methodsSheet(ProductsActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BottomSheetFragment) {
                return (BottomSheetFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void aStoreInMaintenanceOpensTheMaintenanceScreen() throws Exception {
        // Maintenance is switched off again in finally, even when an assertion fails, so the
        // shared backend lets later tests start normally.
        backend.setMaintenance(true);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals(MaintenanceActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.setMaintenance(false);
        }
    }

    /**
     * Returns the first BottomSheetFragment in the fragment manager, or null before one is added
     * and after it is removed; callers poll it.
     */
    private static BottomSheetFragment sheet(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BottomSheetFragment) {
                return (BottomSheetFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void mandatoryNewerVersionShowsTheForcedUpdateDialog() throws Exception {
        // A newer version marked mandatory stops the splash at a dialog whose positive button
        // reads update_button.
        backend.setAppVersion(800, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.update_button), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // No started activity means the splash did not move past the dialog.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
    }
}
