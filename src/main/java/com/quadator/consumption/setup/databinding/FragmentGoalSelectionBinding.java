/*
 * Binds the goal-selection layout to typed view references, so callers reach each child view
 * through a field instead of looking it up by ID. inflate builds the view tree from
 * R.layout.fragment_goal_selection and hands it to bind. bind finds eighteen required children
 * under a CoordinatorLayout root, wraps the search bar in its own nested binding, and passes
 * everything to the private constructor. bind either fills every field or throws, so a binding
 * that exists never holds a null field.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.setup.R;

/**
 * Instances come only from bind or inflate, because the constructor is private. Every public field
 * is final, so the set of views a binding points at cannot change after it is built.
 */
public final class FragmentGoalSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView goalSelectedImg;

  @NonNull
  public final UnEpoxyRecyclerView goalSelectionRecylerviewMain;

  @NonNull
  public final AppCompatImageView goalSelectionSearchTooltip;

  @NonNull
  public final LinearLayout llSuggestedGoal;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  /**
   * Unlike the other fields, this holds a binding, not a view. The search bar's own children are
   * reached through it, and searchBar.getRoot() gives its container.
   */
  @NonNull
  public final GoalSelectionSearchItemBinding searchBar;

  @NonNull
  public final LottieAnimationView searchIcon;

  @NonNull
  public final AppCompatImageView suggestedGoalImage;

  @NonNull
  public final RelativeLayout suggestedGoalImageContainer;

  @NonNull
  public final AppCompatTextView suggestedGoalName;

  @NonNull
  public final View toolbarSeparator;

  @NonNull
  public final View toolbarSeparatorSuggested;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final LinearLayout vgLoadingOverlay;

  /**
   * Only stores the references it is given; all checking happens in bind before this runs.
   */
  private FragmentGoalSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView back,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull View divider1,
      @NonNull AppCompatImageView goalSelectedImg,
      @NonNull UnEpoxyRecyclerView goalSelectionRecylerviewMain,
      @NonNull AppCompatImageView goalSelectionSearchTooltip, @NonNull LinearLayout llSuggestedGoal,
      @NonNull UnHorizontalLoader progressBarContainer,
      @NonNull GoalSelectionSearchItemBinding searchBar, @NonNull LottieAnimationView searchIcon,
      @NonNull AppCompatImageView suggestedGoalImage,
      @NonNull RelativeLayout suggestedGoalImageContainer,
      @NonNull AppCompatTextView suggestedGoalName, @NonNull View toolbarSeparator,
      @NonNull View toolbarSeparatorSuggested, @NonNull ConstraintLayout topCl,
      @NonNull LinearLayout vgLoadingOverlay) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.collapsingToolbar = collapsingToolbar;
    this.divider1 = divider1;
    this.goalSelectedImg = goalSelectedImg;
    this.goalSelectionRecylerviewMain = goalSelectionRecylerviewMain;
    this.goalSelectionSearchTooltip = goalSelectionSearchTooltip;
    this.llSuggestedGoal = llSuggestedGoal;
    this.progressBarContainer = progressBarContainer;
    this.searchBar = searchBar;
    this.searchIcon = searchIcon;
    this.suggestedGoalImage = suggestedGoalImage;
    this.suggestedGoalImageContainer = suggestedGoalImageContainer;
    this.suggestedGoalName = suggestedGoalName;
    this.toolbarSeparator = toolbarSeparator;
    this.toolbarSeparatorSuggested = toolbarSeparatorSuggested;
    this.topCl = topCl;
    this.vgLoadingOverlay = vgLoadingOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, addView is called on null and throws.
   */
  @NonNull
  public static FragmentGoalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets LayoutInflater build the root's layout parameters
    // from the parent. The attach decision is left to the next step.
    View root = inflater.inflate(R.layout.fragment_goal_selection, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps the returned root as the inflated view
      // itself. LayoutInflater.inflate with attach set to true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view that is already inflated, checks that it holds every required child, and wraps
   * it.
   */
  @NonNull
  public static FragmentGoalSelectionBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the ID that was not found.
    int id;
    // The labelled block gives one exit for every failed lookup: each miss breaks out to the throw
    // below, and only the return leaves the block normally.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If appBarLayout and back are
      // found but collapsing_toolbar is not, id stays R.id.collapsing_toolbar and nothing after it
      // is searched.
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

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.goal_selected_img;
      AppCompatImageView goalSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (goalSelectedImg == null) {
        break missingId;
      }

      id = R.id.goal_selection_recylerview_main;
      UnEpoxyRecyclerView goalSelectionRecylerviewMain = ViewBindings.findChildViewById(rootView, id);
      if (goalSelectionRecylerviewMain == null) {
        break missingId;
      }

      id = R.id.goal_selection_search_tooltip;
      AppCompatImageView goalSelectionSearchTooltip = ViewBindings.findChildViewById(rootView, id);
      if (goalSelectionSearchTooltip == null) {
        break missingId;
      }

      id = R.id.ll_suggested_goal;
      LinearLayout llSuggestedGoal = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestedGoal == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Found as a plain View because it is handed to the nested binding below, which works on the
      // search bar's own children.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Runs before search_icon is looked up, so any failure in the nested bind surfaces here,
      // ahead of checks on the views later in this list.
      GoalSelectionSearchItemBinding binding_searchBar = GoalSelectionSearchItemBinding.bind(searchBar);

      id = R.id.search_icon;
      LottieAnimationView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.suggested_goal_image;
      AppCompatImageView suggestedGoalImage = ViewBindings.findChildViewById(rootView, id);
      if (suggestedGoalImage == null) {
        break missingId;
      }

      id = R.id.suggested_goal_image_container;
      RelativeLayout suggestedGoalImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestedGoalImageContainer == null) {
        break missingId;
      }

      id = R.id.suggested_goal_name;
      AppCompatTextView suggestedGoalName = ViewBindings.findChildViewById(rootView, id);
      if (suggestedGoalName == null) {
        break missingId;
      }

      id = R.id.toolbar_separator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      id = R.id.toolbar_separator_suggested;
      View toolbarSeparatorSuggested = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparatorSuggested == null) {
        break missingId;
      }

      id = R.id.top_cl;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.vg_loading_overlay;
      LinearLayout vgLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vgLoadingOverlay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new FragmentGoalSelectionBinding((CoordinatorLayout) rootView, appBarLayout, back,
          collapsingToolbar, divider1, goalSelectedImg, goalSelectionRecylerviewMain,
          goalSelectionSearchTooltip, llSuggestedGoal, progressBarContainer, binding_searchBar,
          searchIcon, suggestedGoalImage, suggestedGoalImageContainer, suggestedGoalName,
          toolbarSeparator, toolbarSeparatorSuggested, topCl, vgLoadingOverlay);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry. If top_cl is
    // absent, for example, the message ends in id/top_cl.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException that names the view, and the caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
