/*
 * Tests product search, opened from the catalog screen: matching results, the suggestion sent when
 * nothing matches, and paging that restarts from the first page for each new query. The class
 * keeps the backend handle so a test can read the suggestions the backend received. It also hosts
 * view-tree helpers used by the other screen tests: texts collects every TextView's text
 * depth-first, and withDescription and withText return the first view matching a content
 * description or a text.
 */
package com.caltanor.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.activities.ProductsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.MarketApiTest;
import app.core2.CoreApplication;
import backend.StoreBackend;
import caltanor.fgl.com.saovicente.R;

import static app.callbacks.MarketApiTest.idleUntil;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Set once per class by startBackend and read by the suggestion test to find what the app
     * sent.
     */
    private static StoreBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = MarketApiTest.backend();
    }

    @Before
    public void chooseMarket() throws Exception {
        MarketApiTest.chooseMarket(155);
    }

    @Test
    public void queryFromTheCatalogListsMatchesAndAMissIsSentAsSuggestion() throws Exception {
        CoreApplication.getDatabase().setBooleanPref("SHOW_TUTORIAL", Boolean.TRUE);
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        // The catalog's search entry is found by a content description matching that string
        // resource; tapping it starts the search screen.
        withDescription(products.getWindow().getDecorView(), products.getString(R.string.products_search_activity_search_edit_text_hint)).performClick();
        Intent next = shadowOf(products).getNextStartedActivity();
        assertEquals(ProductsSearchActivity.class.getName(), next.getComponent().getClassName());

        ProductsSearchActivity search = Robolectric.buildActivity(ProductsSearchActivity.class, next).setup().get();
        EditText query = search.findViewById(R.id.searchEditText);
        View results = search.findViewById(R.id.productsRecyclerView);
        query.setText("cafe");
        idleUntil(() -> texts(results).contains("Café torrado e moído 500 g"));
        // Results are filtered, not only appended: an unrelated product is absent.
        assertFalse(texts(results).contains("Arroz branco tipo 1 5 kg"));

        query.setText("pão de queijo");
        View suggestion = search.findViewById(R.id.suggestionContainer);
        // A query with no match hides the result list and shows the suggestion container instead.
        idleUntil(() -> suggestion.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.getVisibility());
        withText(suggestion, search.getString(R.string.products_search_activity_suggestion_button)).performClick();
        // A cleared query is the sign the suggestion went out; only then is the backend's record
        // read.
        idleUntil(() -> query.getText().length() == 0);

        // Finds the suggestion whose message is the unmatched query; it must carry the chosen
        // market's id, 155.
        JsonObject sent = backend.productSuggestions().asList().stream().map(e -> e.getAsJsonObject())
                .filter(s -> s.get("message").getAsString().equals("pão de queijo")).findFirst().orElse(null);
        assertTrue(sent != null && sent.get("market_id").getAsInt() == 155);
    }

    @Test
    public void eachNewQueryPagesFromItsFirstPage() throws Exception {
        ProductsSearchActivity search = Robolectric.buildActivity(ProductsSearchActivity.class).setup().get();
        EditText query = search.findViewById(R.id.searchEditText);
        RecyclerView results = search.findViewById(R.id.productsRecyclerView);
        query.setText("a");
        // Paged to the end, "a" shows 12 products; getting 12 again after another query shows that
        // paging started over rather than carrying on from the old page.
        assertEquals(12, pageThrough(search, results));
        query.setText("ar");
        // Paged through only to move the paging state on; its count is not checked.
        pageThrough(search, results);
        query.setText("a");
        assertEquals(12, pageThrough(search, results));
    }

    /** Scrolls to the end of the results until no more pages come; the products shown. */
    private static int pageThrough(ProductsSearchActivity search, RecyclerView results) throws Exception {
        // Starts only once the first page is shown, so the first count isn't taken from an empty
        // list.
        idleUntil(() -> shownProducts(search) > 0);
        // -1 never equals a real count, so the loop runs at least once.
        int shown = -1;
        // Each pass records the count, scrolls to the last item to ask for the next page and waits
        // for loading to end; it stops when a pass adds nothing. For example, counts 8, then 12,
        // then 12 end after the third pass and return 12.
        while (shown != shownProducts(search)) {
            idleUntil(() -> !search.isLoading);
            shown = shownProducts(search);
            results.scrollToPosition(results.getAdapter().getItemCount() - 1);
            // Idling the main looper runs the scroll's callbacks so a page load can begin before
            // isLoading is checked.
            shadowOf(Looper.getMainLooper()).idle();
            idleUntil(() -> !search.isLoading);
        }
        return shown;
    }

    private static int shownProducts(ProductsSearchActivity search) {
        // Sums product counts over the activity's mixes rather than counting adapter rows.
        return search.mixes.stream().mapToInt(mix -> mix.getProducts().size()).sum();
    }

    public static View withDescription(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitively by containment, not equality; get(0) throws
        // IndexOutOfBoundsException when nothing matches.
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    public static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches shown text the same way, case-insensitive and by containment, and takes the
        // first match in traversal order.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A TextView, EditText and Button included, adds its own text and is not descended; a
        // group is walked child by child in order, any other view adds nothing, and visibility is
        // never checked, so hidden views count too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
