/*
 * Robolectric tests of the products screen: the offers list it opens on, switching categories from
 * the side drawer, the birth-date prompt for an adult category, tab-to-category mapping when age
 * hides a tab, and the first-run tutorial. Every test except the last sets SHOW_TUTORIAL true so
 * the screen opens directly. The last test does not set it, and checks that the tutorial is
 * started and that finishing it sets the pref. Before each test market 155 is chosen and the birth
 * date cleared, so a test that needs an age sets it itself. The two age tests share drinksTabs to
 * open the drinks category and wait for its tabs.
 */
package com.caltanor.core.products;

import static com.caltanor.core.activities.SearchTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.TutorialAppActivity;
import com.caltanor.core.activities.SearchTest;
import com.caltanor.core.activities.crm.CrmLoginTest;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.products.activities.ProductsActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import app.callbacks.MarketApiTest;
import app.core2.CoreApplication;
import caltanor.fgl.com.saovicente.R;

import static app.callbacks.MarketApiTest.idleUntil;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once for the class; every test shares what MarketApiTest.backend sets up.
        MarketApiTest.backend();
    }

    /** The market chosen on the address screen, as the app keeps it. */
    @Before
    public void chooseMarket() throws Exception {
        MarketApiTest.chooseMarket(155);
        // With no birth date, the adult category prompts for one;
        // aTabAfterOneHiddenByAgeChoosesItsOwnCategory sets a date after this runs.
        UserProfile.Companion.getCurrent().setBirthDate(null);
    }

    @Test
    public void opensOnTheOffersThenShowsTheCategoryChosenInTheDrawer() throws Exception {
        CoreApplication.getDatabase().setBooleanPref("SHOW_TUTORIAL", Boolean.TRUE);
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        View list = products.findViewById(R.id.fragmentContainer);
        // Waits for the offers to load; the next checks read that same list, with no fruit item in
        // it.
        idleUntil(() -> texts(list).contains("Arroz branco tipo 1 5 kg"));
        assertTrue(texts(list).contains("Café torrado e moído 500 g"));
        assertFalse(texts(list).contains("Maçã gala (aprox. 200 g)"));

        NavigationView drawer = products.findViewById(R.id.sideNavigationView);
        // Drawer items appear only after the categories load. performIdentifierAction on an absent
        // item does nothing and returns false, hence the wait.
        idleUntil(() -> drawer.getMenu().findItem(1) != null);
        drawer.getMenu().performIdentifierAction(1, 0);
        idleUntil(() -> texts(products.findViewById(R.id.fragmentContainer)).contains("Maçã gala (aprox. 200 g)"));

        List<String> shown = texts(products.findViewById(R.id.fragmentContainer));
        assertTrue(shown.contains("Frutas"));
        assertFalse(shown.contains("Arroz branco tipo 1 5 kg"));
        // The action bar takes the chosen category's title, while "Frutas" is shown inside its
        // list.
        assertEquals("Hortifruti", products.getSupportActionBar().getTitle().toString());
        // One list at a time: the category's list took the offers' place, and back on the offers
        // only their list shows.
        assertEquals(1, ((ViewGroup) products.findViewById(R.id.fragmentContainer)).getChildCount());
        // Item 4445566 is the one that brings the offers back, as the arroz item returning shows.
        drawer.getMenu().performIdentifierAction(4445566, 0);
        idleUntil(() -> texts(products.findViewById(R.id.fragmentContainer)).contains("Arroz branco tipo 1 5 kg"));
        assertEquals(1, ((ViewGroup) products.findViewById(R.id.fragmentContainer)).getChildCount());
        assertFalse(texts(products.findViewById(R.id.fragmentContainer)).contains("Maçã gala (aprox. 200 g)"));
    }

    @Test
    public void adultCategoryTakesATypedBirthDate() throws Exception {
        CoreApplication.getDatabase().setBooleanPref("SHOW_TUTORIAL", Boolean.TRUE);
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        // Three tabs are expected while no birth date is known, beers included; the age test
        // expects two.
        TabLayout tabs = drinksTabs(products, 3);
        // Selects the tab whose text is "Cervejas". If none matches, nothing is selected and the
        // latest dialog would not be the prompt.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Cervejas".equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        Dialog prompt = ShadowDialog.getLatestDialog();
        EditText date = CrmLoginTest.editText(prompt.getWindow().getDecorView());
        // The field formats eight typed digits as dd/MM/yyyy, so "23081985" becomes "23/08/1985".
        date.setText("23081985");
        assertEquals("23/08/1985", date.getText().toString());
        // The confirm button is found by the app's own string resource, so the test follows its
        // translation.
        SearchTest.withText(prompt.getWindow().getDecorView(), products.getString(R.string.scr_orders_confirm)).performClick();
        assertFalse(prompt.isShowing());
        // The confirmed date is stored on the current profile in the same dd/MM/yyyy form.
        assertEquals("23/08/1985", UserProfile.Companion.getCurrent().getBirthDate());
    }

    @Test
    public void aTabAfterOneHiddenByAgeChoosesItsOwnCategory() throws Exception {
        CoreApplication.getDatabase().setBooleanPref("SHOW_TUTORIAL", Boolean.TRUE);
        // At sixteen the beers, between the soft drinks and the juices, are hidden.
        UserProfile.Companion.getCurrent().setBirthDate(LocalDate.now().minusYears(16).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        TabLayout tabs = drinksTabs(products, 2);
        // With beers hidden, juices move to index 1, and selecting that index must give category
        // 33 rather than the category that sat at that position before.
        assertEquals("Sucos", String.valueOf(tabs.getTabAt(1).getText()));
        tabs.getTabAt(1).select();
        assertEquals(33, products.getViewModel().getSelectedCategory().getValue().getId());
    }

    /** Bebidas chosen in the side menu: its subcategory tabs, once the count expected shows. */
    private static TabLayout drinksTabs(ProductsActivity products, int count) throws InterruptedException {
        NavigationView drawer = products.findViewById(R.id.sideNavigationView);
        // Same wait as in the drawer test: item 3 opens the drinks category only once it exists.
        idleUntil(() -> drawer.getMenu().findItem(3) != null);
        drawer.getMenu().performIdentifierAction(3, 0);
        // The count is part of the wait because tabs may be added after the layout itself appears.
        idleUntil(() -> products.findViewById(R.id.categoriesTabLayout) != null
                && ((TabLayout) products.findViewById(R.id.categoriesTabLayout)).getTabCount() == count);
        return products.findViewById(R.id.categoriesTabLayout);
    }

    @Test
    public void firstOpeningShowsTheTutorialUntilItIsDone() throws Exception {
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        // Without the pref set, opening products first starts the tutorial.
        Intent next = shadowOf(products).getNextStartedActivity();
        assertEquals(TutorialAppActivity.class.getName(), next.getComponent().getClassName());

        // The tutorial's pages animate in an endless loop: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        TutorialAppActivity tutorial = Robolectric.buildActivity(TutorialAppActivity.class, next).setup().get();
        // The first 500 ms settles the first page; after the click, the second 500 ms lets the
        // move to page 1 land before getCurrentItem is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tutorial.findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, ((ViewPager2) tutorial.findViewById(R.id.view_pager)).getCurrentItem());
        // On the second page the button reads "Entendi", so the next click finishes the tutorial
        // instead of paging.
        assertEquals("Entendi", ((TextView) tutorial.findViewById(R.id.okButton)).getText().toString());

        tutorial.findViewById(R.id.okButton).performClick();
        assertTrue(tutorial.isFinishing());
        // Finishing sets SHOW_TUTORIAL true, the same value the other tests set by hand to skip
        // the tutorial.
        assertTrue(CoreApplication.getDatabase().getBooleanPref("SHOW_TUTORIAL"));
    }
}
