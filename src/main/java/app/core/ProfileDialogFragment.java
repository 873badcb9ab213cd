/*
 * Holds static state shared by the recommendation callbacks: mixes cached per section id, the
 * selected category, the latest impulse recommendations and the category list. The load methods
 * build market or recommendation requests and pass the answers to MixesCallback,
 * CrmRecommendationsCallback or OfferMixCallback. Those callbacks write into this state and then
 * call the caller's callback. getCurrentMixes reads the cache for the selected category,
 * removeProductFromMixes edits it after a product is dropped, and clearCache resets it.
 */
package app.core;

import app.builders.CollectionBuilders;
import app.callbacks.MarketApi;
import app.callbacks.MixListResultHandler;
import app.collections.CollectionUtils;
import app.collections.MapUtils;
import app.core2.CoreApplication;
import app.http.HttpClient;
import app.json.JsonParser;
import app.util.DateUtils;
import com.github.kittinunf.fuel.core.Method;
import app.network.HttpRequests;
import app.util.StringConcat;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.ClientAddresss;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class ProfileDialogFragment {
    public static Integer selectedCategoryId;
    public static final ProfileDialogFragment INSTANCE = new ProfileDialogFragment();
    /**
     * Keyed by section id; key 0 holds the list loaded from the offers endpoint, and
     * getCurrentMixes falls back to 0 when no category is selected.
     */
    public static Map<Integer, List<Mix>> mixesBySection = new LinkedHashMap<>();
    /**
     * Refilled on each recommendations answer by CrmRecommendationsCallback, which clears it
     * first.
     */
    public static List<ImpulseRecommendation> impulseRecommendations = new ArrayList<>();
    public static List<ImpulseRecommendation> storedRecommendations = new ArrayList<>();
    public static List<Category> categories = EmptyList.INSTANCE;

    /**
     * Turns each CRM offer into a one-product mix. The callback fires once with an empty list when
     * offers is empty; otherwise it fires once every offer's lookup has answered.
     */
    public final void loadCrmOfferRecommendations(List<OfferCRM> offers, Function2<? super List<Mix>, ? super String, Unit> callback) {
        String marketId;
        ArrayList<Mix> auxMixes = new ArrayList<>();
        ArrayList<Product> auxProducts = new ArrayList<>();
        int index = 0;
        // When no market is in memory, it is restored from the CURRENT_MARKET_V7 preference; a
        // parse failure leaves it null instead of propagating.
        if (CurrentSelection.currentMarket == null) {
            try {
                PreferencesStore preferences = CoreApplication.getDatabase();
                if (preferences.getStringPref("CURRENT_MARKET_V7").length() != 0) {
                    CurrentSelection.currentMarket = new JsonParser().getGson().fromJson(preferences.getStringPref("CURRENT_MARKET_V7"), Market.class);
                }
            } catch (Exception e) {
                CurrentSelection.currentMarket = null;
            }
        }
        Market market = CurrentSelection.currentMarket;
        // A missing market or market id gives an empty marketId, which is still sent with each
        // lookup.
        if (market == null || (marketId = market.getId()) == null) {
            marketId = "";
        }
        // User-exclusive offers are dropped from the shared barcode map, and then each new offer
        // is added under its barcode. A null barcode is keyed as "", and a later offer with the
        // same barcode replaces the earlier one.
        Map<String, OfferCRM> map = CrmOffers.offersByBarcode;
        LinkedHashMap<String, OfferCRM> linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry<String, OfferCRM> entry : map.entrySet()) {
            if (!entry.getValue().isUserExclusive()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        CrmOffers.offersByBarcode = MapUtils.toMutableMap(linkedHashMap);
        for (OfferCRM offerCRM : offers) {
            Map<String, OfferCRM> offersByBarcode = CrmOffers.offersByBarcode;
            String barcode = offerCRM.getBarcode();
            if (barcode == null) {
                barcode = "";
            }
            offersByBarcode.put(barcode, offerCRM);
        }
        // With no offers, no lookup runs, so this is the only callback call and the loop below
        // does nothing.
        if (offers.isEmpty()) {
            callback.invoke(auxMixes, null);
        }
        // The lookups share one list of answers, so whichever answers last delivers the mixes,
        // in whatever order the requests come back.
        for (OfferCRM offer : offers) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionBuilders.throwIndexOverflow();
            }
            MarketApi marketApi = MarketApi.INSTANCE;
            String barcode = offer.getBarcode();
            // Every OfferMixCallback gets the same auxProducts, auxMixes and offers objects, which
            // is how the slot count in OfferMixCallback can tell when all answers are in.
            marketApi.fetchProductByBarcode(marketId, barcode == null ? "" : barcode, new OfferMixCallback(auxProducts, index, offers, callback, auxMixes));
            index = nextIndex;
        }
    }

    public final void loadHomeRecommendations(String marketId, Function2<? super List<Mix>, ? super String, Unit> callback) {
        CrmRecommendationsCallback crmRecommendationsCallback = new CrmRecommendationsCallback(callback, marketId);
        // The page name home comes first, followed by the parameters from ImpulseParamsBuilder;
        // the response handler is given the callback that then fetches the matching mixes.
        List params = CollectionBuilders.mutableListOf(new Pair[]{new Pair<>("name", "home")});
        params.addAll(ImpulseParamsBuilder.buildParams());
        HttpClient.load(DateUtils.createRequest("https://recs.chaordicsystems.com/v0/pages/recommendations", Method.GET, params)
                .header("Accept-Encoding", "gzip"), new ImpulseRequestHandlerAlt(crmRecommendationsCallback));
    }

    public final void loadMarketMixes(String marketId, int sectionId, Function2<? super List<Mix>, ? super String, Unit> callback) {
        MixesCallback mixesCallback = new MixesCallback(sectionId, callback);
        String baseUrl = MarketApi.BASE_URL;
        String url = StringConcat.join(new StringBuilder(), baseUrl, "/markets/", marketId, "/items/offers");
        // Section 0 requests the offers endpoint; any other value requests items filtered by
        // category_id.
        if (sectionId != 0) {
            url = baseUrl + "/markets/" + marketId + "/items?category_id=" + sectionId;
        }
        String cpf = CrmOffers.cpf;
        Integer id = UserProfile.Companion.getCurrent().getId();
        int neighborhoodId = ClientAddresss.Companion.getCurrent().getNeighborhoodId();
        String visitorIdentifier = "";
        if (CoreApplication.uniqueDeviceId == null) {
            // Reuse the stored device id, or create and store a new one when none was saved yet
            CoreApplication.uniqueDeviceId = CoreApplication.getDatabase().getStringPref("UNIQUE_DEVICE_ID");
            if (CoreApplication.uniqueDeviceId.length() == 0) {
                CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
                PreferencesStore preferences = CoreApplication.getDatabase();
                String deviceId = CoreApplication.uniqueDeviceId;
                preferences.setStringPref("UNIQUE_DEVICE_ID", deviceId == null ? "" : deviceId);
            }
        }
        String deviceId = CoreApplication.uniqueDeviceId;
        if (deviceId != null) {
            visitorIdentifier = deviceId;
        }
        List params = CollectionsKt.listOf(new Pair[]{
                new Pair<>("cpf", cpf),
                new Pair<>("customer_id", id),
                new Pair<>("neighborhood_id", Integer.valueOf(neighborhoodId)),
                new Pair<>("originator", Integer.valueOf(1)),
                new Pair<>("visitor_identifier", visitorIdentifier)});
        // The response reaches MixesCallback through MixListResultHandler, and MixesCallback
        // caches it under sectionId.
        HttpRequests.send(DateUtils.authorizedRequest(url, Method.GET, null, params), new MixListResultHandler(mixesCallback));
    }

    public final void removeProductFromMixes(Product productToRemove) {
        // The product is removed from its own section and from section 0, since the default list
        // may hold it too; if its section is 0, the second pass finds nothing left to remove.
        for (int sectionId : new int[]{productToRemove.getSectionId(), 0}) {
            List<Mix> list = mixesBySection.get(Integer.valueOf(sectionId));
            if (list != null) {
                Mix mix = null;
                Iterator<Mix> it = list.iterator();
                while (it.hasNext()) {
                    Mix next = it.next();
                    // Only the first mix containing the product is edited in each section.
                    if (next.getProducts().contains(productToRemove)) {
                        mix = next;
                        break;
                    }
                }
                // The mix is changed in place with setProducts, so every list holding this mix
                // object sees the trimmed products. For example, removing B from mix 3 with [A, B]
                // leaves [A]. Removing A afterwards empties it, and the section list is rebuilt
                // without any mix whose id is 3.
                if (mix != null) {
                    Iterable products = mix.getProducts();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : products) {
                        if (!Objects.equals((Product) obj, productToRemove)) {
                            arrayList.add(obj);
                        }
                    }
                    mix.setProducts(arrayList);
                    Map<Integer, List<Mix>> map = mixesBySection;
                    List<Mix> sectionMixes = mixesBySection.get(Integer.valueOf(sectionId));
                    List<Mix> updatedMixes;
                    if (mix.getProducts().isEmpty()) {
                        if (sectionMixes != null) {
                            updatedMixes = new ArrayList<>();
                            for (Mix other : sectionMixes) {
                                // Mixes are compared by id, so every mix that shares the emptied
                                // mix's id is dropped.
                                if (other.getId() != mix.getId()) {
                                    updatedMixes.add(other);
                                }
                            }
                        } else {
                            updatedMixes = EmptyList.INSTANCE;
                        }
                    } else {
                        if (sectionMixes != null) {
                            updatedMixes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sectionMixes, 10));
                            for (Mix other : sectionMixes) {
                                // Puts the trimmed mix in its own place; other mixes that still
                                // hold the product are kept as they are.
                                updatedMixes.add(other == mix ? mix : other);
                            }
                        } else {
                            updatedMixes = EmptyList.INSTANCE;
                        }
                    }
                    // The section entry is replaced by a new list rather than edited, so a list
                    // handed out earlier by getCurrentMixes keeps its old membership.
                    map.put(Integer.valueOf(sectionId), updatedMixes);
                }
            }
        }
    }

    /**
     * Returns the color of the first cached category with the given id, or null when there is
     * none.
     */
    public final String getCategoryColor(int categoryId) {
        Object obj;
        Iterator it = categories.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Category) obj).getId() == categoryId) {
                break;
            }
        }
        Category category = (Category) obj;
        if (category != null) {
            return category.getColor();
        }
        return null;
    }

    /**
     * Only the mix cache and categories are reset; selectedCategoryId and the recommendation lists
     * keep their values.
     */
    public final void clearCache() {
        mixesBySection = new LinkedHashMap<>();
        categories = EmptyList.INSTANCE;
    }

    public final List<Mix> getCurrentMixes() {
        try {
            Integer categoryId = selectedCategoryId;
            // A null selection reads section 0; an absent entry, or any exception during the
            // lookup, yields an empty list.
            List<Mix> list = mixesBySection.get(categoryId == null ? 0 : categoryId.intValue());
            return list == null ? EmptyList.INSTANCE : list;
        } catch (Exception e) {
            return EmptyList.INSTANCE;
        }
    }
}
