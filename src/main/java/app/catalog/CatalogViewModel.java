/*
 * Keeps the catalog screen's state in lazily created LiveData holders and reloads the product
 * mixes whenever the category, subcategory or sort order changes. The first read of the categories
 * or banners holder starts an authorized GET for the current market, and the callbacks publish the
 * response into that same holder. CategoriesCallback then calls reloadMixes. reloadMixes either
 * replays the shared cache kept in ProfileDialogFragment's static fields or picks a loader by
 * category id. Every path ends in MixesLoadedCallback, which filters by subcategory, sorts, and
 * refills the mixes list in place.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks.BannersResultHandler;
import app.callbacks.CategoriesResultHandler;
import app.callbacks.CrmApiClient2;
import app.callbacks.MarketApi;
import app.core.HomeRecommendationsLoader;
import app.core.CrmOffers;
import app.core.ImpulseMixesLoader;
import app.core.ResultDispatchCallback;
import app.core.CurrentSelection;
import app.core.MixDescriptionAscComparator;
import app.core.MixDescriptionDescComparator;
import app.core.MixPriceAscComparator;
import app.core.MixPriceDescComparator;
import app.core.PreferencesStore;
import app.core.ProfileDialogFragment;
import app.core.SortOrder;
import app.core2.CoreApplication;
import app.ui.adapter.DisplayMode;
import app.util.RequestSender;
import app.util.DateUtils;
import com.github.kittinunf.fuel.core.Method;

import com.google.gson.GsonBuilder;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.orders.model.Banner;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ViewModel principal del catálogo que centraliza el estado y la lógica
 * de negocio: carga de categorías, banners, mezclas (cache-first),
 * manejo de sorting/layout y comunicación con el repositorio.
 */
public final class CatalogViewModel extends ViewModel {

    /** Categorías disponibles en el mercado */
    public final Lazy categories = LazyKt.lazy(new CategoriesLoader());

    /** Categoría top que se muestra en la pantalla (home u otra) */
    public final Lazy topCategory =
            LazyKt.lazy(TopCategoryFactory.INSTANCE);

    /** Categoría seleccionada por el usuario */
    public final Lazy selectedCategory =
            LazyKt.lazy(SelectedCategoryFactory.INSTANCE);

    /** Subcategoría seleccionada */
    public final Lazy selectedSubcategory =
            LazyKt.lazy(SelectedSubcategoryFactory.INSTANCE);

    /** Bandera que arranca en false */
    public final Lazy pendingRefresh =
            LazyKt.lazy(PendingRefreshFactory.INSTANCE);

    /** Estado de carga general */
    public final Lazy loading =
            LazyKt.lazy(LoadingFactory.INSTANCE);

    /** Modo de visualización (grid/listado) */
    public final Lazy layoutMode =
            LazyKt.lazy(LayoutModeFactory.INSTANCE);

    /** Orden de productos */
    public final Lazy sortOrder =
            LazyKt.lazy(SortOrderFactory.INSTANCE);

    /** Lista de mezclas (productos agrupados) */
    public final Lazy mixes =
            LazyKt.lazy(MixesFactory.INSTANCE);

    /** Banners promocionales del mercado */
    public final Lazy banners = LazyKt.lazy(new BannersLoader());

    /**
     * Reading this holder for the first time runs BannersLoader, which sends the banners request
     * and returns the empty holder that BannersCallback later fills.
     */
    public final MutableLiveData<List<Banner>> getBanners() {
        return (MutableLiveData<List<Banner>>) this.banners.getValue();
    }

    public final MutableLiveData<Category> getSelectedCategory() {
        return (MutableLiveData<Category>) this.selectedCategory.getValue();
    }

    public final MutableLiveData<Category> getSelectedSubcategory() {
        return (MutableLiveData<Category>) this.selectedSubcategory.getValue();
    }

    /**
     * MixesLoadedCallback clears and refills the list held here in place, so observers get the
     * same list instance on every update rather than a new one.
     */
    public final MutableLiveData<List<Mix>> getMixes() {
        return (MutableLiveData<List<Mix>>) this.mixes.getValue();
    }

    public final MutableLiveData<Category> getTopCategory() {
        return (MutableLiveData<Category>) this.topCategory.getValue();
    }

