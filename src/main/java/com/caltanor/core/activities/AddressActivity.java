/*
 * Screen where the user finds a market and a delivery method before ordering. onCreate binds the
 * layout, hides the search controls, clears any stored market and asks MarketApi for the brand.
 * checkInitialRoute either leaves once for a CRM screen or requests app notices, then sets up the
 * bottom tabs. The search actions findMarkets and onDrivethruLocationButtonClick run through
 * checkAgeThen and end in selectMarket. selectMarket stores the market and then asks for a
 * document, asks for a person type, or calls fetchDeliveryMethods, whose reply goes to
 * DeliveryMethodsCallback. State is shared through static holders: DialogHolder.dialog holds the
 * loading dialog, and ToastHolder.toast, CurrentSelection and ClientAddresss hold the rest.
 */
package com.caltanor.core.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.GsonBuilder;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.enums.PersonType;
import com.caltanor.core.model.Address;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.Neighborhood;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import app.callbacks2.ActionClickListener;
import app.callbacks2.AddressNoticeHandler;
import app.callbacks2.BrandLoadHandler;
import app.callbacks2.DialogHelper;
import app.callbacks2.AddressMarketsCallback;
import app.callbacks2.MarketDetailsHandler;
import app.callbacks2.NeighborhoodSelectionHandler;
import app.callbacks2.SubmitDocumentAction;
import app.cart.Cart;
import app.core2.ConfigStore;
import app.core2.CoreApplication;
import app.core2.CaltanorCoreConfig;
import app.core.ConfirmDialogClickListener;
import app.core.CurrentSelection;
import app.core.ChoiceDialogClickListener;
import app.core.PreferencesStore;
import caltanor.fgl.com.saovicente.databinding.AddressActivityBinding;
import app.delivery.AppDialog;
import app.delivery.DocumentRequiredDialog;
import app.util.DimensionHelper;
import app.util.AppUtils;
import app.callbacks.MarketApi;
import app.callbacks.ToastHolder;
import app.util.DateUtils;
import app.dialogs.DialogHolder;
import app.core.SessionFlags;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.saovicente.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class AddressActivity extends BaseActivity {
    /**
     * Static, so it outlives each instance; the first onCreate sets it, and a later onCreate whose
     * intent carries flag bit 131072 finishes at once instead of building a second screen.
     */
    public static boolean launched;
    /**
     * Assigned only in onCreate; every other method reads its views through it, so none of them
     * may run before onCreate has finished binding.
     */
    public AddressActivityBinding binding;

    /**
     * Starts ProductsActivity without finishing this screen, so going back returns here;
     * DeliveryMethodsCallback calls it when the only method needs no full address.
     */
    public static final void openProducts(AddressActivity activity) {
        activity.startActivity(new Intent(activity, ProductsActivity.class));
    }

    /**
     * Called from DeliveryMethodsCallback when the chosen method needs a full address;
     * ActionClickListener receives both fields and the activity and handles the Continue button.
     */
    public static final void openAddressDialog(AddressActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        EditText editText = new EditText(activity);
        editText.setHint(activity.getString(R.string.street));
        EditText editText2 = new EditText(activity);
        editText2.setHint(activity.getString(R.string.number));
        editText2.setInputType(2);
        builder.setTitle("Informações adicionais");
        builder.setMessage("Digite os dados do seu endereço");
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(1);
        ClientAddresss.Companion companion = ClientAddresss.Companion;
        String street = companion.getInstance().getStreet();
        // A null or empty stored street leaves the field blank and editable; otherwise it is
        // prefilled and getCanEditStreet decides whether the user may change it.
        if (!(street == null || street.length() <= 0)) {
            editText.setText(companion.getInstance().getStreet());
            editText.setEnabled(companion.getInstance().getCanEditStreet());
        }
        linearLayout.addView(editText);
        linearLayout.addView(editText2);
        ActionClickListener listener = new ActionClickListener(editText, editText2, activity);
        builder.setPositiveButton("Continuar", listener);
        AlertDialog create = builder.create();
        // 8 dp is converted to pixels once and used as the same padding on all four sides of the
        // custom view.
        int dpToPx = DimensionHelper.dpToPx(8, activity);
        create.setView(linearLayout, dpToPx, dpToPx, dpToPx, dpToPx);
        create.show();
    }

    /**
     * i2 is the tab to preselect: 3 when a CRM module exists, else 0, the same rule onResume
     * applies.
     */
    public void checkInitialRoute() {
        TabLayout tabLayout = (TabLayout) binding.bottomTabMenu;
        SessionFlags.setupTabMenuView(this, tabLayout);
        ((TabLayout) binding.bottomTabMenu).setVisibility(0);
        int i2 = CurrentSelection.getCrmModule() != null ? 3 : 0;
        // Either leaves for the CRM screen or asks for the app notices.
        routing: {
            // This branch can fire only once, because both routes below set
            // DID_PERFORM_FIRST_MARKET_INFO_REQUEST; it also needs a CRM module whose
            // getShouldStartWithCRMScreen is true, otherwise control falls through to the notices
            // request.
            if (!CoreApplication.getDatabase().getBooleanPref("DID_PERFORM_FIRST_MARKET_INFO_REQUEST")
                    && CurrentSelection.hasCrmModule()) {
                CRMModule module = CurrentSelection.getCrmModule();
                if (module != null && module.getShouldStartWithCRMScreen()) {
                    PreferencesStore database = CoreApplication.getDatabase();
                    Intent intent;
                    // A user not yet logged into CRM goes to LoginCRMActivity; a logged-in one
                    // goes to whatever class getCrmActivityClass returns.
                    if (!database.getBooleanPref("IS_CRM_LOGGED")) {
                        intent = new Intent(this, LoginCRMActivity.class);
                    } else {
                        Class crmActivityClass = CurrentSelection.getCrmActivityClass();
                        intent = new Intent(this, crmActivityClass);
                    }
                    database.setBooleanPref("DID_PERFORM_FIRST_MARKET_INFO_REQUEST", Boolean.TRUE);
                    intent.setFlags(268435456);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    startActivity(intent);
                    finish();
                    // Breaking out skips only the notices request; the tab setup after the block
                    // still runs, even though this activity is finishing.
                    break routing;
                }
            }
            CaltanorCoreConfig config = ConfigStore.getInstance().config;
            // AddressNoticeHandler receives the notices reply for the configured brand.
            MarketApi.fetchAppNotices$default(MarketApi.INSTANCE, null, config.brandId, new AddressNoticeHandler(this), 1);
        }
        Context applicationContext = getApplicationContext();
        TabLayout tabLayout2 = (TabLayout) binding.bottomTabMenu;
        // Reached on both routes, so the tabs are always initialised with the index chosen in i2.
        SessionFlags.initialTabMenu(applicationContext, i2, tabLayout2);
        ((ProgressBar) binding.loadingTabBar).setVisibility(8);
    }

    /**
     * For DELIVERY the request carries the CEP and neighborhood id stored in ClientAddresss; for
     * any other type both are null. With no current market, or one without an id, the market id
     * sent is "0". str is passed through unchanged, and a null personType sends a null string. The
     * non-cancelable AppDialog stored in DialogHolder.dialog stays up until
     * DeliveryMethodsCallback dismisses it.
     */
    public final void fetchDeliveryMethods(DeliveryType deliveryType, String str, PersonType personType) {
        DeliveryType delivery = DeliveryType.DELIVERY;
        String str3 = null;
        String str2 = deliveryType == delivery ? ClientAddresss.Companion.getInstance().getCep() : null;
        Integer valueOf = deliveryType == delivery
                ? Integer.valueOf(ClientAddresss.Companion.getInstance().getNeighborhoodId()) : null;
        Brand currentBrand = CurrentSelection.getCurrentBrand();
        (DialogHolder.dialog = new AppDialog(this, null, 2)).setCancelable(false);
        // The dialog is shown only while the activity is not finishing, because showing a window
        // for a closing activity fails on Android.
        if (!isFinishing()) {
            Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        Market currentMarket = CurrentSelection.getCurrentMarket();
        String id;
        if (currentMarket == null || (id = currentMarket.getId()) == null) {
            id = "0";
        }
        if (personType != null) {
            str3 = personType.getStringValue();
        }
        MarketApi.INSTANCE.fetchDeliveryMethods(id, deliveryType, valueOf, str2, str3, str,
                new DeliveryMethodsCallback(currentBrand, this));
    }

    /**
     * Looks markets up through fetchMarketsByNeighborhood with the given str and num for the
     * configured brand. MarketsResultHandler then picks one of four outcomes: an error toast, a
     * direct selectMarket, a market chooser, or a neighborhood chooser or unavailable toast when
     * nothing is found.
     */
    public final void searchMarketsByCep(String str, Integer num) {
        (DialogHolder.dialog = new AppDialog(this, null, 2)).setCancelable(false);
        if (!isFinishing()) {
            Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        CaltanorCoreConfig config = ConfigStore.getInstance().config;
        int brandId = config.brandId;
        // Kotlin function object receiving (markets list, error string); it uses the enclosing
        // activity through AddressActivity.this.
        final class MarketsResultHandler extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                List list = (List) o;
                String error = (String) o1;
                Dialog dialog = DialogHolder.dialog;
                // The loading dialog from the start of the search is dismissed first, whatever the
                // outcome.
                if (dialog != null && dialog.isShowing()) {
                    Dialog shownDialog = DialogHolder.dialog;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                }
                // A non-null error wins even if a list also arrived; the user only sees a
                // connection toast.
                if (error != null) {
                    Context context = AddressActivity.this;
                    // The previous shared toast is cancelled before the new one is made, so
                    // messages replace each other instead of queueing; ToastHolder.toast always
                    // ends up holding the latest one.
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(context, context.getString(R.string.problemasInternet), 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                } else {
                    AddressActivity activity = AddressActivity.this;
                    if (list != null && !list.isEmpty()) {
                        // Example: a reply with exactly one market skips the chooser and goes
                        // straight to selectMarket.
                        if (list.size() == 1) {
                            activity.selectMarket((Market) CollectionsKt.first(list));
                        } else {
                            Dialog loadingDialog = DialogHolder.dialog;
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                Dialog shownDialog = DialogHolder.dialog;
                                if (shownDialog != null) {
                                    shownDialog.dismiss();
                                }
                            }
                            // Each market becomes a map with id, name and address; the address is
                            // null when the market has no drive-thru address. The initial capacity
                            // is the list size.
                            ArrayList<Map<String, String>> rows =
                                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                            for (Market market : (List<Market>) list) {
                                Pair[] pairs = new Pair[3];
                                String id = market.getId();
                                pairs[0] = new Pair<>("id", id);
                                String name = market.getName();
                                pairs[1] = new Pair<>("name", name);
                                Address drivethruAddress = market.getDrivethruAddress();
                                String address = drivethruAddress == null ? null
                                        : drivethruAddress.scheduleFormattedAddress();
                                pairs[2] = new Pair<>("address", address);
                                rows.add(MapsKt.mapOf(pairs));
                            }
                            // Only name and address are bound, to the title and subtitle views;
                            // the id stays in the map but is not displayed.
                            SimpleAdapter adapter = new SimpleAdapter(activity, rows,
                                    R.layout.custom_hint_spinner_item_layout,
                                    new String[]{"name", "address"},
                                    new int[]{R.id.title, R.id.subtitle});
                            MarketDetailsHandler handler = new MarketDetailsHandler(activity);
                            if (!activity.isFinishing()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                                        R.style.AppCompatAlertDialogStyle);
                                builder.setTitle("Selecione um mercado para fazer seu pedido:");
                                // The listener gets the original market list, so the chosen row
                                // index maps back to the Market that MarketDetailsHandler
                                // receives.
                                ChoiceDialogClickListener listener = new ChoiceDialogClickListener(handler, list, 0);
                                // Checked item -1 means no row starts selected.
                                builder.setSingleChoiceItems(adapter, -1, listener);
                                builder.show();
                            }
                        }
                    } else {
                        Dialog loadingDialog = DialogHolder.dialog;
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            Dialog shownDialog = DialogHolder.dialog;
                            if (shownDialog != null) {
                                shownDialog.dismiss();
                            }
                        }
                        ClientAddresss.Companion clientAddress = ClientAddresss.Companion;
                        // An empty or null market list falls back to the neighborhoods already
                        // stored in ClientAddresss, if there are any.
                        if (!clientAddress.getInstance().getNeighborhoods().isEmpty()) {
                            List<Neighborhood> neighborhoods = clientAddress.getInstance().getNeighborhoods();
                            String title = activity.getString(R.string.bairros);
                            NeighborhoodSelectionHandler handler = new NeighborhoodSelectionHandler(activity);
                            if (!activity.isFinishing()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                                        R.style.AppCompatAlertDialogStyle);
                                builder.setTitle(title);
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                                        android.R.layout.select_dialog_singlechoice);
                                for (Object neighborhood : neighborhoods) {
                                    // Each label is String.valueOf of the neighborhood, so the
                                    // text comes from its toString.
                                    adapter.add(String.valueOf(neighborhood));
                                }
                                ChoiceDialogClickListener listener =
                                        new ChoiceDialogClickListener(handler, neighborhoods, 2);
                                builder.setSingleChoiceItems(adapter, -1, listener);
                                builder.show();
                            }
                        } else {
                            String message = activity.getApplicationContext()
                                    .getString(R.string.mercadoLinkIndisponivel);
                            Toast previousToast = ToastHolder.toast;
                            if (previousToast != null) {
                                previousToast.cancel();
                            }
                            ToastHolder.toast = null;
                            Toast toast = Toast.makeText(activity, message, 1);
                            ToastHolder.toast = toast;
                            if (toast != null) {
                                toast.show();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            MarketsResultHandler() {
                super(2);
            }
        }
        MarketApi.INSTANCE.fetchMarketsByNeighborhood(str, num, brandId, new MarketsResultHandler());
    }

    /**
     * Runs aVar only when the user is not blocked. Blocking needs a profile with a non-null id and
     * birth date and an age under 15: age 14 shows the warning, age 15 proceeds, and a missing
     * birth date proceeds. A blocked user on a finishing activity gets neither the dialog nor the
     * action.
     */
    public final void checkAgeThen(Function0<Unit> aVar) {
        UserProfile user = UserProfile.Companion.getCurrent();
        if (user.getId() != null && user.getBirthDate() != null && user.getAge() < 15) {
            String message = new StringBuilder("O uso do app é permitido apenas para usuários maiores de 15 anos.").append("De acordo com o seu cadastro, você possui ").append(user.getAge()).append(" e não está permitido a usar o aplicativo.").append("Se você acredita que isso é um erro no seu cadastro, corrija os dados do seu perfil e tente novamente.").toString();
            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Atenção!");
                builder.setMessage(message);
                DialogHelper.showDialog(null, 3, builder, R.string.ok);
                // A failing announce is only printed, so the warning dialog already shown stays
                // up.
                try {
                    AppUtils.announce(this, message);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            aVar.invoke();
        }
    }

    /**
     * Saves the market in CurrentSelection and, as JSON, under CURRENT_MARKET_V7; exceptions while
     * saving are swallowed, so the selection goes ahead anyway. A document restriction takes
     * precedence over a person-type restriction. With neither, Cart changed is cleared and mask 7
     * sets bits 1 and 4, so fetchDeliveryMethods runs with DELIVERY and a null person type.
     */
    public final void selectMarket(Market market) {
        CurrentSelection.currentMarket = market;
        try {
            CoreApplication.getDatabase().setStringPref("CURRENT_MARKET_V7", new GsonBuilder().create().toJson(market));
            if (market != null) {
                String timeZone = market.getTimeZone();
                if (timeZone != null) {
                    // Sets the JVM-wide default zone, so every later default-zone date calculation
                    // in the process uses the market's zone; TimeZone.getTimeZone returns GMT for
                    // an unknown id.
                    TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                }
            }
        } catch (Exception unused) {
        }
        if (market.getRestrictDeliveryMethodsByDocument()) {
            DeliveryType type = DeliveryType.DELIVERY;
            new DocumentRequiredDialog(this, new SubmitDocumentAction(this, type)).show();
        } else if (market.getRestrictDeliveryMethodsByPersonType()) {
            askPersonType(DeliveryType.DELIVERY);
        } else {
            Cart.Companion.getInstance().changed = false;
            proceedWithDelivery$default(this, null, null, null, 7);
        }
    }

    /**
     * The positive button (jp) marks Cart changed true, and the negative button (physical person)
     * marks it false. Both then call proceedWithDelivery$default with mask 2; bits 1 and 4 are
     * clear, so the given deliveryType and the chosen PersonType are both kept.
     */
    public final void askPersonType(DeliveryType deliveryType) {
        String message = getString(R.string.person_type_ask_message);
        String jp = getString(R.string.juridical_person);
        String physicalPerson = getString(R.string.physical_person);
        final class JuridicalPersonCallback extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                Cart.Companion.getInstance().changed = true;
                AddressActivity.proceedWithDelivery$default(AddressActivity.this, deliveryType, null, PersonType.JURIDICAL, 2);
                return Unit.INSTANCE;
            }

            JuridicalPersonCallback() {
                super(0);
            }
        }
        JuridicalPersonCallback positiveCallback = new JuridicalPersonCallback();
        final class PhysicalPersonCallback extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                Cart.Companion.getInstance().changed = false;
                AddressActivity.proceedWithDelivery$default(AddressActivity.this, deliveryType, null, PersonType.PHYSICAL, 2);
                return Unit.INSTANCE;
            }

            PhysicalPersonCallback() {
                super(0);
            }
        }
        PhysicalPersonCallback negativeCallback = new PhysicalPersonCallback();
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(message);
            // The title carries the whole question, so the message is left empty.
            builder.setMessage(null);
            builder.setPositiveButton(jp, new ConfirmDialogClickListener(positiveCallback, 1));
            builder.setNegativeButton(physicalPerson, new ConfirmDialogClickListener(negativeCallback, 2));
            AlertDialog create = builder.create();
            create.show();
            try {
                AppUtils.announce(this, null);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View p0 = getLayoutInflater().inflate(R.layout.address_activity, null, false);
        int id = R.id.bottomTabMenu;
        TabLayout bottomTabMenu = (TabLayout) ViewBindings.findChildViewById(p0, R.id.bottomTabMenu);
        if (bottomTabMenu != null) {
            id = R.id.buttonsLinearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(p0, R.id.buttonsLinearLayout);
            if (linearLayout != null) {
                id = R.id.cepEditTextContainer;
                FrameLayout cepEditTextContainer = (FrameLayout) ViewBindings.findChildViewById(p0, R.id.cepEditTextContainer);
                if (cepEditTextContainer != null) {
                    id = R.id.drivethruSelect;
                    Button drivethruSelect = (Button) ViewBindings.findChildViewById(p0, R.id.drivethruSelect);
                    if (drivethruSelect != null) {
                        id = R.id.editTextCEP;
                        EditText editTextCEP = (EditText) ViewBindings.findChildViewById(p0, R.id.editTextCEP);
                        if (editTextCEP != null) {
                            id = R.id.findMarketsButton;
                            Button findMarketsButton = (Button) ViewBindings.findChildViewById(p0, R.id.findMarketsButton);
                            if (findMarketsButton != null) {
                                id = R.id.loadingTabBar;
                                ProgressBar loadingTabBar = (ProgressBar) ViewBindings.findChildViewById(p0, R.id.loadingTabBar);
                                if (loadingTabBar != null) {
                                    id = R.id.logoImageView;
                                    ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(p0, R.id.logoImageView);
                                    if (logoImageView != null) {
                                        // The root view is passed twice to the binding, once as
                                        // the root and once as one of its fields.
                                        RelativeLayout linearLayout2 = (RelativeLayout) p0;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(p0, R.id.toolbar);
                                        if (toolbar != null) {
                                            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(p0, R.id.toolbarLayout);
                                            if (appBarLayout != null) {
                                                this.binding = new AddressActivityBinding(linearLayout2, bottomTabMenu, linearLayout, cepEditTextContainer, drivethruSelect, editTextCEP, findMarketsButton, loadingTabBar, logoImageView, linearLayout2, toolbar, appBarLayout);
                                                setContentView(linearLayout2);
                                                if (launched && getIntent() != null && (getIntent().getFlags() & 131072) != 0) {
                                                    finish();
                                                    return;
                                                }
                                                launched = true;
                                                Context applicationContext = getApplicationContext();
                                                applicationContext.getSharedPreferences(applicationContext.getPackageName() + "_preferences", 0);
                                                // The logout extra is set by onActivityResult; an
                                                // instance started with it closes immediately.
                                                if (getIntent().getBooleanExtra("logout", false)) {
                                                    finish();
                                                    return;
                                                }
                                                ((Button) binding.findMarketsButton).setEnabled(false);
                                                ((Button) binding.findMarketsButton).setVisibility(4);
                                                ((FrameLayout) binding.cepEditTextContainer).setVisibility(4);
                                                binding.drivethruSelect.setVisibility(4);
                                                ((TabLayout) binding.bottomTabMenu).setVisibility(8);
                                                MarketApi marketApi = MarketApi.INSTANCE;
                                                ConfigStore configStore = ConfigStore.getInstance();
                                                CaltanorCoreConfig config = configStore.config;
                                                // BrandLoadHandler receives the brand reply.
                                                marketApi.fetchBrand(config.brandId, new BrandLoadHandler(this));
                                                CurrentSelection.currentMarket = null;
                                                try {
                                                    // Gson writes the text null here rather than an
                                                    // empty string, so a later restore in
                                                    // DeliveryMethodsCallback parses it back to a null
                                                    // market.
                                                    CoreApplication.getDatabase().setStringPref("CURRENT_MARKET_V7", new GsonBuilder().create().toJson((Object) null));
                                                } catch (Exception unused) {
                                                }
                                                // Clears the delivery method, so a choice from an
                                                // earlier visit does not carry over to the new
                                                // search.
                                                CurrentOrder.Companion.getInstance().setDeliveryMethod(null);
                                                return;
                                            }
                                            id = R.id.toolbarLayout;
                                        } else {
                                            id = R.id.toolbar;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = p0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tab is reselected only once the menu has tabs, using the same rule as
        // checkInitialRoute: tab 3 with a CRM module, else tab 0.
        if (((TabLayout) binding.bottomTabMenu).getTabCount() > 0) {
            int i2;
            if (CurrentSelection.getCrmModule() != null) {
                i2 = 3;
            } else {
                i2 = 0;
            }
            Context applicationContext = getApplicationContext();
            TabLayout tabLayout = (TabLayout) binding.bottomTabMenu;
            SessionFlags.initialTabMenu(applicationContext, i2, tabLayout);
            TabLayout.Tab tabAt = ((TabLayout) binding.bottomTabMenu).getTabAt(i2);
            if (tabAt != null) {
                tabAt.select();
            }
        }
    }

    // Applies the default arguments: bit 1 falls back to DELIVERY, bit 4 drops the person type.
    public static void proceedWithDelivery$default(AddressActivity addressActivity, DeliveryType deliveryType, String str, PersonType type, int i2) {
        addressActivity.fetchDeliveryMethods((i2 & 1) != 0 ? DeliveryType.DELIVERY : deliveryType, null, (i2 & 4) != 0 ? null : type);
    }

    @Override
    public void onPhoneNumberSelected(String phoneNumber) {
        // BaseActivity has already opened the screen that waited for the login.
    }

    /**
     * Runs through checkAgeThen. When the CEP field is visible, it clears the stored neighborhood
     * and needs at least 9 typed characters; for example, "12345-678" passes and "12345678" shows
     * "CEP Inválido". A valid CEP is stored, passed through stripMask and sent to
     * searchMarketsByCep. When the field is hidden, the CEP already in ClientAddresss is used
     * instead.
     */
    public final void findMarkets(View v2) {
        final class FindMarketsAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                String cep;
                String cleanCep;
                if (((FrameLayout) AddressActivity.this.binding.cepEditTextContainer).getVisibility() == 0) {
                    ClientAddresss.Companion clientAddress = ClientAddresss.Companion;
                    clientAddress.getInstance().setNeighborhood("");
                    String typedCep = ((EditText) AddressActivity.this.binding.editTextCEP).getText().toString();
                    if (typedCep.length() < 9) {
                        Context applicationContext = AddressActivity.this.getApplicationContext();
                        Toast previousToast = ToastHolder.toast;
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(applicationContext, "CEP Inválido", 0);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    } else {
                        clientAddress.getInstance().setCep(typedCep);
                        cep = ClientAddresss.Companion.getInstance().getCep();
                        cleanCep = cep == null ? null : DateUtils.stripMask(cep);
                        AddressActivity.this.searchMarketsByCep(cleanCep, null);
                    }
                } else {
                    cep = ClientAddresss.Companion.getInstance().getCep();
                    cleanCep = cep == null ? null : DateUtils.stripMask(cep);
                    AddressActivity.this.searchMarketsByCep(cleanCep, null);
                }
                return Unit.INSTANCE;
            }

            FindMarketsAction() {
                super(0);
            }
        }
        checkAgeThen(new FindMarketsAction());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 123, any result code other than -1 restarts AddressActivity with the logout
        // extra, which onCreate answers by finishing.
        if (requestCode == 123 && resultCode != -1) {
            Intent intent = new Intent(getApplicationContext(), AddressActivity.class);
            intent.setFlags(67108864);
            intent.putExtra("logout", true);
            startActivity(intent);
        }
    }

    /**
     * After the age check, shows the shared loading dialog and asks for the brand's drive-thru
     * markets; AddressMarketsCallback handles the reply.
     */
    public final void onDrivethruLocationButtonClick(View view) {
        final class DrivethruLocationAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                AddressActivity activity = AddressActivity.this;
                CaltanorCoreConfig config = ConfigStore.getInstance().config;
                int brandId = config.brandId;
                (DialogHolder.dialog = new AppDialog(activity, null, 2)).setCancelable(false);
                if (!activity.isFinishing()) {
                    Dialog dialog = DialogHolder.dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                MarketApi.INSTANCE.fetchDriveThruMarkets(brandId, new AddressMarketsCallback(activity));
                return Unit.INSTANCE;
            }

            DrivethruLocationAction() {
                super(0);
            }
        }
        checkAgeThen(new DrivethruLocationAction());
    }
}
