/*
 * Shows a two-page tutorial. It inflates the layout, checks that every required child view exists,
 * wraps them in a binding and sizes the detail card to a share of the screen height. It then wires
 * a ViewPager2 to the tutorial items, its TabLayout through a mediator, and a page-change
 * listener. If any required view is missing, the method throws and names the last view it looked
 * for.
 */
package com.caltanor.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import runtime.Intrinsics;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.core.PreferencesStore;

import tabs.NoTitleTabStrategy;

import com.caltanor.core.activities.BaseActivity;

import java.util.List;

import app.core2.CoreApplication;
import app.core2.TutorialPageListener;
import app.core2.TutorialPagerAdapter;

import collections.CollectionHelpers;

import caltanor.fgl.com.saovicente.databinding.TutorialAppActivityBinding;
import app.util.DimensionHelper;

import views.ViewBindings;

import com.caltanor.core.model.TutorialItem;

import caltanor.fgl.com.saovicente.R;

public final class TutorialAppActivity extends BaseActivity {

  public static final int START_POSITION = 0;
  public TutorialAppActivityBinding binding;
  /**
   * Set from the application's database at the start of onCreate, before super.onCreate runs.
   */
  public PreferencesStore preferences;
  public List<TutorialItem> tutorialItems;

  public TutorialAppActivity() {
    // Two pages, indexed 0 and 1, which are handed to the pager adapter in onCreate.
    this.tutorialItems = CollectionHelpers.listOf(new TutorialItem[]{new TutorialItem(0, "tela1"), new TutorialItem(1, "tela2")});
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    CoreApplication application = CoreApplication.Companion;
    this.preferences = CoreApplication.getDatabase();
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(R.layout.tutorial_app_activity, null, false);
    // viewId is advanced before each lookup, so when one fails the exception at the end names
    // exactly that view.
    int viewId = R.id.detailTutorialCardView;
    FrameLayout detailTutorialCardView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.detailTutorialCardView);
    if (detailTutorialCardView != null) {
      viewId = R.id.okButton;
      Button okButton = (Button) ViewBindings.findChildViewById(view, R.id.okButton);
      if (okButton != null) {
        viewId = R.id.skipButton;
        TextView skipButton = (TextView) ViewBindings.findChildViewById(view, R.id.skipButton);
        if (skipButton != null) {
          viewId = R.id.tabLayout;
          TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
          if (tabLayout != null) {
            viewId = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
            if (titleTextView != null) {
              viewId = R.id.view_pager;
              ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
              if (viewPager2 != null) {
                // The layout root is cast to ConstraintLayout, so a root of another type would
                // throw ClassCastException.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                binding = new TutorialAppActivityBinding(rootLayout, detailTutorialCardView, okButton, skipButton, tabLayout, titleTextView, viewPager2);
                setContentView(binding.getRoot());
                TutorialAppActivityBinding currentBinding = binding;
                // binding was assigned just above, so this check and the repeated ones below pass
                // here.
                if (currentBinding == null) {
                  Intrinsics.o("bindingTutorial");
                  throw null;
                }
                // The detail card takes 30% of the screen height
                ViewGroup.LayoutParams layoutParams = ((FrameLayout) currentBinding.detailTutorialCardView).getLayoutParams();
                int parentHeight = ((Number) DimensionHelper.getScreenSize(this).getSecond()).intValue();
                // The cast truncates: a 2000 px screen gives 600, and a 1999 px screen gives 599
                // (599.7 rounded down).
                int newHeight = (int) ((double) parentHeight * 0.3D);
                // If the card has no layout params, its height is left unchanged.
                if (layoutParams != null) {
                  layoutParams.height = newHeight;
                }

                currentBinding = binding;
                if (currentBinding == null) {
                  Intrinsics.o("bindingTutorial");
                  throw null;
                }
                ((FrameLayout) currentBinding.detailTutorialCardView).setLayoutParams(layoutParams);
                currentBinding = binding;
                if (currentBinding == null) {
                  Intrinsics.o("bindingTutorial");
                  throw null;
                }

                ViewPager2 pager = (ViewPager2) currentBinding.viewPager;
                List<TutorialItem> items = tutorialItems;
                pager.setAdapter(new TutorialPagerAdapter(items));
                currentBinding = binding;
                if (currentBinding == null) {
                  Intrinsics.o("bindingTutorial");
                  throw null;
                }

                TabLayout tabs = (TabLayout) currentBinding.tabLayout;
                ViewPager2 tabPager = (ViewPager2) currentBinding.viewPager;
                NoTitleTabStrategy configurator = NoTitleTabStrategy.INSTANCE;
                // Each tab is set up by the shared NoTitleTabStrategy as the mediator builds
                // it.
                TabLayoutMediator mediator = new TabLayoutMediator(tabs, tabPager, configurator);
                // attach must follow setAdapter, because TabLayoutMediator throws
                // IllegalStateException when the pager has no adapter yet. Once attached, it keeps
                // tab selection and page position in sync.
                mediator.attach();
                currentBinding = binding;
                if (currentBinding == null) {
                  Intrinsics.o("bindingTutorial");
                  throw null;
                }

                ViewPager2 callbackPager = (ViewPager2) currentBinding.viewPager;
                TutorialPageListener listener = new TutorialPageListener(this);
                // The listener holds this activity and is called on each page change.
                callbackPager.registerOnPageChangeCallback(listener);
                return;
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup above returned null; getResourceName turns the id into its
    // resource name for the message.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
    throw new NullPointerException(message);
  }
}
