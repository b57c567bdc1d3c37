/*
 * Binds the batch details layout, whose root is a ConstraintLayout, to typed fields covering
 * toolbars, loaders, tabs, a pager, a list, a purchase view and four included sub-layouts. inflate
 * inflates the layout resource and delegates to bind. bind resolves each child by ID in a fixed
 * order and wraps included sub-layouts in their own binding classes. It passes all of them to the
 * private constructor, or throws on the first missing ID. Every field is final and assigned once,
 * so a binding always reflects the view tree it was built from.
 */
package com.quadator.batch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quadator.batch.R;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.customviews.StoreSkuPurchaseView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnComboButton;

public final class FragmentBatchDetailsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. Its type fixes the cast bind performs, so the layout's
   * top-level element must stay a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView backOne;

  @NonNull
  public final Barrier barrier;

  /**
   * Holds a nested binding rather than a view. bind finds the included root by ID and hands it to
   * that binding's own bind, so callers reach the sub-layout's views through this object.
   */
  @NonNull
  public final BatchSubSectionItemBinding batchDetails;

  @NonNull
  public final CoordinatorLayout batchDetailsContainer;

  /**
   * Also a nested binding, built in bind from the view found under batch_image.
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
   * Nested binding for the view found under join_batch.
   */
  @NonNull
  public final JoinBatchBinding joinBatch;

  @NonNull
  public final LinearLayout joinBatchContainer;

  @NonNull
  public final UnEpoxyRecyclerView listViewBatchInfo;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final AppCompatImageView menuOne;

  /**
   * Nested binding for the view found under not_available.
   */
  @NonNull
  public final UpgradeSubscriptionNudgeBinding notAvailable;

  @NonNull
  public final AppCompatImageView notification;

  @NonNull
  public final AppCompatImageView notificationOne;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final UnHorizontalLoader progressBarContainerOne;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatTextView shareExp;

  @NonNull
  public final AppCompatTextView shareExpOne;

  @NonNull
  public final AppCompatImageView shareOne;

  @NonNull
  public final StoreSkuPurchaseView skuPurchase;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ConstraintLayout titleBarOne;

  /**
   * Typed as a plain View, so only View operations are available on it without a cast.
   */
  @NonNull
  public final View toolbarSeparator;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentBatchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView backOne, @NonNull Barrier barrier,
      @NonNull BatchSubSectionItemBinding batchDetails,
      @NonNull CoordinatorLayout batchDetailsContainer, @NonNull BatchesImageV2Binding batchImage,
      @NonNull UnComboButton btnCombo, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull UnDivider ctaDivider, @NonNull LinearLayout detailsContainer,
      @NonNull JoinBatchBinding joinBatch, @NonNull LinearLayout joinBatchContainer,
      @NonNull UnEpoxyRecyclerView listViewBatchInfo, @NonNull AppCompatImageView menu,
      @NonNull AppCompatImageView menuOne, @NonNull UpgradeSubscriptionNudgeBinding notAvailable,
      @NonNull AppCompatImageView notification, @NonNull AppCompatImageView notificationOne,
      @NonNull UnHorizontalLoader progressBarContainer,
      @NonNull UnHorizontalLoader progressBarContainerOne, @NonNull AppCompatImageView share,
      @NonNull AppCompatTextView shareExp, @NonNull AppCompatTextView shareExpOne,
      @NonNull AppCompatImageView shareOne, @NonNull StoreSkuPurchaseView skuPurchase,
      @NonNull TabLayout tabs, @NonNull ConstraintLayout titleBar,
      @NonNull ConstraintLayout titleBarOne, @NonNull View toolbarSeparator,
      @NonNull ViewPager2 viewPager) {
    // Only stores references. All null checks and nested-binding construction happen in bind
    // before this constructor runs, which keeps every @NonNull field non-null.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.backOne = backOne;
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
    this.listViewBatchInfo = listViewBatchInfo;
    this.menu = menu;
    this.menuOne = menuOne;
    this.notAvailable = notAvailable;
    this.notification = notification;
    this.notificationOne = notificationOne;
    this.progressBarContainer = progressBarContainer;
    this.progressBarContainerOne = progressBarContainerOne;
    this.share = share;
    this.shareExp = shareExp;
    this.shareExpOne = shareExpOne;
    this.shareOne = shareOne;
    this.skuPurchase = skuPurchase;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.titleBarOne = titleBarOne;
    this.toolbarSeparator = toolbarSeparator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that was cast in bind. A fragment would typically return
    // this from its view creation.
    return rootView;
  }

  @NonNull
  public static FragmentBatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are not generated for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. The parent
    // only supplies layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_batch_details, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null. Callers must pass a real parent
      // whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a null result that breaks out leaves id holding the
    // ID that failed. There are thirty-one lookups in alphabetical field order, and the first
    // missing one is the one reported.
    missingId: {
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

      id = R.id.back_one;
      AppCompatImageView backOne = ViewBindings.findChildViewById(rootView, id);
      if (backOne == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.batch_details;
      // Included layouts are first fetched as plain Views, so the only requirement here is that a
      // view with this ID exists. Its inner structure is resolved afterwards by the nested bind
      // call.
      View batchDetails = ViewBindings.findChildViewById(rootView, id);
      if (batchDetails == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      // Any failure inside it propagates out of this method instead of reaching the missingId
      // handler.
      BatchSubSectionItemBinding binding_batchDetails = BatchSubSectionItemBinding.bind(batchDetails);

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
      // Same pattern as batch_details: look up the included root, check it for null, then wrap it
      // in its own binding.
      BatchesImageV2Binding binding_batchImage = BatchesImageV2Binding.bind(batchImage);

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
      View joinBatch = ViewBindings.findChildViewById(rootView, id);
      if (joinBatch == null) {
        break missingId;
      }
      // The join_batch include is wrapped here. The same layout also carries a separate
      // join_batch_container LinearLayout, looked up next as an ordinary view.
      JoinBatchBinding binding_joinBatch = JoinBatchBinding.bind(joinBatch);

      id = R.id.join_batch_container;
      LinearLayout joinBatchContainer = ViewBindings.findChildViewById(rootView, id);
      if (joinBatchContainer == null) {
        break missingId;
      }

      id = R.id.list_view_batch_info;
      UnEpoxyRecyclerView listViewBatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (listViewBatchInfo == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_one;
      AppCompatImageView menuOne = ViewBindings.findChildViewById(rootView, id);
      if (menuOne == null) {
        break missingId;
      }

      id = R.id.not_available;
      View notAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notAvailable == null) {
        break missingId;
      }
      // The not_available include becomes an UpgradeSubscriptionNudgeBinding, which is stored in
      // the field named notAvailable.
      UpgradeSubscriptionNudgeBinding binding_notAvailable = UpgradeSubscriptionNudgeBinding.bind(notAvailable);

      id = R.id.notification;
      AppCompatImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notification_one;
      AppCompatImageView notificationOne = ViewBindings.findChildViewById(rootView, id);
      if (notificationOne == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_container_one;
      UnHorizontalLoader progressBarContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainerOne == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_exp;
      AppCompatTextView shareExp = ViewBindings.findChildViewById(rootView, id);
      if (shareExp == null) {
        break missingId;
      }

      id = R.id.share_exp_one;
      AppCompatTextView shareExpOne = ViewBindings.findChildViewById(rootView, id);
      if (shareExpOne == null) {
        break missingId;
      }

      id = R.id.share_one;
      AppCompatImageView shareOne = ViewBindings.findChildViewById(rootView, id);
      if (shareOne == null) {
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

      id = R.id.title_bar_one;
      ConstraintLayout titleBarOne = ViewBindings.findChildViewById(rootView, id);
      if (titleBarOne == null) {
        break missingId;
      }

      id = R.id.toolbar_separator;
      // Declared as View, so any view type with this ID satisfies the lookup.
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind succeeded. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException even though all children were found.
      return new FragmentBatchDetailsBinding((ConstraintLayout) rootView, appBarLayout, back,
          backOne, barrier, binding_batchDetails, batchDetailsContainer, binding_batchImage,
          btnCombo, collapsingToolbar, ctaDivider, detailsContainer, binding_joinBatch,
          joinBatchContainer, listViewBatchInfo, menu, menuOne, binding_notAvailable, notification,
          notificationOne, progressBarContainer, progressBarContainerOne, share, shareExp,
          shareExpOne, shareOne, skuPurchase, tabs, titleBar, titleBarOne, toolbarSeparator,
          viewPager);
    }
    // Resolves the failing numeric ID to its full resource name for the message. The exception
    // type is NullPointerException, so callers that catch the missing-view case must catch that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
