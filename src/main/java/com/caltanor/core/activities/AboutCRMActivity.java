/*
 * Shows information about the current CRM club. onCreate checks and binds the layout's views and
 * titles the screen with the selected CRM module's club name. Each onResume clears the info tabs,
 * resolves a market id, shows a blocking loading dialog and asks MarketApi for the market's app
 * entries. The callback dismisses the dialog, keeps entries with codename "about_crm", adds one
 * tab per entry, shows the first entry's text and attaches a tab listener over the kept entries.
 * Because this runs on every resume, returning to the screen fetches and rebuilds it again.
 */
package com.caltanor.core.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.crm.CRMModule;

import app.core.CurrentSelection;
import app.core.PreferencesStore;

import app.callbacks.MarketApi;

import app.delivery.AppDialog;

import app.dialogs.DialogHolder;

import app.core2.ConfigStore;
import app.core2.CoreApplication;
import app.core2.CaltanorCoreConfig;

import caltanor.fgl.com.saovicente.databinding.AboutCrmActivityBinding;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import runtime.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import util.StringUtils;

import json.JsonBuilder;

import views.ViewBindings;

public final class AboutCRMActivity extends BaseActivity {

  /**
   * Holds the checked views; every later use, including the fetch callback, reads them through
   * this field.
   */
  public AboutCrmActivityBinding binding;

