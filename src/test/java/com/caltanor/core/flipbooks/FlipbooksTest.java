/*
 * Robolectric tests that drive the app through its views and check which activity each tap starts,
 * what the intent carries and what the next screen shows. Robolectric only records a started
 * activity and does not launch it, so each test builds the next activity itself from the intent
 * the previous one recorded. The backend is set up once for the class. Before every test a market
 * and the brand are chosen, and the banner test then picks another market on top of that. Waits on
 * loaded content go through idleUntil with a condition, apart from short clock advances that let
 * views lay out.
 */
package com.caltanor.core.flipbooks;

import static com.caltanor.core.activities.SearchTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static app.callbacks.MarketApiTest.idleUntil;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.activities.FlipbookVizualizationActivity;
import com.caltanor.core.activities.FlipbooksActivity;
import com.caltanor.core.activities.MainMenuActivity;
import com.caltanor.core.model.Flipbook;
import com.caltanor.core.products.activities.ProductsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.callbacks.MarketApiTest;
import app.delivery.BannerBottomSheet;
import com.caltanor.core.activities.crm.CrmLoginTest;
import app.core.SessionFlags;
import app.core2.CoreApplication;
import caltanor.fgl.com.saovicente.R;

/** The leaflets tab: the market's flipbooks, and one opened on its pages. */
@RunWith(RobolectricTestRunner.class)
public class FlipbooksTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once for the whole class, so every test shares whatever MarketApiTest.backend sets
        // up.
        MarketApiTest.backend();
    }

    /** The brand (with the flipbooks module) and market chosen on the way to the products, as the app keeps them. */
    @Before
    public void chooseMarket() throws Exception {
        // Every test starts from market 155; aFlipbookBannerOpensItsLeaflet calls
        // chooseMarket(156) after this has run.
        MarketApiTest.chooseMarket(155);
        CrmLoginTest.useBrand();
    }

    @Test
    public void theLeafletsTabListsTheMarketsFlipbooksAndOneOpensOnItsPages() throws Exception {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        TabLayout tabs = menu.findViewById(R.id.bottomTabMenu);
        // Checks the tab is shown before clicking it, so a hidden tab fails on a visibility
        // mismatch rather than later on a missing intent.
        assertEquals(View.VISIBLE, tabs.getTabAt(SessionFlags.TAB_FLIPBOOKS).view.getVisibility());
        tabs.getTabAt(SessionFlags.TAB_FLIPBOOKS).view.performClick();
        // getNextStartedActivity takes the recorded intent off the queue, and that same intent is
        // passed to buildActivity, so the flipbooks screen receives the menu's extras.
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(FlipbooksActivity.class.getName(), open.getComponent().getClassName());

        FlipbooksActivity flipbooks = Robolectric.buildActivity(FlipbooksActivity.class, open).setup().get();
        RecyclerView grid = flipbooks.binding.recyclerView;
        // Only this check waits for the grid to load; the assertions after it read the same filled
        // grid.
        idleUntil(() -> texts(grid).contains("Festival de hortifruti"));
        assertTrue(texts(grid).contains("Ofertas da semana"));
        // The other market's leaflet is not listed.
        assertFalse(texts(grid).contains("Encarte da semana"));
        // Once items are listed, the empty-state text must stay hidden.
        assertEquals(View.GONE, flipbooks.binding.emptyTextView.getVisibility());

        // Clicks the child at the title's index in texts(grid), which only lines up when texts
        // yields one string per child in order, e.g. a title at index 1 clicks the second cell.
        grid.getChildAt(texts(grid).indexOf("Ofertas da semana")).performClick();
        Intent pages = shadowOf(flipbooks).getNextStartedActivity();
        assertEquals(FlipbookVizualizationActivity.class.getName(), pages.getComponent().getClassName());
        FlipbookVizualizationActivity viewer = Robolectric.buildActivity(FlipbookVizualizationActivity.class, pages).setup().get();
        assertEquals("Ofertas da semana", viewer.getTitle().toString());
        // Three pages in the adapter and a counter reading page 1 of 3 show that the viewer opens
        // on its first page.
        assertEquals(3, ((ViewPager2) viewer.binding.viewPager).getAdapter().getItemCount());
        assertEquals("Página 1 de 3", viewer.binding.pageTextView.getText().toString());
    }

    @Test
    public void aFlipbookBannerOpensItsLeaflet() throws Exception {
        MarketApiTest.chooseMarket(156);
        // With the tutorial pref already true, ProductsActivity opens without first starting the
        // tutorial, as CatalogTest's last test shows.
        CoreApplication.getDatabase().setBooleanPref("SHOW_TUTORIAL", Boolean.TRUE);
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        // Waits on the view, then the adapter, then two items, because each may still be absent
        // while loading; calling getItemCount on a null adapter would throw.
        idleUntil(() -> products.findViewById(R.id.bannersViewPager) != null
                && ((ViewPager2) products.findViewById(R.id.bannersViewPager)).getAdapter() != null
                && ((ViewPager2) products.findViewById(R.id.bannersViewPager)).getAdapter().getItemCount() == 2);
        ViewPager2 banners = products.findViewById(R.id.bannersViewPager);
        // Jumps straight to position 1 without smooth scrolling, and the 100 ms idle lets the
        // pager lay that page out.
        banners.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Child 0 of a ViewPager2 is its internal RecyclerView, and
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // is why the jump and idle come first.
        RecyclerView.ViewHolder flipbookBanner = ((RecyclerView) banners.getChildAt(0)).findViewHolderForAdapterPosition(1);
        flipbookBanner.itemView.findViewById(R.id.bannerImageView).performClick();
        // peek leaves the intent queued, so getNextStartedActivity on the next line still gets it.
        idleUntil(() -> shadowOf(products).peekNextStartedActivity() != null);
        Intent pages = shadowOf(products).getNextStartedActivity();
        assertEquals(FlipbookVizualizationActivity.class.getName(), pages.getComponent().getClassName());
        // The flipbook travels as a Serializable extra under "chosen"; its name and its two images
        // are checked.
        assertEquals("Encarte da semana", ((Flipbook) pages.getSerializableExtra("chosen")).getName());
        assertEquals(2, ((Flipbook) pages.getSerializableExtra("chosen")).getImages().size());
    }

    @Test
    public void aProductsBannerOpensItsSheetWhichTheRecreatedScreenShowsAgainWhileTheOldCarouselStops() throws Exception {
        CoreApplication.getDatabase().setBooleanPref("SHOW_TUTORIAL", Boolean.TRUE);
        ActivityController<ProductsActivity> controller = Robolectric.buildActivity(ProductsActivity.class).setup();
        ProductsActivity products = controller.get();
        idleUntil(() -> products.findViewById(R.id.bannersViewPager) != null
                && ((ViewPager2) products.findViewById(R.id.bannersViewPager)).getAdapter() != null
                && ((ViewPager2) products.findViewById(R.id.bannersViewPager)).getAdapter().getItemCount() == 2);
        ViewPager2 banners = products.findViewById(R.id.bannersViewPager);
        // Idles so that position 0 is laid out before its view holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((RecyclerView) banners.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bannerImageView).performClick();
        // The sheet counts as shown only once the fragment exists and has a dialog.
        idleUntil(() -> bannerSheet(products) != null && bannerSheet(products).getDialog() != null);
        assertEquals("Mercearia em oferta", bannerSheet(products).binding.titleTextView.getText().toString());

        // recreate destroys the activity and builds a new one, and the fragment manager restores
        // the sheet into it, so bannerSheet(again) finds it without another click.
        controller.recreate();
        ProductsActivity again = controller.get();
        idleUntil(() -> bannerSheet(again) != null && bannerSheet(again).getDialog() != null);
        assertEquals("Mercearia em oferta", bannerSheet(again).binding.titleTextView.getText().toString());
        // banners still belongs to the destroyed activity; after the clock moves six seconds, its
        // page must be unchanged.
        int page = banners.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(page, banners.getCurrentItem());
    }

    /**
     * Returns the first BannerBottomSheet attached to the activity, or null while none is, which
     * the idleUntil conditions treat as not ready yet.
     */
    private static BannerBottomSheet bannerSheet(ProductsActivity products) {
        for (Fragment fragment : products.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BannerBottomSheet) {
                return (BannerBottomSheet) fragment;
            }
        }
        return null;
    }
}
