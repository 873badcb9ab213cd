/*
 * Runs the product catalog screen. onCreate binds the drawer, top bar and content views by hand,
 * then restores the selected market from preferences. It also wires the side navigation, drawer
 * toggle and view-model observers, refreshes the cart, and shows the fragment for the top
 * category. CatalogViewModel is created lazily through ViewModelStoreProvider and
 * DefaultViewModelFactoryProvider; it holds the layout mode, top category, categories, mixes and
 * refresh flag that the activity reads and writes. Static state in CurrentSelection, CurrentOrder,
 * Cart and ProfileDialogFragment feeds the nav header, side menu and cart button, and onResume
 * rebuilds the menu and total from it. Only onCreate assigns binding, topBar and content, so
 * methods using them need onCreate to have finished.
 */
package com.caltanor.core.products.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.GsonBuilder;
import com.caltanor.core.TutorialAppActivity;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import app.callbacks.MarketApi;

import app.core2.CoreApplication;

import caltanor.fgl.com.saovicente.databinding.AppBarProductsBinding;
import com.caltanor.core.activities.BaseActivity;

import caltanor.fgl.com.saovicente.databinding.ProductsActivityBinding;
import app.core.PhoneNumberListener;

import app.cart.Cart;
import app.cart.CartRefreshHandler;

import app.ui.listeners.ClickDispatcher;

import app.util.AppUtils;

import app.util.DimensionHelper;

import app.ui.adapter.DisplayMode;

import formatting.PriceFormatter;

import app.sections.SectionedProductsFragment;
import app.sections.UnsectionedProductsFragment;

import app.core.CurrentSelection;
import app.core.ImpulseEvents;
import app.core.PhoneFormatter;
import app.core.PreferencesStore;
import app.core.ProfileDialogFragment;
import app.core.SortOrder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import caltanor.fgl.com.saovicente.databinding.ContentProductsBinding;
import app.callbacks2.ConfirmDialogClickListener;
import app.callbacks2.DragListener;

import app.orders.callbacks.MenuClickListener;

import caltanor.fgl.com.saovicente.R;

import caltanor.fgl.com.saovicente.databinding.NavHeaderLayoutBinding;
import app.core.NavigationItemListener;

import app.callbacks.AppNoticesCallback;
import observers.ProductsActivityObserver;

import caltanor.fgl.com.saovicente.databinding.ProgressProductsBinding;
import app.catalog.CatalogViewModel;

public final class ProductsActivity extends BaseActivity implements PhoneNumberListener {
    /**
     * Category id that selects the sectioned offers fragment in showCategoryFragment and the app
     * color resource in updateToolbarColor.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * Assigned only by onCreate, once every required view has been found; topBar and content are
     * the nested bindings reached through this one.
     */
    public ProductsActivityBinding binding;
    public ContentProductsBinding content;
    public AppBarProductsBinding topBar;
    /**
     * Copy of the SHOW_TUTORIAL preference, read at the start of onCreate; when it is false, the
     * tutorial activity is started.
     */
    public boolean showTutorial;
    /**
     * Resolved on the first getViewModel call from this activity's ViewModelStore and default
     * factory, so the same CatalogViewModel comes back for as long as that store keeps it.
     */
    public final Lazy<CatalogViewModel> viewModel;

    public ProductsActivity() {
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CatalogViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
    }

    /**
     * The first call creates or fetches the view model from the activity's store, so this must not
     * run before the activity is attached to its application.
     */
    public final CatalogViewModel getViewModel() {
        return (CatalogViewModel) this.viewModel.getValue();
    }

    /**
     * Ids 0 (DEFAULT_ID) and -2 use the app color resource; any other id passes the category's
     * color string to Color.parseColor. Such categories therefore need a color in a form it
     * accepts, e.g. "#FF0000".
     */
    public final void updateToolbarColor(Category category) {
        Integer id = category != null ? category.getId() : null;
        // A null category gives a null id and also uses the app color resource.
        if (id == null || id == DEFAULT_ID || id == -2) {
            ((Toolbar) this.topBar.toolbar).setBackgroundResource(R.color.app_color);
        } else {
            ((Toolbar) this.topBar.toolbar).setBackgroundColor(Color.parseColor(category != null ? category.getColor() : null));
        }
    }

