/*
 * Builds authorized HTTP requests against the server's v2 API paths, mostly one method per
 * endpoint, and hands each one to a ResponseHandlers helper along with a handler object that later
 * calls the caller's callback. Every URL starts from BASE_URL, which the static initializer reads
 * once from the shared ConfigStore, so that store must hold a config before this class is first
 * used. Some methods also read shared state at call time: the current UserProfile, CrmOffers.cpf,
 * the Cart's product quantities and the configured brand id. The static $default methods fill in
 * defaults from a bit mask before delegating or building the request themselves.
 */
package app.callbacks;

import app.callbacks2.BrandCustomerVerifiedCallback;
import app.callbacks2.MapFactory;
import app.callbacks2.MapJsonKt;
import app.callbacks2.TextJoiner;
import app.cart.Cart;
import app.collections.ArrayUtils;
import app.collections.MapUtils;
import app.collections.StringUtils;
import app.core.CrmOffers;
import app.core2.ConfigStore;
import app.core2.CaltanorCoreConfig;
import app.core2.SingleEntryMaps;
import app.util.ResponseHandlers;
import app.util.DateUtils;
import app.params.ParamLists;
import app.util.StringConcat;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import com.google.gson.Gson;
import com.caltanor.core.model.Flipbook;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.enums.AntifraudStatus;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.Coupon;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.Review;
import com.caltanor.core.model.SimplifiedMarket;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class MarketApi {
    /**
     * Single shared instance; the class keeps no per-call state beyond the constant BASE_URL.
     */
    public static final MarketApi INSTANCE = new MarketApi();
    /**
     * The configured server URL plus the /mapp/v2 suffix; it is set once when the class loads and
     * never changes.
     */
    public static final String BASE_URL;

    static {
        CaltanorCoreConfig caltanorCoreConfig = ConfigStore.Companion.getInstance().config;
        // Throws if ConfigStore has no config yet, which makes class initialization fail, so the
        // store must be configured before any API call.
        Intrinsics.checkNotNull(caltanorCoreConfig);
        BASE_URL = Intrinsics.stringPlus(caltanorCoreConfig.serverUrl, "/mapp/v2");
    }

    public final void fetchMarket(int i, Function2<? super Market, ? super String, Unit> function2) {
        // A GET with no body or extra parameters; the market id follows /markets/, so 12 gives
        // BASE_URL/markets/12.
        Request buildRequest = DateUtils.authorizedRequest(StringConcat.join(new StringBuilder(), BASE_URL, "/markets/", i), Method.GET, null, null);
        // Uses handleGeneric with an explicit MarketResponseParser, built with a fresh Gson on
        // every call, instead of handleTyped.
        ResponseHandlers.handleGeneric(buildRequest, new MarketResponseParser(new Gson()), new MarketResultHandler(function2));
    }

    public final void fetchMarketLists(String str, String str2, Function2<? super List<ProductList>, ? super String, Unit> function2) {
        StringBuilder sb = new StringBuilder();
        // Builds the query by hand: the market id after market_id=, then the phone number appended
        // on the next line after &phone_number=.
        StringConcat.append(sb, BASE_URL, "/caltanor_market_lists?market_id=", str, "&phone_number=");
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(sb.append(str2).toString(), Method.GET, null, null), new MarketListsHandler(function2));
    }

    public final void saveMarketList(String str, Integer num, String str2, String str3, List<? extends Map<String, ? extends Object>> list, List<? extends Map<String, ? extends Object>> list2, boolean z, Function1<? super String, Unit> function1) {
        // The market id, list name and phone number must be non-null; the id, both item lists and
        // the callback are not checked.
        Intrinsics.checkNotNullParameter(str, "marketId");
        Intrinsics.checkNotNullParameter(str2, "listName");
        Intrinsics.checkNotNullParameter(str3, "phoneNumber");
        String concat = Intrinsics.stringPlus(BASE_URL, "/caltanor_market_lists/save");
        Method httpMethod = Method.POST;
        // The JSON body has seven keys: market_id, id, name, phone_number, should_override_items
        // taken from z, and the lists of products to add and to remove.
        String json = MapJsonKt.toJson(MapUtils.toMap(new Pair[]{new Pair("market_id", str), new Pair("id", num), new Pair("name", str2), new Pair("phone_number", str3), new Pair("should_override_items", Boolean.valueOf(z)), new Pair("products_to_add", list), new Pair("products_to_remove", list2)}), "JSONObject(parameters).toString()");
        // Posts the JSON with no query parameters; SaveMarketListHandler reports to the
        // one-argument callback.
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(concat, httpMethod, json, null), new SaveMarketListHandler(function1));
    }

    /**
     * The reminder of a shopping list: its weekday (1-7), interval in days and send time (HH:mm),
     * any of them null when unset.
     */
    public final void updateReminderForm(int listId, Function4<? super Integer, ? super Integer, ? super String, ? super String, ?> callBack) {
        // Reading and saving use the same path; list 7 gives
        // BASE_URL/caltanor_market_lists/7/reminder.
        String url = BASE_URL + "/caltanor_market_lists/" + listId + "/reminder";
        // The raw Function4 cast lets the wildcard-typed callback be passed to
        // PaginationResultHandler.
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(url, Method.GET, null, null), new PaginationResultHandler((Function4) callBack));
    }

    /** Saves the reminder of a shopping list; the callback gets null, or the error message. */
    public final void saveReminder(int listId, Integer weekday, Integer intervalDays, String sendTime, Function1<? super String, Unit> callBack) {
        String url = BASE_URL + "/caltanor_market_lists/" + listId + "/reminder";
        JSONObject body = new JSONObject();
        // JSONObject.NULL stands in for unset values because org.json drops a key that is put with
        // a plain null, so without it the server would not see the field cleared.
        try {
            body.put("weekday", weekday == null ? JSONObject.NULL : weekday);
            body.put("time_interval", intervalDays == null ? JSONObject.NULL : intervalDays);
            body.put("send_time", sendTime == null ? JSONObject.NULL : sendTime);
        } catch (org.json.JSONException e) {
            // org.json declares JSONException as checked; it is rethrown unchecked so the method
            // needs no throws clause.
            throw new IllegalStateException(e);
        }
        // StringListener turns the outcome into the single String the callback gets.
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(url, Method.POST, body.toString(), null), new StringListener(callBack));
    }

    /** Every market of the brand, each with its id, name and address. */
    public final void getMarkets(int brandId, Function2<? super List<SimplifiedMarket>, ? super String, Unit> function2) {
        // The brand_id query selects the markets; the reply is parsed by the same
        // DriveThruMarketsHandler that fetchDriveThruMarkets uses.
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(StringConcat.join(new StringBuilder(), BASE_URL, "/markets?brand_id=", brandId), Method.GET, null, null), new DriveThruMarketsHandler(function2));
    }

    public final void fetchDriveThruMarkets(int i, Function2<? super List<SimplifiedMarket>, ? super String, Unit> function2) {
        // Differs from getMarkets only in the drivethru_markets path.
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(StringConcat.join(new StringBuilder(), BASE_URL, "/markets/drivethru_markets?brand_id=", i), Method.GET, null, null), new DriveThruMarketsHandler(function2));
    }

    /**
     * str4 is the market id and i the delivery method id in the path; str, str2 and str3 go to the
     * query as street, number and cep.
     */
    public final void fetchFullAddressTax(String str, String str2, Integer num, String str3, String str4, int i, Function3<? super Double, ? super Double, ? super String, Unit> function3) {
        StringBuilder sb = new StringBuilder();
        StringConcat.append(sb, BASE_URL, "/markets/", str4, "/delivery_methods/");
        // neighborhood_id comes from num; DeliveryTaxCallback reports to the callback taking two
        // Doubles and a String.
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(StringConcat.join(sb, i, "/full_address_tax"), Method.GET, null, ParamLists.of(new Pair[]{new Pair("neighborhood_id", num), new Pair("street", str), new Pair("cep", str3), new Pair("number", str2)})), new DeliveryTaxCallback(function3));
    }

    public final void postOrderLog(int i, String str) {
        String concat = Intrinsics.stringPlus(BASE_URL, "/order_logs");
        Method httpMethod = Method.POST;
        // Nests order_id and message under an order_log key, so order 5 sends an order_log object
        // holding order_id 5 and the message.
        String json = MapJsonKt.toJson(MapFactory.of("order_log", MapUtils.toMap(new Pair[]{new Pair("order_id", Integer.valueOf(i)), new Pair("message", str)})), "JSONObject(parameters).toString()");
        // The reply is read as bytes and ignored by IgnoreResultCallback, so a failure is reported
        // to no one.
        ResponseHandlers.handleBytes(DateUtils.authorizedRequest(concat, httpMethod, json, null), IgnoreResultCallback.INSTANCE);
    }

    public final void fetchItemsByIds(String str, int[] iArr, Function2<? super List<Mix>, ? super String, Unit> function2) {
        // The item ids are joined with commas, so 3 and 8 become "3,8"; the query also carries
        // CrmOffers.cpf and the current user's id, both read at call time.
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(StringConcat.join(new StringBuilder(), BASE_URL, "/markets/", str, "/items"), Method.GET, null, ParamLists.of(new Pair[]{new Pair("items_ids", ArrayUtils.join(iArr, ",", null, null, 0, null, null, 62)), new Pair("cpf", CrmOffers.cpf), new Pair("customer_id", UserProfile.Companion.getCurrent().getId())})), new MixItemsHandler(function2));
    }

    public final void fetchClubOffers(String str, int i, Function2<? super List<Mix>, ? super String, Unit> function2) {
        Intrinsics.checkNotNullParameter(str, "marketId");
        // The page number goes in the page query parameter; the market id is checked non-null.
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(StringConcat.join(new StringBuilder(), BASE_URL, "/markets/", str, "/items/club_offers"), Method.GET, null, ParamLists.of(new Pair("page", Integer.valueOf(i)))), new ClubOffersHandler(function2));
    }

    public final void fetchDiscountCoupons(String str, String str2, Function2<? super List<Coupon>, ? super String, Unit> function2) {
        Intrinsics.checkNotNullParameter(str2, "cpf");
        // cpf is checked non-null, the market id is not.
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(Intrinsics.stringPlus(BASE_URL, "/discount_coupons"), Method.GET, null, ParamLists.of(new Pair[]{new Pair("cpf", str2), new Pair("market_id", str)})), new CouponsHandler(function2));
    }

    public final void fetchProductByBarcode(String str, String str2, Function2<? super Product, ? super String, Unit> function2) {
        Intrinsics.checkNotNullParameter(str2, "barcode");
        // Besides the barcode, sends the shared CrmOffers.cpf and the current user's id, as
        // fetchItemsByIds does.
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(StringConcat.join(new StringBuilder(), BASE_URL, "/markets/", str, "/items/by_barcode"), Method.GET, null, ParamLists.of(new Pair[]{new Pair("barcode", str2), new Pair("cpf", CrmOffers.cpf), new Pair("customer_id", UserProfile.Companion.getCurrent().getId())})), new ProductByBarcodeHandler(function2));
    }

    public final void fetchAntifraudStatus(int i, Function3<? super AntifraudStatus, ? super String, ? super String, Unit> function3) {
        // Builds the path with TextJoiner rather than StringConcat; order 42 gives
        // BASE_URL/orders/42/status.
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(TextJoiner.join(new StringBuilder(), BASE_URL, "/orders/", i, "/status"), Method.GET, null, null), new AntifraudStatusHandler(function3));
    }

    public final void fetchOperatingDays(Integer num, Integer num2, Integer num3, String str, Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> function3) {
        // The market id and callback are checked non-null; the three ids may be null.
        Intrinsics.checkNotNullParameter(str, "marketId");
        Intrinsics.checkNotNullParameter(function3, "callBack");
        String url = StringConcat.join(new StringBuilder(), BASE_URL, "/markets/", str, "/times");
        // Reads the shared cart at call time; only its keys, the item ids, are sent.
        Map<Integer, Pair<Product, Integer>> productQuantities = Cart.Companion.getInstance().productQuantities;
        // Sized to the cart so that the copy needs no resizing.
        Collection<Integer> itemIds = new ArrayList<>(productQuantities.size());
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : productQuantities.entrySet()) {
            itemIds.add(entry.getKey().intValue());
        }
        // Comma-joined ids, so items 3 and 8 give "3,8".
        String joinedItemIds = StringUtils.join(itemIds, ",", null, null, 0, null, null, 62);
        // The three optional ids go to the query as given; OperatingDaysResultHandler calls the
        // three-argument callback.
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(url, Method.GET, null, ParamLists.of(new Pair[]{new Pair("item_ids", joinedItemIds), new Pair("delivery_method_id", num), new Pair("neighborhood_id", num2), new Pair("order_id_for_reschedule", num3)})), new OperatingDaysResultHandler(function3));
    }

    // Bits set in i mark the arguments that take their default value.
    public static void fetchOperatingDays$default(MarketApi marketApi, Integer num, Integer num2, Integer num3, String str, Function3 function3, int i) {
        // Bit 1 nulls num and bit 2 nulls num2, so i = 3 clears both.
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) != 0) {
            num2 = null;
        }
        // The reschedule order id is passed through as num3 had it.
        marketApi.fetchOperatingDays(num, num2, num3, str, function3);
    }

    public final void fetchPaymentTypes(Integer num, String str, Function2<? super List<PaymentType>, ? super String, Unit> function2) {
        Intrinsics.checkNotNullParameter(str, "marketId");
        Intrinsics.checkNotNullParameter(function2, "callBack");
        // delivery_method_id comes from num and may be null; the market id and callback are
        // checked non-null.
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(StringConcat.join(new StringBuilder(), BASE_URL, "/markets/", str, "/payment_types"), Method.GET, null, ParamLists.of(new Pair("delivery_method_id", num))), new PaymentTypesHandler(function2));
    }

    public final void saveCustomer(Function2<? super UserProfile, ? super String, Unit> function2) {
        String concat = Intrinsics.stringPlus(BASE_URL, "/customers/save");
        // Serializes the shared current profile as it stands at call time.
        Map map = UserProfile.Companion.getCurrent().toMap();
        Map body = SingleEntryMaps.of(new Pair("customer", map));
        // Wraps the profile map under a customer key, the shape the save endpoint receives.
        String json = new JSONObject(body).toString();
        Intrinsics.checkNotNullExpressionValue(json, "JSONObject(mapOf(\"customer\" to user.toMap())).toString()");
        // SaveCustomerHandler routes the reply to the callback taking a UserProfile and a String.
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(concat, Method.POST, json, null), new SaveCustomerHandler(function2));
    }

    // Bits set in i mark the arguments that take their default value.
    public static void fetchAppNotices$default(MarketApi marketApi, String str, Integer num, Function2 function2, int i) {
        // With i = 2, str is kept but num becomes null; with i = 3, both are null before the query
        // is built.
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            num = null;
        }
        // This default path builds the request itself instead of delegating to an instance method.
        Request buildRequest = DateUtils.authorizedRequest(Intrinsics.stringPlus(BASE_URL, "/app_notices"), Method.GET, null, ParamLists.of(new Pair[]{new Pair("market_id", str), new Pair("brand_id", num)}));
        // Parsed through handleGeneric with JsonResponseParser and a new Gson, after which
        // AppNoticeResultHandler reaches the callback.
        ResponseHandlers.handleGeneric(buildRequest, new JsonResponseParser(new Gson()), new AppNoticeResultHandler(function2));
    }

    public final void fetchMarketsByNeighborhood(String str, Integer num, Integer num2, Function2<? super List<Market>, ? super String, Unit> function2) {
        // The query pairs are neighborhood_id, brand_id and cep; none of them is checked for null
        // here.
        Request buildRequest = DateUtils.authorizedRequest(Intrinsics.stringPlus(BASE_URL, "/markets/by_neighborhood"), Method.GET, null, ParamLists.of(new Pair[]{new Pair("neighborhood_id", num), new Pair("brand_id", num2), new Pair("cep", str)}));
        ResponseHandlers.handleTyped(buildRequest, new MarketsByNeighborhoodHandler(function2));
    }

    // Bits set in i mark the arguments that take their default value.
    public static void saveMarketList$default(MarketApi marketApi, String str, Integer num, String str2, String str3, List list, List list2, boolean z, Function1 function1, int i) {
        // Bit values follow argument positions: 2 for num, 16 for list, 64 for z and 128 for the
        // callback, so i = 130 clears num and the callback.
        if ((i & 2) != 0) {
            num = null;
        }
        if ((i & 16) != 0) {
            list = null;
        }
        if ((i & 64) != 0) {
            z = false;
        }
        if ((i & 128) != 0) {
            function1 = null;
        }
        // The products_to_remove list is passed through as given, and no default bits are checked
        // for str, str2 or str3.
        marketApi.saveMarketList(str, num, str2, str3, list, list2, z, function1);
    }

    public final void fetchCustomReviews(String str, Function2<? super CustomReview, ? super String, Unit> function2) {
        Intrinsics.checkNotNullParameter(str, "marketId");
        Request buildRequest = DateUtils.authorizedRequest(StringConcat.join(new StringBuilder(), BASE_URL, "/markets/", str, "/custom_reviews"), Method.GET, null, null);
        // CustomReviewsHandler also hands the raw Response to its error wrapper.
        ResponseHandlers.handleTyped(buildRequest, new CustomReviewsHandler(function2));
    }

    public final void requestFriendCredit(String str, String str2, Double d, Function2<? super FriendCampaignInfo, ? super String, Unit> function2) {
        Intrinsics.checkNotNullParameter(str, "marketId");
        Intrinsics.checkNotNullParameter(str2, "phoneNumber");
        Intrinsics.checkNotNullParameter(function2, "callBack");
        // The credit is requested with a GET; order_subtotal may be null because it comes from a
        // boxed Double.
        String concat = Intrinsics.stringPlus(BASE_URL, "/friend_campaigns/credit");
        Pair pair = new Pair("order_subtotal", d);
        Pair pair2 = new Pair("phone_number", str2);
        Request buildRequest = DateUtils.authorizedRequest(concat, Method.GET, null, ParamLists.of(new Pair[]{pair, pair2, new Pair("market_id", str)}));
        ResponseHandlers.handleTyped(buildRequest, new FriendCreditHandler(function2));
    }

    public final void fetchReviews(String str, Function2<? super List<Review>, ? super String, Unit> function2) {
        Intrinsics.checkNotNullParameter(str, "marketId");
        // Only visible ratings are requested, under /ratings/visible.
        Request buildRequest = DateUtils.authorizedRequest(StringConcat.join(new StringBuilder(), BASE_URL, "/markets/", str, "/ratings/visible"), Method.GET, null, null);
        ResponseHandlers.handleTyped(buildRequest, new ReviewsHandler(function2));
    }

    public final void fetchMarketAppInfos(String str, Function2<? super List<MarketAppInfo>, ? super String, Unit> function2) {
        Intrinsics.checkNotNullParameter(str, "marketId");
        // The market id is checked non-null above; the request has no query parameters.
        Request buildRequest = DateUtils.authorizedRequest(StringConcat.join(new StringBuilder(), BASE_URL, "/markets/", str, "/market_app_infos"), Method.GET, null, null);
        ResponseHandlers.handleTyped(buildRequest, new MarketAppInfosHandler(function2));
    }

    public final void fetchCustomerByPhone(String str, boolean z, Function2<? super UserProfile, ? super String, Unit> function2) {
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        Intrinsics.checkNotNullParameter(function2, "callBack");
        String concat = Intrinsics.stringPlus(BASE_URL, "/customers/by_phone");
        // brand_id comes from the shared config, read at call time; the check throws if no config
        // is set.
        CaltanorCoreConfig caltanorCoreConfig = ConfigStore.Companion.getInstance().config;
        Intrinsics.checkNotNull(caltanorCoreConfig);
        Request buildRequest = DateUtils.authorizedRequest(concat, Method.GET, null, ParamLists.of(new Pair[]{new Pair("q", str), new Pair("brand_id", Integer.valueOf(caltanorCoreConfig.brandId))}));
        // z reaches the success wrapper through CustomerByPhoneHandler.
        ResponseHandlers.handleTyped(buildRequest, new CustomerByPhoneHandler(z, function2));
    }

    /**
     * Looks the customer up by phone and reports true only when the store has verified them.
     */
    public final void verifyCustomer(String phoneNumber, boolean saveProfile, Function1<? super Boolean, Unit> callBack) {
        // Reuses the phone lookup; BrandCustomerVerifiedCallback turns the profile reply into the
        // single Boolean the callback gets.
        fetchCustomerByPhone(phoneNumber, saveProfile, new BrandCustomerVerifiedCallback(callBack));
    }

    public final void fetchDeliveryMethods(String str, DeliveryType deliveryType, Integer num, String str2, String str3, String str4, Function2<? super List<DeliveryMethod>, ? super String, Unit> function2) {
        Intrinsics.checkNotNullParameter(deliveryType, "mode");
        // The mode is sent as its codename; neighborhood_id, person_type, document and cep come
        // from num, str3, str4 and str2.
        Request buildRequest = DateUtils.authorizedRequest(StringConcat.join(new StringBuilder(), BASE_URL, "/markets/", str, "/delivery_methods"), Method.GET, null, ParamLists.of(new Pair[]{new Pair("mode", deliveryType.getCodename()), new Pair("neighborhood_id", num), new Pair("person_type", str3), new Pair("document", str4), new Pair("cep", str2)}));
        ResponseHandlers.handleTyped(buildRequest, new DeliveryMethodsHandler(function2));
    }

    public final void fetchBrand(int i, Function2<? super Brand, ? super String, Unit> function2) {
        Request buildRequest = DateUtils.authorizedRequest(StringConcat.join(new StringBuilder(), BASE_URL, "/brands/", i), Method.GET, null, null);
        // Like fetchMarket, uses handleGeneric with its own parser, here BrandResponseParser with
        // a new Gson.
        ResponseHandlers.handleGeneric(buildRequest, new BrandResponseParser(new Gson()), new BrandResultHandler(function2));
    }

    /** The customer's orders of this brand, as a JSON array of orders. */
    public final void fetchOrders(String phoneNumber, Function2<? super List<Order>, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        CaltanorCoreConfig caltanorCoreConfig = ConfigStore.Companion.getInstance().config;
        Intrinsics.checkNotNull(caltanorCoreConfig);
        // Scoped by phone number and the configured brand id; the config check throws when no
        // config is set.
        Request buildRequest = DateUtils.authorizedRequest(Intrinsics.stringPlus(BASE_URL, "/orders"), Method.GET, null, ParamLists.of(new Pair[]{new Pair("phone_number", phoneNumber), new Pair("brand_id", Integer.valueOf(caltanorCoreConfig.brandId))}));
        ResponseHandlers.handleTyped(buildRequest, new OrderListResultHandler(callBack));
    }

    /** The items of an order, with what the market changed, as a JSON array of order items. */
    public final void fetchOrderItems(int orderId, Function2<? super List<OrderItem>, ? super String, Unit> callBack) {
        // Order 42 gives BASE_URL/orders/42/items.
        Request buildRequest = DateUtils.authorizedRequest(TextJoiner.join(new StringBuilder(), BASE_URL, "/orders/", orderId, "/items"), Method.GET, null, null);
        ResponseHandlers.handleTyped(buildRequest, new OrderItemsResultHandler(callBack));
    }

    /** The market's leaflets: {flipbooks:[Flipbook]}. */
    public final void fetchFlipbooks(String marketId, Function2<? super List<Flipbook>, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        Request buildRequest = DateUtils.authorizedRequest(StringConcat.join(new StringBuilder(), BASE_URL, "/markets/", marketId, "/flipbooks"), Method.GET, null, null);
        // FlipbookListRouter hands the list to the callback.
        ResponseHandlers.handleTyped(buildRequest, new FlipbookListRouter(callBack));
    }

    /** The customer's rating of an order, 1 to 5 stars and a comment; the callback gets true when the market kept it. */
    public final void rateOrder(String marketId, String orderNumber, int rating, String review, Function1<? super Boolean, Unit> callBack) {
        String url = StringConcat.join(new StringBuilder(), BASE_URL, "/markets/", marketId, "/ratings");
        // The rating is sent as given, with no range check here.
        String json = new JSONObject(MapUtils.toMap(new Pair[]{new Pair("order_number", orderNumber), new Pair("rating", rating), new Pair("review", review)})).toString();
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(url, Method.POST, json, null), new BooleanResultHandler(callBack));
    }

    /**
     * Sends the answers of a custom review, one per question id; the callback gets true when the
     * server took them.
     */
    public final void sendCustomReviewAnswers(String marketId, int customReviewId, Integer customerId, Integer orderId, Map<Integer, String> answers, Function1<? super Boolean, Unit> callBack) {
        Intrinsics.checkNotNullParameter(marketId, "marketId");
        List<Map<String, Object>> answerList = new ArrayList<>();
        // One JSON object per answer, in the map's iteration order; an empty map sends an empty
        // answers list.
        for (Map.Entry<Integer, String> answer : answers.entrySet()) {
            answerList.add(MapUtils.toMap(new Pair[]{new Pair("custom_review_question_id", answer.getKey()), new Pair("answer", answer.getValue())}));
        }
        // Market "5" and review 9 give BASE_URL/markets/5/custom_reviews/9/answers.
        String url = StringConcat.join(new StringBuilder(), BASE_URL, "/markets/", marketId, "/custom_reviews/") + customReviewId + "/answers";
        // customerId and orderId are boxed and may be null.
        String json = new JSONObject(MapUtils.toMap(new Pair[]{new Pair("customer_id", customerId), new Pair("order_id", orderId), new Pair("answers", answerList)})).toString();
        ResponseHandlers.handleTyped(DateUtils.authorizedRequest(url, Method.POST, json, null), new BooleanResultHandler(callBack));
    }
}
