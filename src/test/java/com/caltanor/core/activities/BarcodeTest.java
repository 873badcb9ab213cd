/*
 * Robolectric tests of the barcode scanner opened from product search. Each test opens the search
 * screen of market 155, taps the scanner button and builds the scanner from the intent it started;
 * scan results are then fed to handleResult directly. A known code opens the product detail, and
 * an unknown one returns to search, where the suggestion button reports the code to the backend.
 */
package com.caltanor.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.caltanor.core.products.model.Mix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;


import app.callbacks.MarketApiTest;
import backend.StoreBackend;
import caltanor.fgl.com.saovicente.R;
import decoding.ScanResult;

import static app.callbacks.MarketApiTest.idleUntil;

@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {
    /**
     * Kept to read the product suggestions the backend has received.
     */
    private static StoreBackend backend;
    private ProductsSearchActivity search;
    private Intent scan;
    private BarScannerActivity scanner;

    @BeforeClass
    public static void startBackend() {
        backend = MarketApiTest.backend();
    }

    /** The search screen of the chosen market, whose scanner button opens the scanner. */
    @Before
    public void openScanner() throws Exception {
        MarketApiTest.chooseMarket(155);
        search = Robolectric.buildActivity(ProductsSearchActivity.class).setup().get();
        // Camera permission is granted before the tap so the scanner screen can be started.
        shadowOf(search.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        search.findViewById(R.id.scannerButton).performClick();
        // The intent is kept as scan, the key for handing the scanner's result back to search
        // later.
        scan = shadowOf(search).getNextStartedActivity();
        assertEquals(BarScannerActivity.class.getName(), scan.getComponent().getClassName());
        scanner = Robolectric.buildActivity(BarScannerActivity.class, scan).setup().get();
    }

    @Test
    public void knownBarcodeOpensThatProductsDetail() throws Exception {
        // The barcode text and format are all the scan result carries; raw bytes and result points
        // are null.
        scanner.handleResult(new ScanResult(new Result("7891000001035", null, null, BarcodeFormat.EAN_13)));
        idleUntil(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        Intent detail = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the whole Mix as a serializable extra.
        assertEquals("Alface crespa unidade", ((Mix) detail.getSerializableExtra("mix")).getProducts().get(0).getDescription());
    }

    @Test
    public void unknownBarcodeReturnsToSearchWhoseSuggestionSendsIt() throws Exception {
        scanner.handleResult(new ScanResult(new Result("7890000009999", null, null, BarcodeFormat.EAN_13)));
        idleUntil(scanner::isFinishing);
        ShadowActivity shadow = shadowOf(scanner);
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        // The scanner's result reaches search only by hand, against the intent kept in
        // openScanner.
        shadowOf(search).receiveResult(scan, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals(View.VISIBLE, search.findViewById(R.id.suggestionContainer).getVisibility());

        SearchTest.withText(search.findViewById(R.id.suggestionContainer), search.getString(R.string.products_search_activity_suggestion_button)).performClick();
        // The wait ends when search clears failedBarcode.
        idleUntil(() -> search.failedBarcode == null);
        // The backend records each suggestion as JSON; one of them must carry the unknown code as
        // its message.
        assertTrue(backend.productSuggestions().asList().stream()
                .anyMatch(s -> s.getAsJsonObject().get("message").getAsString().equals("7890000009999")));
    }
}
