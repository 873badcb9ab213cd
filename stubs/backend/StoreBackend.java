package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the store's backend ({serverUrl}/oauth/token and {serverUrl}/mapp/v2/...), which can't
 * be had. A small HTTP server (JDK httpserver and Gson) whose state lives in memory, seeded from
 * stubs/backend/store-data.json (a path relative to the project root, or one given to start). Every answer is computed from that state and the request, with the
 * JSON fields the client reads.
 *
 * Routes ({v2} is /mapp/v2; every {v2} call needs "Authorization: Bearer <token>" with a token issued
 * here and not expired, else 401):
 *   POST /oauth/token                       {client_id, client_secret, grant_type} -> {access_token, token_type, expires_in}
 *   GET  {v2}/brands/{id}                   -> Brand
 *   GET  {v2}/app_notices?market_id=|brand_id= -> AppNotice, 404 when there is none
 *   GET  {v2}/app_versions?platform=android -> {app_version: {version, mandatory}}
 *   GET  {v2}/markets/{id}                  -> Market
 *   GET  {v2}/markets/by_neighborhood?cep=&neighborhood_id=&brand_id= -> {markets, cep, street, ...}
 *   GET  {v2}/markets/drivethru_markets?brand_id= -> [{id, name, address}]
 *   GET  {v2}/markets/{id}/delivery_methods?mode=&neighborhood_id=&cep= -> [DeliveryMethod]
 *        (the client also sends person_type and document; no seed market restricts by them, so they are unused)
 *   GET  {v2}/markets/{id}/delivery_methods/{dm}/full_address_tax?neighborhood_id=&street=&cep=&number= -> {tax, round_trip}
 *   GET  {v2}/markets/{id}/categories       -> {categories: [Category with its subcategories]}, those with products there
 *   GET  {v2}/markets/{id}/categories/{c}/subcategories -> {subcategories: [Category]}, those with products there
 *   GET  {v2}/markets/{id}/items?category_id= | ?items_ids=1,2 -> {mixes: [{id, items: [Product]}]}
 *   GET  {v2}/markets/{id}/items/offers     -> {mixes}: products with offers, promotion, free delivery, highlight or publicity
 *   GET  {v2}/markets/{id}/items/search?query=&page= -> {mixes}, SEARCH_PAGE_SIZE products a page from page 1
 *   GET  {v2}/markets/{id}/items/by_barcode?barcode= -> Product, 404 when none
 *   GET  {v2}/markets/{id}/items/{item}?product_ids=&ads_product_ids= -> {item: Product, related: [Product]}
 *        (related: the products of those product ids, else the others of the item's category)
 *   GET  {v2}/markets/{id}/items/ads_products?product_ids= and {v2}/markets/{id}/crm_recommendations_for_you?product_ids=
 *        -> {mixes} of those product ids, in their order
 *   GET  {v2}/markets/{id}/banners          -> {banners: [Banner]} by position
 *   GET  {v2}/markets/{id}/banners/{b}      -> {mixes} of the banner's products
 *   POST {v2}/product_suggestions           {product_suggestion: {market_id, player_id, message}} -> 201 the suggestion, kept
 *   GET  {v2}/orders?phone_number=&brand_id= -> [Order]: the phone's orders at the brand's markets, the latest delivery first;
 *        what the customer may do (can_request_cancellation, can_edit, can_chat, can_rate) follows the order's status
 *   GET  {v2}/orders/{id}/items             -> [OrderItem]
 *   POST {v2}/orders/{id}/cancel            {cancellation_reason, phone_number} -> the Order, canceled; 422 once not changeable
 *   POST {v2}/orders/{id}/update_delivery_schedule_time {new_deliver_start_time, new_deliver_end_time} -> the Order; 422
 *        unless the window is one that times offers it
 *   POST {v2}/orders/{id}/notify_that_customer_arrived_at_market -> the Order; 422 unless an open drive-thru order, once
 *   GET  {v2}/markets/{id}/times?delivery_method_id=&order_id_for_reschedule= -> {operating_times: [{header, options:
 *        [{start_time, end_time, schedule_until, enabled}]}], message?}: the method's slots of the next seven days
 *   POST {v2}/chats                         {player_id, phone_number, name, market_id} -> {chat_id}: the phone's general chat
 *   POST {v2}/chats/create_order_chat       {order_id} -> {chat_id}, 422 once the order is closed
 *   POST {v2}/chats/{id}/send_message       {text} -> {message}, kept and sent to the chat's web sockets
 *   WS   /mapp/v1/chats/{id}                -> on opening and on each message, the text [{text, author, created_at_time,
 *        created_at_date, from_market}]; the client's text "market_messages_readed" marks the market's messages read
 *   GET  {v2}/markets?brand_id=             -> [{id, name, address}]: every market of the brand
 *   GET  {v2}/markets/{id}/payment_types?delivery_method_id= -> {payment_types: [PaymentType]} of the market (no seed
 *        type varies by the method); times without delivery_method_id gives the slots of every method
 *   GET  {v2}/markets/{id}/ratings/visible  -> {visible_ratings: [{review, rating, created_at}]}, the latest first
 *   GET  {v2}/markets/{id}/market_app_infos -> {market_app_infos: [{id, codename, title, text, version}]}
 *   GET  {v2}/discount_coupons?cpf=&market_id= -> {discount_coupons: [Coupon]} in force, open to all or given to the cpf
 *   GET  {v2}/friend_campaigns/credit?phone_number=&market_id=&order_subtotal= -> {friend_campaign: FriendCampaignInfo
 *        with the customer's friend_code and credit}, 404 for an unknown phone or when none is in force
 *   POST {v2}/customers/request_data        {phone_number, brand_id} -> 201 the request for the data e-mail to the
 *        customer's address, kept; 404 for an unknown phone
 *   GET  {v2}/caltanor_authentication_flags/chosen?market_id= -> {chosen_authentication: {name}}, 404 when not set
 *   GET  {v2}/customers/by_phone?q=&brand_id= -> {customer: UserProfile} with that phone, 404 when none
 *   POST {v2}/customers/save                {customer: UserProfile} -> {customer}: the phone's customer updated with
 *        the fields sent, or created; 422 without a phone
 *   GET  {v2}/app_infos                     -> {app_infos: [{id, codename (privacy_policy), title, text, version}]}
 *   GET  {v2}/markets/{id}/custom_bags      -> {custom_bags: [{id, name, value, items_capacity}]} of the market
 *   GET  {v2}/markets/{id}/missing_items_options -> {missing_items_options: [{id, description}]} of the market
 *   GET  {v2}/markets/{id}/items/club_offers?page= -> {mixes}: products with a club_exclusive offer, paged as search
 *   POST /izio.example/PessoaRest/api/Pessoa/ConsultarPessoa/token {cod_cpf} -> {payload: person with possui_senha},
 *        404 for a CPF not in izio_people (the club's CRM, the brand's crm_module base_url)
 *   POST /izio.example/PessoaRest/api/Pessoa/AtualizarPessoa/{tokenAutenticacao} {cod_pessoa, nom_pessoa, des_...} -> {payload:
 *        the person updated}, 404 for an unknown cod_pessoa
 *   POST /izio.example/PessoaRest/api/Pessoa/GerarTokenAutoLogin {cod_cpf, nom_senha} -> {payload: {token}}, 401 unless
 *        the person's password
 *   POST /izio.example/PessoaRest/api/Pessoa/InserirPessoa/{tokenAutenticacao} {cod_cpf, nom_pessoa, des_..., nom_senha?}
 *        -> {payload: the new person}, kept; 422 for a CPF already there
 *   POST /izio.example/PessoaRest/api/Pessoa/CriarSenha/{tokenAutenticacao} {cod_cpf, nom_senha} -> {payload}, the person's
 *        password kept; 422 once the person has one
 * The other club companies, one at a time as the brand's crm_module (useClub, from the data file's clubs):
 *   POST /propz.example/retail/pos/loyalty-program-state/v1 {customerId, mobilePhone} -> {customer: {registered,
 *        profileComplete, firstName}}; GET /propz.example/retail/user-promotions/{cpf} and /retail/promotions?promotionType=
 *        -> {items: [{promotion}]} from propz_promotions; GET /propz.example/retail/skus?skuId=a,b -> {items: [sku]} from the
 *        products; all behind Basic auth with the club's token and secret
 *   GET  /mercafacil.example/v1/user-sales/{cpf} -> {loyalty, user_name, product_discounts}; POST /mercafacil.example/v1/user
 *        {user: {client_id, name, ...}} -> the profile, the client kept as a member
 *   POST /recibom.example/login {username, password} (the club's token and secret) -> 200, empty, the session in the
 *        Authorization header; GET /recibom.example/cliente/belongsToClub/{cpf} with it -> {belongs_to_club}
 *   GET  /zoombox/register?brand_id= -> the form's fields and options (zoombox_form); POST it {cliente} with a token ->
 *        201 the client kept, 400 for a required field missing or a CPF already there
 *   GET  /viacep.com.br/ws/{cep}/json       -> {cep, logradouro, bairro, localidade, uf} from streets and neighborhoods,
 *        {erro: true} for a CEP no neighborhood has
 *   GET  {v2}/markets/{id}/flipbooks        -> {flipbooks: [Flipbook {id, name, images_urls}]} of the market
 *   GET  {v2}/markets/{id}/flipbooks/{f}    -> Flipbook, 404 when not the market's
 *   GET  {v2}/caltanor_market_lists?market_id=&phone_number= -> {market_lists: [{id, name, open_edition}]}: the phone's
 *        lists there, its own and those it was invited to
 *   POST {v2}/caltanor_market_lists/save    {market_id, id, name, phone_number, should_override_items, products_to_add,
 *        products_to_remove: [{product_id, amount}]} -> {market_list}: the list with id updated, or a new one owned by the phone
 *   GET  {v2}/caltanor_market_lists/{id}?market_id=&phone_number= -> {list_items: [{product_id, amount, description,
 *        amount_in_kilo, image, is_unavailable, client_name, available}], is_shared, last_update: {time}}
 *   PATCH {v2}/caltanor_market_lists/{id}   {phone_number, name} -> {market_list}, renamed; 404 unless the phone's list
 *   DELETE {v2}/storeapp_market_lists/{id}?phone_number= -> {market_list}, deleted; 404 unless the phone owns it
 *   POST {v2}/caltanor_market_lists/invite and /leave {id, phone_number} -> {market_list}, the phone added to or taken
 *        from its members
 *   GET  {v2}/caltanor_market_lists/{id}/users -> {users: [{name}]}: the owner and members (a customer's name, else the phone)
 *   GET|POST {v2}/caltanor_market_lists/{id}/reminder [{weekday, time_interval, send_time}] -> {weekday, time_interval, send_time}
 *        (nulls written); GET is 404 while the list has none, and the screen keeps its defaults
 *   POST {v2}/discount_manager/discounts    {market_id, cpf, order_subtotal, delivery_tax_that_the_customer_will_pay,
 *        coupon_code?} -> {discounts: [{title, codename, absolute_value}], total_discount}; error_message for a coupon
 *        not in force for the cpf or below its minimum
 *   POST {v2}/orders/{id}/add_items          {order: {order_items_attributes}} -> {order: Order with totals}; 406 as check_cart_prices,
 *        422 once the order can't change
 *   POST {v2}/markets/{id}/ratings           {order_number, rating 1-5, review} -> 201, kept among the market's ratings
 *   GET  {v2}/markets/{id}/custom_reviews    -> CustomReview {id, title, active, custom_review_questions}, 404 when none
 *   POST {v2}/markets/{id}/custom_reviews/{r}/answers {customer_id, order_id, answers: [{custom_review_question_id, answer}]}
 *        -> 201, kept; 422 unless every question is answered
 *   POST {v2}/markets/{id}/check_cart_prices {order: {order_items_attributes: [{item_id, price, amount, ...}]}} -> 200
 *        {problems: []}, or 406 {problems: [{error_message, action remove|replace, item_id_to_remove, fixed_item}]}
 *   POST {v2}/markets/{id}/orders/create    CurrentOrder.toJson() -> {order: Order with total_price}, kept pending; 405 {message,
 *        problems} unless express or a window that times offers, 422 {message, problems} without the phone, items, method or payment type
 *   GET  {v2}/orders/{id}/status            -> {order: {status, anti_fraud_status}} (approved once paid)
 *   POST {v2}/order_logs                    {order_log: {order_id, message}} -> 201, kept
 *   POST /merconnect_pay/payments and /payments.example/api/v1/authorizations/authorize (Merconnect Pay, PicPay:
 *        {market_id, order_id, payment: fields encrypted with the market's mpay_public_key}) -> {payment_id} or
 *        {payment_url}, the order paid; 402 while approvePayments is off (the default), 422 once paid
 * Orders are kept as store-data.json's orders (order_items [{item_id, amount, price, total_price, preferences}], status
 * one of order_statuses), chats as its chats.
 * A mix is one product_id with its items; Product answers carry market_id (the market asked). Catalog calls
 * also send cpf, customer_id, neighborhood_id, originator and visitor_identifier; no seed data varies by them.
 * Anything else is a 404 with {"error": ...}; while setMaintenance(true), every {v2} call is a 503.
 *
 * The version check: the client's request for it was in the missing splash screen, so its route is
 * chosen here: GET {v2}/app_versions?platform=android, answering the body AppVersionCheckHandler reads.
 */
public final class StoreBackend {
    public static final String DATA_FILE = "stubs/backend/store-data.json";
    private static final long TOKEN_LIFETIME_SECONDS = 7200;
    private static final int SEARCH_PAGE_SIZE = 10;
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    private final HttpServer server;
    private ServerSocket front;
    private final JsonObject data;
    private final Map<String, Instant> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private volatile Clock clock = Clock.systemUTC();
    private volatile boolean maintenance;

    private StoreBackend(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one), seeded from DATA_FILE. */
    public static StoreBackend start(int port) {
        return start(port, Path.of(DATA_FILE));
    }

    public static StoreBackend start(int port, Path dataFile) {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            StoreBackend backend = new StoreBackend(server, data);
            server.createContext("/", backend::handle);
            server.start();
            // The port's own socket: it serves the chat web socket and hands every other connection to the http server.
            backend.front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
            daemon(backend::accept);
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return front.getLocalPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        try {
            front.close();
        } catch (IOException ignored) {
            // Already closed.
        }
    }

    /** Makes every token issued so far stale, so the next {v2} call with it gets a 401. */
    public synchronized void expireTokens() {
        Instant past = clock.instant().minusSeconds(1);
        tokens.replaceAll((token, expiry) -> past);
    }

    /** The time answers are computed at (delivery windows, slots, tokens): the wall clock unless a test fixes it. */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    /** While on, every {v2} call answers 503, as the store does during maintenance. */
    public void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** Sets the Android version the version check answers. */
    public synchronized void setAppVersion(int version, boolean mandatory) {
        JsonObject android = first(list("app_versions"), "platform", "android");
        if (android == null) {
            android = new JsonObject();
            android.addProperty("platform", "android");
            list("app_versions").add(android);
        }
        android.addProperty("version", version);
        android.addProperty("mandatory", mandatory);
    }

    /** The product suggestions kept so far: {id, market_id, player_id, message, created_at}. */
    public synchronized JsonArray productSuggestions() {
        return list("product_suggestions").deepCopy();
    }

    /** What the server keeps under that name (ratings, custom_review_answers, ...), as a copy. */
    public synchronized JsonArray kept(String name) {
        return data.has(name) ? list(name).deepCopy() : new JsonArray();
    }

    /** The brand's club becomes that company's, as the data file's clubs give it: izio, propz, mercafacil, recibom or zoombox. */
    public synchronized void useClub(String company) {
        objects(list("brands")).get(0).add("crm_module", data.getAsJsonObject("clubs").getAsJsonObject(company).deepCopy());
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StoreBackend backend = start(port);
        if (args.length > 1) {
            backend.useClub(args[1]);
        }
        System.out.println(backend.url());
    }

    // ---- HTTP plumbing

    private record Request(String method, String path, Map<String, String> query, String authorization, JsonObject body) {
        String param(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() || value.equals("null") ? null : value;
        }

        int intParam(String name) {
            try {
                return param(name) == null ? 0 : Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /**
     * nulls: the body's null fields are written (the client reads them as keys that must be there); a null body is sent
     * empty; headers are added to the answer's.
     */
    private record Answer(int status, JsonElement body, boolean nulls, Map<String, String> headers) {
        Answer(int status, JsonElement body) {
            this(status, body, false);
        }

        Answer(int status, JsonElement body, boolean nulls) {
            this(status, body, nulls, Map.of());
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            answer = route(read(exchange));
        } catch (JsonParseException e) {
            answer = error(400, "Corpo JSON inválido");
        } catch (RuntimeException e) {
            answer = error(500, e.toString());
        }
        byte[] bytes = answer.body() == null ? new byte[0] : (answer.nulls() ? new com.google.gson.GsonBuilder().serializeNulls().create() : gson)
                .toJson(answer.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        answer.headers().forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(answer.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
        if (!body.isJsonObject()) {
            throw new JsonParseException("not an object");
        }
        // Fuel sends a PATCH as a POST that names the method in this header.
        String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        return new Request(override != null ? override : exchange.getRequestMethod(), path, query,
                exchange.getRequestHeaders().getFirst("Authorization"), body.getAsJsonObject());
    }

    private Answer route(Request request) {
        if (request.path().equals("/oauth/token") && request.method().equals("POST")) {
            return issueToken(request);
        }
        if (request.path().startsWith("/izio.example/PessoaRest/api/Pessoa/") && request.method().equals("POST")) {
            return izio(request);
        }
        if (request.path().startsWith("/propz.example/retail/")) {
            return propz(request);
        }
        if (request.path().startsWith("/mercafacil.example/v1/")) {
            return mercafacil(request);
        }
        if (request.path().startsWith("/recibom.example/")) {
            return recibom(request);
        }
        if (request.path().equals("/zoombox/register")) {
            return zoombox(request);
        }
        // Only an all-digit CEP reaches viaCep; any other falls through to the 404 route error,
        // where ViaCEP answers a malformed CEP with 400.
        if (request.path().matches("/viacep\\.com\\.br/ws/\\d+/json")) {
            return viaCep(request.path().split("/")[3]);
        }
        if (request.method().equals("POST") && (request.path().equals("/merconnect_pay/payments")
                || request.path().equals("/payments.example/api/v1/authorizations/authorize"))) {
            return pay(request);
        }
        if (!request.path().startsWith("/mapp/v2/")) {
            return notFound(request);
        }
        if (maintenance) {
            return error(503, "Em manutenção");
        }
        if (!authorized(request)) {
            return error(401, "Token de acesso inválido ou expirado");
        }
        // Numeric segments become "*", so "markets/155/delivery_methods" is "markets/*/delivery_methods".
        String[] segments = request.path().substring("/mapp/v2/".length()).split("/");
        String shape = String.join("/", Arrays.stream(segments).map(s -> s.matches("\\d+") ? "*" : s).toList());
        if (shape.startsWith("markets/*/") && byId("markets", Integer.parseInt(segments[1])) == null) {
            return error(404, "Mercado não encontrado");
        }
        switch (request.method() + " " + shape) {
            case "GET brands/*":
                return brand(Integer.parseInt(segments[1]));
            case "GET app_notices":
                return appNotice(request);
            case "GET app_versions":
                return appVersion(request);
            case "GET markets/by_neighborhood":
                return marketsByNeighborhood(request);
            case "GET markets/drivethru_markets":
                return drivethruMarkets(request);
            case "GET markets/*":
                return market(Integer.parseInt(segments[1]));
            case "GET markets/*/delivery_methods":
                return deliveryMethods(Integer.parseInt(segments[1]), request);
            case "GET markets/*/delivery_methods/*/full_address_tax":
                return fullAddressTax(Integer.parseInt(segments[1]), Integer.parseInt(segments[3]), request);
            case "GET markets/*/categories":
                return categories(Integer.parseInt(segments[1]));
            case "GET markets/*/categories/*/subcategories":
                return subcategories(Integer.parseInt(segments[1]), Integer.parseInt(segments[3]));
            case "GET markets/*/items":
                return items(Integer.parseInt(segments[1]), request);
            case "GET markets/*/items/offers":
                return mixes(products(Integer.parseInt(segments[1])).stream().filter(StoreBackend::onOffer).toList(),
                        Integer.parseInt(segments[1]));
            case "GET markets/*/items/club_offers":
                return clubOffers(Integer.parseInt(segments[1]), request);
            case "GET markets/*/items/search":
                return search(Integer.parseInt(segments[1]), request);
            case "GET markets/*/items/by_barcode":
                return byBarcode(Integer.parseInt(segments[1]), request);
            case "GET markets/*/items/*":
                return item(Integer.parseInt(segments[1]), Integer.parseInt(segments[3]), request);
            case "GET markets/*/items/ads_products":
            case "GET markets/*/crm_recommendations_for_you":
                return mixes(withIds(products(Integer.parseInt(segments[1])), "product_id", ids(request.param("product_ids"))),
                        Integer.parseInt(segments[1]));
            case "GET markets/*/banners":
                return banners(Integer.parseInt(segments[1]));
            case "GET markets/*/banners/*":
                return banner(Integer.parseInt(segments[1]), Integer.parseInt(segments[3]));
            case "POST product_suggestions":
                return productSuggestion(request);
            case "GET orders":
                return orders(request);
            case "GET orders/*/items":
                return orderItems(Integer.parseInt(segments[1]));
            case "POST orders/*/cancel":
                return cancelOrder(Integer.parseInt(segments[1]), request);
            case "POST orders/*/update_delivery_schedule_time":
                return rescheduleOrder(Integer.parseInt(segments[1]), request);
            case "POST orders/*/notify_that_customer_arrived_at_market":
                return customerArrived(Integer.parseInt(segments[1]));
            case "GET markets/*/times":
                return times(Integer.parseInt(segments[1]), request);
            case "POST chats":
                return generalChat(request);
            case "POST chats/create_order_chat":
                return orderChat(request);
            case "POST chats/*/send_message":
                return sendMessage(Integer.parseInt(segments[1]), request);
            case "GET markets":
                return brandMarkets(request);
            case "GET markets/*/payment_types":
                return paymentTypes(Integer.parseInt(segments[1]));
            case "GET markets/*/ratings/visible":
                return visibleRatings(Integer.parseInt(segments[1]));
            case "GET markets/*/market_app_infos":
                return marketAppInfos(Integer.parseInt(segments[1]));
            case "GET discount_coupons":
                return discountCoupons(request);
            case "GET friend_campaigns/credit":
                return friendCredit(request);
            case "POST customers/request_data":
                return requestData(request);
            case "GET caltanor_authentication_flags/chosen":
                return chosenAuthentication(request);
            case "GET customers/by_phone":
                return customerByPhone(request);
            case "POST customers/save":
                return saveCustomer(request);
            case "GET app_infos":
                return appInfos();
            case "GET markets/*/custom_bags":
                return ofMarket("custom_bags", "custom_bags", Integer.parseInt(segments[1]));
            case "GET markets/*/missing_items_options":
                return ofMarket("missing_items_options", "missing_items_options", Integer.parseInt(segments[1]));
            case "GET markets/*/flipbooks":
                return flipbooks(Integer.parseInt(segments[1]));
            case "GET markets/*/flipbooks/*":
                return flipbook(Integer.parseInt(segments[1]), Integer.parseInt(segments[3]));
            case "GET caltanor_market_lists":
                return marketLists(request);
            case "POST caltanor_market_lists/save":
                return saveMarketList(request);
            case "GET caltanor_market_lists/*":
                return marketListItems(Integer.parseInt(segments[1]), request);
            case "PATCH caltanor_market_lists/*":
            case "DELETE storeapp_market_lists/*":
            case "POST caltanor_market_lists/invite":
            case "POST caltanor_market_lists/leave":
                return changeMarketList(request, segments);
            case "GET caltanor_market_lists/*/users":
                return marketListUsers(Integer.parseInt(segments[1]));
            case "GET caltanor_market_lists/*/reminder":
            case "POST caltanor_market_lists/*/reminder":
                return reminder(Integer.parseInt(segments[1]), request);
            case "POST discount_manager/discounts":
                return discounts(request.body());
            case "POST orders/*/add_items":
                return addItemsToOrder(Integer.parseInt(segments[1]), request.body().getAsJsonObject("order"));
            case "POST markets/*/ratings":
                return rateOrder(Integer.parseInt(segments[1]), request.body());
            case "GET markets/*/custom_reviews":
                return customReview(Integer.parseInt(segments[1]));
            case "POST markets/*/custom_reviews/*/answers":
                return customReviewAnswers(Integer.parseInt(segments[1]), Integer.parseInt(segments[3]), request.body());
            case "POST markets/*/check_cart_prices":
                return checkCartPrices(Integer.parseInt(segments[1]), request.body().getAsJsonObject("order"));
            case "POST markets/*/orders/create":
                return createOrder(Integer.parseInt(segments[1]), request.body().getAsJsonObject("order"));
            case "GET orders/*/status":
                return antifraudStatus(Integer.parseInt(segments[1]));
            case "POST order_logs":
                return orderLog(request.body().getAsJsonObject("order_log"));
            default:
                return notFound(request);
        }
    }

    // ---- Auth

    private Answer issueToken(Request request) {
        JsonObject body = request.body();
        if (!"client_credentials".equals(string(body, "grant_type"))) {
            return error(400, "unsupported_grant_type");
        }
        boolean known = false;
        for (JsonObject client : objects(list("oauth_clients"))) {
            known |= string(client, "client_id").equals(string(body, "client_id"))
                    && string(client, "client_secret").equals(string(body, "client_secret"));
        }
        if (!known) {
            return error(401, "invalid_client");
        }
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, clock.instant().plusSeconds(TOKEN_LIFETIME_SECONDS));

        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("token_type", "bearer");
        answer.addProperty("expires_in", TOKEN_LIFETIME_SECONDS);
        return ok(answer);
    }

    private boolean authorized(Request request) {
        String header = request.authorization();
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return false;
        }
        Instant expiry = tokens.get(header.substring(7).trim());
        return expiry != null && clock.instant().isBefore(expiry);
    }

    // ---- Brand, notices, version

    private Answer brand(int id) {
        JsonObject brand = byId("brands", id);
        return brand == null ? error(404, "Marca não encontrada") : ok(brand.deepCopy());
    }

    /** A market's notice for market_id; otherwise the brand-wide notice (one with no market) for brand_id. */
    private Answer appNotice(Request request) {
        int marketId = request.intParam("market_id");
        int brandId = request.intParam("brand_id");
        for (JsonObject notice : objects(list("app_notices"))) {
            boolean matches = marketId != 0
                    ? integer(notice, "market_id") == marketId
                    : brandId != 0 && integer(notice, "brand_id") == brandId && integer(notice, "market_id") == 0;
            if (matches && bool(notice, "active")) {
                return ok(without(notice, "id", "brand_id", "market_id", "active"));
            }
        }
        return error(404, "Nenhum aviso");
    }

    private Answer appVersion(Request request) {
        String platform = request.param("platform") == null ? "android" : request.param("platform");
        JsonObject version = first(list("app_versions"), "platform", platform);
        if (version == null) {
            return error(404, "Plataforma desconhecida: " + platform);
        }
        JsonObject answer = new JsonObject();
        answer.add("app_version", without(version, "platform"));
        return ok(answer);
    }

    // ---- Markets

    private Answer market(int id) {
        JsonObject market = byId("markets", id);
        return market == null ? error(404, "Mercado não encontrado") : ok(publicMarket(market));
    }

    /**
     * Finds the neighborhood from neighborhood_id, or from the CEP by its longest matching prefix, and
     * answers the brand's delivering markets there, with the address found for the CEP. When the CEP
     * fits several neighborhoods, markets is empty and neighborhoods lists them for the user to pick.
     */
    private Answer marketsByNeighborhood(Request request) {
        String cep = digits(request.param("cep"));
        List<JsonObject> candidates = neighborhoodsForCep(cep);
        JsonObject neighborhood = request.intParam("neighborhood_id") > 0
                ? byId("neighborhoods", request.intParam("neighborhood_id"))
                : candidates.size() == 1 ? candidates.get(0) : null;
        if (neighborhood == null && candidates.isEmpty()) {
            return error(404, "CEP não atendido");
        }

        JsonArray markets = new JsonArray();
        if (neighborhood != null) {
            int brandId = request.intParam("brand_id");
            for (JsonObject market : objects(list("markets"))) {
                if ((brandId == 0 || integer(market, "brand_id") == brandId) && bool(market, "has_delivery")
                        && contains(market.getAsJsonArray("neighborhood_ids"), integer(neighborhood, "id"))) {
                    markets.add(publicMarket(market));
                }
            }
        }
        JsonArray neighborhoods = new JsonArray();
        for (JsonObject candidate : candidates) {
            neighborhoods.add(without(candidate, "cep_prefixes", "city", "state"));
        }
        JsonObject place = neighborhood != null ? neighborhood : candidates.get(0);
        String street = data.getAsJsonObject("streets").has(cep) ? string(data.getAsJsonObject("streets"), cep) : null;

        JsonObject answer = new JsonObject();
        answer.add("markets", markets);
        answer.addProperty("cep", cep);
        answer.addProperty("street", street);
        answer.addProperty("can_edit_street", street == null);
        answer.addProperty("neighborhood", neighborhood == null ? null : string(neighborhood, "name"));
        answer.addProperty("neighborhood_id", neighborhood == null ? null : integer(neighborhood, "id"));
        answer.addProperty("city", string(place, "city"));
        answer.addProperty("state", string(place, "state"));
        answer.add("neighborhoods", neighborhoods);
        return ok(answer);
    }

    private Answer drivethruMarkets(Request request) {
        int brandId = request.intParam("brand_id");
        JsonArray answer = new JsonArray();
        for (JsonObject market : objects(list("markets"))) {
            if ((brandId == 0 || integer(market, "brand_id") == brandId) && bool(market, "has_drivethru")) {
                JsonObject item = new JsonObject();
                item.addProperty("id", integer(market, "id"));
                item.addProperty("name", string(market, "name"));
                item.addProperty("address", formatAddress(market.getAsJsonObject("complete_address")));
                answer.add(item);
            }
        }
        return ok(answer);
    }

    // ---- Delivery methods and taxes

    /**
     * The market's methods of the mode asked. Delivery methods are kept only where they serve the
     * neighborhood (from neighborhood_id or the CEP) and get its tax; a method taxed by full address
     * leaves tax out, to be asked through full_address_tax.
     */
    private Answer deliveryMethods(int marketId, Request request) {
        JsonObject market = byId("markets", marketId);
        if (market == null) {
            return error(404, "Mercado não encontrado");
        }
        String mode = request.param("mode") == null ? "delivery" : request.param("mode");
        JsonObject neighborhood = neighborhoodOf(request);
        JsonArray answer = new JsonArray();
        for (JsonObject method : objects(list("delivery_methods"))) {
            if (integer(method, "market_id") != marketId || !string(method, "mode").equals(mode)) {
                continue;
            }
            Double tax = taxOf(method, neighborhood);
            if (mode.equals("delivery") && tax == null) {
                continue;
            }
            JsonObject item = without(method, "market_id", "neighborhood_taxes", "round_trip_extra");
            if (string(method, "tax_calculation_method").equals("full_address")) {
                item.remove("tax");
            } else {
                item.addProperty("tax", tax);
            }
            putAvailability(item, string(market, "time_zone"));
            answer.add(item);
        }
        return ok(answer);
    }

    private Answer fullAddressTax(int marketId, int methodId, Request request) {
        JsonObject method = byId("delivery_methods", methodId);
        if (byId("markets", marketId) == null || method == null || integer(method, "market_id") != marketId) {
            return error(404, "Forma de entrega não encontrada");
        }
        if (request.param("street") == null || request.param("number") == null) {
            return error(422, "Informe a rua e o número");
        }
        Double tax = taxOf(method, neighborhoodOf(request));
        if (tax == null) {
            return error(422, "Endereço fora da área de entrega");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("tax", tax);
        answer.addProperty("round_trip", method.has("round_trip_extra")
                ? round(tax + method.get("round_trip_extra").getAsDouble()) : 0.0);
        return ok(answer);
    }

    /** Base tax plus the neighborhood's share; null when a delivery method doesn't serve the neighborhood. */
    private static Double taxOf(JsonObject method, JsonObject neighborhood) {
        double base = method.has("tax") && !method.get("tax").isJsonNull() ? method.get("tax").getAsDouble() : 0.0;
        if (!string(method, "mode").equals("delivery")) {
            return base;
        }
        JsonObject shares = method.getAsJsonObject("neighborhood_taxes");
        String key = neighborhood == null ? null : String.valueOf(integer(neighborhood, "id"));
        if (shares == null || key == null || !shares.has(key)) {
            return null;
        }
        return round(base + shares.get(key).getAsDouble());
    }

    /**
     * For a method with delivery hours: available now or not, in the market's time zone, and when not,
     * the next time it opens (start of day, end of the pause, or tomorrow's start).
     */
    private void putAvailability(JsonObject method, String timeZone) {
        LocalTime start = time(method, "delivery_start_time");
        LocalTime end = time(method, "delivery_end_time");
        if (start == null || end == null) {
            return;
        }
        LocalTime pauseStart = time(method, "inactivity_start_time");
        LocalTime pauseEnd = time(method, "inactivity_end_time");
        ZonedDateTime now = ZonedDateTime.now(clock).withZoneSameInstant(ZoneId.of(timeZone));
        LocalTime t = now.toLocalTime();
        ZonedDateTime next = null;
        if (t.isBefore(start)) {
            next = now.with(start);
        } else if (!t.isBefore(end)) {
            next = now.plusDays(1).with(start);
        } else if (pauseStart != null && pauseEnd != null && !t.isBefore(pauseStart) && t.isBefore(pauseEnd)) {
            next = now.with(pauseEnd);
        }
        method.addProperty("available", next == null);
        method.addProperty("next_available_express_hour", next == null ? null : DATE_TIME.format(next));
    }

    // ---- Catalog

    /** The categories with products in the market, each with only its subcategories that have some. */
    private Answer categories(int marketId) {
        List<JsonObject> products = products(marketId);
        JsonArray categories = new JsonArray();
        for (JsonObject category : objects(list("categories"))) {
            JsonArray subcategories = subcategoriesWith(category, products);
            if (!subcategories.isEmpty()) {
                JsonObject item = category.deepCopy();
                item.add("subcategories", subcategories);
                categories.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("categories", categories);
        return ok(answer);
    }

    private Answer subcategories(int marketId, int categoryId) {
        JsonObject category = byId("categories", categoryId);
        if (category == null) {
            return error(404, "Categoria não encontrada");
        }
        JsonObject answer = new JsonObject();
        answer.add("subcategories", subcategoriesWith(category, products(marketId)));
        return ok(answer);
    }

    private static JsonArray subcategoriesWith(JsonObject category, List<JsonObject> products) {
        JsonArray answer = new JsonArray();
        for (JsonObject subcategory : objects(category.getAsJsonArray("subcategories"))) {
            if (products.stream().anyMatch(p -> integer(p, "category_id") == integer(subcategory, "id"))) {
                answer.add(subcategory.deepCopy());
            }
        }
        return answer;
    }

    /** The items of the ids asked, in their order, or those of a category or of a section (top category). */
    private Answer items(int marketId, Request request) {
        List<JsonObject> products = products(marketId);
        if (request.param("items_ids") != null) {
            return mixes(withIds(products, "id", ids(request.param("items_ids"))), marketId);
        }
        int categoryId = request.intParam("category_id");
        if (categoryId == 0) {
            return error(422, "Informe category_id ou items_ids");
        }
        return mixes(products.stream().filter(p -> integer(p, "category_id") == categoryId
                || integer(p, "section_id") == categoryId).toList(), marketId);
    }

    /** Products whose description has every word of the query (case and accents aside), or whose barcode it is. */
    private Answer search(int marketId, Request request) {
        String query = request.param("query") == null ? "" : folded(request.param("query").trim());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : products(marketId)) {
            String description = folded(string(product, "description"));
            if (!query.isEmpty() && (string(product, "bar_code").equals(query)
                    || Arrays.stream(query.split("\\s+")).allMatch(description::contains))) {
                found.add(product);
            }
        }
        int from = (Math.max(request.intParam("page"), 1) - 1) * SEARCH_PAGE_SIZE;
        return mixes(found.subList(Math.min(from, found.size()), Math.min(from + SEARCH_PAGE_SIZE, found.size())), marketId);
    }

    private Answer byBarcode(int marketId, Request request) {
        String barcode = digits(request.param("barcode"));
        for (JsonObject product : products(marketId)) {
            if (!barcode.isEmpty() && string(product, "bar_code").equals(barcode)) {
                return ok(publicProduct(product, marketId));
            }
        }
        return error(404, "Produto não encontrado");
    }

    /** The item with related products: those of the product ids sent, else the others of its category. */
    private Answer item(int marketId, int itemId, Request request) {
        List<JsonObject> products = products(marketId);
        JsonObject item = withIds(products, "id", List.of(itemId)).stream().findFirst().orElse(null);
        if (item == null) {
            return error(404, "Produto não encontrado");
        }
        List<Integer> productIds = new ArrayList<>(ids(request.param("product_ids")));
        productIds.addAll(ids(request.param("ads_product_ids")));
        List<JsonObject> related = productIds.isEmpty()
                ? products.stream().filter(p -> integer(p, "category_id") == integer(item, "category_id")).toList()
                : withIds(products, "product_id", productIds);
        JsonArray relatedArray = new JsonArray();
        related.stream().filter(p -> p != item).forEach(p -> relatedArray.add(publicProduct(p, marketId)));
        JsonObject answer = new JsonObject();
        answer.add("item", publicProduct(item, marketId));
        answer.add("related", relatedArray);
        return ok(answer);
    }

    private Answer banners(int marketId) {
        JsonArray banners = new JsonArray();
        objects(list("banners")).stream().filter(b -> integer(b, "market_id") == marketId)
                .sorted(Comparator.comparingInt(b -> integer(b, "position")))
                .forEach(b -> {
                    JsonObject banner = without(b, "product_ids");
                    banner.addProperty("market_id", String.valueOf(marketId));
                    banners.add(banner);
                });
        JsonObject answer = new JsonObject();
        answer.add("banners", banners);
        return ok(answer);
    }

    private Answer banner(int marketId, int bannerId) {
        JsonObject banner = byId("banners", bannerId);
        if (banner == null || integer(banner, "market_id") != marketId) {
            return error(404, "Banner não encontrado");
        }
        List<Integer> itemIds = new ArrayList<>();
        banner.getAsJsonArray("product_ids").forEach(id -> itemIds.add(id.getAsInt()));
        return mixes(withIds(products(marketId), "id", itemIds), marketId);
    }

    private Answer productSuggestion(Request request) {
        JsonObject body = request.body().getAsJsonObject("product_suggestion");
        if (body == null || string(body, "message").isBlank()) {
            return error(422, "Informe o produto sugerido");
        }
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("id", list("product_suggestions").size() + 1);
        suggestion.addProperty("market_id", digits(string(body, "market_id")).isEmpty() ? null : Integer.valueOf(digits(string(body, "market_id"))));
        suggestion.addProperty("player_id", string(body, "player_id"));
        suggestion.addProperty("message", string(body, "message").trim());
        suggestion.addProperty("created_at", DATE_TIME.format(ZonedDateTime.now(clock)));
        list("product_suggestions").add(suggestion);
        return new Answer(201, suggestion.deepCopy());
    }

    /** The market's visible products, in seed order. */
    private List<JsonObject> products(int marketId) {
        return objects(list("products")).stream()
                .filter(p -> bool(p, "visibility") && contains(p.getAsJsonArray("market_ids"), marketId)).toList();
    }

    private static boolean onOffer(JsonObject product) {
        return !product.getAsJsonArray("offers").isEmpty() || integer(product, "promotion_id") != 0
                || bool(product, "has_free_delivery") || bool(product, "is_highlight") || bool(product, "is_publicity");
    }

    /** The products whose field is one of the ids, in the order of the ids. */
    private static List<JsonObject> withIds(List<JsonObject> products, String field, List<Integer> ids) {
        List<JsonObject> result = new ArrayList<>();
        for (int id : ids) {
            products.stream().filter(p -> integer(p, field) == id && !result.contains(p)).forEach(result::add);
        }
        return result;
    }

    /** {mixes: [{id, items}]}: the products grouped by product_id, in their order. */
    private static Answer mixes(List<JsonObject> products, int marketId) {
        Map<Integer, JsonArray> items = new LinkedHashMap<>();
        for (JsonObject product : products) {
            items.computeIfAbsent(integer(product, "product_id"), id -> new JsonArray()).add(publicProduct(product, marketId));
        }
        JsonArray mixes = new JsonArray();
        items.forEach((id, list) -> {
            JsonObject mix = new JsonObject();
            mix.addProperty("id", id);
            mix.add("items", list);
            mixes.add(mix);
        });
        JsonObject answer = new JsonObject();
        answer.add("mixes", mixes);
        return ok(answer);
    }

    private static JsonObject publicProduct(JsonObject product, int marketId) {
        JsonObject answer = without(product, "market_ids");
        answer.addProperty("market_id", marketId);
        return answer;
    }

    private static List<Integer> ids(String csv) {
        return csv == null ? List.of() : Arrays.stream(csv.split(",")).map(String::trim)
                .filter(s -> s.matches("\\d+")).map(Integer::valueOf).toList();
    }

    private static String folded(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    // ---- Menu screens: the brand's stores, payment types, ratings, help texts, coupons, refer a friend, data requests

    private Answer brandMarkets(Request request) {
        int brandId = request.intParam("brand_id");
        JsonArray answer = new JsonArray();
        for (JsonObject market : objects(list("markets"))) {
            if (brandId == 0 || integer(market, "brand_id") == brandId) {
                JsonObject item = new JsonObject();
                item.addProperty("id", integer(market, "id"));
                item.addProperty("name", string(market, "name"));
                item.addProperty("address", formatAddress(market.getAsJsonObject("complete_address")));
                answer.add(item);
            }
        }
        return ok(answer);
    }

    /** {key: [the entries of the list for the market]}, without the market ids. */
    private Answer ofMarket(String list, String key, int marketId) {
        JsonArray items = new JsonArray();
        objects(list(list)).stream().filter(p -> contains(p.getAsJsonArray("market_ids"), marketId))
                .forEach(p -> items.add(without(p, "market_ids")));
        JsonObject answer = new JsonObject();
        answer.add(key, items);
        return ok(answer);
    }

    private Answer paymentTypes(int marketId) {
        return ofMarket("payment_types", "payment_types", marketId);
    }

    private Answer marketAppInfos(int marketId) {
        return ofMarket("market_app_infos", "market_app_infos", marketId);
    }

    /** The market's ratings the store left visible, the latest first. */
    private Answer visibleRatings(int marketId) {
        JsonArray ratings = new JsonArray();
        objects(list("ratings")).stream().filter(r -> integer(r, "market_id") == marketId && bool(r, "visible"))
                .sorted(Comparator.comparing((JsonObject r) -> OffsetDateTime.parse(string(r, "created_at"))).reversed())
                .forEach(r -> ratings.add(without(r, "market_id", "order_id", "visible")));
        JsonObject answer = new JsonObject();
        answer.add("visible_ratings", ratings);
        return ok(answer);
    }

    /** The market's coupons in force now (market time): those open to everyone and those given to the CPF. */
    private Answer discountCoupons(Request request) {
        JsonObject market = byId("markets", request.intParam("market_id"));
        if (market == null) {
            return error(404, "Mercado não encontrado");
        }
        LocalDateTime now = ZonedDateTime.now(clock).withZoneSameInstant(ZoneId.of(string(market, "time_zone"))).toLocalDateTime();
        String cpf = digits(request.param("cpf"));
        JsonArray coupons = new JsonArray();
        for (JsonObject coupon : objects(list("discount_coupons"))) {
            if (contains(coupon.getAsJsonArray("market_ids"), integer(market, "id"))
                    && (string(coupon, "cpf").isEmpty() || string(coupon, "cpf").equals(cpf))
                    && !now.isBefore(LocalDateTime.parse(string(coupon, "start_date")))
                    && !now.isAfter(LocalDateTime.parse(string(coupon, "end_date")))) {
                coupons.add(without(coupon, "market_ids", "cpf"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("discount_coupons", coupons);
        return ok(answer);
    }

    /**
     * The campaign in force at the market (until its credit ends), with the customer's friend code and credit (its
     * brand_customer); a customer without one gets a new code and no credit. order_subtotal is unused: the client caps
     * the credit by credit_limit_per_order itself.
     */
    private Answer friendCredit(Request request) {
        JsonObject market = byId("markets", request.intParam("market_id"));
        JsonObject customer = market == null ? null : customerWithPhone(phone(request.param("phone_number")), integer(market, "brand_id"));
        if (customer == null) {
            return error(404, "Cliente não encontrado");
        }
        LocalDate today = ZonedDateTime.now(clock).withZoneSameInstant(ZoneId.of(string(market, "time_zone"))).toLocalDate();
        DateTimeFormatter date = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        for (JsonObject campaign : objects(list("friend_campaigns"))) {
            if (!contains(campaign.getAsJsonArray("market_ids"), integer(market, "id"))
                    || today.isBefore(LocalDate.parse(string(campaign, "start_date"), date))
                    || today.isAfter(LocalDate.parse(string(campaign, "end_date_to_use_the_credit"), date))) {
                continue;
            }
            if (!customer.has("brand_customer")) {
                JsonObject brandCustomer = new JsonObject();
                brandCustomer.addProperty("friend_code", "SV" + integer(customer, "id"));
                brandCustomer.addProperty("credit", 0.0);
                customer.add("brand_customer", brandCustomer);
            }
            JsonObject info = without(campaign, "brand_id", "market_ids");
            info.addProperty("friend_code", string(customer.getAsJsonObject("brand_customer"), "friend_code"));
            info.add("credit", customer.getAsJsonObject("brand_customer").get("credit"));
            JsonObject answer = new JsonObject();
            answer.add("friend_campaign", info);
            return ok(answer);
        }
        return error(404, "Nenhuma campanha de indicação em vigor");
    }

    /** A request for the e-mail with the customer's data, kept with the e-mail of the customer of that phone. */
    private Answer requestData(Request request) {
        JsonObject customer = customerWithPhone(phone(string(request.body(), "phone_number")), integer(request.body(), "brand_id"));
        if (customer == null) {
            return error(404, "Cliente não encontrado");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", list("data_requests").size() + 1);
        entry.addProperty("customer_id", integer(customer, "id"));
        entry.addProperty("email", string(customer, "email"));
        entry.addProperty("created_at", DATE_TIME.format(ZonedDateTime.now(clock)));
        list("data_requests").add(entry);
        return new Answer(201, entry.deepCopy());
    }

    // ---- Neighborhoods and addresses

    private JsonObject neighborhoodOf(Request request) {
        if (request.intParam("neighborhood_id") > 0) {
            return byId("neighborhoods", request.intParam("neighborhood_id"));
        }
        List<JsonObject> candidates = neighborhoodsForCep(digits(request.param("cep")));
        return candidates.size() == 1 ? candidates.get(0) : null;
    }

    /** Neighborhoods whose CEP prefix is the longest one the CEP starts with. */
    private List<JsonObject> neighborhoodsForCep(String cep) {
        List<JsonObject> best = new ArrayList<>();
        int bestLength = 0;
        if (cep.isEmpty()) {
            return best;
        }
        for (JsonObject neighborhood : objects(list("neighborhoods"))) {
            for (JsonElement prefix : neighborhood.getAsJsonArray("cep_prefixes")) {
                int length = prefix.getAsString().length();
                if (cep.startsWith(prefix.getAsString()) && length >= bestLength) {
                    if (length > bestLength) {
                        best.clear();
                        bestLength = length;
                    }
                    if (!best.contains(neighborhood)) {
                        best.add(neighborhood);
                    }
                }
            }
        }
        return best;
    }

    /** "street, number - neighborhood, city - state", as Address.scheduleFormattedAddress() shows it. */
    private static String formatAddress(JsonObject a) {
        return string(a, "street") + ", " + string(a, "number") + " - " + string(a, "neighborhood") + ", "
                + string(a, "city") + " - " + string(a, "state");
    }

    private static JsonObject publicMarket(JsonObject market) {
        return without(market, "brand_id", "neighborhood_ids");
    }

    // ---- Checkout and payment

    private boolean approvePayments;

    /** The order is delivered now, on this server's clock: done, its window just ended. */
    public synchronized void deliverOrder(int orderId) {
        JsonObject order = byId("orders", orderId);
        ZonedDateTime now = ZonedDateTime.now(clock).withZoneSameInstant(ZoneId.of(string(byId("markets", integer(order, "market_id")), "time_zone")));
        order.addProperty("status", "done");
        order.addProperty("deliver_start_time", DATE_TIME.format(now.minusHours(2)));
        order.addProperty("deliver_end_time", DATE_TIME.format(now.minusMinutes(1)));
    }

    /** A customer's rating of an order of the market, 1 to 5 stars and a comment, kept among the market's ratings. */
    private Answer rateOrder(int marketId, JsonObject body) {
        JsonObject order = objects(list("orders")).stream()
                .filter(o -> integer(o, "market_id") == marketId && string(o, "order_number").equals(string(body, "order_number"))).findFirst().orElse(null);
        if (order == null || integer(body, "rating") < 1 || integer(body, "rating") > 5) {
            return error(422, "Avaliação inválida");
        }
        JsonObject rating = new JsonObject();
        rating.addProperty("id", objects(list("ratings")).stream().mapToInt(r -> integer(r, "id")).max().orElse(0) + 1);
        rating.addProperty("market_id", marketId);
        rating.addProperty("order_id", integer(order, "id"));
        rating.addProperty("rating", integer(body, "rating"));
        rating.addProperty("review", string(body, "review"));
        rating.addProperty("visible", true);
        rating.addProperty("created_at", DATE_TIME.format(ZonedDateTime.now(clock)));
        list("ratings").add(rating);
        return new Answer(201, rating);
    }

    /** The market's own review form, 404 when it has none. */
    private Answer customReview(int marketId) {
        JsonObject review = objects(list("custom_reviews")).stream()
                .filter(r -> bool(r, "active") && contains(r.getAsJsonArray("market_ids"), marketId)).findFirst().orElse(null);
        return review == null ? error(404, "Sem questionário") : ok(without(review, "market_ids"));
    }

    /** The answers to the market's form, one for each of its questions, kept. */
    private Answer customReviewAnswers(int marketId, int reviewId, JsonObject body) {
        JsonObject review = byId("custom_reviews", reviewId);
        if (review == null || !contains(review.getAsJsonArray("market_ids"), marketId)) {
            return error(404, "Sem questionário");
        }
        if (body.getAsJsonArray("answers").size() != review.getAsJsonArray("custom_review_questions").size()) {
            return error(422, "Responda todas as perguntas");
        }
        if (!data.has("custom_review_answers")) {
            data.add("custom_review_answers", new JsonArray());
        }
        JsonObject kept = body.deepCopy();
        kept.addProperty("custom_review_id", reviewId);
        list("custom_review_answers").add(kept);
        return new Answer(201, kept);
    }

    /** The payment gateways decline every payment until a test's own call approves them. */
    public synchronized void approvePayments(boolean approve) {
        approvePayments = approve;
    }

    /** The coupon's discount over the subtotal (types 0 value, 1 percent, 2 delivery, 3 delivery and value). */
    private Answer discounts(JsonObject body) {
        JsonObject answer = new JsonObject();
        JsonArray discounts = new JsonArray();
        String code = string(body, "coupon_code");
        double subtotal = body.get("order_subtotal").getAsDouble();
        double tax = body.get("delivery_tax_that_the_customer_will_pay").getAsDouble();
        if (!code.isEmpty()) {
            JsonObject coupon = objects(discountCoupons(new Request("GET", "", Map.of("cpf", digits(string(body, "cpf")),
                    "market_id", string(body, "market_id")), null, body)).body().getAsJsonObject().getAsJsonArray("discount_coupons"))
                    .stream().filter(c -> string(c, "code").equalsIgnoreCase(code)).findFirst().orElse(null);
            if (coupon == null || subtotal < coupon.get("min_purchase_value").getAsDouble()) {
                answer.addProperty("error_message", coupon == null ? "Cupom inválido ou expirado"
                        : String.format(new Locale("pt", "BR"), "Este cupom vale para compras a partir de R$ %.2f", coupon.get("min_purchase_value").getAsDouble()));
                return ok(answer);
            }
            double value = coupon.get("discount_value").getAsDouble();
            JsonObject discount = new JsonObject();
            discount.addProperty("title", string(coupon, "title"));
            discount.addProperty("codename", "coupon");
            discount.addProperty("absolute_value", round(Math.min(subtotal + tax, switch (string(coupon, "discount_type")) {
                case "1" -> subtotal * value / 100;
                case "2" -> tax;
                case "3" -> tax + value;
                default -> value;
            })));
            discounts.add(discount);
        }
        answer.add("discounts", discounts);
        answer.addProperty("total_discount", round(objects(discounts).stream().mapToDouble(d -> d.get("absolute_value").getAsDouble()).sum()));
        return ok(answer);
    }

    /**
     * The cart's items against the market's products as they are now: an item no longer sold there
     * is to be removed, one whose price changed or whose amount passes its stock is replaced by the
     * product as it is. 406 with those problems, else 200 with none.
     */
    private Answer checkCartPrices(int marketId, JsonObject sent) {
        JsonArray problems = new JsonArray();
        for (JsonObject item : objects(sent.getAsJsonArray("order_items_attributes"))) {
            JsonObject product = products(marketId).stream().filter(p -> integer(p, "id") == integer(item, "item_id")).findFirst().orElse(null);
            long stock = product == null ? 0 : product.get("stock").getAsLong();
            String message;
            if (stock == 0) {
                message = "Um produto do carrinho não está mais disponível e foi retirado.";
            } else if (Math.abs(product.get("price").getAsDouble() - item.get("price").getAsDouble()) > 0.001) {
                message = String.format(new Locale("pt", "BR"), "O preço de %s mudou para R$ %.2f.", string(product, "description"), product.get("price").getAsDouble());
            } else if (integer(item, "amount") > stock) {
                message = "Restam " + stock + " unidades de " + string(product, "description") + ".";
            } else {
                continue;
            }
            JsonObject problem = new JsonObject();
            problem.addProperty("error_message", message);
            problem.addProperty("action", stock == 0 ? "remove" : "replace");
            problem.addProperty("item_id_to_remove", integer(item, "item_id"));
            problem.add("fixed_item", product == null ? null : publicProduct(product, marketId));
            problems.add(problem);
        }
        JsonObject answer = new JsonObject();
        answer.add("problems", problems);
        return new Answer(problems.isEmpty() ? 200 : 406, answer);
    }

    /**
     * Adds the items to an order still changeable (refused as the price check refuses them); the
     * order's total grows by theirs: {order: Order with its totals}.
     */
    private Answer addItemsToOrder(int orderId, JsonObject sent) {
        JsonObject order = byId("orders", orderId);
        if (order == null) {
            return failure(404, "Pedido não encontrado");
        }
        if (!bool(orderStatus(order), "changeable")) {
            return failure(422, "Este pedido não pode mais ser alterado.");
        }
        Answer check = checkCartPrices(integer(order, "market_id"), sent);
        if (check.status() != 200) {
            return check;
        }
        for (JsonObject item : objects(sent.getAsJsonArray("order_items_attributes"))) {
            JsonObject kept = new JsonObject();
            for (String field : new String[]{"item_id", "amount", "price", "total_price", "preferences"}) {
                kept.add(field, item.get(field));
            }
            order.getAsJsonArray("order_items").add(kept);
        }
        double subtotal = objects(order.getAsJsonArray("order_items")).stream().mapToDouble(item -> item.get("total_price").getAsDouble()).sum();
        order.addProperty("total_price", round(subtotal + order.get("service_tax").getAsDouble() + order.get("delivery_tax").getAsDouble()
                + order.get("custom_bag_value").getAsDouble() - order.get("total_discounts").getAsDouble()));
        JsonObject answer = new JsonObject();
        answer.add("order", publicOrder(order));
        return ok(answer);
    }

    /** Keeps the order as sent, pending, with its totals: the items, the market's service tax, the delivery tax sent, less discounts. */
    private Answer createOrder(int marketId, JsonObject sent) {
        JsonObject client = sent.getAsJsonObject("client_attributes");
        JsonObject address = client.get("address_attributes").isJsonObject() ? client.getAsJsonObject("address_attributes") : new JsonObject();
        JsonObject method = byId("delivery_methods", integer(sent, "delivery_method_id"));
        JsonObject payment = byId("payment_types", integer(sent, "payment_type_id"));
        JsonArray items = sent.getAsJsonArray("order_items_attributes");
        if (phone(string(client, "phone_number")).isEmpty() || items.isEmpty() || method == null || integer(method, "market_id") != marketId
                || payment == null || !contains(payment.getAsJsonArray("market_ids"), marketId)) {
            return failure(422, "Informe o telefone, os itens, a forma de entrega e a forma de pagamento do pedido.");
        }
        String start = string(sent, "deliver_start_time");
        if (start.isEmpty() || !bool(sent, "express") && windows(marketId, integer(method, "id"), null).values().stream().flatMap(days -> objects(days).stream())
                .noneMatch(o -> bool(o, "enabled") && OffsetDateTime.parse(string(o, "start_time")).isEqual(OffsetDateTime.parse(start)))) {
            return failure(405, "Escolha um horário de entrega disponível.");
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", objects(list("orders")).stream().mapToInt(o -> integer(o, "id")).max().orElse(9000) + 1);
        order.addProperty("order_number", marketId + "-" + (objects(list("orders")).stream().filter(o -> integer(o, "market_id") == marketId)
                .mapToInt(o -> Integer.parseInt(string(o, "order_number").replaceAll(".*-", ""))).max().orElse(1000) + 1));
        order.addProperty("market_id", marketId);
        order.addProperty("phone_number", phone(string(client, "phone_number")));
        order.addProperty("client_name", string(client, "name"));
        order.addProperty("status", "pending");
        order.addProperty("deliver_start_time", start);
        order.addProperty("deliver_end_time", string(sent, "deliver_end_time"));
        order.addProperty("delivery_method_id", integer(method, "id"));
        order.addProperty("neighborhood_id", integer(address, "neighborhood_id"));
        order.addProperty("address", formatAddress(address));
        order.addProperty("payment_type_id", integer(payment, "id"));
        JsonArray orderItems = new JsonArray();
        double subtotal = 0;
        for (JsonObject item : objects(items)) {
            JsonObject kept = new JsonObject();
            for (String field : new String[]{"item_id", "amount", "price", "total_price", "preferences"}) {
                kept.add(field, item.get(field));
            }
            orderItems.add(kept);
            subtotal += item.get("total_price").getAsDouble();
        }
        double deliveryTax = sent.get("delivery_tax").getAsDouble();
        JsonObject discountBody = new JsonObject();
        discountBody.addProperty("market_id", marketId);
        discountBody.addProperty("coupon_code", string(sent, "coupon_code"));
        discountBody.addProperty("order_subtotal", subtotal);
        discountBody.addProperty("delivery_tax_that_the_customer_will_pay", deliveryTax);
        JsonObject discount = discounts(discountBody).body().getAsJsonObject();
        if (discount.has("error_message")) {
            return failure(422, string(discount, "error_message"));
        }
        double discounts = discount.get("total_discount").getAsDouble() + sent.get("friend_campaign_discount").getAsDouble();
        double serviceTax = byId("markets", marketId).get("service_tax").getAsDouble();
        double bags = string(sent, "custom_bag_value").isEmpty() ? 0 : sent.get("custom_bag_value").getAsDouble();
        order.addProperty("delivery_tax", deliveryTax);
        order.addProperty("service_tax", serviceTax);
        order.addProperty("total_discounts", round(discounts));
        order.addProperty("custom_bag_value", bags);
        order.addProperty("custom_bag_amount", integer(sent, "custom_bag_amount"));
        order.addProperty("total_price", round(subtotal + serviceTax + deliveryTax + bags - discounts));
        order.addProperty("anti_fraud_status", "created");
        order.add("order_items", orderItems);
        list("orders").add(order);
        JsonObject answer = new JsonObject();
        answer.add("order", publicOrder(order));
        return ok(answer);
    }

    private Answer antifraudStatus(int orderId) {
        JsonObject order = byId("orders", orderId);
        if (order == null) {
            return error(404, "Pedido não encontrado");
        }
        JsonObject status = new JsonObject();
        status.addProperty("status", string(order, "status"));
        status.addProperty("anti_fraud_status", order.has("anti_fraud_status") ? string(order, "anti_fraud_status") : "approved");
        JsonObject answer = new JsonObject();
        answer.add("order", status);
        return ok(answer);
    }

    private Answer orderLog(JsonObject log) {
        if (!data.has("order_logs")) {
            data.add("order_logs", new JsonArray());
        }
        list("order_logs").add(log);
        return new Answer(201, log);
    }

    /**
     * A gateway's authorization of the order's payment: approved only while approvePayments is on, and once; a refusal
     * carries the message the app shows.
     */
    private Answer pay(Request request) {
        JsonObject order = byId("orders", integer(request.body(), "order_id"));
        if (order == null || integer(order, "market_id") != integer(request.body(), "market_id")) {
            return failure(404, "Pedido não encontrado");
        }
        if (!approvePayments) {
            return failure(402, "Pagamento recusado pela operadora");
        }
        if (order.has("payment_id")) {
            return failure(422, "Este pedido já foi pago");
        }
        byte[] bytes = new byte[8];
        random.nextBytes(bytes);
        String id = HexFormat.of().formatHex(bytes);
        order.addProperty("payment_id", id);
        order.addProperty("anti_fraud_status", "approved");
        JsonObject answer = new JsonObject();
        answer.addProperty("payment_id", id);
        answer.addProperty("payment_url", "https://picpay.example/checkout/" + id);
        return ok(answer);
    }

    /** An error the order and payment screens read: {error, message, problems: the cart's, none here}. */
    private static Answer failure(int status, String message) {
        Answer answer = error(status, message);
        answer.body().getAsJsonObject().addProperty("message", message);
        answer.body().getAsJsonObject().add("problems", new JsonArray());
        return answer;
    }

    // ---- Orders

    /** The phone's orders at the markets of brand_id, the latest delivery first. */
    private Answer orders(Request request) {
        String phone = phone(request.param("phone_number"));
        JsonArray answer = new JsonArray();
        objects(list("orders")).stream()
                .filter(order -> !phone.isEmpty() && phone.equals(string(order, "phone_number"))
                        && integer(byId("markets", integer(order, "market_id")), "brand_id") == request.intParam("brand_id"))
                .sorted(Comparator.comparing((JsonObject order) -> OffsetDateTime.parse(string(order, "deliver_start_time"))).reversed())
                .forEach(order -> answer.add(publicOrder(order)));
        return ok(answer);
    }

    private Answer orderItems(int orderId) {
        JsonObject order = byId("orders", orderId);
        if (order == null) {
            return error(404, "Pedido não encontrado");
        }
        JsonArray answer = new JsonArray();
        for (JsonObject item : objects(order.getAsJsonArray("order_items"))) {
            JsonObject product = byId("products", integer(item, "item_id"));
            JsonObject answerItem = without(item, "price");
            answerItem.addProperty("description", string(product, "description"));
            answerItem.addProperty("image", string(product, "image"));
            JsonElement kilo = product.get("amount_in_kilo");
            answerItem.add("amount_in_kilo", kilo);
            answerItem.addProperty("unit", kilo == null || kilo.isJsonNull() ? "unit" : "kilo");
            answerItem.addProperty("stock", integer(product, "stock"));
            if (!item.has("original_amount")) {
                answerItem.add("original_amount", item.get("amount"));
            }
            answer.add(answerItem);
        }
        return ok(answer);
    }

    /** Only an order whose status is still changeable can be cancelled, by its own phone and with a reason. */
    private Answer cancelOrder(int orderId, Request request) {
        JsonObject order = byId("orders", orderId);
        if (order == null || !string(order, "phone_number").equals(phone(string(request.body(), "phone_number")))) {
            return error(404, "Pedido não encontrado");
        }
        if (string(request.body(), "cancellation_reason").isBlank()) {
            return error(422, "Informe o motivo do cancelamento");
        }
        if (!bool(orderStatus(order), "changeable")) {
            return error(422, "Este pedido não pode mais ser cancelado");
        }
        order.addProperty("status", "canceled");
        order.addProperty("cancellation_reason", string(request.body(), "cancellation_reason"));
        return ok(publicOrder(order));
    }

    /** The new window must be one that times offers the order. */
    private Answer rescheduleOrder(int orderId, Request request) {
        JsonObject order = byId("orders", orderId);
        if (order == null) {
            return error(404, "Pedido não encontrado");
        }
        Instant start = OffsetDateTime.parse(string(request.body(), "new_deliver_start_time")).toInstant();
        Instant end = OffsetDateTime.parse(string(request.body(), "new_deliver_end_time")).toInstant();
        for (JsonArray options : windows(integer(order, "market_id"), integer(order, "delivery_method_id"), order).values()) {
            for (JsonObject option : objects(options)) {
                if (bool(option, "enabled") && bool(orderStatus(order), "changeable")
                        && OffsetDateTime.parse(string(option, "start_time")).toInstant().equals(start)
                        && OffsetDateTime.parse(string(option, "end_time")).toInstant().equals(end)) {
                    order.addProperty("deliver_start_time", string(option, "start_time"));
                    order.addProperty("deliver_end_time", string(option, "end_time"));
                    return ok(publicOrder(order));
                }
            }
        }
        return error(422, "Horário indisponível para este pedido");
    }

    /** Drive-thru orders still open, once. */
    private Answer customerArrived(int orderId) {
        JsonObject order = byId("orders", orderId);
        if (order == null) {
            return error(404, "Pedido não encontrado");
        }
        if (publicOrder(order).get("drivethru_customer_orientation").isJsonNull()) {
            return error(422, "Este pedido não é de retirada ou já foi avisado");
        }
        order.addProperty("customer_arrived_at", DATE_TIME.format(ZonedDateTime.now(clock)));
        return ok(publicOrder(order));
    }

    /** An order as the client reads it: names, totals and what the customer may still do, from its status. */
    private JsonObject publicOrder(JsonObject order) {
        JsonObject status = orderStatus(order);
        JsonObject method = byId("delivery_methods", integer(order, "delivery_method_id"));
        boolean drivethru = string(method, "mode").equals("drivethru");
        JsonObject answer = without(order, "phone_number", "client_name", "payment_type_id", "order_items", "cancellation_reason",
                "customer_arrived_at");
        answer.addProperty("market_name", string(byId("markets", integer(order, "market_id")), "name"));
        answer.addProperty("payment_type_name", string(byId("payment_types", integer(order, "payment_type_id")), "name"));
        answer.addProperty("subtotal_with_additions",
                round(objects(order.getAsJsonArray("order_items")).stream().mapToDouble(item -> item.get("total_price").getAsDouble()).sum()));
        answer.addProperty("drivethru", drivethru);
        answer.addProperty("max_items_amount", integer(method, "max_items_amount"));
        answer.addProperty("can_request_cancellation", bool(status, "changeable"));
        answer.addProperty("can_edit", bool(status, "changeable"));
        answer.addProperty("can_chat", bool(status, "open"));
        answer.addProperty("can_rate", string(order, "status").equals("done"));
        answer.addProperty("drivethru_customer_orientation", drivethru && bool(status, "open") && !order.has("customer_arrived_at")
                ? string(method, "customer_orientation") : null);
        answer.add("status", without(status, "open", "changeable"));
        return answer;
    }

    private JsonObject orderStatus(JsonObject order) {
        return first(list("order_statuses"), "status", string(order, "status"));
    }

    /** {operating_times: [{header, options}]}: the windows of the next days, see windows. */
    private Answer times(int marketId, Request request) {
        JsonObject order = byId("orders", request.intParam("order_id_for_reschedule"));
        JsonArray days = new JsonArray();
        windows(marketId, request.intParam("delivery_method_id"), order).forEach((header, options) -> {
            JsonObject day = new JsonObject();
            day.addProperty("header", header);
            day.add("options", options);
            days.add(day);
        });
        JsonObject answer = new JsonObject();
        answer.add("operating_times", days);
        if (days.isEmpty()) {
            answer.addProperty("message", "Não há horários de entrega nos próximos dias.");
        }
        return ok(answer);
    }

    /**
     * The market's time slots of the delivery method over the next seven days, by day. A window can be chosen until
     * closes_minutes_before its start; an order being rescheduled can't choose its own window.
     */
    private Map<String, JsonArray> windows(int marketId, int methodId, JsonObject order) {
        ZoneId zone = ZoneId.of(string(byId("markets", marketId), "time_zone"));
        ZonedDateTime now = ZonedDateTime.now(clock).withZoneSameInstant(zone);
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (int offset = 0; offset < 7; offset++) {
            LocalDate day = now.toLocalDate().plusDays(offset);
            for (JsonObject slot : objects(list("time_slots"))) {
                if (integer(slot, "market_id") != marketId || methodId != 0 && !contains(slot.getAsJsonArray("delivery_method_ids"), methodId)
                        || !contains(slot.getAsJsonArray("weekdays"), day.getDayOfWeek().getValue())) {
                    continue;
                }
                ZonedDateTime start = day.atTime(time(slot, "start_time")).atZone(zone);
                ZonedDateTime until = start.minusMinutes(integer(slot, "closes_minutes_before"));
                boolean own = order != null && OffsetDateTime.parse(string(order, "deliver_start_time")).toInstant().equals(start.toInstant());
                JsonObject option = new JsonObject();
                option.addProperty("start_time", DATE_TIME.format(start));
                option.addProperty("end_time", DATE_TIME.format(day.atTime(time(slot, "end_time")).atZone(zone)));
                option.addProperty("schedule_until", DATE_TIME.format(until));
                option.addProperty("enabled", now.isBefore(until) && !own);
                String header = offset == 0 ? "Hoje" : offset == 1 ? "Amanhã"
                        : DateTimeFormatter.ofPattern("EEEE, dd/MM", new Locale("pt", "BR")).format(day);
                days.computeIfAbsent(header.substring(0, 1).toUpperCase() + header.substring(1), h -> new JsonArray()).add(option);
            }
        }
        return days;
    }

    private static String phone(String text) {
        String digits = digits(text);
        return digits.length() > 11 && digits.startsWith("55") ? digits.substring(2) : digits;
    }

    // ---- Chat

    /** The phone's general chat at the market, made on first use. */
    private Answer generalChat(Request request) {
        JsonObject body = request.body();
        for (JsonObject chat : objects(list("chats"))) {
            if (chat.get("order_id").isJsonNull() && integer(chat, "market_id") == integer(body, "market_id")
                    && string(chat, "phone_number").equals(phone(string(body, "phone_number")))) {
                return chatId(chat);
            }
        }
        return chatId(newChat(integer(body, "market_id"), null, phone(string(body, "phone_number")), string(body, "name"),
                body.get("player_id")));
    }

    /** The order's chat, made on first use, while the order is open. */
    private Answer orderChat(Request request) {
        JsonObject order = byId("orders", integer(request.body(), "order_id"));
        if (order == null || !bool(orderStatus(order), "open")) {
            return error(422, "Este pedido não tem chat");
        }
        for (JsonObject chat : objects(list("chats"))) {
            if (integer(chat, "order_id") == integer(order, "id")) {
                return chatId(chat);
            }
        }
        return chatId(newChat(integer(order, "market_id"), integer(order, "id"), string(order, "phone_number"), string(order, "client_name"), null));
    }

    private JsonObject newChat(int marketId, Integer orderId, String phone, String name, JsonElement playerId) {
        JsonObject chat = new JsonObject();
        chat.addProperty("id", objects(list("chats")).stream().mapToInt(c -> integer(c, "id")).max().orElse(0) + 1);
        chat.addProperty("market_id", marketId);
        chat.addProperty("order_id", orderId);
        chat.addProperty("phone_number", phone);
        chat.addProperty("name", name);
        chat.add("player_id", playerId);
        chat.add("messages", new JsonArray());
        list("chats").add(chat);
        return chat;
    }

    private static Answer chatId(JsonObject chat) {
        JsonObject answer = new JsonObject();
        answer.addProperty("chat_id", integer(chat, "id"));
        return ok(answer);
    }

    /** Kept in the chat and sent to its open web sockets. */
    private Answer sendMessage(int chatId, Request request) {
        JsonObject chat = byId("chats", chatId);
        if (chat == null) {
            return error(404, "Chat não encontrado");
        }
        String text = string(request.body(), "text").trim();
        if (text.isEmpty()) {
            return error(422, "Mensagem vazia");
        }
        JsonObject message = new JsonObject();
        message.addProperty("text", text);
        message.addProperty("author", string(chat, "name"));
        message.addProperty("from_market", false);
        message.addProperty("created_at", DATE_TIME.format(ZonedDateTime.now(clock)));
        message.add("read_at", null);
        chat.getAsJsonArray("messages").add(message);
        for (OutputStream socket : new ArrayList<>(chatSockets.getOrDefault(chatId, List.of()))) {
            try {
                frame(socket, 0x81, chatFrame(chatId));
            } catch (IOException e) {
                chatSockets.get(chatId).remove(socket);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("message", message);
        return ok(answer);
    }

    /** The web socket's text: all the chat's messages, their time and date in the market's time zone. */
    private byte[] chatFrame(int chatId) {
        JsonObject chat = byId("chats", chatId);
        ZoneId zone = ZoneId.of(string(byId("markets", integer(chat, "market_id")), "time_zone"));
        JsonArray messages = new JsonArray();
        for (JsonObject message : objects(chat.getAsJsonArray("messages"))) {
            ZonedDateTime created = OffsetDateTime.parse(string(message, "created_at")).atZoneSameInstant(zone);
            JsonObject item = without(message, "created_at", "read_at");
            item.addProperty("created_at_time", DateTimeFormatter.ofPattern("HH:mm").format(created));
            item.addProperty("created_at_date", DateTimeFormatter.ofPattern("dd/MM/yyyy").format(created));
            messages.add(item);
        }
        return gson.toJson(messages).getBytes(StandardCharsets.UTF_8);
    }

    // ---- Chat web socket ({serverUrl}/mapp/v1/chats/{id}, no token). The JDK's http server can't give up a
    // connection, so the port's own socket reads each connection's first request head: a chat upgrade it serves
    // itself (RFC 6455, text frames), any other connection it pipes to the http server.

    private static final Pattern WEB_SOCKET = Pattern.compile("\\AGET /mapp/v1/chats/(\\d+) .*^Sec-WebSocket-Key: *(\\S+)",
            Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);
    private final Map<Integer, List<OutputStream>> chatSockets = new HashMap<>();

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                daemon(() -> connection(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void connection(Socket client) {
        try (client) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            for (int b, last = 0; last != 0x0d0a0d0a && (b = in.read()) >= 0; last = last << 8 | b) {
                head.write(b);
            }
            Matcher upgrade = WEB_SOCKET.matcher(head.toString(StandardCharsets.ISO_8859_1));
            // The upgrade is taken on the request line and Sec-WebSocket-Key alone; Upgrade,
            // Connection and Sec-WebSocket-Version, which RFC 6455 has a server check, are not
            // read.
            if (upgrade.find()) {
                chatSocket(client.getOutputStream(), new DataInputStream(in), Integer.parseInt(upgrade.group(1)), upgrade.group(2));
                return;
            }
            try (Socket inner = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
                inner.getOutputStream().write(head.toByteArray());
                InputStream answers = inner.getInputStream();
                Thread back = daemon(() -> pipe(answers, client));
                pipe(in, inner);
                back.join();
            }
        } catch (IOException | InterruptedException | NoSuchAlgorithmException e) {
            // The other side went away.
        }
    }

    private static void pipe(InputStream from, Socket to) {
        try {
            from.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // The other side went away.
        }
    }

    private void chatSocket(OutputStream out, DataInputStream in, int chatId, String key) throws IOException, NoSuchAlgorithmException {
        byte[] accept = MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1));
        synchronized (this) {
            if (byId("chats", chatId) == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + Base64.getEncoder().encodeToString(accept) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            chatSockets.computeIfAbsent(chatId, id -> new ArrayList<>()).add(out);
            frame(out, 0x81, chatFrame(chatId));
        }
        try {
            while (true) {
                // Only the opcode bits are kept and FIN is not read, so a text message split over
                // continuation frames (opcode 0) is ignored rather than reassembled as RFC 6455
                // requires.
                int opcode = in.readUnsignedByte() & 0x0f;
                int length = in.readUnsignedByte() & 0x7f;
                long size = length == 126 ? in.readUnsignedShort() : length == 127 ? in.readLong() : length;
                // Four mask bytes are read whatever the mask bit says; RFC 6455 has a server close
                // the connection on an unmasked client frame instead.
                byte[] mask = in.readNBytes(4);
                byte[] payload = in.readNBytes((int) size);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                synchronized (this) {
                    if (opcode == 8) {
                        frame(out, 0x88, payload);
                        return;
                    } else if (opcode == 9) {
                        frame(out, 0x8a, payload);
                    } else if (opcode == 1 && new String(payload, StandardCharsets.UTF_8).equals("market_messages_readed")) {
                        for (JsonObject message : objects(byId("chats", chatId).getAsJsonArray("messages"))) {
                            if (bool(message, "from_market") && message.get("read_at").isJsonNull()) {
                                message.addProperty("read_at", DATE_TIME.format(ZonedDateTime.now(clock)));
                            }
                        }
                    }
                }
            }
        } finally {
            synchronized (this) {
                chatSockets.get(chatId).remove(out);
            }
        }
    }

    /** One unmasked frame (server frames are never masked): fin and opcode, the length, the payload. */
    private static void frame(OutputStream out, int finAndOpcode, byte[] payload) throws IOException {
        DataOutputStream frame = new DataOutputStream(out);
        frame.write(finAndOpcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else if (payload.length < 65536) {
            frame.write(126);
            frame.writeShort(payload.length);
        } else {
            frame.write(127);
            frame.writeLong(payload.length);
        }
        frame.write(payload);
        frame.flush();
    }

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    // ---- Sign-in and customers

    /** {chosen_authentication: {name}}: how the market's customers sign in (firebase or none), 404 when not set. */
    private Answer chosenAuthentication(Request request) {
        JsonObject flag = objects(list("authentication_flags")).stream()
                .filter(f -> integer(f, "market_id") == request.intParam("market_id")).findFirst().orElse(null);
        if (flag == null) {
            return error(404, "Nenhuma autenticação escolhida");
        }
        JsonObject answer = new JsonObject();
        answer.add("chosen_authentication", without(flag, "market_id"));
        return ok(answer);
    }

    private Answer customerByPhone(Request request) {
        JsonObject customer = customerWithPhone(digits(request.param("q")), request.intParam("brand_id"));
        return customer == null ? error(404, "Cliente não encontrado") : customerAnswer(customer);
    }

    /** Updates the customer with the phone sent, or creates one, with the fields sent; 422 without a phone. */
    private Answer saveCustomer(Request request) {
        JsonObject sent = request.body().getAsJsonObject("customer");
        String phone = sent == null ? "" : digits(string(sent, "phone"));
        if (phone.length() < 10) {
            return error(422, "Informe o telefone do cliente");
        }
        JsonObject customer = customerWithPhone(phone, 0);
        if (customer == null) {
            customer = new JsonObject();
            customer.addProperty("id", objects(list("customers")).stream().mapToInt(c -> integer(c, "id")).max().orElse(500) + 1);
            customer.addProperty("phone", phone);
            list("customers").add(customer);
        }
        for (String field : List.of("name", "cpf", "email", "birth_date", "sex", "address", "state_registration",
                "exempted_from_state_registration", "terms_of_use_version")) {
            if (sent.has(field) && !sent.get(field).isJsonNull()) {
                customer.add(field, sent.get(field).deepCopy());
            }
        }
        return customerAnswer(customer);
    }

    /** The customer whose phone has these digits, of the brand (any brand for 0; saved customers have none). */
    private JsonObject customerWithPhone(String phone, int brandId) {
        return objects(list("customers")).stream().filter(c -> !phone.isEmpty() && digits(string(c, "phone")).equals(phone)
                && (brandId == 0 || !c.has("brand_id") || integer(c, "brand_id") == brandId)).findFirst().orElse(null);
    }

    private static Answer customerAnswer(JsonObject customer) {
        JsonObject answer = new JsonObject();
        answer.add("customer", without(customer, "brand_id"));
        return ok(answer);
    }

    private Answer appInfos() {
        JsonObject answer = new JsonObject();
        answer.add("app_infos", list("app_infos").deepCopy());
        return ok(answer);
    }

    // ---- Flipbooks

    private Answer flipbooks(int marketId) {
        JsonArray flipbooks = new JsonArray();
        objects(list("flipbooks")).stream().filter(f -> integer(f, "market_id") == marketId)
                .forEach(f -> flipbooks.add(without(f, "market_id")));
        JsonObject answer = new JsonObject();
        answer.add("flipbooks", flipbooks);
        return ok(answer);
    }

    private Answer flipbook(int marketId, int flipbookId) {
        JsonObject flipbook = byId("flipbooks", flipbookId);
        return flipbook == null || integer(flipbook, "market_id") != marketId
                ? error(404, "Encarte não encontrado") : ok(without(flipbook, "market_id"));
    }

    // ---- Shopping lists: {id, market_id, name, owner (phone), members [phone], open_edition, items [{product_id,
    // amount, phone}], updated_at, reminder}

    private JsonArray marketListsData() {
        if (!data.has("market_lists")) {
            data.add("market_lists", new JsonArray());
        }
        return list("market_lists");
    }

    /** The list with this id that the phone owns, or (members too) belongs to. */
    private JsonObject marketList(int id, String phone, boolean members) {
        for (JsonObject list : objects(marketListsData())) {
            if (integer(list, "id") == id && (string(list, "owner").equals(phone)
                    || members && list.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(phone)))) {
                return list;
            }
        }
        return null;
    }

    private static Answer marketListAnswer(JsonObject list) {
        JsonObject answer = new JsonObject();
        answer.add("market_list", without(list, "owner", "members", "items", "reminder"));
        return ok(answer);
    }

    private Answer marketLists(Request request) {
        String phone = phone(request.param("phone_number"));
        JsonArray lists = new JsonArray();
        objects(marketListsData()).stream().filter(l -> integer(l, "market_id") == request.intParam("market_id")
                        && marketList(integer(l, "id"), phone, true) != null)
                .forEach(l -> lists.add(without(l, "market_id", "owner", "members", "items", "updated_at", "reminder")));
        JsonObject answer = new JsonObject();
        answer.add("market_lists", lists);
        return ok(answer);
    }

    private Answer saveMarketList(Request request) {
        JsonObject body = request.body();
        String phone = phone(string(body, "phone_number"));
        if (phone.length() < 10 || string(body, "name").isBlank()) {
            return error(422, "Informe o nome da lista e o telefone");
        }
        JsonObject list;
        if (integer(body, "id") != 0) {
            list = marketList(integer(body, "id"), phone, true);
            if (list == null) {
                return error(404, "Lista não encontrada");
            }
        } else {
            list = new JsonObject();
            list.addProperty("id", objects(marketListsData()).stream().mapToInt(l -> integer(l, "id")).max().orElse(0) + 1);
            list.addProperty("market_id", integer(body, "market_id"));
            list.addProperty("name", string(body, "name").trim());
            list.addProperty("owner", phone);
            list.add("members", new JsonArray());
            list.addProperty("open_edition", true);
            list.add("items", new JsonArray());
            marketListsData().add(list);
        }
        if (bool(body, "should_override_items")) {
            list.add("items", new JsonArray());
        }
        for (String change : List.of("products_to_add", "products_to_remove")) {
            if (!body.has(change) || !body.get(change).isJsonArray()) {
                continue;
            }
            for (JsonObject product : objects(body.getAsJsonArray(change))) {
                JsonObject item = objects(list.getAsJsonArray("items")).stream()
                        .filter(i -> integer(i, "product_id") == integer(product, "product_id")).findFirst().orElse(null);
                int amount = (item == null ? 0 : integer(item, "amount"))
                        + (change.equals("products_to_add") ? 1 : -1) * integer(product, "amount");
                if (item == null && amount > 0) {
                    item = new JsonObject();
                    item.addProperty("product_id", integer(product, "product_id"));
                    item.addProperty("phone", phone);
                    list.getAsJsonArray("items").add(item);
                }
                if (item != null && amount > 0) {
                    item.addProperty("amount", amount);
                } else if (item != null) {
                    list.getAsJsonArray("items").remove(item);
                }
            }
        }
        list.addProperty("updated_at", DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")
                .format(LocalDateTime.now(clock.withZone(ZoneId.of("America/Recife")))));
        return marketListAnswer(list);
    }

    private Answer marketListItems(int id, Request request) {
        JsonObject list = marketList(id, phone(request.param("phone_number")), true);
        if (list == null) {
            return error(404, "Lista não encontrada");
        }
        JsonArray items = new JsonArray();
        for (JsonObject entry : objects(list.getAsJsonArray("items"))) {
            JsonObject product = byId("products", integer(entry, "product_id"));
            boolean available = product != null && contains(product.getAsJsonArray("market_ids"), integer(list, "market_id"));
            JsonObject customer = customerWithPhone(string(entry, "phone"), 0);
            JsonObject item = new JsonObject();
            item.addProperty("product_id", integer(entry, "product_id"));
            item.addProperty("amount", integer(entry, "amount"));
            item.addProperty("description", product == null ? "" : string(product, "description"));
            item.add("amount_in_kilo", product == null ? null : product.get("amount_in_kilo"));
            item.addProperty("image", product == null ? "" : string(product, "image"));
            item.addProperty("is_unavailable", !available);
            item.addProperty("client_name", customer == null ? string(entry, "phone") : string(customer, "name"));
            item.addProperty("available", available);
            items.add(item);
        }
        JsonObject lastUpdate = new JsonObject();
        lastUpdate.addProperty("time", string(list, "updated_at"));
        JsonObject answer = new JsonObject();
        answer.add("list_items", items);
        answer.addProperty("is_shared", list.getAsJsonArray("members").size() > 0);
        answer.add("last_update", lastUpdate);
        return ok(answer);
    }

    /** Rename (PATCH, by a member), delete (by the owner), invite and leave. */
    private Answer changeMarketList(Request request, String[] segments) {
        boolean byPath = segments[1].matches("\\d+");
        int id = byPath ? Integer.parseInt(segments[1]) : integer(request.body(), "id");
        String phone = phone(request.method().equals("DELETE") ? request.param("phone_number") : string(request.body(), "phone_number"));
        JsonObject list = null;
        for (JsonObject l : objects(marketListsData())) {
            list = integer(l, "id") == id ? l : list;
        }
        JsonArray members = list == null ? null : list.getAsJsonArray("members");
        com.google.gson.JsonPrimitive member = new com.google.gson.JsonPrimitive(phone);
        if (list == null || request.method().equals("DELETE") && !string(list, "owner").equals(phone)
                || request.method().equals("PATCH") && marketList(id, phone, true) == null
                || segments[1].equals("leave") && !members.contains(member)) {
            return error(404, "Lista não encontrada");
        }
        if (request.method().equals("DELETE")) {
            marketListsData().remove(list);
        } else if (request.method().equals("PATCH")) {
            if (string(request.body(), "name").isBlank()) {
                return error(422, "Informe o nome da lista");
            }
            list.addProperty("name", string(request.body(), "name").trim());
        } else if (segments[1].equals("leave")) {
            members.remove(member);
        } else if (phone.length() >= 10 && !phone.equals(string(list, "owner")) && !members.contains(member)) {
            members.add(member);
        }
        return marketListAnswer(list);
    }

    private Answer marketListUsers(int id) {
        JsonObject list = byId("market_lists", id);
        if (list == null) {
            return error(404, "Lista não encontrada");
        }
        JsonArray users = new JsonArray();
        List<String> phones = new ArrayList<>(List.of(string(list, "owner")));
        list.getAsJsonArray("members").forEach(m -> phones.add(m.getAsString()));
        for (String phone : phones) {
            JsonObject customer = customerWithPhone(phone, 0);
            JsonObject user = new JsonObject();
            user.addProperty("name", customer == null ? phone : string(customer, "name"));
            users.add(user);
        }
        JsonObject answer = new JsonObject();
        answer.add("users", users);
        return ok(answer);
    }

    private Answer reminder(int id, Request request) {
        JsonObject list = byId("market_lists", id);
        if (list == null) {
            return error(404, "Lista não encontrada");
        }
        if (request.method().equals("POST")) {
            JsonObject reminder = new JsonObject();
            for (String field : List.of("weekday", "time_interval", "send_time")) {
                reminder.add(field, request.body().has(field) ? request.body().get(field) : null);
            }
            list.add("reminder", reminder);
        } else if (!list.has("reminder")) {
            return error(404, "Nenhum lembrete para esta lista");
        }
        JsonObject answer = new JsonObject();
        for (String field : List.of("weekday", "time_interval", "send_time")) {
            JsonElement value = list.has("reminder") ? list.getAsJsonObject("reminder").get(field) : null;
            answer.add(field, value);
        }
        return new Answer(200, answer, true);
    }

    // ---- The club: Izio's people ({serverUrl}/izio.example/...), its offers, ViaCEP

    /** The club's offers: the market's products with a club_exclusive offer, SEARCH_PAGE_SIZE a page from page 1. */
    private Answer clubOffers(int marketId, Request request) {
        List<JsonObject> found = products(marketId).stream().filter(p -> p.getAsJsonArray("offers").toString()
                .contains("\"club_exclusive\"")).toList();
        int from = (Math.max(request.intParam("page"), 1) - 1) * SEARCH_PAGE_SIZE;
        return mixes(found.subList(Math.min(from, found.size()), Math.min(from + SEARCH_PAGE_SIZE, found.size())), marketId);
    }

    /**
     * Izio's person lookup (404 for a CPF it doesn't know), its login, which gives a token for the person's password only,
     * and its update of a known person (the token stays in the update's path as the client writes it).
     */
    private Answer izio(Request request) {
        JsonObject person = first(list("izio_people"), "cod_cpf", digits(string(request.body(), "cod_cpf")));
        JsonObject payload;
        switch (request.path().substring("/izio.example/PessoaRest/api/Pessoa/".length()).replaceAll("^(AtualizarPessoa|InserirPessoa|CriarSenha)/.*", "$1")) {
            case "InserirPessoa":
                if (person != null) {
                    return error(422, "CPF já cadastrado");
                }
                person = request.body().deepCopy();
                person.addProperty("cod_pessoa", objects(list("izio_people")).stream().mapToInt(p -> integer(p, "cod_pessoa")).max().orElse(9000) + 1);
                person.addProperty("cod_cpf", digits(string(request.body(), "cod_cpf")));
                list("izio_people").add(person);
                payload = without(person, "nom_senha");
                break;
            case "CriarSenha":
                if (person == null) {
                    return error(404, "Pessoa não encontrada");
                }
                if (!string(person, "nom_senha").isEmpty() || string(request.body(), "nom_senha").isEmpty()) {
                    return error(422, "Senha já cadastrada ou vazia");
                }
                person.addProperty("nom_senha", string(request.body(), "nom_senha"));
                payload = without(person, "nom_senha");
                break;
            case "AtualizarPessoa":
                person = first(list("izio_people"), "cod_pessoa", string(request.body(), "cod_pessoa"));
                if (person == null) {
                    return error(404, "Pessoa não encontrada");
                }
                for (Map.Entry<String, JsonElement> field : request.body().entrySet()) {
                    if (field.getKey().equals("nom_pessoa") || field.getKey().startsWith("des_") || field.getKey().equals("dat_aniversario")) {
                        person.add(field.getKey(), field.getValue());
                    }
                }
                payload = without(person, "nom_senha");
                break;
            case "ConsultarPessoa/token":
                if (person == null) {
                    return error(404, "Pessoa não encontrada");
                }
                payload = without(person, "nom_senha");
                payload.addProperty("possui_senha", !string(person, "nom_senha").isEmpty());
                break;
            case "GerarTokenAutoLogin":
                if (person == null || string(person, "nom_senha").isEmpty()
                        || !string(person, "nom_senha").equals(string(request.body(), "nom_senha"))) {
                    return error(401, "Login ou senha inválidos");
                }
                byte[] bytes = new byte[16];
                random.nextBytes(bytes);
                payload = new JsonObject();
                payload.addProperty("token", HexFormat.of().formatHex(bytes));
                break;
            default:
                return notFound(request);
        }
        JsonObject answer = new JsonObject();
        answer.add("payload", payload);
        return ok(answer);
    }

    /** The club of the brand as it is now (the brand's crm_module). */
    private JsonObject club() {
        return objects(list("brands")).get(0).getAsJsonObject("crm_module");
    }

    /**
     * Propz, behind Basic auth with the club's token and secret: a customer's loyalty-program state (registered or not),
     * the personalized promotions of a customer and the massive ones, and the skus (the products, by product_id).
     */
    private Answer propz(Request request) {
        String credentials = string(club(), "token") + ":" + string(club(), "secret");
        if (!("Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8))).equals(request.authorization())) {
            return error(401, "Não autorizado");
        }
        String path = request.path().substring("/propz.example/retail/".length());
        JsonObject answer = new JsonObject();
        JsonArray items = new JsonArray();
        if (request.method().equals("POST") && path.equals("pos/loyalty-program-state/v1")) {
            JsonObject found = first(list("propz_customers"), "customerId", digits(string(request.body(), "customerId")));
            JsonObject customer = new JsonObject();
            customer.addProperty("registered", found != null && bool(found, "registered"));
            customer.addProperty("profileComplete", found != null && bool(found, "profileComplete"));
            customer.addProperty("firstName", found == null ? null : string(found, "firstName"));
            answer.add("customer", customer);
        } else if (request.method().equals("GET") && (path.startsWith("user-promotions/") || path.equals("promotions"))) {
            String cpf = path.equals("promotions") ? null : digits(path.substring("user-promotions/".length()));
            String type = cpf == null ? request.param("promotionType") : "personalized";
            objects(list("propz_promotions")).stream()
                    .filter(p -> string(p, "promotionType").equals(type) && (cpf == null || string(p, "customerId").equals(cpf)))
                    .skip(Math.max(request.intParam("offset"), 0)).forEach(p -> {
                        JsonObject product = first(list("products"), "product_id", string(p, "product_id"));
                        JsonObject promotion = without(p, "promotionType", "customerId", "product_id");
                        promotion.addProperty("active", true);
                        promotion.addProperty("originalPrice", product.get("price").getAsDouble());
                        JsonObject properties = new JsonObject();
                        properties.addProperty("PRODUCT_ID_INCLUSION", string(p, "product_id"));
                        promotion.add("properties", properties);
                        JsonObject item = new JsonObject();
                        item.add("promotion", promotion);
                        items.add(item);
                    });
            answer.add("items", items);
        } else if (request.method().equals("GET") && path.equals("skus")) {
            for (String id : String.valueOf(request.param("skuId")).split(",")) {
                JsonObject product = first(list("products"), "product_id", id);
                if (product != null) {
                    JsonObject sku = new JsonObject();
                    sku.addProperty("skuId", id);
                    sku.addProperty("gtin", string(product, "bar_code"));
                    sku.addProperty("name", string(product, "description"));
                    sku.addProperty("unit", product.has("amount_in_kilo") ? 0 : 1);
                    sku.addProperty("packageUnit", product.has("amount_in_kilo") ? "kg" : "un");
                    items.add(sku);
                }
            }
            answer.add("items", items);
        } else {
            return notFound(request);
        }
        return ok(answer);
    }

    /**
     * Mercafacil: a client's sales state (loyalty, name and the product discounts, priced from the products), and the
     * client saved from the profile form, who joins the club.
     */
    private Answer mercafacil(Request request) {
        String path = request.path().substring("/mercafacil.example/v1/".length());
        if (request.method().equals("GET") && path.startsWith("user-sales/")) {
            JsonObject user = first(list("mercafacil_users"), "client_id", digits(path.substring("user-sales/".length())));
            JsonObject answer = new JsonObject();
            answer.addProperty("loyalty", user != null && bool(user, "loyalty"));
            answer.addProperty("user_name", user == null ? null : string(user, "user_name"));
            answer.addProperty("user_birth_date", user == null ? null : string(user, "user_birth_date"));
            JsonArray discounts = new JsonArray();
            for (JsonObject discount : user == null ? List.<JsonObject>of() : objects(user.getAsJsonArray("discounts"))) {
                JsonObject product = first(list("products"), "product_id", string(discount, "product_id"));
                JsonObject offer = without(discount, "product_id");
                offer.addProperty("sku", string(discount, "product_id"));
                offer.addProperty("ean", string(product, "bar_code"));
                offer.addProperty("desc", string(product, "description"));
                offer.addProperty("original_value", product.get("price").getAsDouble());
                offer.addProperty("type", "club");
                discounts.add(offer);
            }
            answer.add("product_discounts", discounts);
            return ok(answer);
        }
        if (request.method().equals("POST") && path.equals("user")) {
            JsonObject sent = request.body().getAsJsonObject("user");
            String cpf = digits(string(sent, "client_id"));
            if (cpf.length() != 11) {
                return error(422, "CPF inválido");
            }
            JsonObject user = first(list("mercafacil_users"), "client_id", cpf);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("client_id", cpf);
                user.addProperty("loyalty", true);
                user.add("discounts", new JsonArray());
                list("mercafacil_users").add(user);
            }
            user.addProperty("user_name", string(sent, "name"));
            user.addProperty("user_birth_date", string(sent, "birth_date"));
            JsonObject answer = new JsonObject();
            answer.addProperty("name", string(sent, "name"));
            answer.addProperty("cpf", cpf);
            answer.addProperty("email", string(sent, "email"));
            answer.addProperty("birth_date", string(sent, "birth_date"));
            answer.addProperty("phone", string(sent, "phone"));
            answer.add("address", sent.has("address") ? sent.get("address") : new JsonObject());
            return ok(answer);
        }
        return notFound(request);
    }

    private final List<String> recibomSessions = new ArrayList<>();

    /**
     * Recibom: a login with the club's token and secret answers an empty body and the session in the Authorization header;
     * with it, whether a CPF belongs to the club.
     */
    private Answer recibom(Request request) {
        if (request.method().equals("POST") && request.path().equals("/recibom.example/login")) {
            if (!string(club(), "token").equals(string(request.body(), "username")) || !string(club(), "secret").equals(string(request.body(), "password"))) {
                return error(401, "Usuário ou senha inválidos");
            }
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            String session = "Bearer " + HexFormat.of().formatHex(bytes);
            recibomSessions.add(session);
            return new Answer(200, null, false, Map.of("Authorization", session));
        }
        if (request.method().equals("GET") && request.path().startsWith("/recibom.example/cliente/belongsToClub/")) {
            if (!recibomSessions.contains(request.authorization())) {
                return error(401, "Sessão inválida");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("belongs_to_club", list("recibom_members").contains(new JsonPrimitive(request.path().substring(request.path().lastIndexOf('/') + 1))));
            return ok(answer);
        }
        return notFound(request);
    }

    /**
     * Zoombox's registration at the store backend: GET the form's fields and options, POST (with the store's token) a
     * client, kept once per CPF when every required field is filled; 400 otherwise.
     */
    private Answer zoombox(Request request) {
        if (request.method().equals("GET")) {
            return ok(data.getAsJsonObject("zoombox_form"));
        }
        if (!authorized(request)) {
            return error(401, "Token de acesso inválido ou expirado");
        }
        JsonObject client = request.body().getAsJsonObject("cliente");
        if (!data.has("zoombox_clients")) {
            data.add("zoombox_clients", new JsonArray());
        }
        for (Map.Entry<String, JsonElement> field : data.getAsJsonObject("zoombox_form").getAsJsonObject("camposcadastrocliente").entrySet()) {
            if (bool(field.getValue().getAsJsonObject(), "obrigatorio") && string(client, field.getKey()).isBlank()) {
                return error(400, "Preencha o campo " + string(field.getValue().getAsJsonObject(), "label"));
            }
        }
        if (first(list("zoombox_clients"), "cpfcnpj", digits(string(client, "cpfcnpj"))) != null) {
            return error(400, "CPF já cadastrado");
        }
        JsonObject kept = client.deepCopy();
        kept.addProperty("id", list("zoombox_clients").size() + 1);
        kept.addProperty("cpfcnpj", digits(string(client, "cpfcnpj")));
        list("zoombox_clients").add(kept);
        return new Answer(201, without(kept, "senha"));
    }

    /** ViaCEP: the seed's street and neighborhood of the CEP, {erro: true} for one that no neighborhood has. */
    private Answer viaCep(String cep) {
        List<JsonObject> found = neighborhoodsForCep(cep);
        JsonObject answer = new JsonObject();
        // A CEP of other than eight digits gets 200 with erro here, while ViaCEP answers a
        // malformed CEP with 400 Bad Request.
        if (cep.length() != 8 || found.isEmpty()) {
            answer.addProperty("erro", true);
            return ok(answer);
        }
        answer.addProperty("cep", cep.substring(0, 5) + "-" + cep.substring(5));
        answer.addProperty("logradouro", string(data.getAsJsonObject("streets"), cep));
        answer.addProperty("bairro", found.size() == 1 ? string(found.get(0), "name") : "");
        answer.addProperty("localidade", string(found.get(0), "city"));
        answer.addProperty("uf", string(found.get(0), "state"));
        // Only these five fields go out; ViaCEP's answer also carries others, such as complemento,
        // ibge and ddd.
        return ok(answer);
    }

    // ---- JSON helpers

    private JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> result = new ArrayList<>();
        array.forEach(element -> result.add(element.getAsJsonObject()));
        return result;
    }

    private JsonObject byId(String list, int id) {
        for (JsonObject item : objects(list(list))) {
            if (integer(item, "id") == id) {
                return item;
            }
        }
        return null;
    }

    private static JsonObject first(JsonArray array, String field, String value) {
        for (JsonObject item : objects(array)) {
            if (value.equals(string(item, field))) {
                return item;
            }
        }
        return null;
    }

    /** A copy of the object without the server's own bookkeeping fields. */
    private static JsonObject without(JsonObject object, String... fields) {
        JsonObject copy = object.deepCopy();
        for (String field : fields) {
            copy.remove(field);
        }
        return copy;
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int integer(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static boolean bool(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static LocalTime time(JsonObject object, String field) {
        return string(object, field).isEmpty() ? null : LocalTime.parse(string(object, field));
    }

    private static boolean contains(JsonArray array, int id) {
        for (JsonElement element : array) {
            if (element.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static Answer ok(JsonElement body) {
        return new Answer(200, body);
    }

    private static Answer error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return new Answer(status, body);
    }

    private static Answer notFound(Request request) {
        return error(404, "Rota não encontrada: " + request.method() + " " + request.path());
    }
}
