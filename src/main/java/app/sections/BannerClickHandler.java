/*
 * Handles a tap on a banner in SectionedProductsFragment. A non-empty link is opened first through
 * an ACTION_VIEW intent, and then the banner kind picks a second action. A flipbook kind shows a
 * blocking progress dialog and enqueues a GET for that flipbook, whose FlipbookLoadCallback later
 * closes the dialog and opens or reports the result. An associated-products kind opens a
 * BannerBottomSheet. Both kind actions need the fragment's attached activity and do nothing
 * without it, and the dialog reaches the callback through the static DialogHolder.dialog.
 */
package app.sections;

import android.content.Intent;
import android.net.Uri;

import app.callbacks.FlipbookResultDispatcher;
import app.callbacks.MarketApi;
import app.core.CurrentSelection;
import app.core.PreferencesStore;
import app.core2.CoreApplication;
import app.delivery.AppDialog;
import app.delivery.BannerBottomSheet;
import app.dialogs.DialogHolder;
import app.json.JsonParser;
import app.util.DateUtils;
import com.github.kittinunf.fuel.core.Method;
import app.network.RequestHelper;

import com.caltanor.core.enums.BannerKind;
import com.caltanor.core.model.Market;
import com.caltanor.core.orders.model.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * One-argument function object that receives the tapped Banner and returns Unit.
 */
public final class BannerClickHandler extends Lambda implements Function1 {
    public final SectionedProductsFragment fragment;

    public BannerClickHandler(SectionedProductsFragment sectionedProductsFragment) {
        super(1);
        this.fragment = sectionedProductsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Banner banner = (Banner) obj;
        Intrinsics.checkNotNullParameter(banner, "it");
        SectionedProductsFragment sectionedProductsFragment = this.fragment;
        int i = SectionedProductsFragment.INITIAL_POSITION;
        // The link step does not return early, so a banner with both a link and a kind such as
        // FLIPBOOK opens the link and also runs the kind's action below; an empty link skips this
        // step.
        if (banner.getLink().length() > 0) {
            sectionedProductsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(banner.getLink())));
        }
        BannerKind kind = banner.getKind();
        // A null kind, or any kind other than the two handled cases, does nothing more.
        if (kind != null) {
            switch (kind) {
                case FLIPBOOK: {
                    int flipBookId = banner.getFlipbookId();
                    androidx.fragment.app.FragmentActivity context = sectionedProductsFragment.getAttachedActivity();
                    if (context != null) {
                        // The dialog is stored in DialogHolder before the request is enqueued, so
                        // the callback can find and dismiss it; being non-cancelable, it stays up
                        // until then.
                        Intrinsics.checkNotNullParameter(context, "context");
                        (DialogHolder.dialog = new AppDialog(context, null, 2)).setCancelable(false);
                        // A finishing activity skips show(), but the request is still sent.
                        if (!context.isFinishing()) {
                            AppDialog dialog2 = (AppDialog) DialogHolder.dialog;
                            if (dialog2 != null) {
                                dialog2.show();
                            }
                        }
                        // The market comes from the cached CurrentSelection value, otherwise from
                        // the JSON kept under CURRENT_MARKET_V7, which is then cached; an empty
                        // pref leaves it null, and any exception clears the cache.
                        Market currentMarket = CurrentSelection.currentMarket;
                        if (currentMarket == null) {
                            try {
                                CoreApplication coreApplication = CoreApplication.Companion;
                                PreferencesStore db = CoreApplication.getDatabase();
                                if (db.getStringPref("CURRENT_MARKET_V7").length() != 0) {
                                    Market.Companion marketCompanion = Market.Companion;
                                    String value = db.getStringPref("CURRENT_MARKET_V7");
                                    Objects.requireNonNull(marketCompanion);
                                    Intrinsics.checkNotNullParameter(value, "jp");
                                    currentMarket = new JsonParser().create().fromJson(value, Market.class);
                                    CurrentSelection.currentMarket = currentMarket;
                                }
                            } catch (Exception unused) {
                                CurrentSelection.currentMarket = null;
                            }
                        }
                        // A missing market or id gives an empty id and a path such as BASE_URL +
                        // "/markets//flipbooks/5"; with id "12" and flipbook 5 the path is
                        // BASE_URL + "/markets/12/flipbooks/5".
                        String id = (currentMarket == null || currentMarket.getId() == null) ? "" : currentMarket.getId();

                        MarketApi api = MarketApi.INSTANCE;
                        FlipbookLoadCallback callback = new FlipbookLoadCallback(context, sectionedProductsFragment);
                        Intrinsics.checkNotNullParameter(id, "marketId");
                        Intrinsics.checkNotNullParameter(callback, "callBack");
                        StringBuilder sb = new StringBuilder();
                        sb.append(MarketApi.BASE_URL);
                        sb.append("/markets/");
                        sb.append(id);
                        sb.append("/flipbooks/");
                        sb.append(flipBookId);
                        RequestHelper.enqueue(DateUtils.authorizedRequest(sb.toString(), Method.GET, null, null), new FlipbookResultDispatcher(callback));
                    }
                    break;
                }
                case ASSOCIATED_PRODUCTS: {
                    androidx.fragment.app.FragmentActivity it = sectionedProductsFragment.getAttachedActivity();
                    if (it != null) {
                        // The sheet is built from the whole banner and shown on the activity's
                        // support fragment manager.
                        BannerBottomSheet bottomSheet = new BannerBottomSheet(banner);
                        bottomSheet.show(it.getSupportFragmentManager(), bottomSheet.getTag());
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
