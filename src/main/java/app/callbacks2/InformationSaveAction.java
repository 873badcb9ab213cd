/*
 * Saves the customer form of InformationActivity and then decides where the user goes. Form values
 * are copied into the ClientProfile and ClientAddresss singletons and into the current
 * UserProfile, which is stored at once. Age checks run only when Cart's changed flag is false:
 * under 15 is sent back to AddressActivity, and under 18 is sent back to CartActivity when the
 * cart holds an adult-restricted product. On success the profile and address are saved and a toast
 * confirms. A non-cancelable dialog is then placed in DialogHolder.dialog, and an /app_infos
 * request hands its result to PrivacyPolicyCallback.
 */
package app.callbacks2;

import android.content.Intent;
import android.widget.Toast;

import app.binding.FormBinding;
import app.callbacks.MarketApi;
import app.callbacks.MarketAppInfoListener;
import app.callbacks.ToastHolder;
import app.cart.Cart;
import app.cart.ClientProfile;
import app.core.ProfileDialogFragment;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import app.util.DateUtils;
import com.github.kittinunf.fuel.core.Method;
import app.util.HttpClient;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.saovicente.R;

import java.util.ArrayList;

public final class InformationSaveAction extends Lambda implements Function1 {
    /**
     * Activity whose binding supplies every value read below. It also serves as the context for
     * toasts, intents and the dialog.
     */
    public final InformationActivity activity;

    public InformationSaveAction(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }

