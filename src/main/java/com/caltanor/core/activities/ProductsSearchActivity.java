/*
 * Runs a product search screen where the user types, speaks or scans a query, and the activity
 * requests the market's item search endpoint page by page. Returned mixes are appended to a list
 * that it shares with the grid adapter. The market comes from a static cache in CurrentSelection,
 * filled lazily from stored preferences, and an order being edited overrides the market id used
 * for searches. Each search call toggles the spinner once before the request and once more when
 * the result arrives, so the two calls must stay paired. When nothing is found, or a scan comes
 * back, a suggestion panel replaces the grid, and sendSuggestion posts the typed text or the
 * failed barcode.
 */
package com.caltanor.core.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.cart.Cart;
import app.cart.ClientProfile;

import com.google.gson.GsonBuilder;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.views.SpinnerView;

import app.core.ApiErrorHandler;
import app.core.ApiResultLogger;
import app.core.CurrentSelection;
import app.core.CrmOffers;
import app.core.ImpulseEvents;
import app.core.PreferencesStore;

import app.callbacks.CommerceTracker;
import app.callbacks.MarketApi;
import app.callbacks.MixListResultHandler2;
import app.callbacks.ResultDispatcherVoid;
import app.callbacks.ToastHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.core2.CoreApplication;
import app.core2.MiscUtilsKt;

import app.callbacks2.DragListener;
import app.callbacks2.MapFactory;
import app.callbacks2.MapJsonKt;
import app.callbacks2.ProductDetailOpener;
import app.callbacks2.ProductSelectHandler;
import app.callbacks2.ProductsScrollListener;
import app.callbacks2.ProductsSearchClearAction;
import app.callbacks2.VoiceSearchListener;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import m8.PairLists;

import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.ProductsSearchActivityBinding;

import app.ui.adapter.DisplayMode;
import app.ui.adapter.MixAdapter;

import formatting.PriceFormatter;

import org.json.JSONObject;

import app.util.AfterTextChangedWatcher;
import app.util.DateUtils;
import com.github.kittinunf.fuel.core.Method;
import sc.RequestRunner;

public final class ProductsSearchActivity extends AppCompatActivity {

    /**
     * Assigned only in onCreate, and every other method dereferences it, so none of them may run
     * before onCreate has finished.
     */
    public ProductsSearchActivityBinding binding;
    /**
     * The same list instance is handed to the MixAdapter in onCreate, so changes made here show up
     * in the grid only after notifyDataSetChanged; it is final so that the shared reference cannot
     * be swapped.
     */
    public final List<Mix> mixes = new ArrayList<>();
    public int currentPage = 1;
    /**
     * Cleared in the search result callback, for both errors and successes, and on an empty query,
     * so a later page request is not blocked.
     */
    public boolean isLoading;

    /**
     * A new recognizer is created each time listening starts; while recording, the next tap on the
     * voice button stops this instance.
     */
    public SpeechRecognizer speechRecognizer;
    public boolean isRecording;
    /**
     * Passed with the microphone permission request so that the permission result can be matched
     * to this request.
     */
    public final int RECORD_AUDIO_REQUEST_CODE = 111;
    /**
     * Holds the barcode reported by the scanner result; it takes precedence over typed text in
     * sendSuggestion and is cleared once a suggestion is sent or a search leaves the grid empty.
     */
    public String failedBarcode;

    public static final int DEFAULT_INDEX = 0;

    // Returns the cached market, loading it from the stored preferences when not cached yet.
    private static Market loadCurrentMarket() {
        if (CurrentSelection.currentMarket == null) {
            try {
                PreferencesStore preferences = CoreApplication.getDatabase();
                // An empty stored value returns null without caching anything, so every later call
                // reads the preferences again until a market has been saved.
                if (preferences.getStringPref("CURRENT_MARKET_V7").length() == 0) {
                    return null;
                }
                String json = preferences.getStringPref("CURRENT_MARKET_V7");
                // Parses the stored JSON with a default Gson and caches the result, so later calls
                // skip both the read and the parse.
                Market market = new GsonBuilder().create().fromJson(json, Market.class);
                CurrentSelection.currentMarket = market;
                return market;
            } catch (Exception e) {
                // Any read or parse failure leaves the cache null, and the method then returns
                // that null.
                CurrentSelection.currentMarket = null;
            }
        }
        return CurrentSelection.currentMarket;
    }

