/*
 * Binds the activity_community_onboard layout, which has ten required child ids. Two of them, the
 * intro slide and the stories progress, are included sub-layouts and are exposed as their own
 * binding objects rather than as plain views. bind looks up each id in a fixed order and passes
 * the two included views to their bindings' bind methods. It then either builds the whole binding
 * or throws an exception naming the first missing id. inflate produces the view tree and always
 * finishes through bind.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class ActivityCommunityOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton btnFooter;

  @NonNull
  public final UnHeaderLayout header;

  /**
   * The binding of the included intro-slide layout; that layout's own views are reached through
   * this object.
   */
  @NonNull
  public final LayoutCommunityOnboardIntroSlideBinding incIntroSlide;

  @NonNull
  public final UnHorizontalLoader loaderFooter;

  @NonNull
  public final UnHorizontalLoader loaderHeader;

  @NonNull
  public final UnEpoxyRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View viewDividerFooter;

  @NonNull
  public final ConstraintLayout viewFooter;

  /**
   * The binding of the included stories-progress layout, built in bind from the view with id
   * view_stories_progress.
   */
  @NonNull
  public final LayoutStoriesProgressBinding viewStoriesProgress;

  private ActivityCommunityOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton btnFooter, @NonNull UnHeaderLayout header,
      @NonNull LayoutCommunityOnboardIntroSlideBinding incIntroSlide,
      @NonNull UnHorizontalLoader loaderFooter, @NonNull UnHorizontalLoader loaderHeader,
      @NonNull UnEpoxyRecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull View viewDividerFooter, @NonNull ConstraintLayout viewFooter,
      @NonNull LayoutStoriesProgressBinding viewStoriesProgress) {
    this.rootView = rootView;
    this.btnFooter = btnFooter;
    this.header = header;
    this.incIntroSlide = incIntroSlide;
    this.loaderFooter = loaderFooter;
    this.loaderHeader = loaderHeader;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.viewDividerFooter = viewDividerFooter;
    this.viewFooter = viewFooter;
    this.viewStoriesProgress = viewStoriesProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned. Attaching, when requested, is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_community_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityOnboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id it is about to search for, so a break leaves id set to the absent
    // view. For example, with btn_footer present but header missing, the message names header and
    // nothing after it is looked up.
    missingId: {
      id = R.id.btn_footer;
      UnComboButton btnFooter = ViewBindings.findChildViewById(rootView, id);
      if (btnFooter == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inc_intro_slide;
      // Found as a plain View because the included layout is wrapped by its own binding on the
      // next step.
      View incIntroSlide = ViewBindings.findChildViewById(rootView, id);
      if (incIntroSlide == null) {
        break missingId;
      }
      // Any exception thrown by the included binding's bind propagates straight out of this method
      // and bypasses the missingId message below.
      LayoutCommunityOnboardIntroSlideBinding binding_incIntroSlide = LayoutCommunityOnboardIntroSlideBinding.bind(incIntroSlide);

      id = R.id.loader_footer;
      UnHorizontalLoader loaderFooter = ViewBindings.findChildViewById(rootView, id);
      if (loaderFooter == null) {
        break missingId;
      }

      id = R.id.loader_header;
      UnHorizontalLoader loaderHeader = ViewBindings.findChildViewById(rootView, id);
      if (loaderHeader == null) {
        break missingId;
      }

      id = R.id.rv_list;
      UnEpoxyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_divider_footer;
      View viewDividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerFooter == null) {
        break missingId;
      }

      id = R.id.view_footer;
      ConstraintLayout viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      id = R.id.view_stories_progress;
      View viewStoriesProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewStoriesProgress == null) {
        break missingId;
      }
      // This follows the same pattern as the intro slide: the found view is passed to the included
      // layout's binding, and that binding is stored instead of the raw view.
      LayoutStoriesProgressBinding binding_viewStoriesProgress = LayoutStoriesProgressBinding.bind(viewStoriesProgress);

      return new ActivityCommunityOnboardBinding((ConstraintLayout) rootView, btnFooter, header,
          binding_incIntroSlide, loaderFooter, loaderHeader, rvList, swipeRefresh,
          viewDividerFooter, viewFooter, binding_viewStoriesProgress);
    }
    // Only reached through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