    public final MutableLiveData<DisplayMode> getLayoutMode() {
        return (MutableLiveData<DisplayMode>) this.layoutMode.getValue();
    }

    public final MutableLiveData<SortOrder> getSortOrder() {
        return (MutableLiveData<SortOrder>) this.sortOrder.getValue();
    }

    public final MutableLiveData<Boolean> getLoading() {
        return (MutableLiveData<Boolean>) this.loading.getValue();
    }

    /**
     * Selecciona una categoría. Maneja los IDs especiales de la categoría
     * top (-2 y 0) y recarga mixes al cambiar.
     */
    public final void selectCategory(Category category) {
        // While the top category has id -2 or 0, the argument is ignored and a fixed For You or
        // Offers category is selected instead. Those two branches skip the same-id check, so they
        // always clear the subcategory and reload.
        Category top = (Category) getTopCategory().getValue();
        if (top != null && top.getId() == -2) {
            getSelectedCategory().setValue(Category.Companion.createForYouCategory());
        } else {
            Category top2 = (Category) getTopCategory().getValue();
            if (top2 != null && top2.getId() == 0) {
                getSelectedCategory().setValue(Category.Companion.createOffersCategory());
            } else {
                // No re-load if the same category is already selected
                Integer newId = category == null ? null : Integer.valueOf(category.getId());
                Category current = (Category) getSelectedCategory().getValue();
                Integer curId = current == null ? null : Integer.valueOf(current.getId());
                if (Intrinsics.areEqual(newId, curId)) {
                    return;
                }
                getSelectedCategory().setValue(category);
            }
        }
        // The subcategory is cleared before reloading so that reloadMixes captures a null filter
        // id and shows the whole category, not mixes filtered by the previous category's
        // subcategory.
        getSelectedSubcategory().setValue(null);
        reloadMixes();
    }

    /**
     * Selecciona una subcategoría y recarga las mezclas.
     */
    public final void selectSubcategory(Category subcategory) {
        // This uses the same boxed-id comparison as selectCategory. Passing null clears the filter
        // only when a subcategory is currently set; otherwise nothing happens.
        Integer newId = subcategory == null ? null : Integer.valueOf(subcategory.getId());
        Category current = (Category) getSelectedSubcategory().getValue();
        Integer curId = current == null ? null : Integer.valueOf(current.getId());
        if (!Intrinsics.areEqual(newId, curId)) {
            getSelectedSubcategory().setValue(subcategory);
            reloadMixes();
        }
    }

    /**
     * Actualiza la categoría top si difiere de la actual.
     */
    public final void updateTopCategory(Category category) {
        // The category must be non-null because getId is called on it. Only a change of id turns
        // loading on and stores the new top category. No reload is started here, so loading stays
        // on until a later callback turns it off.
        int id = category.getId();
        Category current = (Category) getTopCategory().getValue();
        boolean same = current != null && id == current.getId();
        if (!same) {
            getLoading().setValue(Boolean.TRUE);
            getTopCategory().setValue(category);
        }
    }

    /**
     * Cambia el orden y recarga las mezclas.
     */
    public final void changeSortOrder(SortOrder order) {
        // The order is stored before the reload because MixesLoadedCallback reads the sort order
        // when results arrive. On the cache path, that happens inside this same call.
        getSortOrder().setValue(order);
        reloadMixes();
    }