    /**
     * Sets the cart button text to the shared Cart's total price as formatted by PriceFormatter;
     * called after the cart refresh, in onResume and from onCartUpdated.
     */
    public final void updateCartTotal() {
        ((Button) this.content.cartButton).setText(PriceFormatter.formatPrice(Double.valueOf(Cart.Companion.getInstance().getTotalPrice())));
    }

    /**
     * Binds the side navigation's first header view afresh on each call and fills it from
     * CurrentSelection, CurrentOrder and ClientAddresss. deliveryShown chooses between showing the
     * delivery details and prompting the user to pick a delivery method.
     */
    public final void updateNavHeader() {
        String marketName = null;
        boolean deliveryShown = false;
        NavHeaderLayoutBinding navHeader = NavHeaderLayoutBinding.bind(((NavigationView) this.binding.sideNavigationView).getHeaderView(0));
        Market market = CurrentSelection.getCurrentMarket();
        String formattedCep = "";
        String logoUrl;
        // The logo URL falls back to a blank string when there is no current market or the market
        // has no logo.
        if (market == null || (logoUrl = market.getLogoUrl()) == null) {
            logoUrl = "";
        }
        a2.b.e(CoreApplication.getAppContext()).m(logoUrl).t((ImageView) navHeader.logo);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // The market name is read again from CurrentSelection here; if no market is selected, the
        // name view receives null text.
        if (deliveryMethod != null) {
            ((TextView) navHeader.deliveryMethodName).setVisibility(0);
            ((TextView) navHeader.deliveryAddress).setVisibility(0);
            TextView marketNameView = (TextView) navHeader.marketName;
            Market currentMarket = CurrentSelection.getCurrentMarket();
            if (currentMarket != null) {
                marketName = currentMarket.getName();
            }
            marketNameView.setText(marketName);
            ((TextView) navHeader.deliveryMethodName).setText(deliveryMethod.getDisplayName());
            TextView address = (TextView) navHeader.deliveryAddress;
            String addressText;
            // Drive-thru shows a fixed label in place of an address, so the CEP is not read at
            // all.
            if (deliveryMethod.isDrivethru()) {
                addressText = this.getString(R.string.drivethru);
            } else {
                String cep = ClientAddresss.Companion.getInstance().getCep();
                if (cep != null) {
                    // A null CEP, or one shorter than 8 characters, leaves formattedCep blank
                    // inside the cep_with_value text.
                    if (cep.length() < 8) {
                        formattedCep = "";
                    } else {
                        // inserts a dash before the last three digits
                        String lastDigits = cep.substring(cep.length() - 3, cep.length());
                        // For "01234567", lastDigits is "567" and the result is "01234-567";
                        // longer values keep every character before the last three ahead of the
                        // dash.
                        formattedCep = cep.substring(0, cep.length() - 3) + "-" + lastDigits;
                    }
                }
                addressText = this.getString(R.string.cep_with_value, formattedCep);
            }

            address.setText(addressText);
            ((TextView) navHeader.changeHint).setText(this.getString(R.string.touch_to_change));
            deliveryShown = true;
        }

        // Without a delivery method, the method and address views are hidden and the hint changes
        // to the selection prompt; the market name view is left as it was.
        if (!deliveryShown) {
            ((TextView) navHeader.deliveryMethodName).setVisibility(8);
            ((TextView) navHeader.deliveryAddress).setVisibility(8);
            ((TextView) navHeader.changeHint).setText(this.getString(R.string.touch_to_select_delivery_method));
        }
    }

