/*
 * Packs five values into one object whose kind field, fixed by the chosen constructor, says how
 * they are read. Kinds 0 to 3 hold a Custom Tabs service with its callbacks, a SafetyNet failure
 * context, five strings, or the inputs of an instance-ID token request; kinds 4 to 17 each hold
 * five views of one layout. Every constructor assigns all six final fields, so an instance never
 * changes after it is built. The accessors, b and requestInstanceToken never check kind before
 * casting the slots, so each must be called only on an instance built by the matching constructor,
 * or a ClassCastException follows.
 */
package app.customtabs;

import a9.c0_2;
import a9.f0_2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.t_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import b7.i_2;
import b7.j_2;
import b7.l_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.caltanor.core.views.SpinnerView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutionException;

import per.wsj.library.AndRatingBar;

import unnamed.a$d;
import unnamed.a$e;

import ya.g_2;

/**
 * Holds five related objects whose meaning depends on {@code kind}: a set of views, a token
 * request, a failure handler for a SafetyNet token or a Custom Tabs session.
 */
public final class PaymentTypeItemBinding implements b7.e_2 {

    /**
     * Kind 1: securityTokenRetriever goes into quinary and the other four arguments fill primary
     * to quaternary in order. These are exactly the objects b hands back to the retriever when a
     * failure arrives.
     */
    public PaymentTypeItemBinding(f0_2 securityTokenRetriever,
                                   FirebaseAuth firebaseAuth, c0_2 userForm,
                                   Activity activity, j_2 listener) {
        this.kind = 1;
        this.quinary = securityTokenRetriever;
        this.primary = firebaseAuth;
        this.secondary = userForm;
        this.tertiary = activity;
        this.quaternary = listener;

    }

    /**
     * Failure callback valid only for kind 1: it logs the error, then passes primary to
     * quaternary, cast to their kind 1 types, to the retriever held in quinary.
     */
    @Override
    public void b(Exception e) {
        // String.valueOf turns a null message into the text null, so the prefix-only branch is
        // taken only for an empty message. For example, a message of timeout logs Problem
        // retrieving SafetyNet Token: timeout, while an empty message logs the prefix alone.
        String message = String.valueOf(e.getMessage());
        Log.e("f0",
                message.length() != 0 ? "Problem retrieving SafetyNet Token: ".concat(message)
                : new String("Problem retrieving SafetyNet Token: "));
        ((f0_2) quinary).b((FirebaseAuth) primary, (c0_2) secondary, (Activity) tertiary, (j_2) quaternary);
    }



    /**
     * Kind 0: primary gets a new Object of its own, distinct for every instance, while the
     * service, callbacks, component name and session intent fill secondary to quinary in that
     * order.
     */
    public PaymentTypeItemBinding(a$e service, a$d callbacks, ComponentName componentName, PendingIntent sessionId) {
        this.kind = 0;
        this.primary = new Object();
        this.secondary = service;
        this.tertiary = callbacks;
        this.quaternary = componentName;
        this.quinary = sessionId;
    }

    /**
     * The five slots are typed as Object so any constructor can fill them; what each holds, and
     * the type it may be cast to, depends only on kind, which the caller has to match.
     */
    public final Object tertiary;
    /**
     * Set once per constructor to a value from 0 to 17; no two constructors use the same value, so
     * kind alone identifies which constructor built the instance.
     */
    public final int kind;
    public final Object quaternary;
    public final Object quinary;

    public final Object secondary;
    public final Object primary;

    /**
     * Kind 2: the five strings are stored in argument order, from primary to quinary.
     */
    public PaymentTypeItemBinding(String from, String mSenderId, String mScope,
                                   String mSubtype, String mAction) {
        this.kind = 2;
        this.primary = from;
        this.secondary = mSenderId;
        this.tertiary = mScope;
        this.quaternary = mSubtype;
        this.quinary = mAction;

    }


    /**
     * Kind 3: the input to requestInstanceToken, which reads secondary as the app id, tertiary as
     * the sender id and quaternary as the scope, whatever the parameter names suggest. quinary
     * carries the cached token handed to the last chained step.
     */
    public PaymentTypeItemBinding(FirebaseInstanceId mComponent,
                                   String mSenderId, String mStatsPackageName, String mAction, com.google.firebase.iid.c_2.a instanceIDCallback) {
        this.kind = 3;
        this.primary = mComponent;
        this.secondary = mSenderId;
        this.tertiary = mStatsPackageName;
        this.quaternary = mAction;
        this.quinary = instanceIDCallback;
    }

