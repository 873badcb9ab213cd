/*
 * Holds child-view references for one of three layouts, with variant recording which constructor
 * filled them: 2, 0 or 1. Only root has a fixed widget type, a RelativeLayout in every
 * constructor, so getRoot needs no cast. Every other field is an Object whose real type depends on
 * the variant and must be cast by the caller. All three constructors store their arguments
 * unchanged.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.ui.ClearFocusEditText;
import com.viewpagerindicator.CirclePageIndicator;

public final class EditProfileBinding {
  /**
   * Set to 2, 0 or 1 by the three constructors, in the order they appear.
   */
  public final int variant;

  public final Object listView;

  public final Object tabsView;

  /**
   * ViewPager2 in variant 2, Spinner in variant 0, ListView in variant 1.
   */
  public final Object pager;

  /**
   * NestedScrollView only in variant 2; an EditText in variant 0 and a TextView in variant 1.
   */
  public final Object scrollView;

  public final Object ratingView;

  public final Object imageView;

  /**
   * A TextView in variant 2 but a Toolbar in variants 0 and 1.
   */
  public final Object toolbar;

  public final RelativeLayout root;

  public final Object tabLayout;

  public final Object headerView;

  public final Object cancelButton;

  public final Object confirmButton;

  public final Object buttonTwo;

  /**
   * ImageButton in variant 2, EditText in variant 0 and CirclePageIndicator in variant 1.
   */
  public final Object backButton;

  public final Object titleView;

  /**
   * ClearFocusEditText in variant 2, EditText in variant 0, ViewPager2 in variant 1.
   */
  public final Object searchField;

  public final Object frameContainer;

  /**
   * LinearLayout in variants 2 and 0, TabLayout in variant 1.
   */
  public final Object contentLayout;

  /**
   * Variant 2 constructor, where listView holds a RecyclerView and pager a ViewPager2.
   */
  public EditProfileBinding(RelativeLayout root, ImageButton backButton, TextView titleView,
      ClearFocusEditText searchField, Button buttonTwo, Button confirmButton,
      FrameLayout frameContainer, LinearLayout contentLayout, TabLayout tabLayout,
      NestedScrollView scrollView, ImageView imageView, RecyclerView listView,
      ImageButton cancelButton, TabLayout tabsView, AppBarLayout appBarLayout, TextView ratingView,
      TextView headerView, ViewPager2 pager, TextView toolbar) {
    this.variant = 2;
    this.listView =listView;
    this.tabsView =tabsView;
    this.pager =pager;
    this.scrollView =scrollView;
    this.ratingView =ratingView;
    this.imageView =imageView;
    this.toolbar =toolbar;
    this.root =root;
    this.tabLayout =tabLayout;
    this.headerView =headerView;
    this.cancelButton =cancelButton;
    this.confirmButton =confirmButton;
    this.buttonTwo =buttonTwo;
    this.backButton =backButton;
    this.titleView =titleView;
    this.searchField =searchField;
    this.frameContainer =frameContainer;
    this.contentLayout =contentLayout;
  }

  /**
   * Every variant stores the root as a RelativeLayout in the same field, so all branches return
   * root.
   */
  public RelativeLayout getRoot() {
    switch (variant) {
      case 0:
        return this.root;
      case 1:
        return this.root;
      default:
        return this.root;
    }
  }

  /**
   * Variant 0 constructor: nearly every field holds an EditText, with pager a Spinner, buttonTwo a
   * Button and toolbar a Toolbar.
   */
  public EditProfileBinding(RelativeLayout root, LinearLayout contentLayout, EditText backButton,
      EditText titleView, EditText searchField, EditText confirmButton, EditText frameContainer,
      Spinner pager, EditText tabLayout, EditText scrollView, EditText listView,
      EditText cancelButton, Button buttonTwo, EditText tabsView, EditText ratingView,
      Toolbar toolbar, AppBarLayout appBarLayout, ImageView imageView, EditText headerView) {
    this.variant = 0;
    this.root =root;
    this.contentLayout =contentLayout;
    this.backButton =backButton;
    this.titleView =titleView;
    this.searchField =searchField;
    this.confirmButton =confirmButton;
    this.frameContainer =frameContainer;
    this.pager =pager;
    this.tabLayout =tabLayout;
    this.scrollView =scrollView;
    this.listView =listView;
    this.cancelButton =cancelButton;
    this.buttonTwo =buttonTwo;
    this.tabsView =tabsView;
    this.ratingView =ratingView;
    this.toolbar =toolbar;
    this.imageView =imageView;
    this.headerView =headerView;
  }

  /**
   * Variant 1 constructor: ratingView, headerView and imageView all hold RatingBars, and tabsView
   * holds a RecyclerView.
   */
  public EditProfileBinding(RelativeLayout root, TabLayout contentLayout,
      CirclePageIndicator backButton, TextView titleView, ViewPager2 searchField,
      TextView confirmButton, TextView frameContainer, TextView tabLayout, TextView scrollView,
      TextView listView, TextView cancelButton, RecyclerView tabsView, RatingBar ratingView,
      RatingBar headerView, ListView pager, TabLayout buttonTwo, Toolbar toolbar,
      AppBarLayout appBarLayout, RatingBar imageView) {
    this.variant = 1;
    this.root =root;
    this.contentLayout =contentLayout;
    this.backButton =backButton;
    this.titleView =titleView;
    this.searchField =searchField;
    this.confirmButton =confirmButton;
    this.frameContainer =frameContainer;
    this.tabLayout =tabLayout;
    this.scrollView =scrollView;
    this.listView =listView;
    this.cancelButton =cancelButton;
    this.tabsView =tabsView;
    this.ratingView =ratingView;
    this.headerView =headerView;
    this.pager =pager;
    this.buttonTwo =buttonTwo;
    this.toolbar =toolbar;
    this.imageView =imageView;
  }
}
