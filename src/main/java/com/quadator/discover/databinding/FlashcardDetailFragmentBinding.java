/*
 * Gives typed access to the flashcard detail screen, whose root ConstraintLayout holds twenty-five
 * required views: a RecyclerView, navigation and menu icons, page counters, a loader, an empty
 * state view, a next button and ConstraintLayout Groups. inflate builds the layout from its
 * resource and passes the root to bind, which looks up each child by ID in a fixed order and then
 * calls the private constructor. If any child is missing, bind throws a NullPointerException
 * naming the first absent ID, so a returned binding never holds null views. All fields are final,
 * so one binding belongs to one inflated view tree for its whole life.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.R;

public final class FlashcardDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgTime;

  @NonNull
  public final AppCompatImageView bgTopic;

  @NonNull
  public final UnButtonNew btnNext;

  /**
   * The Groups controls and lastPage each set the visibility of the views they reference in one
   * call; which views they cover is fixed by the layout, not by this class.
   */
  @NonNull
  public final Group controls;

  @NonNull
  public final UnEmptyStateView emptyState;

  @NonNull
  public final AppCompatImageView ivCompleted;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final AppCompatImageView ivTopic;

  @NonNull
  public final Group lastPage;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final AppCompatImageView menuIconPrimary;

  @NonNull
  public final AppCompatImageView menuIconSecondary;

  /**
   * A RecyclerView found by ID like the other children, with no adapter or layout manager set
   * here, so callers must configure it before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleGoal;

  /**
   * Typed as plain View, so whatever view type the layout uses under this ID binds here without a
   * cast.
   */
  @NonNull
  public final View touchContainer;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvCompletedChapterName;

  @NonNull
  public final AppCompatTextView tvCurrentPage;

  @NonNull
  public final AppCompatTextView tvTimeBottom;

  @NonNull
  public final AppCompatTextView tvTopicBottom;

  @NonNull
  public final AppCompatTextView tvTotalPage;

  /**
   * Private, so bind is the only entry point, and each instance holds only views that passed its
   * null checks.
   */
  private FlashcardDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgTime, @NonNull AppCompatImageView bgTopic,
      @NonNull UnButtonNew btnNext, @NonNull Group controls, @NonNull UnEmptyStateView emptyState,
      @NonNull AppCompatImageView ivCompleted, @NonNull AppCompatImageView ivCross,
      @NonNull AppCompatImageView ivDropdown, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivRight, @NonNull AppCompatImageView ivTime,
      @NonNull AppCompatImageView ivTopic, @NonNull Group lastPage, @NonNull UnHorizontalLoader loader,
      @NonNull AppCompatImageView menuIconPrimary, @NonNull AppCompatImageView menuIconSecondary,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleGoal,
      @NonNull View touchContainer, @NonNull AppCompatTextView tvCompleted,
      @NonNull AppCompatTextView tvCompletedChapterName, @NonNull AppCompatTextView tvCurrentPage,
      @NonNull AppCompatTextView tvTimeBottom, @NonNull AppCompatTextView tvTopicBottom,
      @NonNull AppCompatTextView tvTotalPage) {
    this.rootView = rootView;
    this.bgTime = bgTime;
    this.bgTopic = bgTopic;
    this.btnNext = btnNext;
    this.controls = controls;
    this.emptyState = emptyState;
    this.ivCompleted = ivCompleted;
    this.ivCross = ivCross;
    this.ivDropdown = ivDropdown;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTime = ivTime;
    this.ivTopic = ivTopic;
    this.lastPage = lastPage;
    this.loader = loader;
    this.menuIconPrimary = menuIconPrimary;
    this.menuIconSecondary = menuIconSecondary;
    this.recyclerView = recyclerView;
    this.titleGoal = titleGoal;
    this.touchContainer = touchContainer;
    this.tvCompleted = tvCompleted;
    this.tvCompletedChapterName = tvCompletedChapterName;
    this.tvCurrentPage = tvCurrentPage;
    this.tvTimeBottom = tvTimeBottom;
    this.tvTopicBottom = tvTopicBottom;
    this.tvTotalPage = tvTotalPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root; with true, inflate would
    // return the parent, and bind would then look for children in the wrong tree.
    View root = inflater.inflate(R.layout.flashcard_detail_fragment, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its root is a ConstraintLayout holding
   * every listed ID; otherwise it fails with the missing-view error or a ClassCastException.
   */
  @NonNull
  public static FlashcardDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its ID for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure: if both loader and
      // tv_total_page are missing, only loader is reported.
      id = R.id.bg_time;
      AppCompatImageView bgTime = ViewBindings.findChildViewById(rootView, id);
      if (bgTime == null) {
        break missingId;
      }

      id = R.id.bg_topic;
      AppCompatImageView bgTopic = ViewBindings.findChildViewById(rootView, id);
      if (bgTopic == null) {
        break missingId;
      }

      id = R.id.btn_next;
      UnButtonNew btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.controls;
      Group controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.empty_state;
      UnEmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.iv_completed;
      AppCompatImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      AppCompatImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_time;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      AppCompatImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.last_page;
      Group lastPage = ViewBindings.findChildViewById(rootView, id);
      if (lastPage == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.menu_icon_primary;
      AppCompatImageView menuIconPrimary = ViewBindings.findChildViewById(rootView, id);
      if (menuIconPrimary == null) {
        break missingId;
      }

      id = R.id.menu_icon_secondary;
      AppCompatImageView menuIconSecondary = ViewBindings.findChildViewById(rootView, id);
      if (menuIconSecondary == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_goal;
      AppCompatTextView titleGoal = ViewBindings.findChildViewById(rootView, id);
      if (titleGoal == null) {
        break missingId;
      }

      id = R.id.touch_container;
      // The result is assigned to View, so this step needs nothing from the found view except that
      // it exists.
      View touchContainer = ViewBindings.findChildViewById(rootView, id);
      if (touchContainer == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      AppCompatTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_completed_chapter_name;
      AppCompatTextView tvCompletedChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedChapterName == null) {
        break missingId;
      }

      id = R.id.tv_current_page;
      AppCompatTextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = R.id.tv_time_bottom;
      AppCompatTextView tvTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBottom == null) {
        break missingId;
      }

      id = R.id.tv_topic_bottom;
      AppCompatTextView tvTopicBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicBottom == null) {
        break missingId;
      }

      id = R.id.tv_total_page;
      AppCompatTextView tvTotalPage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPage == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view; the cast is the last step that
      // can still fail.
      return new FlashcardDetailFragmentBinding((ConstraintLayout) rootView, bgTime, bgTopic,
          btnNext, controls, emptyState, ivCompleted, ivCross, ivDropdown, ivLeft, ivRight, ivTime,
          ivTopic, lastPage, loader, menuIconPrimary, menuIconSecondary, recyclerView, titleGoal,
          touchContainer, tvCompleted, tvCompletedChapterName, tvCurrentPage, tvTimeBottom,
          tvTopicBottom, tvTotalPage);
    }
    // Resolves the numeric ID left in id to a name such as package:id/tv_total_page, so the
    // message points to the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