    /**
     * Kinds 4 to 17 store five views in argument order, so the first argument always lands in
     * primary, which is what getConstraintLayout and getLinearLayout return.
     */
    public PaymentTypeItemBinding(ConstraintLayout symptomClick, Button symptomDesc, TextView symptomImage, ImageView symptomCategory, Button layoutPagerController) {
        super();
        this.kind = 4;
        this.primary = (Object)symptomClick;
        this.secondary = (Object)symptomDesc;
        this.tertiary = (Object)symptomImage;
        this.quaternary = (Object)symptomCategory;
        this.quinary = (Object)layoutPagerController;
    }


    public PaymentTypeItemBinding(ConstraintLayout mRoot, SpinnerView spinnerView, TextView allCategoriesTitleText, SpinnerView promotionsTabs, RecyclerView recyclerLayout) {
        super();
        this.kind = 5;
        this.primary = (Object)mRoot;
        this.secondary = (Object)spinnerView;
        this.tertiary = (Object)allCategoriesTitleText;
        this.quaternary = (Object)promotionsTabs;
        this.quinary = (Object)recyclerLayout;
    }

    public PaymentTypeItemBinding(ConstraintLayout productSearch, Button productViewError, RecyclerView productResults, TextView productImageError, TextView navigationModalLy) {
        super();
        this.kind = 6;
        this.primary = productSearch;
        this.secondary = productViewError;
        this.tertiary = productResults;
        this.quaternary = productImageError;
        this.quinary = navigationModalLy;
    }

    public PaymentTypeItemBinding(ConstraintLayout storeClickListener, RecyclerView popularStoreNameText, TabLayout popularCategoriesHeader, Toolbar popularCategoriesTabs, AppBarLayout popularCategoriesRecycler) {
        super();
        this.kind = 7;
        this.primary = (Object)storeClickListener;
        this.secondary = (Object)popularStoreNameText;
        this.tertiary = (Object)popularCategoriesHeader;
        this.quaternary = (Object)popularCategoriesTabs;
        this.quinary = (Object)popularCategoriesRecycler;
    }


    /**
     * Kind 8 puts a CardView in primary, and a CardView is neither a ConstraintLayout nor a
     * LinearLayout, so both accessors throw ClassCastException on a kind 8 instance.
     */
    public PaymentTypeItemBinding(CardView cornerX, ImageView flag, ImageView cornerImageView, TextView name, TextView desc) {
        super();
        this.kind = 8;
        this.primary = (Object)cornerX;
        this.secondary = (Object)flag;
        this.tertiary = (Object)cornerImageView;
        this.quaternary = (Object)name;
        this.quinary = (Object)desc;
    }


    public PaymentTypeItemBinding(ConstraintLayout loadingRingProgressBar, SpinnerView empty, Button buttonSelectCountry, TextView positiveMessage, TextView neutralButtonTitle) {
        super();
        this.kind = 9;
        this.primary = (Object)loadingRingProgressBar;
        this.secondary = (Object)empty;
        this.tertiary = (Object)buttonSelectCountry;
        this.quaternary = (Object)positiveMessage;
        this.quinary = (Object)neutralButtonTitle;
    }


    public PaymentTypeItemBinding(ConstraintLayout mEntry, TextView balanceTitleName, RadioGroup balanceGroup, TextView balanceCurrency, TextView balanceTitleForm) {
        super();
        this.kind = 10;
        this.primary = (Object)mEntry;
        this.secondary = (Object)balanceTitleName;
        this.tertiary = (Object)balanceGroup;
        this.quaternary = (Object)balanceCurrency;
        this.quinary = (Object)balanceTitleForm;
    }

    /**
     * Kinds 11 and 12 are the only kinds whose primary is a LinearLayout, and thus the only ones
     * getLinearLayout can cast without failing.
     */
    public PaymentTypeItemBinding(final LinearLayout loadingContainer, final LinearLayout customView, final TextView forgetPasswordTitle, final ImageView closeButton, final TextView forgetPasswordErrorText) {
        this.kind = 11;
        this.primary = loadingContainer;
        this.secondary = customView;
        this.tertiary = forgetPasswordTitle;
        this.quaternary = closeButton;
        this.quinary = forgetPasswordErrorText;
    }

