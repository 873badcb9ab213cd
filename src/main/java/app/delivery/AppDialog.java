/*
 * Shows one of three dialogs picked by mode: 0 displays an AppNotice with its description, an
 * optional image and the brand logo; 1 shows a locker token as text and as a QR image fetched from
 * a chart URL; any other mode shows a progress spinner with a title. The constructors fix mode,
 * theme and data. onCreate inflates the matching layout into binding, and show makes the window
 * background transparent once the dialog is up. onStart also sizes the window, but only for mode
 * 2, and the mode 1 and mode 2 paths cast the context to Activity to read the screen width.
 */
package app.delivery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.brand.Brand;

import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.AppNoticeDialogBinding;
import caltanor.fgl.com.saovicente.databinding.LockerQrCodeDialogBinding;
import app.core2.CoreApplication;
import app.core.CurrentSelection;
import app.ui.listeners.ClickDispatcher;
import imaging.ImageLoader;
import imaging.ImageRequests;
import kotlin.jvm.internal.Intrinsics;
import app.util.DimensionHelper;
import caltanor.fgl.com.saovicente.databinding.ProgressDialogBinding;
import viewbinding.ViewBindings;
import json.JsonParser;

public final class AppDialog extends Dialog {
    /**
     * Chooses the branch in show, onCreate and onStart; onCreate treats every value other than 0
     * and 1 as the progress layout, but onStart resizes only for exactly 2.
     */
    public final int mode;
    public final Context activityContext;
    /**
     * Holds an AppNoticeDialogBinding, LockerQrCodeDialogBinding or ProgressDialogBinding
     * depending on mode, and stays null until onCreate assigns it.
     */
    public Object binding;
    /**
     * An AppNotice when built by the two-argument constructor, otherwise a String: the locker
     * token for mode 1, or the progress title for mode 2, where null falls back to the please-wait
     * text.
     */
    public final Object data;

    /**
     * Mode 2 gets the ProgressDialog style and may pass null data; any other mode gets theme 0 and
     * must pass a non-null string, or the null check throws.
     */
    public AppDialog(Context activityContext, String data, int mode) {
        super(activityContext, themeFor(mode));
        this.mode = mode;
        if (mode != 2) {
            Intrinsics.checkNotNullParameter(data, "lockerToken");
        }
        this.activityContext = activityContext;
        this.data = data;
    }

    /**
     * Builds the notice dialog: mode is fixed to 0 and the DeliveryMethodsDialog style is used
     * directly, so this path never goes through themeFor.
     */
    public AppDialog(Context activityContext, AppNotice data) {
        super(activityContext, R.style.DeliveryMethodsDialog);
        this.mode = 0;
        Intrinsics.checkNotNullParameter(activityContext, "activityContext");
        this.activityContext = activityContext;
        this.data = data;
    }

    /**
     * The double negation reads as mode == 2, so 2 gives ProgressDialog and, for example, 1 gives
     * 0.
     */
    private static int themeFor(int mode) {
        if (!(mode != 2)) {
            return R.style.ProgressDialog;
        }
        // 0 keeps the default dialog theme of the context
        return 0;
    }

