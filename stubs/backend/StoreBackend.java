package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
 * A mix is one product_id with its items; Product answers carry market_id (the market asked). Catalog calls
 * also send cpf, customer_id, neighborhood_id, originator and visitor_identifier; no seed data varies by them.
 * Anything else is a 404 with {"error": ...}.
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
    private final JsonObject data;
    private final Map<String, Instant> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final Clock clock = Clock.systemUTC();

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
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StoreBackend backend = new StoreBackend(server, data);
            server.createContext("/", backend::handle);
            server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** Makes every token issued so far stale, so the next {v2} call with it gets a 401. */
    public synchronized void expireTokens() {
        Instant past = clock.instant().minusSeconds(1);
        tokens.replaceAll((token, expiry) -> past);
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

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StoreBackend backend = start(port);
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

    private record Answer(int status, JsonElement body) {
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
        byte[] bytes = gson.toJson(answer.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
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
        return new Request(exchange.getRequestMethod(), path, query,
                exchange.getRequestHeaders().getFirst("Authorization"), body.getAsJsonObject());
    }

    private Answer route(Request request) {
        if (request.path().equals("/oauth/token") && request.method().equals("POST")) {
            return issueToken(request);
        }
        if (!request.path().startsWith("/mapp/v2/")) {
            return notFound(request);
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