    /**
     * Recarga la lista de mezclas con cache-first. Construye el callback
     * que filtra por subcategoría y aplica sorting antes de actualizar
     * el LiveData; si no hay caché, pide las mezclas según la categoría
     * (ofertas CRM para -2, anuncios para 0 o la categoría normal).
     */
    public final void reloadMixes() {
        // Loading is switched on here and switched off only by MixesLoadedCallback.
        getLoading().setValue(Boolean.TRUE);
        Category selected = (Category) getSelectedCategory().getValue();
        // When no category is selected, catId becomes 0, so the request goes down the home/ads
        // branch below.
        int catId = selected == null ? 0 : selected.getId();
        Category selectedSub = (Category) getSelectedSubcategory().getValue();
        // The subcategory id is captured now, so a selection made while a request is in flight
        // does not change how this result is filtered.
        Integer subId = selectedSub == null ? null : Integer.valueOf(selectedSub.getId());
        ProfileDialogFragment repo = ProfileDialogFragment.INSTANCE;
        Function2 callback = new MixesLoadedCallback(subId, catId, this);
        boolean adsEnabled = CurrentSelection.hasModule(com.caltanor.core.model.brand.Module.ADS);
        // The category id is written to shared static state before the cache check, so it is
        // recorded even when the cached result is served.
        ProfileDialogFragment.selectedCategoryId = catId;

        // Usar la caché si ya hay mezclas para esta categoría
        if (ProfileDialogFragment.mixesBySection.containsKey(catId)) {
            Collection<Mix> cached = ProfileDialogFragment.mixesBySection.get(catId);
            // A present key whose value is null or non-empty serves the cache synchronously with a
            // null second argument. A present key mapped to an empty collection falls through to a
            // network load, as does a missing key.
            if (cached == null || !cached.isEmpty()) {
                callback.invoke(repo.getCurrentMixes(), null);
                return;
            }
        }

        Market market = CurrentSelection.getCurrentMarket();
        String marketId;
        // Without a current market, or with a market that has no id, requests use market id "0".
        if (market == null || (marketId = market.getId()) == null) {
            marketId = "0";
        }

        // Category -2 uses personalized CRM offers only when the CRM module's company is PROPZ and
        // the stored logged-in flag is true. Otherwise it loads the market's mixes for category 0,
        // not -2.
        if (catId == -2) {
            boolean crmLogged = CoreApplication.getDatabase().getBooleanPref("IS_CRM_LOGGED");
            CRMModule module = CurrentSelection.getCrmModule();
            if ((module != null ? module.getCompany() : null) == CRMCompany.PROPZ && crmLogged) {
                ArrayList<Mix> list = new ArrayList<>();
                ImpulseMixesLoader offersCallback =
                        new ImpulseMixesLoader(catId, list, marketId, callback);
                String crmUserId = CoreApplication.getDatabase().getStringPref("CRM_USER_ID");

                // Ofertas exclusivas del usuario ya conocidas
                Map<String, OfferCRM> offers = CrmOffers.offersByBarcode;
                // Only user-exclusive offers are kept, in the shared map's iteration order. Keys
                // are barcodes, so each offer appears once.
                LinkedHashMap<String, OfferCRM> exclusive = new LinkedHashMap<>();
                for (Map.Entry<String, OfferCRM> entry : offers.entrySet()) {
                    if (entry.getValue().isUserExclusive()) {
                        exclusive.put(entry.getKey(), entry.getValue());
                    }
                }
                ArrayList<OfferCRM> exclusiveOffers = new ArrayList<>(exclusive.size());
                for (Map.Entry<String, OfferCRM> entry : exclusive.entrySet()) {
                    exclusiveOffers.add(entry.getValue());
                }

                // With no exclusive offers cached, promotions are fetched for the stored CRM user
                // id. Otherwise recommendations are built from the known offers. Both paths report
                // through ImpulseMixesLoader, which wraps the plain callback.
                if (exclusiveOffers.isEmpty()) {
                    CrmApiClient2.instance.fetchPersonalizedPromotions(crmUserId, 0, new ResultDispatchCallback(offersCallback));
                } else {
                    repo.loadCrmOfferRecommendations(exclusiveOffers, offersCallback);
                }
            } else {
                repo.loadMarketMixes(marketId, 0, callback);
            }
        } else if (catId == 0 && adsEnabled) {
            // Category 0 with the ADS module wraps the callback in HomeRecommendationsLoader.
            // Category 0 without ADS falls to the last branch and loads with id 0 directly.
            repo.loadMarketMixes(marketId, 0, new HomeRecommendationsLoader(marketId, callback));
        } else {
            repo.loadMarketMixes(marketId, catId, callback);
        }
    }

