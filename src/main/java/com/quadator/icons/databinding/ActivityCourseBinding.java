/*
 * Binds the activity_course layout, rooted at a RelativeLayout, and exposes sixteen child views by
 * id. These include an app bar with a collapsing toolbar and toolbar, cover and trailer
 * containers, purchase, unpurchased-info and continue-watch frames, a title image and layout, a
 * chapter heading, a swipe-refresh layout, and a lesson container with its
 * NestedScrollRecyclerView list. Both inflate overloads end in bind, which checks every child in a
 * fixed order. A binding therefore exists only when all sixteen views were found; otherwise bind
 * throws with the name of the first missing id.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quadator.icons.R;
import com.quadator.icons.home.NestedScrollRecyclerView;

public final class ActivityCourseBinding implements ViewBinding {
  /**
   * Layout root; getRoot returns it typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout appCoverLayout;

  @NonNull
  public final AppCompatTextView chapterHead;

  @NonNull
  public final FrameLayout continueWatchLayout;

  @NonNull
  public final RelativeLayout coverLayoutParent;

  @NonNull
  public final FrameLayout coverTrailerLayout;

  @NonNull
  public final FrameLayout layoutPurchase;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final LinearLayout lessonLayout;

  /**
   * Typed as the app's own NestedScrollRecyclerView rather than a plain RecyclerView, so the view
   * with id lesson_list must be of that class.
   */
  @NonNull
  public final NestedScrollRecyclerView lessonList;

  @NonNull
  public final SwipeRefreshLayout refreshGraphy;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * A plain Toolbar found by id and exposed directly, not wrapped in a nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final FrameLayout unpurchasedInfoLayout;

  /**
   * Private; instances come only from bind, after every view has been checked non-null.
   */
  private ActivityCourseBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout appCoverLayout, @NonNull AppCompatTextView chapterHead,
      @NonNull FrameLayout continueWatchLayout, @NonNull RelativeLayout coverLayoutParent,
      @NonNull FrameLayout coverTrailerLayout, @NonNull FrameLayout layoutPurchase,
      @NonNull FrameLayout layoutToolbar, @NonNull LinearLayout lessonLayout,
      @NonNull NestedScrollRecyclerView lessonList, @NonNull SwipeRefreshLayout refreshGraphy,
      @NonNull AppCompatImageView titleImage, @NonNull LinearLayout titleLayout,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull FrameLayout unpurchasedInfoLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appCoverLayout = appCoverLayout;
    this.chapterHead = chapterHead;
    this.continueWatchLayout = continueWatchLayout;
    this.coverLayoutParent = coverLayoutParent;
    this.coverTrailerLayout = coverTrailerLayout;
    this.layoutPurchase = layoutPurchase;
    this.layoutToolbar = layoutToolbar;
    this.lessonLayout = lessonLayout;
    this.lessonList = lessonList;
    this.refreshGraphy = refreshGraphy;
    this.titleImage = titleImage;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.unpurchasedInfoLayout = unpurchasedInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout
    // parameters without adding the view; addView below attaches it only when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and id is reassigned before each one, so after a break id
      // holds the first missing view. For example, if both chapter_head and toolbar are absent,
      // the search stops at chapter_head and only that name is reported.
      id = R.id.app_bar;
      // findChildViewById returns null when no view under rootView has the id, which sends control
      // out of the labelled block.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_cover_layout;
      LinearLayout appCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (appCoverLayout == null) {
        break missingId;
      }

      id = R.id.chapter_head;
      AppCompatTextView chapterHead = ViewBindings.findChildViewById(rootView, id);
      if (chapterHead == null) {
        break missingId;
      }

      id = R.id.continue_watch_layout;
      FrameLayout continueWatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueWatchLayout == null) {
        break missingId;
      }

      id = R.id.cover_layout_parent;
      RelativeLayout coverLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (coverLayoutParent == null) {
        break missingId;
      }

      id = R.id.cover_trailer_layout;
      FrameLayout coverTrailerLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverTrailerLayout == null) {
        break missingId;
      }

      id = R.id.layout_purchase;
      FrameLayout layoutPurchase = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchase == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.lesson_layout;
      LinearLayout lessonLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonLayout == null) {
        break missingId;
      }

      id = R.id.lesson_list;
      // A view with this id but of another class fails the assignment with ClassCastException
      // instead of reaching the missing-id path.
      NestedScrollRecyclerView lessonList = ViewBindings.findChildViewById(rootView, id);
      if (lessonList == null) {
        break missingId;
      }

      id = R.id.refresh_graphy;
      SwipeRefreshLayout refreshGraphy = ViewBindings.findChildViewById(rootView, id);
      if (refreshGraphy == null) {
        break missingId;
      }

      id = R.id.title_image;
      AppCompatImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.unpurchased_info_layout;
      FrameLayout unpurchasedInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (unpurchasedInfoLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast assumes the layout's top
      // element is a RelativeLayout.
      return new ActivityCourseBinding((RelativeLayout) rootView, appBar, appCoverLayout,
          chapterHead, continueWatchLayout, coverLayoutParent, coverTrailerLayout, layoutPurchase,
          layoutToolbar, lessonLayout, lessonList, refreshGraphy, titleImage, titleLayout, toolbar,
          toolbarLayout, unpurchasedInfoLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