    /**
     * clear() removes all earlier items first, so the repeated calls from onResume rebuild the
     * drawer menu rather than append duplicate entries to it.
     */
    public final void buildSideMenu() {
        Menu menu = ((NavigationView) this.binding.sideNavigationView).getMenu();
        menu.clear();
        SubMenu othersMenu = menu.addSubMenu(this.getString(R.string.opcoes));
        othersMenu.add(R.id.nav_group, 1112233, 0, R.string.sessao_mais);
        othersMenu.getItem(0).setIcon(R.drawable.menu_icon);
        Brand brand = CurrentSelection.getCurrentBrand();
        // Chat is offered when no brand is selected or the brand has general chat; getItem(1) is
        // valid only inside this branch, because the chat item was just added as the second entry.
        if (brand == null || brand.getHasGeneralChat()) {
            othersMenu.add(R.id.nav_group, 999999, 1, R.string.talk_with_us);
            othersMenu.getItem(1).setIcon(R.drawable.ic_chat_no_text);
        }

        SubMenu categoryMenu = menu.addSubMenu(this.getString(R.string.categories));
        Market offersMarket = CurrentSelection.getCurrentMarket();
        // The offers entry always sits at position 0 of the categories submenu; its title is null
        // when no market is selected.
        categoryMenu.add(R.id.nav_group, 4445566, 0, offersMarket == null ? null : offersMarket.getOffersTitle());
        categoryMenu.getItem(0).setIcon(R.drawable.ic_fire);
        boolean crmLogged = CoreApplication.getDatabase().getBooleanPref("IS_CRM_LOGGED");
        CRMModule crmModule = CurrentSelection.getCrmModule();
        // position of the first category item, after the fixed entries
        int firstCategoryPosition;
        // && binds tighter than ||, so this reads as (PROPZ company and CRM logged in) or CRM
        // module enabled. Either case adds the for-you entry and starts categories at position 2.
        if ((crmModule == null ? null : crmModule.getCompany()) == CRMCompany.PROPZ && crmLogged
                || CurrentSelection.hasModule(com.caltanor.core.model.brand.Module.CRM)) {
            categoryMenu.add(R.id.nav_group, 666777555, 1, R.string.for_you);
            categoryMenu.getItem(1).setIcon(R.drawable.ic_heart);
            firstCategoryPosition = 2;
        } else {
            firstCategoryPosition = 1;
        }

        // Categories are added in the list order of ProfileDialogFragment.categories, with
        // ordering index + 1, and each icon is set by position. With the for-you entry, the third
        // category (index 2) sits at position 4; without it, at position 3.
        int index = 0;
        for (Object item : ProfileDialogFragment.categories) {
            Category category = (Category) item;
            categoryMenu.add(R.id.nav_group, category.getId(), index + 1, category.getDisplayName());
            categoryMenu.getItem(index + firstCategoryPosition).setIcon(R.drawable.seta15);
            index++;
        }

        // Both submenus put their items in nav_group, which is made checkable with exclusive
        // selection so only one entry shows as checked.
        othersMenu.setGroupCheckable(R.id.nav_group, true, true);
        categoryMenu.setGroupCheckable(R.id.nav_group, true, true);
    }

    /**
     * The popup lists one entry per SortOrder label in enum order, followed by the items inflated
     * from product_detail; clicks on any of them go to a MenuClickListener bound to this activity.
     */
    public final void filtraItens(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        for (SortOrder sortOrder : SortOrder.values()) {
            popup.getMenu().add(sortOrder.label);
        }

        popup.getMenuInflater().inflate(R.menu.product_detail, popup.getMenu());
        popup.setOnMenuItemClickListener(new MenuClickListener(this));
        popup.show();
    }

    public final void openSearchScreen(View view) {
        Intent searchIntent = new Intent(this, ProductsSearchActivity.class);
        startActivity(searchIntent);
    }

    public final void openCart(View view) {
        Intent cartIntent = new Intent(this, CartActivity.class);
        startActivity(cartIntent);
    }

    /**
     * Flips the mode stored in the view model: GRID becomes LIST, while LIST or a null value
     * becomes GRID. The toggle button then shows the icon of the mode a further tap would select.
     */
    public final void toggleLayout(View view) {
        DisplayMode mode = (DisplayMode) this.getViewModel().getLayoutMode().getValue();
        CatalogViewModel vm = this.getViewModel();

        if (mode == DisplayMode.GRID) {
            this.topBar.toogleAlternaVisualizacao.getClass();
            ((ImageButton) this.topBar.toogleAlternaVisualizacao).setImageResource(R.drawable.buttongrid);
            mode = DisplayMode.LIST;
        } else {
            ((ImageButton) this.topBar.toogleAlternaVisualizacao).setImageResource(R.drawable.buttonlist);
            mode = DisplayMode.GRID;
        }

        // Setting the LiveData value notifies the active observers of layoutMode, which is how the
        // rest of the screen learns the new mode.
        vm.getLayoutMode().setValue(mode);
    }