    /**
     * All three branches do the same thing: after super.show, the window background is replaced
     * with color 0, which is fully transparent, so only the layout's own shapes are drawn. A null
     * window leaves the background as it is.
     */
    @Override
    public final void show() {
        switch (this.mode) {
            case 0:
                super.show();
                Window window = getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    return;
                }
                return;
            case 1:
                super.show();
                window = getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    return;
                }
                return;
            default:
                // Dialog.show runs onCreate on first use and onStart before it returns, so the
                // transparent background set here replaces the null that onStart sets for mode 2.
                super.show();
                window = getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    return;
                }
                return;
        }
    }

    /**
     * Each branch calls super.onCreate first, then follows the view-binding pattern: look up every
     * required child by id, and throw a NullPointerException naming the resource if any lookup
     * returns null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int i = 0;
        AppNoticeDialogBinding inflate;
        String resourceName;
        switch (this.mode) {
            case 0: {
                super.onCreate(savedInstanceState);
                // Inflated with a null parent, so the layout root's own layout parameters are not
                // applied; the root must be a ConstraintLayout for the binding cast.
                View view = getLayoutInflater().inflate(R.layout.app_notice_dialog, null, false);
                // missingId is advanced just before each lookup, so a layout without okButton, for
                // example, fails with okButton's resource name.
                int missingId = R.id.descriptionScrollView;
                ScrollView descriptionScrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.descriptionScrollView);
                if (descriptionScrollView != null) {
                    missingId = R.id.descriptionTextView;
                    TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionTextView);
                    if (descriptionTextView != null) {
                        missingId = R.id.imageView;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                        if (imageView != null) {
                            missingId = R.id.logoImageView;
                            ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.logoImageView);
                            if (logoImageView != null) {
                                missingId = R.id.okButton;
                                Button okButton = (Button) ViewBindings.findChildViewById(view, R.id.okButton);
                                if (okButton != null) {
                                    this.binding = new AppNoticeDialogBinding((ConstraintLayout) view, descriptionScrollView,
                                            descriptionTextView, imageView, logoImageView, okButton);

                                    // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested
                                    // before setContentView, which is why it sits between building
                                    // the binding and setting the content.
                                    requestWindowFeature(1);
                                    AppNoticeDialogBinding noticeBinding = (AppNoticeDialogBinding) this.binding;
                                    if (noticeBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        noticeBinding = null;
                                    }
                                    setContentView(noticeBinding.getRoot());
                                    inflate = (AppNoticeDialogBinding) this.binding;
                                    if (inflate == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        inflate = null;
                                    }
                                    ((TextView) inflate.descriptionTextView).setText(((AppNotice) this.data).getDescription());
                                    // With no image URL, the image view is set to GONE (8) so it
                                    // takes no space in the layout.
                                    if (((AppNotice) this.data).getImage() != null) {
                                        CoreApplication companion = CoreApplication.Companion;
                                        ImageRequests requests = ImageLoader.with(CoreApplication.getAppContext());
                                        String image = ((AppNotice) this.data).getImage();
                                        AppNoticeDialogBinding appNoticeBinding = (AppNoticeDialogBinding) this.binding;
                                        if (appNoticeBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            appNoticeBinding = null;
                                        }
                                        requests.load(image).into((ImageView) appNoticeBinding.imageView);
                                    } else {
                                        AppNoticeDialogBinding appNoticeBinding2 = (AppNoticeDialogBinding) this.binding;
                                        if (appNoticeBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            appNoticeBinding2 = null;
                                        }

                                        ((ImageView) appNoticeBinding2.imageView).setVisibility(8);
                                    }

                                    // A notice that should close the app cannot be dismissed with
                                    // back or an outside touch; any other notice is cancelable.
                                    setCancelable(!((AppNotice) this.data).getShouldCloseApp());
                                    AppNoticeDialogBinding appNoticeBinding3 = (AppNoticeDialogBinding) this.binding;
                                    if (appNoticeBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        appNoticeBinding3 = null;
                                    }

                                    ((Button) appNoticeBinding3.okButton).setOnClickListener(new ClickDispatcher(this));
                                    CoreApplication companion2 = CoreApplication.Companion;
                                    ImageRequests logoRequests = ImageLoader.with(CoreApplication.getAppContext());
                                    // The logo's brand comes from the shared CurrentSelection
                                    // cache when that is set; otherwise it is read back from
                                    // preferences and, if parsed, stored in the cache for later
                                    // callers.
                                    Brand brand = null;
                                    if (CurrentSelection.currentBrand == null) {
                                        try {
                                            // The package name plus _preferences, opened with mode
                                            // 0 (MODE_PRIVATE), is the file that
                                            // getDefaultSharedPreferences uses.
                                            SharedPreferences sharedPreferences = CoreApplication.getAppContext().getSharedPreferences(CoreApplication.getAppContext().getPackageName() + "_preferences", 0);
                                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(appContext)");
                                            String string = sharedPreferences.getString("CURRENT_BRAND_V7", "");
                                            // No brand is stored yet
                                            if ((string == null ? "" : string).length() == 0) {
                                                // i is reused as a flag: 1 marks a stored brand that
                                                // is empty or absent, which skips parsing and leaves
                                                // brand null.
                                                i = 1;
                                            }
                                            if (i == 0) {
                                                String storedBrand = sharedPreferences.getString("CURRENT_BRAND_V7", "");
                                                // One expression assigns the parsed Brand to both
                                                // the cache and the local, so a parse that throws
                                                // leaves both unset and goes to the catch.
                                                brand = CurrentSelection.currentBrand = new JsonParser().create().fromJson(storedBrand != null ? storedBrand : "", Brand.class);
                                            }
                                        } catch (Exception exception) {
                                            // Any failure while reading or parsing clears the
                                            // cache; the local brand stays null, so the logo
                                            // request below is made with a null URL.
                                            CurrentSelection.currentBrand = null;
                                        }
                                    } else {
                                        brand = CurrentSelection.currentBrand;
                                    }
                                    logoRequests.load(brand == null ? null : brand.getLogoUrl()).into((ImageView) ((AppNoticeDialogBinding) this.binding).logoImageView);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null; missingId then holds
                // the id that failed.
                resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                super.onCreate(savedInstanceState);
                View view = getLayoutInflater().inflate(R.layout.locker_qr_code_dialog, null, false);
                // In this branch missingId starts at titleTextView and each else branch below sets
                // it to the lookup that failed; when only titleTextView is missing, the starting
                // value already names it.
                int missingId = R.id.titleTextView;
                TextView lockerTokenHintTextView = (TextView) ViewBindings.findChildViewById(view, R.id.lockerTokenHintTextView);
                if (lockerTokenHintTextView != null) {
                    TextView lockerTokenTextView = (TextView) ViewBindings.findChildViewById(view, R.id.lockerTokenTextView);
                    if (lockerTokenTextView != null) {
                        TextView qrcodeHintTextView = (TextView) ViewBindings.findChildViewById(view, R.id.qrcodeHintTextView);
                        if (qrcodeHintTextView != null) {
                            ImageView qrcodeImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.qrcodeImageView);
                            if (qrcodeImageView != null) {
                                TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                                if (titleTextView != null) {
                                    this.binding = new LockerQrCodeDialogBinding((ConstraintLayout) view, lockerTokenHintTextView,
                                            lockerTokenTextView, qrcodeHintTextView, qrcodeImageView, titleTextView);
                                    requestWindowFeature(1);
                                    LockerQrCodeDialogBinding appNoticeBinding4 = (LockerQrCodeDialogBinding) this.binding;
                                    if (appNoticeBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        appNoticeBinding4 = null;
                                    }
                                    setContentView(appNoticeBinding4.getRoot());
                                    appNoticeBinding4 = (LockerQrCodeDialogBinding) this.binding;
                                    if (appNoticeBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        appNoticeBinding4 = null;
                                    }
                                    ((TextView) appNoticeBinding4.lockerTokenTextView).setText((String) this.data);
                                    // The token is appended as given after chl=, so a token ABC123
                                    // requests a 300x300 QR image of ABC123.
                                    String qrCodeUrl = Intrinsics.stringPlus("https://chart.googleapis.com/chart?chs=300x300&cht=qr&chl=", (String) this.data);
                                    CoreApplication companion2 = CoreApplication.Companion;
                                    ImageRequests qrRequests = ImageLoader.with(CoreApplication.getAppContext());
                                    LockerQrCodeDialogBinding appNoticeBinding5 = (LockerQrCodeDialogBinding) this.binding;
                                    if (appNoticeBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        appNoticeBinding5 = null;
                                    }
                                    // The QR code image loads into the binding's qrcodeImageView.
                                    qrRequests.load(qrCodeUrl).into((ImageView) appNoticeBinding5.qrcodeImageView);
                                    // The first value of the screen-size pair is used as the
                                    // width; the cast requires this dialog to have been built with
                                    // an Activity context.
                                    int width = ((Number) DimensionHelper.getScreenSize((Activity) activityContext).getFirst()).intValue();
                                    Window window4 = getWindow();
                                    if (window4 != null) {
                                        Context context = getContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "context");
                                        // The window is 90% of the screen width and 400dp tall;
                                        // for example, a 1080px-wide screen gives 972px, since the
                                        // cast to int truncates.
                                        window4.setLayout((int) ((double) width * 0.9d), DimensionHelper.dpToPx(400, context));
                                        return;
                                    }
                                    return;
                                }
                            } else {
                                missingId = R.id.qrcodeImageView;
                            }
                        } else {
                            missingId = R.id.qrcodeHintTextView;
                        }
                    } else {
                        missingId = R.id.lockerTokenTextView;
                    }
                } else {
                    missingId = R.id.lockerTokenHintTextView;
                }
                resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                super.onCreate(savedInstanceState);
                // Here the no-title feature is requested before inflating, which still keeps it
                // ahead of setContentView as the window requires.
                requestWindowFeature(1);
                View view = getLayoutInflater().inflate(R.layout.progress_dialog, null, false);
                // missingId starts at titleTextView and is switched to loadingTabBar only when the
                // progress bar lookup fails.
                int missingId = R.id.titleTextView;
                ProgressBar loadingTabBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loadingTabBar);
                if (loadingTabBar != null) {
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                    if (titleTextView != null) {
                        ProgressDialogBinding contentBinding = new ProgressDialogBinding((ConstraintLayout) view, loadingTabBar, titleTextView);
                        this.binding = contentBinding;
                        setContentView(contentBinding.getRoot());
                        ProgressDialogBinding progressBinding;
                        progressBinding = (ProgressDialogBinding) this.binding;
                        if (progressBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            progressBinding = null;
                        }
                        // A null data string, which the three-argument constructor allows for mode
                        // 2, shows the please_wait string resource instead.
                        String str = (String) this.data;
                        ((TextView) progressBinding.titleTextView).setText(str == null ? getContext().getString(R.string.please_wait) : str);
                        return;
                    }
                } else {
                    missingId = R.id.loadingTabBar;
                }
                resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public final void onStart() {
        // Only mode 2 is resized here; the other modes keep the size that their layout and theme
        // give.
        switch (this.mode) {
            case 2:
                super.onStart();
                Window window = getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(null);
                    // Width is 70% of the screen width, for example 756px on a 1080px screen, and
                    // -2 is WRAP_CONTENT, so the height follows the content.
                    window.setLayout((int) ((double) ((Number) DimensionHelper.getScreenSize((Activity) activityContext).getFirst()).intValue() * 0.7d), -2);
                    return;
                }
                return;
            default:
                super.onStart();
                return;
        }
    }
}
