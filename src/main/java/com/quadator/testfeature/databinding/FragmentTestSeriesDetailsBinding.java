/*
 * Binds the views of the fragment_test_series_details layout to typed fields so callers can reach
 * them without repeated lookups. inflate builds the view tree from the layout and hands its root
 * to bind. bind looks up thirteen child views by id in a fixed order and builds the holder only
 * when every one of them is present. The join_cta child is an included layout, so it is wrapped in
 * its own TestEnrollCtaBinding rather than held as a bare view. A missing id stops binding with a
 * NullPointerException naming that id, so no instance ever holds a null field.
 */
package com.quadator.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quadator.consumption.basestylemodule.customviews.StoreSkuPurchaseView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.designsystem.platform.widget.header.UnTabLayout;
import com.quadator.testfeature.R;
import com.quadator.testfeature.ui.views.TestSeriesDetailsHeaderView;

public final class FragmentTestSeriesDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout ctaContainer;

  @NonNull
  public final LinearLayoutCompat headerItemViewContainer;

  @NonNull
  public final TestSeriesDetailsHeaderView headerView;

  /**
   * This holds the binding for the included join_cta layout, not the view itself. The included
   * view is reached through that binding's own getRoot.
   */
  @NonNull
  public final TestEnrollCtaBinding joinCta;

  @NonNull
  public final StoreSkuPurchaseView skuPurchase;

  @NonNull
  public final LinearLayout skuPurchaseContainer;

  @NonNull
  public final UnTabLayout tabLayout;

  @NonNull
  public final CoordinatorLayout testSeriesDetailsHeaderContainer;

  @NonNull
  public final UnHeaderLayout testSeriesHeader;

  @NonNull
  public final View viewLoaderOverlay;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private FragmentTestSeriesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout ctaContainer,
      @NonNull LinearLayoutCompat headerItemViewContainer,
      @NonNull TestSeriesDetailsHeaderView headerView, @NonNull TestEnrollCtaBinding joinCta,
      @NonNull StoreSkuPurchaseView skuPurchase, @NonNull LinearLayout skuPurchaseContainer,
      @NonNull UnTabLayout tabLayout,
      @NonNull CoordinatorLayout testSeriesDetailsHeaderContainer,
      @NonNull UnHeaderLayout testSeriesHeader, @NonNull View viewLoaderOverlay,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ctaContainer = ctaContainer;
    this.headerItemViewContainer = headerItemViewContainer;
    this.headerView = headerView;
    this.joinCta = joinCta;
    this.skuPurchase = skuPurchase;
    this.skuPurchaseContainer = skuPurchaseContainer;
    this.tabLayout = tabLayout;
    this.testSeriesDetailsHeaderContainer = testSeriesDetailsHeaderContainer;
    this.testSeriesHeader = testSeriesHeader;
    this.viewLoaderOverlay = viewLoaderOverlay;
    this.viewPager = viewPager;
  }

  /**
   * Returns the exact view that was passed to bind, which is the top of the tree that every public
   * field sits in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attach set to false even when a parent is given, so the parent
   * supplies layout parameters for the root without adding it. The root is added afterwards only
   * when attachToParent is true, and bind runs on it either way. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentTestSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test_series_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSeriesDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup stores its id in id before searching, so a break always reports the lookup that
    // failed. For example, if header_view is absent, the four earlier lookups succeed, id holds
    // R.id.header_view, and the exception names it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cta_container;
      ConstraintLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.header_item_view_container;
      LinearLayoutCompat headerItemViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerItemViewContainer == null) {
        break missingId;
      }

      id = R.id.header_view;
      TestSeriesDetailsHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.join_cta;
      // Looked up as a plain View because the included layout's contents are handled by
      // TestEnrollCtaBinding.bind, which runs its own checks on that subtree and can throw for its
      // own missing views.
      View joinCta = ViewBindings.findChildViewById(rootView, id);
      if (joinCta == null) {
        break missingId;
      }
      TestEnrollCtaBinding binding_joinCta = TestEnrollCtaBinding.bind(joinCta);

      id = R.id.sku_purchase;
      StoreSkuPurchaseView skuPurchase = ViewBindings.findChildViewById(rootView, id);
      if (skuPurchase == null) {
        break missingId;
      }

      id = R.id.sku_purchase_container;
      LinearLayout skuPurchaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (skuPurchaseContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      UnTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.test_series_details_header_container;
      CoordinatorLayout testSeriesDetailsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesDetailsHeaderContainer == null) {
        break missingId;
      }

      id = R.id.test_series_header;
      UnHeaderLayout testSeriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesHeader == null) {
        break missingId;
      }

      id = R.id.view_loader_overlay;
      View viewLoaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewLoaderOverlay == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentTestSeriesDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolbar, ctaContainer, headerItemViewContainer, headerView, binding_joinCta,
          skuPurchase, skuPurchaseContainer, tabLayout, testSeriesDetailsHeaderContainer,
          testSeriesHeader, viewLoaderOverlay, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