    /**
     * Callback de recarga de mezclas. Recibe:
     * - mixesInput: lista de mezclas cargadas
     * - keyWord: segundo valor del callback (no se usa aquí)
     */
    private final class MixesLoadedCallback extends Lambda
            implements Function2 {

        /**
         * A null value means no subcategory filter is applied.
         */
        private final Integer subcategoryFilterId;
        /**
         * A value of 0 disables sorting. It is taken from reloadMixes, where a missing selection
         * also yields 0.
         */
        private final int categoryId;
        private final CatalogViewModel viewModel;

        public MixesLoadedCallback(Integer subcategoryFilterId,
                                   int categoryId,
                                   CatalogViewModel viewModel) {
            super(2);
            this.subcategoryFilterId = subcategoryFilterId;
            this.categoryId = categoryId;
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // The second argument is cast to String but not otherwise used.
            List<? extends Mix> mixesInput = (List) p1;
            String keyWord = (String) p2;

            // Apagar loading
            viewModel.getLoading().setValue(Boolean.FALSE);

            // Vaciar la lista actual si hay
            List<Mix> currentList  = (List) viewModel.getMixes().getValue();
            // The list is cleared before filtering. When the holder's value is null, no list is
            // refilled and null is published below.
            if (currentList != null) currentList.clear();

            // Filtrar por subcategoría (si aplica)
            List<? extends Mix> filtered = (this.subcategoryFilterId == null)
                    ? mixesInput
                    : filterBySubcategory(mixesInput, this.subcategoryFilterId);

            // Si hay categoría real (≠0), aplicar ordenamiento actual
            if (this.categoryId != 0
                    && viewModel.getSortOrder().getValue() != null) {
                SortOrder order = (SortOrder) viewModel.getSortOrder().getValue();
                if (order != null) {
                    // Sorting applies only outside category 0 and only once a sort order has been
                    // set. SortOrderFactory starts the holder empty, so results stay in arrival
                    // order until changeSortOrder is called.
                    List<? extends Mix> sorted = sortMixes(filtered, order);
                    if (sorted != null) filtered = sorted;
                }
            }

            // Publicar resultados
            if (currentList != null) currentList.addAll(filtered);
            // Setting the same list instance again still notifies observers, because
            // MutableLiveData dispatches on every setValue.
            viewModel.getMixes().setValue(currentList);
            return Unit.INSTANCE;
        }

        /** Filtra mixes cuyo producto principal tenga el filterId dado */
        private List<Mix> filterBySubcategory(List<? extends Mix> source,
                                              int filterId) {
            List<Mix> result = new ArrayList<>();
            // A mix is kept when its thumb product's filter id equals the subcategory id. For
            // example, with filterId 7, a mix whose thumb product has filter id 7 stays, and a mix
            // with no thumb product is dropped.
            for (Mix mix : source) {
                Product p = mix.getThumbProduct();
                if (Intrinsics.areEqual(
                        p == null ? null : Integer.valueOf(p.getFilterId()),
                        Integer.valueOf(filterId))) {
                    result.add(mix);
                }
            }
            return result;
        }

        /** Ordena la lista según el orden elegido (por ordinal) */
        private List<? extends Mix> sortMixes(List<? extends Mix> source,
                                              SortOrder order) {
            Comparator<Mix> comparator;
            // The order is mapped by ordinal: 0 is description ascending, 1 description
            // descending, 2 price ascending, and 3 price descending. Any other ordinal throws
            // NoWhenBranchMatchedException. sortedWith returns a new stable-sorted list.
            int ord = order.ordinal();
            if (ord == 0) {
                comparator = new MixDescriptionAscComparator<>();
            } else if (ord == 1) {
                comparator = new MixDescriptionDescComparator<>();
            } else if (ord == 2) {
                comparator = new MixPriceAscComparator<>();
            } else {
                if (ord != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                comparator = new MixPriceDescComparator<>();
            }
            return CollectionsKt.sortedWith(source, comparator);
        }
    }

    /**
     * Loader de categorías: hace la petición HTTP y publica la lista
     * en el LiveData de categorías.
     */
    private final class CategoriesLoader extends Lambda<MutableLiveData<List<Category>>>
            implements Function0<MutableLiveData<List<Category>>> {

        CategoriesLoader() {
            super(0);
        }

        @Override
        public MutableLiveData<List<Category>> invoke() {
            // This new, empty holder becomes the value of the categories lazy. CategoriesCallback
            // later fills it by reading that same lazy.
            MutableLiveData<List<Category>> result = new MutableLiveData<>();
            CatalogViewModel viewModel = CatalogViewModel.this;
            // Loading is turned on before the request and turned off by CategoriesCallback,
            // whether or not the response carries categories.
            viewModel.getLoading().setValue(Boolean.TRUE);

            // Mercado actual: en memoria o leído de las preferencias
            Market market;
            // The market is read from memory first. If none is set, it is parsed from the stored
            // JSON preference and cached back into CurrentSelection. An empty preference leaves it
            // null, and a read or parse failure resets it to null.
            if (CurrentSelection.currentMarket == null) {
                try {
                    PreferencesStore preferences = CoreApplication.getDatabase();
                    if (preferences.getStringPref("CURRENT_MARKET_V7").length() == 0) {
                        market = null;
                    } else {
                        String json = preferences.getStringPref("CURRENT_MARKET_V7");
                        market = new GsonBuilder().create().fromJson(json, Market.class);
                        CurrentSelection.currentMarket = market;
                    }
                } catch (Exception e) {
                    CurrentSelection.currentMarket = null;
                    market = CurrentSelection.currentMarket;
                }
            } else {
                market = CurrentSelection.currentMarket;
            }

            // Resolver id del mercado actual (con fallback)
            Object marketId;
            if (market == null || (marketId = market.getId()) == null) {
                // The fallback is the integer 0, which becomes "0" in the URL. For example, market
                // id 12 gives BASE_URL + "/markets/12/categories/".
                marketId = 0;
            }

            // Disparar la petición al API
            String id = marketId.toString();
            CategoriesCallback callback = new CategoriesCallback(viewModel);
            String url = new StringBuilder()
                    .append(MarketApi.BASE_URL)
                    .append("/markets/")
                    .append(id)
                    .append("/categories/")
                    .toString();
            // The request is an authorized GET with no body, and the result is routed through
            // CategoriesResultHandler into CategoriesCallback.
            RequestSender.send(DateUtils.authorizedRequest(url, Method.GET, null, null),
                    new CategoriesResultHandler(callback));
            return result;
        }
    }

    /**
     * Loader de banners del mercado actual. Patrón análogo al de
     * CategoriesLoader pero apuntando al endpoint /banners/.
     */
    private final class BannersLoader extends Lambda<MutableLiveData<List<Banner>>>
            implements Function0<MutableLiveData<List<Banner>>> {

        BannersLoader() {
            super(0);
        }

        @Override
        public MutableLiveData<List<Banner>> invoke() {
            // This new, empty holder becomes the value of the banners lazy. BannersCallback
            // publishes the response into it, with a null list replaced by an empty list.
            MutableLiveData<List<Banner>> result = new MutableLiveData<>();
            CatalogViewModel viewModel = CatalogViewModel.this;

            // Mercado actual: en memoria o leído de las preferencias
            Market market;
            // Market resolution repeats CategoriesLoader's steps, including caching the parsed
            // market and resetting it on failure. Unlike CategoriesLoader, this loader never
            // touches the loading flag.
            if (CurrentSelection.currentMarket == null) {
                try {
                    PreferencesStore preferences = CoreApplication.getDatabase();
                    if (preferences.getStringPref("CURRENT_MARKET_V7").length() == 0) {
                        market = null;
                    } else {
                        String json = preferences.getStringPref("CURRENT_MARKET_V7");
                        market = new GsonBuilder().create().fromJson(json, Market.class);
                        CurrentSelection.currentMarket = market;
                    }
                } catch (Exception e) {
                    CurrentSelection.currentMarket = null;
                    market = CurrentSelection.currentMarket;
                }
            } else {
                market = CurrentSelection.currentMarket;
            }

            Object marketId;
            if (market == null || (marketId = market.getId()) == null) {
                marketId = 0;
            }

            // For example, market id 12 gives BASE_URL + "/markets/12/banners/", sent as an
            // authorized GET through BannersResultHandler.
            String id = marketId.toString();
            BannersCallback callback = new BannersCallback(viewModel);
            String url = new StringBuilder()
                    .append(MarketApi.BASE_URL)
                    .append("/markets/")
                    .append(id)
                    .append("/banners/")
                    .toString();
            RequestSender.send(DateUtils.authorizedRequest(url, Method.GET, null, null),
                    new BannersResultHandler(callback));
            return result;
        }
    }
}