    /**
     * Both branches return primary, so the switch changes nothing. A caller must hold a kind 11 or
     * 12 instance, or the cast fails.
     */
    public LinearLayout getLinearLayout() {
        switch (this.kind) {
            case 11:
                return (LinearLayout)this.primary;
            default:
                return (LinearLayout)this.primary;
        }
    }

    public PaymentTypeItemBinding(final LinearLayout primary, final Button secondary, final TextView tertiary, final Button quaternary, final ScrollView quinary) {
        super();
        this.kind = 12;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }


    public PaymentTypeItemBinding(ConstraintLayout querySearch, RecyclerView supermarketSuggestionRecycler, TextView queryError, Toolbar supermarketSearchToolbar, AppBarLayout supermarketAdCarouselRecycler) {
        super();
        this.kind = 13;
        this.primary = (Object)querySearch;
        this.secondary = (Object)supermarketSuggestionRecycler;
        this.tertiary = (Object)queryError;
        this.quaternary = (Object)supermarketSearchToolbar;
        this.quinary = (Object)supermarketAdCarouselRecycler;
    }

    public PaymentTypeItemBinding(ConstraintLayout conversationBody, Button data, RecyclerView statistics, TextView label, ConstraintLayout loadingRingProgressBar) {
        super();
        this.kind = 14;
        this.primary = (Object)conversationBody;
        this.secondary = (Object)data;
        this.tertiary = (Object)statistics;
        this.quaternary = (Object)label;
        this.quinary = (Object)loadingRingProgressBar;
    }

