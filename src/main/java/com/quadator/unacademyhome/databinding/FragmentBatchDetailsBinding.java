/*
 * Inflates or wraps the batch details screen and gives typed, final access to its twenty-two named
 * views. Four of these are included sub-layouts, held as their own binding classes. inflate builds
 * the view unattached, adds it to the parent if asked, then calls bind. bind looks up ids in a
 * fixed order and returns a fully filled binding or throws on the first id it cannot find. Each
 * included layout is found as a plain view and passed to its binding's bind before the lookup
 * moves on, so the outer binding holds those bindings rather than the raw views.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.customviews.StoreSkuPurchaseView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.unacademyhome.R;

public final class FragmentBatchDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts its argument to ConstraintLayout
   * to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final Barrier barrier;

  /**
   * A nested binding rather than a view: bind wraps the view found at batch_details with
   * BatchSubSectionItemBinding.bind and stores the result here.
   */
  @NonNull
  public final BatchSubSectionItemBinding batchDetails;

  @NonNull
  public final CoordinatorLayout batchDetailsContainer;

  /**
   * Also a nested binding, built by passing the view at batch_image to BatchesImageV2Binding.bind.
   */
  @NonNull
  public final BatchesImageV2Binding batchImage;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final UnDivider ctaDivider;

  @NonNull
  public final LinearLayout detailsContainer;

  /**
   * Nested binding for the view at join_batch; joinBatchContainer below is a plain LinearLayout
   * with its own id.
   */
  @NonNull
  public final JoinBatchBinding joinBatch;

  @NonNull
  public final LinearLayout joinBatchContainer;

  @NonNull
  public final AppCompatImageView menu;

  /**
   * Nested binding made by UpgradeSubscriptionNudgeBinding.bind from the view at not_available.
   */
  @NonNull
  public final UpgradeSubscriptionNudgeBinding notAvailable;

  @NonNull
  public final AppCompatImageView notification;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final StoreSkuPurchaseView skuPurchase;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Typed as plain View because bind only asks for a View at toolbar_separator, so widget-specific
   * calls need a cast.
   */
  @NonNull
  public final View toolbarSeparator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind calls it, after every lookup and nested bind has succeeded, so no argument
   * is null.
   */
  private FragmentBatchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView back,
      @NonNull Barrier barrier, @NonNull BatchSubSectionItemBinding batchDetails,
      @NonNull CoordinatorLayout batchDetailsContainer, @NonNull BatchesImageV2Binding batchImage,
      @NonNull UnComboButton btnCombo, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull UnDivider ctaDivider, @NonNull LinearLayout detailsContainer,
      @NonNull JoinBatchBinding joinBatch, @NonNull LinearLayout joinBatchContainer,
      @NonNull AppCompatImageView menu, @NonNull UpgradeSubscriptionNudgeBinding notAvailable,
      @NonNull AppCompatImageView notification,
      @NonNull UnHorizontalLoader progressBarContainer, @NonNull AppCompatImageView share,
      @NonNull StoreSkuPurchaseView skuPurchase, @NonNull TabLayout tabs,
      @NonNull ConstraintLayout titleBar, @NonNull View toolbarSeparator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.barrier = barrier;
    this.batchDetails = batchDetails;
    this.batchDetailsContainer = batchDetailsContainer;
    this.batchImage = batchImage;
    this.btnCombo = btnCombo;
    this.collapsingToolbar = collapsingToolbar;
    this.ctaDivider = ctaDivider;
    this.detailsContainer = detailsContainer;
    this.joinBatch = joinBatch;
    this.joinBatchContainer = joinBatchContainer;
    this.menu = menu;
    this.notAvailable = notAvailable;
    this.notification = notification;
    this.progressBarContainer = progressBarContainer;
    this.share = share;
    this.skuPurchase = skuPurchase;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.toolbarSeparator = toolbarSeparator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new view, so bind receives the screen root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_batch_details, parent, false);
    // A true flag with a null parent fails at addView, so a parent must be passed whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so if an id is missing the exception is thrown with the
    // view already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBatchDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The first of twenty-two lookups; this order decides which id is named when several are
      // missing.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.batch_details;
      // Fetched as a plain View; the null check has to come before the nested bind, which is given
      // this view as its root.
      View batchDetails = ViewBindings.findChildViewById(rootView, id);
      if (batchDetails == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out of this method before the remaining
      // outer ids are checked.
      BatchSubSectionItemBinding batchDetailsBinding = BatchSubSectionItemBinding.bind(batchDetails);

      id = R.id.batch_details_container;
      CoordinatorLayout batchDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (batchDetailsContainer == null) {
        break missingId;
      }

      id = R.id.batch_image;
      View batchImage = ViewBindings.findChildViewById(rootView, id);
      if (batchImage == null) {
        break missingId;
      }
      BatchesImageV2Binding batchImageBinding = BatchesImageV2Binding.bind(batchImage);

      id = R.id.btn_combo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cta_divider;
      UnDivider ctaDivider = ViewBindings.findChildViewById(rootView, id);
      if (ctaDivider == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.join_batch;
      // Same include pattern as batch_details: check for null, then wrap with the included
      // layout's binding.
      View joinBatch = ViewBindings.findChildViewById(rootView, id);
      if (joinBatch == null) {
        break missingId;
      }
      JoinBatchBinding joinBatchBinding = JoinBatchBinding.bind(joinBatch);

      id = R.id.join_batch_container;
      LinearLayout joinBatchContainer = ViewBindings.findChildViewById(rootView, id);
      if (joinBatchContainer == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.not_available;
      // Found as a plain View, then wrapped by UpgradeSubscriptionNudgeBinding.bind on the next
      // line only once the null check has passed.
      View notAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notAvailable == null) {
        break missingId;
      }
      UpgradeSubscriptionNudgeBinding notAvailableBinding = UpgradeSubscriptionNudgeBinding.bind(notAvailable);

      id = R.id.notification;
      AppCompatImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sku_purchase;
      StoreSkuPurchaseView skuPurchase = ViewBindings.findChildViewById(rootView, id);
      if (skuPurchase == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar_separator;
      // Any view type is accepted at toolbar_separator, so only its presence is checked.
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All twenty-two children are found and the four nested bindings built; the cast throws
      // ClassCastException if bind was given a root of another type.
      return new FragmentBatchDetailsBinding((ConstraintLayout) rootView, appBarLayout, back,
          barrier, batchDetailsBinding, batchDetailsContainer, batchImageBinding, btnCombo,
          collapsingToolbar, ctaDivider, detailsContainer, joinBatchBinding, joinBatchContainer,
          menu, notAvailableBinding, notification, progressBarContainer, share, skuPurchase, tabs,
          titleBar, toolbarSeparator, viewPager);
    }
    // Reached only through a break; id still holds the lookup that returned null and is converted
    // here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