    /**
     * A back press opens a confirmation dialog instead of leaving; only the positive button
     * carries positiveCallback, while the negative button is given no callback.
     */
    @Override
    public void onBackPressed() {
        Function0<Unit> positiveCallback = () -> {
            ProfileDialogFragment.INSTANCE.clearCache();
            // When activities sit below this one in the task, the market and delivery method are
            // cleared and the back press is dispatched normally. When this is the task root, the
            // address screen is started with the flags below instead.
            if (!ProductsActivity.this.isTaskRoot()) {
                CurrentSelection.currentMarket = null;

                // Overwrites the stored market so the restore in onCreate finds no market; any
                // serialization or storage error is ignored and the clearing continues.
                try {
                    CoreApplication.getDatabase().setStringPref("CURRENT_MARKET_V7", new GsonBuilder().create().toJson((Object) null));
                } catch (Exception e) {
                }

                CurrentOrder.Companion.getInstance().setDeliveryMethod(null);
                ProductsActivity.this.getOnBackPressedDispatcher().onBackPressed();
            } else {
                Intent intent = new Intent(ProductsActivity.this, AddressActivity.class);
                intent.setFlags(268468224);
                ProductsActivity.this.startActivity(intent);
            }

            return Unit.INSTANCE;
        };
        // While the activity is finishing, no dialog is built, so the back press has no effect
        // here.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Tem certeza que deseja sair?");
            builder.setMessage("");
            builder.setPositiveButton("Sim", new app.core.ConfirmDialogClickListener(positiveCallback, 1));
            builder.setNegativeButton("N\u00e3o", new app.core.ConfirmDialogClickListener(null, 2));
            builder.create().show();
            try {
                // Errors from the announce call are printed and swallowed, so the dialog that is
                // already shown stays up.
                AppUtils.announce(this, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.showTutorial = CoreApplication.getDatabase().getBooleanPref("SHOW_TUTORIAL");
        LayoutInflater layoutInflater = this.getLayoutInflater();
        Market cartMarket = null;
        // Views are bound by hand. Each lookup first records the id it is about to search for, so
        // if a view is missing, the NullPointerException at the end of the nesting names exactly
        // that id.
        View rootView = layoutInflater.inflate(R.layout.products_activity, null, false);
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        // missingId tracks lookups in the root view, topBarMissingId lookups inside topBar, and
        // contentMissingId lookups inside content, matching the view whose resources resolve the
        // name in each throw.
        int missingId = R.id.sideNavigationView;
        NavigationView sideNavigationView = ViewBindings.findChildViewById(rootView, R.id.sideNavigationView);
        if (sideNavigationView != null) {
            missingId = R.id.topBar;
            View topBarView = ViewBindings.findChildViewById(rootView, R.id.topBar);
            if (topBarView != null) {
                int topBarMissingId = R.id.content;
                View contentView = ViewBindings.findChildViewById(topBarView, R.id.content);
                if (contentView != null) {
                    int contentMissingId = R.id.cartButton;
                    Button cartButton = ViewBindings.findChildViewById(contentView, R.id.cartButton);
                    if (cartButton != null) {
                        contentMissingId = R.id.fragmentContainer;
                        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(contentView, R.id.fragmentContainer);
                        if (fragmentContainer != null) {
                            // The content binding is complete once cartButton and
                            // fragmentContainer are found; progress, the toggle button, toolbar
                            // and toolbarLayout are then looked up in topBar.
                            ContentProductsBinding contentBinding = new ContentProductsBinding((ConstraintLayout) contentView, cartButton, fragmentContainer);
                            topBarMissingId = R.id.progress;
                            View progressView = ViewBindings.findChildViewById(topBarView, R.id.progress);
                            if (progressView != null) {
                                ProgressProductsBinding progressBinding = new ProgressProductsBinding((ConstraintLayout) progressView);
                                topBarMissingId = R.id.toogleAlternaVisualizacao;
                                ImageButton toggleButton = ViewBindings.findChildViewById(topBarView, R.id.toogleAlternaVisualizacao);
                                if (toggleButton != null) {
                                    topBarMissingId = R.id.toolbar;
                                    Toolbar toolbar = ViewBindings.findChildViewById(topBarView, R.id.toolbar);
                                    if (toolbar != null) {
                                        topBarMissingId = R.id.toolbarLayout;
                                        AppBarLayout toolbarLayout = ViewBindings.findChildViewById(topBarView, R.id.toolbarLayout);
                                        if (toolbarLayout != null) {
                                            AppBarProductsBinding topBarBinding = new AppBarProductsBinding((CoordinatorLayout) topBarView, contentBinding, progressBinding, toggleButton, toolbar, toolbarLayout);
                                            // drawerLayout is passed twice because the inflated
                                            // root view is itself the drawer.
                                            this.binding = new ProductsActivityBinding(drawerLayout, drawerLayout, sideNavigationView, topBarBinding);
                                            this.topBar = (AppBarProductsBinding) this.binding.topBar;
                                            this.content = (ContentProductsBinding) this.topBar.content;

                                            // Everything below reads binding, topBar or content,
                                            // so these must be assigned and the content view set
                                            // first.
                                            this.setContentView((DrawerLayout) this.binding.root);

                                            // The tutorial is started on top of this activity when
                                            // SHOW_TUTORIAL is false, and the setup below still
                                            // runs.
                                            if (!this.showTutorial) {
                                                this.startActivity(new Intent(this, TutorialAppActivity.class));
                                            }

                                            MarketApi marketApi = MarketApi.INSTANCE;
                                            Market savedMarket;
                                            // restores the selected market saved in the preferences
                                            restoreMarket:
                                            {
                                                if (CurrentSelection.currentMarket == null) {
                                                    try {
                                                        PreferencesStore preferences = CoreApplication.getDatabase();
                                                        if (preferences.getStringPref("CURRENT_MARKET_V7").length() == 0) {
                                                            savedMarket = null;
                                                            break restoreMarket;
                                                        }
                                                        String marketJson = preferences.getStringPref("CURRENT_MARKET_V7");
                                                        savedMarket = new GsonBuilder().create().fromJson(marketJson, Market.class);
                                                        CurrentSelection.currentMarket = savedMarket;
                                                        break restoreMarket;
                                                    } catch (Exception e) {
                                                        CurrentSelection.currentMarket = null;
                                                    }
                                                }
                                                // Reached when a market was already in memory, or
                                                // after a failed restore left the current market
                                                // null.
                                                savedMarket = CurrentSelection.currentMarket;
                                            }

                                            String cartMarketId = "";
                                            String marketId;
                                            // A missing market or id becomes a blank market id for
                                            // the app notices request.
                                            if (savedMarket == null || (marketId = savedMarket.getId()) == null) {
                                                marketId = "";
                                            }

                                            MarketApi.fetchAppNotices$default(marketApi, marketId, null, new AppNoticesCallback(this), 2);
                                            // Read before the observers are registered, and used
                                            // only for the initial action bar title.
                                            Category category = (Category) getViewModel().getTopCategory().getValue();

                                            // A separate binding of the same header view, kept
                                            // here to attach the delivery click listener;
                                            // updateNavHeader creates its own.
                                            NavHeaderLayoutBinding navHeader = NavHeaderLayoutBinding.bind(((NavigationView) this.binding.sideNavigationView).getHeaderView(0));
                                            this.updateNavHeader();

                                            ((LinearLayout) navHeader.deliveryMethodContainer).setOnClickListener(new ClickDispatcher(this));
                                            ((NavigationView) this.binding.sideNavigationView).setNavigationItemSelectedListener(new NavigationItemListener(this));

                                            setSupportActionBar((Toolbar) ((AppBarProductsBinding) this.binding.topBar).toolbar);
                                            ActionBar actionBar = this.getSupportActionBar();

                                            if (actionBar != null) {
                                                actionBar.setTitle(category == null ? null : category.getDisplayName());
                                            }

                                            // The toggle links the toolbar's navigation button to
                                            // the drawer, and syncState makes its indicator match
                                            // whether the drawer is currently open or closed.
                                            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, (DrawerLayout) this.binding.drawerLayout, (Toolbar) this.topBar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                                            ((DrawerLayout) this.binding.drawerLayout).addDrawerListener(toggle);
                                            toggle.syncState();
                                            // Both observers are tied to this activity's
                                            // lifecycle; ProductsActivityObserver receives a
                                            // different mode value for the top category and for
                                            // the category list.
                                            getViewModel().getTopCategory().observe(this, new ProductsActivityObserver(this, 0));
                                            ((MutableLiveData) this.getViewModel().categories.getValue()).observe(this, new ProductsActivityObserver(this, 1));
                                            Cart.Companion cartCompanion = Cart.Companion;
                                            // Called with null before the cart instance is read.
                                            cartCompanion.saveEditingOrder(null);
                                            Cart cart = cartCompanion.getInstance();

                                            // Runs once the cart is ready: it sets pendingRefresh
                                            // to true in the view model and refreshes the cart
                                            // button total.
                                            Function0<Unit> onCartReady = () -> {
                                                ((MutableLiveData) ProductsActivity.this.getViewModel().pendingRefresh.getValue()).setValue(Boolean.TRUE);
                                                ProductsActivity.this.updateCartTotal();
                                                return Unit.INSTANCE;
                                            };
                                            // A non-empty cart has its products fetched again for
                                            // the current market. An empty cart counts as ready at
                                            // once, so onCartReady runs synchronously.
                                            if (!cart.productQuantities.isEmpty()) {
                                                // same restore as above, for the market of the cart products
                                                restoreCartMarket:
                                                {
                                                    // Repeats the market restore. If the preference is
                                                    // empty, cartMarket stays null from its declaration
                                                    // and the market id sent is blank.
                                                    if (CurrentSelection.currentMarket == null) {
                                                        try {
                                                            PreferencesStore preferences = CoreApplication.getDatabase();
                                                            if (preferences.getStringPref("CURRENT_MARKET_V7").length() == 0) {
                                                                break restoreCartMarket;
                                                            }
                                                            String marketJson = preferences.getStringPref("CURRENT_MARKET_V7");
                                                            cartMarket = CurrentSelection.currentMarket = new GsonBuilder().create().fromJson(marketJson, Market.class);
                                                            break restoreCartMarket;
                                                        } catch (Exception e) {
                                                            CurrentSelection.currentMarket = null;
                                                        }
                                                    }
                                                    cartMarket = CurrentSelection.currentMarket;
                                                }
                                                if (cartMarket != null) {
                                                    String id = cartMarket.getId();
                                                    if (id != null) {
                                                        cartMarketId = id;
                                                    }
                                                }
                                                // The ids are the keys of productQuantities, e.g.
                                                // quantities {12=2, 40=1} send ids 12 and 40 in
                                                // key-set iteration order; CartRefreshHandler
                                                // receives the cart together with onCartReady.
                                                int[] productIds = CollectionsKt.toIntArray(cart.productQuantities.keySet());
                                                MarketApi.INSTANCE.fetchItemsByIds(cartMarketId, productIds, new CartRefreshHandler(cart, onCartReady));
                                            } else {
                                                onCartReady.invoke();
                                            }
                                            // This flag is reset to false every time the screen is
                                            // created.
                                            CoreApplication.getDatabase().setBooleanPref("SHOWED_RECOMMENDED_CART_PRODUCTS", Boolean.FALSE);
                                            // The top category is read again after the observers
                                            // are attached, and it picks the first fragment to
                                            // show.
                                            this.showCategoryFragment((Category) getViewModel().getTopCategory().getValue());
                                            ImpulseEvents.sendHomeView();
                                            return;
                                        }
                                    }
                                }
                            }
                            // Reached when progress, the toggle button, toolbar or toolbarLayout
                            // is missing; topBarMissingId holds the id that failed.
                            throw new NullPointerException("Missing required view with ID: ".concat(topBarView.getResources().getResourceName(topBarMissingId)));
                        }
                    }
                    // Reached when cartButton or fragmentContainer is missing from content.
                    throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(contentMissingId)));
                }
                // Reached when content itself is missing from topBar.
                throw new NullPointerException("Missing required view with ID: ".concat(topBarView.getResources().getResourceName(topBarMissingId)));
            }
        }
        // Reached when sideNavigationView or topBar is missing from the root view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * The side menu is rebuilt only once categories have been loaded; while the list is empty, the
     * existing menu is left untouched.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!ProfileDialogFragment.categories.isEmpty()) {
            this.buildSideMenu();
        }