    @Override
    public Object invoke(Object obj) {
        InformationActivity informationActivity = this.activity;
        // The argument is only null-checked. All saved data is read from the activity's binding.
        Intrinsics.checkNotNullParameter((v1.d) obj, "it");
        int i5 = InformationActivity.launched;
        informationActivity.getClass();
        FormBinding binding = informationActivity.binding;
        // binding is re-read before every field, and each read throws
        // UninitializedPropertyAccessException if the activity never set it, so this must run
        // after the view is bound.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ClientProfile is filled from these views: descriptionInput to name, weightInput to
        // email, discountInput to cpf, phoneInput and cityInput to the two phone numbers, and
        // nameInput to preferences. The UserProfile writes below read the same views for name,
        // email, document and telephone.
        ClientProfile.Companion.getInstance().name = String.valueOf(binding.descriptionInput.getText());
        binding = informationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClientProfile.Companion.getInstance().email = String.valueOf(binding.weightInput.getText());
        binding = informationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // cpf and both phone numbers pass through DateUtils.stripMask before they are stored.
        // Name, email and preferences are stored as the raw field text.
        ClientProfile.Companion.getInstance().cpf = DateUtils.stripMask(String.valueOf(binding.discountInput.getText()));
        binding = informationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClientProfile.Companion.getInstance().phoneNumber = DateUtils.stripMask(String.valueOf(binding.phoneInput.getText()));
        binding = informationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClientProfile.Companion.getInstance().secondPhoneNumber = DateUtils.stripMask(String.valueOf(binding.cityInput.getText()));
        binding = informationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClientProfile.Companion.getInstance().preferences = String.valueOf(binding.nameInput.getText());
        // Cart's changed flag decides whether state registration is read from the form. When it is
        // false, the customer is marked exempt and stateInput and enabledSwitch are not read.
        if (Cart.Companion.getInstance().changed) {
            binding = informationActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ClientProfile.Companion.getInstance().stateRegistration = String.valueOf(binding.stateInput.getText());
            binding = informationActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ClientProfile.Companion.getInstance().exemptedFromStateRegistration = binding.enabledSwitch.isChecked();
        } else {
            ClientProfile.Companion.getInstance().exemptedFromStateRegistration = true;
        }
        binding = informationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Address fields go into the ClientAddresss singleton: zipInput to street, codeInput to
        // number, addressInput to reference spot and quantityInput to complement.
        ClientAddresss.Companion.getInstance().setStreet(String.valueOf(binding.zipInput.getText()));
        binding = informationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClientAddresss.Companion.getInstance().setNumber(String.valueOf(binding.codeInput.getText()));
        binding = informationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClientAddresss.Companion.getInstance().setReferenceSpot(String.valueOf(binding.addressInput.getText()));
        binding = informationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClientAddresss.Companion.getInstance().setComplement(String.valueOf(binding.quantityInput.getText()));
        // The current UserProfile gets the same name, email, document and telephone values as
        // ClientProfile, plus the birth date taken from searchField.
        UserProfile instance = UserProfile.Companion.getCurrent();
        binding = informationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        instance.setName(String.valueOf(binding.descriptionInput.getText()));
        binding = informationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        instance.setEmail(String.valueOf(binding.weightInput.getText()));
        binding = informationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        instance.setDocument(DateUtils.stripMask(String.valueOf(binding.discountInput.getText())));
        binding = informationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        instance.setTelephone(DateUtils.stripMask(String.valueOf(binding.phoneInput.getText())));
        binding = informationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        instance.setBirthDate(binding.searchField.getText().toString());
        // Same changed-flag rule as for ClientProfile, so both objects agree on the exemption.
        if (Cart.Companion.getInstance().changed) {
            binding = informationActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            instance.setStateRegistration(String.valueOf(binding.stateInput.getText()));
            binding = informationActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            instance.setExemptedFromStateRegistration(binding.enabledSwitch.isChecked());
        } else {
            instance.setExemptedFromStateRegistration(true);
        }
        // The profile is stored here, before the age checks, so it also stays stored on both
        // blocked paths.
        instance.createOrUpdateStorage();
        // With changed true, both age checks are skipped whatever the age. With changed false: age
        // 14 goes to the else branch below, age 16 reaches the adult-product scan, and age 20
        // skips the scan and saves.
        if (Cart.Companion.getInstance().changed || instance.getAge() >= 15) {
            if (!Cart.Companion.getInstance().changed && instance.getAge() < 18) {
                // The cast requires getProducts to return an ArrayList; any other List type throws
                // ClassCastException.
                ArrayList<Product> products = (ArrayList) Cart.Companion.getInstance().getProducts();
                boolean z7 = false;
                if (!products.isEmpty()) {
                    // Looks for a cart product whose subcategory is restricted to adults
                    search:
                    for (Product product : products) {
                        ProfileDialogFragment repository = ProfileDialogFragment.INSTANCE;
                        // Each cart product's category id is matched against the subcategories of
                        // every parent in ProfileDialogFragment.categories. Parents with null
                        // subcategories are skipped, and an adultRestricted value of null or false
                        // does not count. The labelled break leaves all loops at the first match.
                        for (Category parent : ProfileDialogFragment.categories) {
                            Iterable subcategories = parent.getSubcategories();
                            if (subcategories == null) {
                                continue;
                            }
                            for (Object next : subcategories) {
                                Category category = (Category) next;
                                if (category.getId() == product.getCategoryId() && Intrinsics.areEqual(category.getAdultRestricted(), Boolean.TRUE)) {
                                    z7 = true;
                                    break search;
                                }
                            }
                        }
                    }
                }
                if (z7) {
                    Intrinsics.checkNotNullParameter(informationActivity, "context");
                    // Toasts go through the shared ToastHolder.toast. The previous toast is
                    // cancelled and cleared, then the new one is stored there and shown, so a new
                    // toast replaces the last one.
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(informationActivity, informationActivity.getString(R.string.age_18_restriction_warning), Toast.LENGTH_LONG);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    // The blocked under-18 path returns here. This is before the prefs saves,
                    // before saveCustomer and before the /app_infos request.
                    Intent intent = new Intent(informationActivity, CartActivity.class);
                    intent.setFlags(67108864);
                    informationActivity.startActivity(intent);
                    return Unit.INSTANCE;
                }
            }
            // Success path: profile and address are written to their stores and the customer is
            // sent through MarketApi before the confirmation toast.
            ClientProfile.Companion.getInstance().saveToPrefs();
            ClientAddresss.Companion.getInstance().save();
            MarketApi marketApi = MarketApi.INSTANCE;
            marketApi.saveCustomer(null);
            Intrinsics.checkNotNullParameter(informationActivity, "context");
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(informationActivity, informationActivity.getString(R.string.successful_client_info_save_message), Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
            // The order's client id is the profile name just copied from the form. saveToPrefs
            // then runs a second time.
            CurrentOrder.Companion.getInstance().setClientId(ClientProfile.Companion.getInstance().name);
            ClientProfile.Companion.getInstance().saveToPrefs();
            // The tracker and the just-stored profile are handed to PrivacyPolicyCallback, which
            // receives the /app_infos result.
            RegistrationAnalyticsTracker registrationAnalyticsTracker = new RegistrationAnalyticsTracker(informationActivity);
            UserProfile instance2 = UserProfile.Companion.getCurrent();
            Intrinsics.checkNotNullParameter(informationActivity, "context");
            // The dialog is kept in DialogHolder.dialog so other callbacks can dismiss it. It
            // cannot be cancelled by the user and is shown only while the activity is not
            // finishing.
            AppDialog appDialog = new AppDialog(informationActivity, (String) null, 2);
            DialogHolder.dialog = appDialog;
            appDialog.setCancelable(false);
            if (!informationActivity.isFinishing()) {
                android.app.Dialog appDialog2 = DialogHolder.dialog;
                if (appDialog2 != null) {
                    appDialog2.show();
                }
            }
            PrivacyPolicyCallback privacyPolicyCallback = new PrivacyPolicyCallback(informationActivity, instance2, registrationAnalyticsTracker);
            Intrinsics.checkNotNullParameter(privacyPolicyCallback, "callBack");
            // The URL is MarketApi.BASE_URL plus /app_infos, built by DateUtils.authorizedRequest
            // as a GET with null for its last two arguments. MarketAppInfoListener wraps the
            // callback, and the request is sent after the dialog is shown.
            HttpClient.get(DateUtils.authorizedRequest(Intrinsics.stringPlus(MarketApi.BASE_URL, "/app_infos"), Method.GET, null, null), new MarketAppInfoListener(privacyPolicyCallback));
        } else {
            // Reached only when changed is false and age is under 15. It warns and returns to
            // AddressActivity; ClientProfile and the address are not saved on this path.
            Intrinsics.checkNotNullParameter(informationActivity, "context");
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(informationActivity, informationActivity.getString(R.string.age_15_restriction_warning), Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
            Intent intent2 = new Intent(informationActivity, AddressActivity.class);
            intent2.setFlags(67108864);
            informationActivity.startActivity(intent2);
        }
        return Unit.INSTANCE;
    }
}