  public final void back(View view) {
    // Behaves like the system back action, closing this screen.
    onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    int viewId;
    super.onCreate(savedInstanceState);
      View view = this.getLayoutInflater().inflate(caltanor.fgl.com.saovicente.R.layout.about_crm_activity, null, false);
      // viewId is updated before each lookup, so the exception at the end of onCreate names the
      // missing view.
      viewId = caltanor.fgl.com.saovicente.R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
      if (descriptionTextView != null) {
          viewId = caltanor.fgl.com.saovicente.R.id.imgAbout;
          ImageView imgAbout = (ImageView) ViewBindings.findChildViewById(view, viewId);
          if (imgAbout != null) {
              viewId = caltanor.fgl.com.saovicente.R.id.infoTabLayout;
              TabLayout infoTabLayout = (TabLayout) ViewBindings.findChildViewById(view, viewId);
              if (infoTabLayout != null) {
                  viewId = caltanor.fgl.com.saovicente.R.id.titleTextView;
                  TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
                  if (titleTextView != null) {
                      viewId = caltanor.fgl.com.saovicente.R.id.toolbar;
                      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, viewId);
                      if (toolbar != null) {
                          viewId = caltanor.fgl.com.saovicente.R.id.toolbarLayout;
                          AppBarLayout toolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, viewId);
                          if (toolbarLayout != null) {
                              binding = new AboutCrmActivityBinding((ConstraintLayout) view, descriptionTextView, imgAbout, infoTabLayout, titleTextView, toolbar, toolbarLayout);
                              setContentView(binding.getRoot());
                              CRMModule module = CurrentSelection.getCrmModule();
                              AboutCrmActivityBinding currentBinding = binding;
                              if (currentBinding == null) {
                                  Intrinsics.o("binding");
                                  throw null;
                              }
                              TextView title = (TextView) currentBinding.titleTextView;
                              // With no selected CRM module the title is set to null, leaving the
                              // text view empty.
                              title.setText(module != null ? module.getClubName() : null);
                              return;
                          }
                      }
                  }
              }
          }
      }

      String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onResume() {
    super.onResume();
    AboutCrmActivityBinding currentBinding = binding;
    if (currentBinding == null) {
      Intrinsics.o("binding");
      throw null;
    }
    ((TabLayout) currentBinding.infoTabLayout).removeAllTabs();
    Market market;
    // Use the cached market, or load it from the stored preferences
    readMarket: {
      // There are four outcomes: a cached market is used as is; an empty "CURRENT_MARKET_V7"
      // preference gives no market; valid JSON is parsed and cached; a parse error clears the
      // cache, and the block ends with no market.
      if (CurrentSelection.currentMarket == null) {
        try {
          CoreApplication application = CoreApplication.Companion;
          PreferencesStore preferences = CoreApplication.getDatabase();
          if (preferences.getStringPref("CURRENT_MARKET_V7").length() == 0) {
            market = null;
            break readMarket;
          }
          Market.Companion marketCompanion = Market.Companion;
          String marketJson = preferences.getStringPref("CURRENT_MARKET_V7");
          Objects.requireNonNull(marketCompanion);
          Intrinsics.g(marketJson, "jp");
          market = new JsonBuilder().create().fromJson(marketJson, Market.class);
          CurrentSelection.currentMarket = market;
          break readMarket;
        } catch (Exception e) {
          CurrentSelection.currentMarket = null;
        }
      }
      market = CurrentSelection.currentMarket;
    }
    String marketId;
    if (market == null) {
      marketId = null;
    } else {
      marketId = market.getId();
    }
    // With no market or no id, the config's numeric marketId is used as text, so 42 becomes "42";
    // a missing config fails checkNotNull.
    if (marketId == null) {
      CaltanorCoreConfig config = ConfigStore.Companion.getInstance().config;
      Intrinsics.checkNotNull(config);
      marketId = String.valueOf(config.marketId);
    }

    Intrinsics.g(this, "context");
    (DialogHolder.dialog = new AppDialog(this, null, 2)).setCancelable(false);
    // A finishing activity is not given a dialog to show.
    if (!isFinishing()) {
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    // Two-argument callback that reaches the activity through AboutCRMActivity.this and reads its
    // views through the binding field.
    final class MarketAppsCallback extends Lambda implements Function2 {
        @Override
        public Object invoke(Object listNullable, Object error) {
            List listNullable1 = (List) listNullable;
            String error1 = (String) error;
            Dialog dialog = DialogHolder.dialog;
            // The dialog is dismissed before the result is examined, so it closes on errors as
            // well as on success.
            if (dialog != null && dialog.isShowing()) {
                Dialog shownDialog = DialogHolder.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }

            // An error, or a null list, leaves the tabs empty and the description unchanged.
            if (error1 == null && listNullable1 != null) {
                ArrayList aboutInfos = new ArrayList<>();
                Iterator iterator = listNullable1.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Matching entries keep the order of the received list; only codename
                    // "about_crm" passes.
                    if (Intrinsics.areEqual(((MarketAppInfo) element).getCodename(), "about_crm")) {
                        aboutInfos.add(element);
                    }
                }

                AboutCRMActivity activity = AboutCRMActivity.this;
                for (MarketAppInfo marketAppInfo : (ArrayList<MarketAppInfo>) aboutInfos) {
                    AboutCrmActivityBinding tabBinding = activity.binding;
                    if (tabBinding == null) {
                        Intrinsics.o("binding");
                        throw null;
                    }
                    TabLayout tabs = (TabLayout) tabBinding.infoTabLayout;
                    TabLayout.Tab tab = tabs.newTab();
                    // Each tab gets its entry's title.
                    tab.setText(marketAppInfo.getTitle());
                    // Only the first added tab is selected, since the tab count is zero only for
                    // that one.
                    tabs.addTab(tab, tabs.getTabCount() == 0);
                }

                // The description takes the first "about_crm" entry.
                MarketAppInfo firstMarket = (MarketAppInfo) StringUtils.firstOrNull(aboutInfos);
                // With no matching entry, the description keeps its current text.
                if (firstMarket != null) {
                    AboutCrmActivityBinding textBinding = AboutCRMActivity.this.binding;
                    if (textBinding == null) {
                        Intrinsics.o("binding");
                        throw null;
                    }
                    ((TextView) textBinding.descriptionTextView).setText(firstMarket.getText());
                }

                AboutCRMActivity owner = AboutCRMActivity.this;
                AboutCrmActivityBinding listenerBinding = owner.binding;
                if (listenerBinding == null) {
                    Intrinsics.o("binding");
                    throw null;
                }
                TabLayout infoTabs = (TabLayout) listenerBinding.infoTabLayout;
                // The listener receives the filtered entries in the same order the tabs were
                // added, so tab positions line up with list indexes.
                MarketInfoTabListener listener = new MarketInfoTabListener(owner, aboutInfos);
                infoTabs.removeOnTabSelectedListener(listener);
                infoTabs.addOnTabSelectedListener(listener);
            }

            return Unit.INSTANCE;
        }

        public MarketAppsCallback() {
            // 2 is the callback's arity, matching invoke's two arguments.
            super(2);
        }
    }
    // marketId is never null here; the fetch reports back through the callback's list and error
    // arguments.
    MarketApi.INSTANCE.fetchMarketAppInfos(marketId, new MarketAppsCallback());
  }
}