    /**
     * With camera permission granted, opens the scanner for a result (request code 1), and
     * onActivityResult then receives the outcome; otherwise it asks for the permission with code
     * 99 and returns without opening the scanner.
     */
    public final void openBarcodeScanner(View view) {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(this.getApplicationContext(), BarScannerActivity.class);
            this.startActivityForResult(intent, 1);
        } else {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 99);
                return;
            }
            return;
        }
    }

    public final void openCart(View view) {
        Order order = Cart.Companion.getEditingOrder();
        Intent intent;

        // When an order is being edited, the cart button leads to the editing checkout instead of
        // the normal cart.
        if (order == null) {
            intent = new Intent(this, CartActivity.class);
        } else {
            intent = new Intent(this, OrderEditingCheckoutActivity.class);
        }

        startActivity(intent);
    }

    public final void sendSuggestion(View view) {
        String marketId;
        String product = binding.searchEditText.getText().toString();
        // Needs more than three typed characters, unless a failed barcode is pending: "milk" (4)
        // is sent but "egg" (3) is not, and a pending barcode is sent even when the field is
        // empty.
        if (product.length() > 3 || failedBarcode != null) {
            Market market = loadCurrentMarket();
            // A missing market or market id is sent as an empty string rather than blocking the
            // suggestion.
            if (market == null || (marketId = market.getId()) == null) {
                marketId = "";
            }
            // The failed barcode wins over the typed text, so after a scan the message is the
            // barcode even if the user has typed something.
            String suggestionText = failedBarcode != null ? failedBarcode : product;
            String url = MarketApi.BASE_URL + "/product_suggestions";
            String playerId = CoreApplication.getDatabase().getStringPref("PUSH_USER_ID_KEY");
            Map<String, Object> parameters = MapsKt.mapOf(
                    new Pair<>("market_id", marketId),
                    new Pair<>("player_id", playerId),
                    new Pair<>("message", suggestionText)
            );
            // Wraps market id, push player id and message under a single "product_suggestion" key;
            // the second argument is passed through as given.
            String body = MapJsonKt.toJson(MapFactory.of("product_suggestion", parameters),
                    "JSONObject(parameters).toString()");
            // Posts the suggestion as an authorized request; only the success path runs
            // SuggestionSentCallback, which resets the input and thanks the user.
            RequestRunner.execute(DateUtils.authorizedRequest(url, o4.v_2.POST, body, null),
                    new ResultDispatcherVoid(new SuggestionSentCallback()));
        }
    }

    private final class SuggestionSentCallback extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Clears the pending barcode and the search field so that the next suggestion starts
            // from new input.
            ProductsSearchActivity.this.failedBarcode = null;
            ProductsSearchActivity.this.binding.searchEditText.setText("");
            Context context = ProductsSearchActivity.this;
            // Only one suggestion toast is shown at a time.
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            // The holder is emptied before the new toast is created, so it never keeps a reference
            // to a cancelled toast.
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(context, context.getString(R.string.thanks_for_suggestion), Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
            return Unit.INSTANCE;
        }
        public SuggestionSentCallback() {
            super(0);
        }
    }

    public final void startRecordingAudio(View view) {
        // A tap while recording only stops the current recognizer; results are delivered through
        // the listener attached when recording started.
        if (this.isRecording) {
            SpeechRecognizer speechRecognizer = this.speechRecognizer;
            if (speechRecognizer != null) {
                speechRecognizer.stopListening();
                return;
            }
            return;
        }
        // A non-zero result means the permission is not granted (PERMISSION_GRANTED is 0); below
        // API 23 there are no runtime permission requests, so the method just returns.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != 0) {
            if (Build.VERSION.SDK_INT < 23) {
                return;
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, this.RECORD_AUDIO_REQUEST_CODE);
            return;
        }
        // A new recognizer replaces any earlier one, and the listener receives the activity so it
        // can act on what it recognizes.
        this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        // Asks for free-form speech in the device's default locale.
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
        intent.putExtra("android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS", 9999999999L);
        SpeechRecognizer recognizer = this.speechRecognizer;
        if (recognizer != null) {
            recognizer.setRecognitionListener(new VoiceSearchListener(this));
        }
        SpeechRecognizer recognizerToStart = this.speechRecognizer;
        if (recognizerToStart != null) {
            recognizerToStart.startListening(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Each required view is looked up in turn, and i always holds the id being checked, so the
        // failure path can report exactly which view is missing.
        View root = getLayoutInflater().inflate(R.layout.products_search_activity, null, false);
        int i = R.id.activityIndicator;
        SpinnerView spinnerView = (SpinnerView) ViewBindings.findChildViewById(root, i);
        if (spinnerView != null) {
            i = R.id.cartButton;
            Button cartButton = (Button) ViewBindings.findChildViewById(root, i);
            if (cartButton != null) {
                i = R.id.productsRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, i);
                if (recyclerView != null) {
                    i = R.id.scannerButton;
                    Button scannerButton = (Button) ViewBindings.findChildViewById(root, i);
                    if (scannerButton != null) {
                        i = R.id.searchCardView;
                        CardView searchCardView = (CardView) ViewBindings.findChildViewById(root, i);
                        if (searchCardView != null) {
                            i = R.id.searchEditText;
                            EditText searchEditText = (EditText) ViewBindings.findChildViewById(root, i);
                            if (searchEditText != null) {
                                i = R.id.suggestionContainer;
                                ConstraintLayout suggestionContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, i);
                                if (suggestionContainer != null) {
                                    i = R.id.suggestionLabel;
                                    TextView suggestionLabel = (TextView) ViewBindings.findChildViewById(root, i);
                                    if (suggestionLabel != null) {
                                        i = R.id.voiceSearchButton;
                                        Button voiceSearchButton = (Button) ViewBindings.findChildViewById(root, i);
                                        if (voiceSearchButton != null) {
                                            ProductsSearchActivityBinding productsSearchBinding = new ProductsSearchActivityBinding((ConstraintLayout) root, spinnerView, cartButton, recyclerView, scannerButton, searchCardView, searchEditText, suggestionContainer, suggestionLabel, voiceSearchButton);
                                            this.binding = productsSearchBinding;
                                            setContentView(productsSearchBinding.getRoot());
                                            Market market = loadCurrentMarket();
                                            // The scanner button is hidden only when a market is
                                            // loaded and disables scanning; with no market it
                                            // stays visible.
                                            if (market != null && !market.getShouldShowBarcodeScanner()) {
                                                binding.scannerButton.setVisibility(8);
                                            }
                                            Category category = Category.Companion.createDefaultCategory();
                                            // A null item animator turns off item animations, so
                                            // the frequent full notifyDataSetChanged calls redraw
                                            // the grid without animating.
                                            binding.productsRecyclerView.setItemAnimator(null);
                                            // Products are shown in a three-column grid.
                                            binding.productsRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                                            binding.productsRecyclerView.setAdapter(new MixAdapter(this.mixes, DisplayMode.GRID, category, new ProductDetailOpener(this), new ProductSelectHandler(this), false, true, 32));
                                            RecyclerView productsRecyclerView = binding.productsRecyclerView;
                                            RecyclerView.LayoutManager layoutManager = productsRecyclerView.getLayoutManager();
                                            // The scroll listener is given this layout manager,
                                            // which is the grid manager set just above.
                                            productsRecyclerView.addOnScrollListener(new ProductsScrollListener(this, layoutManager));

                                            EditText searchInput = binding.searchEditText;

                                            ProductsSearchClearAction clearAction = new ProductsSearchClearAction(this);
                                            // Every text change runs the clear action through the
                                            // after-text-changed watcher.
                                            searchInput.addTextChangedListener(new AfterTextChangedWatcher(clearAction));

                                            // The cart button accepts drag events through a
                                            // listener bound to this activity.
                                            binding.cartButton.setOnDragListener(new DragListener(this));

                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null; the message names the missing
        // view through its resource name.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Runs for any request or result code: the grid is hidden and the suggestion panel shown,
        // ready for a suggestion about the scanned code.
        this.binding.productsRecyclerView.setVisibility(8);
        this.binding.suggestionContainer.setVisibility(0);
        Object barcode = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                barcode = extras.get("failed_barcode");
            }
        }
        // Stores the "failed_barcode" extra, or null when the intent or the extra is absent,
        // replacing any earlier value.
        this.failedBarcode = (String) barcode;
    }

    public final void searchProducts(String text, final int callPage) {
        // Shows the spinner, since it was hidden; the matching second toggle happens in the result
        // callback or in the empty-text branch below.
        toggleSpinner();

        if (text.length() > 0) {
            CommerceTracker commerceTracker = CommerceTracker.INSTANCE;
            Market market = loadCurrentMarket();
            String name = market != null ? market.getName() : null;

            String nome_cliente = ClientProfile.Companion.getInstance().name;

            // The three analytics maps carry the same market and client names, with empty strings
            // for nulls, plus the query and a success flag of 1 that is set before any result is
            // known.
            Map<String, Object> facebookParams = MapsKt.mapOf(
                    new Pair<>("Mercado", name != null ? name : ""),
                    new Pair<>("Cliente", nome_cliente != null ? nome_cliente : ""),
                    new Pair<>("fb_search_string", text),
                    new Pair<>("fb_success", 1)
            );
            Map<String, Object> firebaseParams = MapsKt.mapOf(
                    new Pair<>("Mercado", name != null ? name : ""),
                    new Pair<>("Cliente", nome_cliente != null ? nome_cliente : ""),
                    new Pair<>("search_term", text),
                    new Pair<>("success", 1)
            );
            Map<String, Object> appsFlyerParams = MapsKt.mapOf(
                    new Pair<>("Mercado", name != null ? name : ""),
                    new Pair<>("Cliente", nome_cliente != null ? nome_cliente : ""),
                    new Pair<>("af_search_string", text),
                    new Pair<>("af_success", 1)
            );

            commerceTracker.logFirebaseEvent("search", firebaseParams);
            commerceTracker.logFacebookEvent(this, "fb_mobile_search", null, facebookParams);
            commerceTracker.logAppsFlyerEvent(this, "af_search", appsFlyerParams);

            Order order = Cart.Companion.getEditingOrder();
            // The edited order's market id wins; otherwise the cached market's id is used, and
            // with neither an empty id goes into the URL.
            String marketId = order != null ? Integer.valueOf(order.getMarketId()).toString() : null;

            if (marketId == null) {
                Market market2 = loadCurrentMarket();
                String id = market2 != null ? market2.getId() : null;
                if (id != null) {
                    marketId = id;
                } else {
                    marketId = "";
                }
            }

            // Receives the parsed mixes and an error description, which is null on success, from
            // the result handler.
            final class SearchResultCallback extends Lambda implements Function2 {
                @Override
                public Object invoke(Object list, Object throwable) {
                    List<Mix> mixes = (List<Mix>) list;
                    String throwableDescription = (String) throwable;
                    // Second toggle of the pair started in searchProducts: it hides the spinner
                    // and shows the grid again.
                    ProductsSearchActivity.this.toggleSpinner();

                    ProductsSearchActivity.this.isLoading = false;
                    if (throwableDescription == null) {
                        // The CRM search events are sent only for the first page, so scrolling to
                        // later pages of the same query does not report the search again.
                        if (callPage == 1) {
                            if (mixes.isEmpty()) {
                                if (CurrentSelection.hasModule(Module.CRM)) {
                                    // Reports the empty search to the CRM collector.
                                    Map<String, Object> items = MapsKt.mutableMapOf(new Pair<>("query", text), new Pair<>("items", CollectionsKt.emptyList()));
                                    items.putAll(ImpulseEvents.defaultParameters());
                                    String jsonString = new JSONObject(MapsKt.toMap(items)).toString();
                                    s4.c_2.a(o4.x_2.a.a(DateUtils.createRequest("https://collect.chaordicsystems.com/v7/events/views/emptysearch", o4.v_2.POST, null), jsonString, null, 2, null), ApiResultLogger.INSTANCE);
                                }
                            } else if (CurrentSelection.hasModule(Module.CRM)) {

                                List<Product> allProducts = new ArrayList<>();

                                for (Mix mix : mixes) {
                                    List<Product> products = mix.getProducts();
                                    CollectionsKt.addAll(allProducts, products);
                                }
                                // Flattens the products of all mixes into one list of pid entries;
                                // two mixes holding 2 and 3 products give 5 entries, with any
                                // duplicates kept.
                                List<Map<String, Object>> itemsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allProducts, 10));
                                for (Product product : allProducts) {
                                    String productId = String.valueOf(product.getProductId());
                                    itemsList.add(MiscUtilsKt.toSingletonMap(new Pair<>("pid", productId)));
                                }

                                Map<String, Object> producedFetchSearchParams = MapsKt.mutableMapOf(new Pair<>("query", text), new Pair<>("items", itemsList));

                                producedFetchSearchParams.putAll(ImpulseEvents.defaultParameters());

                                String jsonString = new JSONObject(MapsKt.toMap(producedFetchSearchParams)).toString();
                                s4.c_2.a(o4.x_2.a.a(DateUtils.createRequest("https://collect.chaordicsystems.com/v7/events/views/search", o4.v_2.POST, null), jsonString, null, 2, null), ApiErrorHandler.INSTANCE);
                            }
                        }
                        // Results are appended only on success, so on error the grid keeps
                        // whatever was already loaded.
                        ProductsSearchActivity.this.mixes.addAll(mixes);
                    }
                    RecyclerView.Adapter adapter = binding.productsRecyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Checks the shared list and not this page's result, so an empty later page
                    // does not hide results that are already shown.
                    if (ProductsSearchActivity.this.mixes.isEmpty()) {
                        binding.productsRecyclerView.setVisibility(8);
                        binding.suggestionContainer.setVisibility(0);
                        failedBarcode = null;
                    }
                    return Unit.INSTANCE;
                }

                SearchResultCallback() {
                    super(2);
                }
            }

            // The query, CPF, page number and customer id go in the request parameters; the
            // response is parsed into mixes before SearchResultCallback runs.
            String url = MarketApi.BASE_URL + "/markets/" + marketId + "/items/search";
            String cpf = CrmOffers.cpf;
            Integer customerId = UserProfile.Companion.getCurrent().getId();
            RequestRunner.executeWithResult(DateUtils.authorizedRequest(url, Method.GET, null, PairLists.listOf(
                    new Pair<>("query", text),
                    new Pair<>("cpf", cpf),
                    new Pair<>("page", callPage),
                    new Pair<>("customer_id", customerId)
            )), new MixListResultHandler2(new SearchResultCallback()));
        } else {
            // For an empty query no request is made: the second toggle hides the spinner again at
            // once and the grid is redrawn.
            isLoading = false;
            toggleSpinner();
            RecyclerView.Adapter adapter = binding.productsRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final void toggleSpinner() {
        // The suggestion panel is hidden on every toggle. Showing the spinner leaves the grid's
        // visibility unchanged, while hiding the spinner makes the grid visible, which undoes the
        // grid being hidden after a scan.
        this.binding.suggestionContainer.setVisibility(8);
        if (this.binding.activityIndicator.getVisibility() == 0) {
            this.binding.productsRecyclerView.setVisibility(0);
            this.binding.activityIndicator.setVisibility(8);
        } else {
            this.binding.activityIndicator.setVisibility(0);
        }
    }

    /**
     * Runs after the cart accepts a product, redrawing the grid and refreshing the total on the
     * cart button.
     */
    private final class AddToCartCallback extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            RecyclerView.Adapter adapter = binding.productsRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            ProductsSearchActivity.this.updateCartButton();
            return Unit.INSTANCE;
        }

        private AddToCartCallback() {
            super(0);
        }
    }

    public final void addToCart(Product product) {
        // Each call adds a quantity of one, tagged as coming from searching.
        Cart.Companion.getInstance().addProduct(product, this, OrderItemOrigin.SEARCHING, 1, null, new AddToCartCallback());
    }

    public final void updateCartButton() {
        // Shows the cart's current total price, formatted, as the text of the cart button, then
        // redraws the grid.
        binding.cartButton.setText(PriceFormatter.formatPrice(Double.valueOf(Cart.Companion.getInstance().getTotalPrice())));
        RecyclerView.Adapter adapter = binding.productsRecyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the button whenever the screen returns, because the cart is a shared instance
        // that other screens can change.
        updateCartButton();
    }
}