    public PaymentTypeItemBinding(final ConstraintLayout primary, final Button secondary, final Button tertiary, final TabLayout quaternary, final ViewPager2 quinary) {
        super();
        this.kind = 15;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    public PaymentTypeItemBinding(ConstraintLayout question, TextView ratingNumberLabel, TextView ratingTextLabel, AndRatingBar ratingBar, TextView neutralButtonLabel) {
        super();
        this.kind = 16;
        this.primary = (Object)question;
        this.secondary = (Object)ratingNumberLabel;
        this.tertiary = (Object)ratingTextLabel;
        this.quaternary = (Object)ratingBar;
        this.quinary = (Object)neutralButtonLabel;
    }


    public PaymentTypeItemBinding(ConstraintLayout inputBackground, TextView confirmMarketCountryName, TextView confirmMarketCountryCode, EditText confirmMarketPhoneInput, TextView allBrandsSearchImage) {
        super();
        this.kind = 17;
        this.primary = (Object)inputBackground;
        this.secondary = (Object)confirmMarketCountryName;
        this.tertiary = (Object)confirmMarketCountryCode;
        this.quaternary = (Object)confirmMarketPhoneInput;
        this.quinary = (Object)allBrandsSearchImage;
    }

    /**
     * Every branch, default included, returns primary cast to ConstraintLayout. The cast succeeds
     * for kinds 4 to 7, 9, 10 and 13 to 17, whose first argument is a ConstraintLayout. It throws
     * for kinds 8, 11 and 12, which hold another view type, and for kinds 0 to 3, whose primary is
     * not a view.
     */
    public ConstraintLayout getConstraintLayout() {
        final int kind = this.kind;
        switch (kind) {
            default: {
                return (ConstraintLayout)this.primary;
            }
            case 16: {
                return (ConstraintLayout)this.primary;
            }
            case 15: {
                return (ConstraintLayout)this.primary;
            }
            case 14: {
                return (ConstraintLayout)this.primary;
            }
            case 13: {
                return (ConstraintLayout)this.primary;
            }
            case 10: {
                return (ConstraintLayout)this.primary;
            }
            case 9: {
                return (ConstraintLayout)this.primary;
            }
            case 7: {
                return (ConstraintLayout)this.primary;
            }
            case 6: {
                return (ConstraintLayout)this.primary;
            }
            case 5: {
                return (ConstraintLayout)this.primary;
            }
            case 4: {
                return (ConstraintLayout)this.primary;
            }
        }
    }

    /**
     * Kind 3 only: it gathers request parameters into a Bundle, passes that Bundle to
     * appForFirebaseInstanceId.c, and returns the resulting task after three chained steps. The
     * casts below fail for any other kind.
     */
    public i_2 requestInstanceToken() {
        FirebaseInstanceId instanceId = (FirebaseInstanceId) this.primary;
        String appId = (String) this.secondary;
        String senderId = (String) this.tertiary;
        String scope = (String) this.quaternary;
        com.google.firebase.iid.c_2.a cachedToken = (com.google.firebase.iid.c_2.a) this.quinary;

        na.f appForFirebaseInstanceId = instanceId.d;
        Bundle extras = new Bundle();
        extras.putString("scope", scope);
        extras.putString("sender", senderId);
        extras.putString("subtype", senderId);
        extras.putString("appid", appId);
        com.google.firebase.a app = appForFirebaseInstanceId.a;
        app.a();
        extras.putString("gmp_app_id", app.c.b);
        com.google.firebase.iid.a instanceIdHelper = appForFirebaseInstanceId.b;
        int gmsVersion;
        // The version code is read once and cached in instanceIdHelper.d under its lock, where 0
        // means not yet read. If the package lookup returns null the field stays 0, gmsv is sent
        // as 0, and the next call looks the package up again.
        synchronized (instanceIdHelper) {
            if (instanceIdHelper.d == 0) {
                PackageInfo info = instanceIdHelper.c("com.google.android.gms");
                if (info != null) {
                    instanceIdHelper.d = info.versionCode;
                }
            }
            gmsVersion = instanceIdHelper.d;
        }
        extras.putString("gmsv", Integer.toString(gmsVersion));
        extras.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        extras.putString("app_ver",
                appForFirebaseInstanceId.b.a());
        instanceIdHelper = appForFirebaseInstanceId.b;
        String appVersionName;
        // The version name is filled in the same lazy way, under the same lock, only while the
        // cached field is still null, so concurrent callers see one value.
        synchronized (instanceIdHelper) {
            if (instanceIdHelper.c == null) {
                instanceIdHelper.d();
            }
            appVersionName = instanceIdHelper.c;
        }
        extras.putString("app_ver_name", appVersionName);
        app = appForFirebaseInstanceId.a;
        app.a();
        String appName = app.b_4;
        // When SHA-1 is unavailable this placeholder is sent instead, so the hash key is present
        // either way. Otherwise the SHA-1 digest of the app name's bytes, taken in the platform
        // default charset, is Base64-encoded.
        String appNameHash = "[HASH-ERROR]";
        try {
            appNameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11);
        }
        catch (NoSuchAlgorithmException ex) {
            // keeps the error placeholder
        }
        extras.putString("firebase-app-name-hash", appNameHash);
        // The auth header is optional: an empty token is only logged with a warning, and an
        // ExecutionException or InterruptedException is logged and swallowed, so the request still
        // goes out without the header.
        try {
            final String authToken = l_2.a(appForFirebaseInstanceId.f.a(false)).a();
            if (!TextUtils.isEmpty(authToken)) {
                extras.putString("Goog-Firebase-Installations-Auth", authToken);
            }
            else {
                Log.w("FirebaseInstanceId", "FIS auth token is empty");
            }
        }
        catch (ExecutionException | InterruptedException ex) {
            Log.e("FirebaseInstanceId", "Failed to get FIS auth token", ex);
        }
        extras.putString("cliv", "fiid-21.1.0");
        final ma.d heartBeatInfo = appForFirebaseInstanceId.e.get();
        final g_2 userAgent = appForFirebaseInstanceId.d.get();
        // The two client log headers are added together or not at all: both providers must return
        // non-null, and a heartbeat code of 1 adds neither key, while any other code adds both.
        if (heartBeatInfo != null && userAgent != null) {
            final int heartBeatCode = heartBeatInfo.a("fire-iid");
            if (heartBeatCode != 1) {
                extras.putString("Firebase-Client-Log-Type", Integer.toString(x.i_2.f(heartBeatCode)));
                extras.putString("Firebase-Client", userAgent.a());
            }
        }
        final i_2 task = appForFirebaseInstanceId.c.a(extras);
        // Runnable::run serves as the executor for the first and third steps, so they run inline
        // on whichever thread delivers the previous result, while the middle step runs on
        // instanceId.a_4. The middle step gets the sender id, scope and app id, and the last step
        // gets cachedToken.
        return task.k(Runnable::run, new ya.c_2(appForFirebaseInstanceId))
                .t(instanceId.a_4, new x.e_2(instanceId, senderId, scope, appId))
                .i(Runnable::run, new t_2(instanceId, cachedToken));
    }

}