        CatalogViewModel catalogViewModel = this.getViewModel();
        // Assigning mixes its own current value makes the LiveData deliver it again to active
        // observers when the screen resumes.
        catalogViewModel.getMixes().setValue(catalogViewModel.getMixes().getValue());
        this.updateCartTotal();
    }

    /**
     * Cart-change callback that keeps the button total in step with the cart.
     */
    @Override
    public void onCartUpdated() {
        this.updateCartTotal();
    }

    /**
     * Opens the identification dialog for the phone number that was chosen.
     */
    @Override
    public void onPhoneNumberChosen(String phoneNumber) {
        this.showIdentificationDialog(phoneNumber);
    }

    /**
     * Requires UserProfile.Companion.getCurrent() to return a profile, since getName is called on
     * it. The phone field shows the formatted number and cannot be edited, and the name field is
     * filled only when the stored name is not empty.
     */
    public final void showIdentificationDialog(String phoneNumber) {
        UserProfile user = UserProfile.Companion.getCurrent();
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        EditText nameInput = new EditText(this);
        nameInput.setHint("Nome");
        EditText phoneInput = new EditText(this);
        phoneInput.setHint("Telefone");
        phoneInput.setText(PhoneFormatter.formatPhone(phoneNumber));
        phoneInput.setEnabled(false);
        alert.setTitle("Identifique-se");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(1);
        String name = user.getName();
        if (name == null) {
            name = "";
        }

        if (name.length() > 0) {
            nameInput.setText(name);
        }

        layout.addView(nameInput);
        layout.addView(phoneInput);
        // The positive listener receives the name field, the profile, the unformatted phone number
        // and this activity; no negative button is set.
        alert.setPositiveButton("Continuar", new ConfirmDialogClickListener(nameInput, user, phoneNumber, this));
        AlertDialog dialog = alert.create();
        // The value returned by DimensionHelper.dpToPx(8, this) is used as padding on all four
        // sides of the form.
        int padding = DimensionHelper.dpToPx(8, this);
        dialog.setView(layout, padding, padding, padding, padding);
        dialog.show();
    }

    /**
     * Id 0 shows SectionedProductsFragment under tag OFFERS_FRAGMENT; any other id, or a null
     * category, shows UnsectionedProductsFragment under tag SECTIONS_FRAGMENT. A fragment already
     * added under its tag is kept rather than replaced.
     */
    public final void showCategoryFragment(Category categorySelected) {
        Integer id = categorySelected != null ? categorySelected.getId() : null;
        if (id == null || id != DEFAULT_ID) {
            Fragment sectionsFragment = this.getSupportFragmentManager().findFragmentByTag("SECTIONS_FRAGMENT");
            // A fragment found by tag counts only if it has the expected type; otherwise a new
            // fragment is created.
            if (!(sectionsFragment instanceof UnsectionedProductsFragment)) {
                sectionsFragment = null;
            }

            // An added sections fragment is kept and only the toolbar color changes, so switching
            // between non-offers categories does not recreate it.
            if (sectionsFragment != null && sectionsFragment.isAdded()) {
                this.updateToolbarColor(categorySelected);
            } else {
                // The cart button's drag listener is pointed at the new fragment, and the
                // activity's intent extras become that fragment's arguments.
                UnsectionedProductsFragment fragment = new UnsectionedProductsFragment();
                ((Button) this.content.cartButton).setOnDragListener(new DragListener(fragment));
                fragment.setArguments(this.getIntent().getExtras());

                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragmentContainer, fragment, "SECTIONS_FRAGMENT");
                // commit is asynchronous, so the fragment may not be attached yet when the toolbar
                // color is set right after.
                transaction.commit();
                this.updateToolbarColor(categorySelected);
            }
        } else {
            Fragment offersFragment = this.getSupportFragmentManager().findFragmentByTag("OFFERS_FRAGMENT");
            if (!(offersFragment instanceof SectionedProductsFragment)) {
                offersFragment = null;
            }

            // When the offers fragment is already added, the method returns without changing the
            // toolbar color.
            if (offersFragment != null && offersFragment.isAdded()) {
                return;
            }

            SectionedProductsFragment fragment = new SectionedProductsFragment();
            ((Button) this.content.cartButton).setOnDragListener(new DragListener(fragment));
            fragment.setArguments(this.getIntent().getExtras());

            FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragmentContainer, fragment, "OFFERS_FRAGMENT");
            ft.commit();
            this.updateToolbarColor(categorySelected);
        }
    }
}
