/*
 * Tests the menu reached from the bottom tab bar and the help, club and privacy screens it leads
 * to, against the backend started once per class with market 155 chosen before each test. Screens
 * are built directly with Robolectric and each tap is checked by the intent the shadow records,
 * not by following it. The static click and find helpers locate a row by its exact text in a view
 * tree and are reused by MarketMenuTest.
 */
package com.caltanor.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static app.callbacks.MarketApiTest.idleUntil;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.callbacks.MarketApiTest;
import app.callbacks.PreferencesHolder;
import app.core.PreferencesStore;
import app.core.SessionFlags;
import app.core2.CoreApplication;
import app.dialogs.DialogHolder;
import app.main.PhoneLoginActivity;
import caltanor.fgl.com.saovicente.R;

/** The menu (the tab bar's "Menu") and the help and privacy screens it opens. */
// A tall screen, so the menu shows all its rows.
@Config(qualifiers = "h1000dp")
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @BeforeClass
    public static void startBackend() {
        MarketApiTest.backend();
    }

    @Before
    public void chooseMarket() throws Exception {
        MarketApiTest.chooseMarket(155);
        // Each test has its own application: the menu's store is made again from it.
        PreferencesHolder.preferences = null;
    }

    @Test
    public void theMenuTabOpensTheMenuWhoseItemsOpenTheirScreensAndLogoutLeavesTheClub() throws Exception {
        // The same store the menu reads; setting the club flag in it while the menu is paused is
        // how the club login is simulated.
        PreferencesStore prefs = CoreApplication.getDatabase();
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        TabLayout tabs = address.findViewById(R.id.bottomTabMenu);
        // The tabs fill asynchronously; waiting until the menu tab's index exists keeps getTabAt
        // from returning null.
        idleUntil(() -> tabs.getTabCount() > SessionFlags.TAB_MENU);
        tabs.getTabAt(SessionFlags.TAB_MENU).view.performClick();
        Intent open = shadowOf(address).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), open.getComponent().getClassName());

        // Built from the exact intent the tab started, so whatever it carries reaches the menu.
        ActivityController<MainMenuActivity> shown = Robolectric.buildActivity(MainMenuActivity.class, open).setup();
        MainMenuActivity menu = shown.get();
        assertEquals(SessionFlags.TAB_MENU, ((TabLayout) menu.findViewById(R.id.bottomTabMenu)).getSelectedTabPosition());
        // With no login the greeting invites the customer to sign in or sign up.
        assertEquals("Entre ou cadastre-se", menu.binding.greeting.getText().toString());
        // A club login made while the menu stays behind shows its logout when the menu is back.
        assertNull(find(menu.binding.menuRecyclerView, "Sair"));
        prefs.setBooleanPref("IS_CRM_LOGGED", Boolean.TRUE);
        shown.pause().resume();
        // Runs the work posted by the resume before the rows are searched for "Sair".
        shadowOf(Looper.getMainLooper()).idle();

        click(menu.binding.menuRecyclerView, "Ajuda");
        assertEquals(HelpActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // Orders need a login first.
        click(menu.binding.menuRecyclerView, "Meus pedidos");
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        // Logout asks first; its positive button clears the club flag, starts the club login and
        // finishes the menu, as the three asserts below check.
        click(menu.binding.menuRecyclerView, "Sair");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Deseja mesmo sair da sua conta do clube?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBooleanPref("IS_CRM_LOGGED"));
        assertEquals(LoginCRMActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void greetsTheSignedInCustomerByName() throws Exception {
        CoreApplication.getDatabase().setBooleanPref("LOGGED", Boolean.TRUE);
        // Stored with the mask here, unlike the plain digits used elsewhere; the customer must
        // still be found by it.
        CoreApplication.getDatabase().setStringPref("TELEFONE1", "(81) 99999-0001");
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // The greeting changes only once the lookup returns, so the wait keys on its prefix before
        // the full text is compared.
        idleUntil(() -> menu.binding.greeting.getText().toString().startsWith("Olá"));
        assertEquals("Olá, Maria Souza!", menu.binding.greeting.getText().toString());

        // A signed-in phone the store doesn't know is asked to sign up.
        CoreApplication.getDatabase().setStringPref("TELEFONE1", "(81) 90000-0000");
        MainMenuActivity unknown = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // Waits until no loading dialog shows (or none exists) before checking that the greeting
        // stayed at its signed-out text.
        idleUntil(() -> DialogHolder.dialog == null || !DialogHolder.dialog.isShowing());
        assertEquals("Entre ou cadastre-se", unknown.binding.greeting.getText().toString());
    }

    @Test
    public void helpShowsTheStoreTextsOneTabEach() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // The binding's contentView is the help screen's TabLayout, cast to reach its tabs.
        TabLayout tabs = (TabLayout) help.binding.contentView;
        idleUntil(() -> tabs.getTabCount() > 0);
        // The club's text (about_crm) has its own screen.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Como comprar", tabs.getTabAt(0).getText().toString());
        assertTrue(((TextView) help.binding.descriptionText).getText().toString().startsWith("Informe o seu CEP"));
        // Selecting the third tab replaces the shared description text with that tab's text.
        tabs.getTabAt(2).select();
        assertEquals("Pague na entrega com dinheiro ou cartão, ou pelo aplicativo com PicPay.",
                ((TextView) help.binding.descriptionText).getText().toString());
    }

    @Test
    public void aboutTheClubShowsTheClubsText() throws Exception {
        AboutCRMActivity about = Robolectric.buildActivity(AboutCRMActivity.class).setup().get();
        TabLayout tabs = about.findViewById(R.id.infoTabLayout);
        idleUntil(() -> tabs.getTabCount() > 0);
        // Only the club's text shows here, as a single tab.
        assertEquals(1, tabs.getTabCount());
        assertEquals("Clube São Vicente", tabs.getTabAt(0).getText().toString());
        assertEquals("Cadastre o seu CPF e tenha preços exclusivos.", ((TextView) about.findViewById(R.id.descriptionTextView)).getText().toString());
    }

    @Test
    public void privacyOpensThePolicyAndSendsTheDataOfTheSignedInPhone() throws Exception {
        CoreApplication.getDatabase().setBooleanPref("LOGGED", Boolean.TRUE);
        CoreApplication.getDatabase().setStringPref("TELEFONE1", "(81) 99999-0001");
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        View list = privacy.findViewById(R.id.privacyRecyclerView);
        // The policy row opens a view intent for the policy page; the data row below asks the
        // backend to send the customer's data, confirmed by a toast.
        click(list, "Política de privacidade");
        Intent policy = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("http://www.store.example/termos", policy.getDataString());

        click(list, "Solicitar meus dados");
        // The request is asynchronous; the toast is its only visible result, so the wait keys on
        // it.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Email enviado com sucesso", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the row that shows the text. */
    static void click(View root, String text) {
        // find returns the TextView itself, which is often not clickable, so parents are climbed
        // to the row that handles the tap. If no view shows the text, find returns null and the
        // loop throws; a tree with no clickable ancestor fails when the root's parent is cast to
        // View.
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first search, children in index order, for the first TextView whose whole text equals
     * the string; returns null when none matches, which the menu test uses to assert that a row is
     * absent.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
