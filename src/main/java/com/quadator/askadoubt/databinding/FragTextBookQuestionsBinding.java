/*
 * Exposes the views of frag_text_book_questions as non-null typed fields built in one pass.
 * inflate creates the layout and delegates to bind. bind finds the coordinator, exercise pill,
 * loader, list, title and toolbar by ID, in that order, and throws on the first one that is
 * absent. The exercise pill is an included layout held as a LayoutQuestionPillBinding, and the
 * root ConstraintLayout serves as both rootView and container.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.askadoubt.R;

public final class FragTextBookQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Wraps the included pill layout; its root is found by the exercise_pill ID and passed to
   * LayoutQuestionPillBinding.bind.
   */
  @NonNull
  public final LayoutQuestionPillBinding exercisePill;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tbTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragTextBookQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LayoutQuestionPillBinding exercisePill, @NonNull ProgressBar loader,
      @NonNull UnEpoxyRecyclerView recyclerView, @NonNull AppCompatTextView tbTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.exercisePill = exercisePill;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTextBookQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the parent only supplies layout parameters. The explicit
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_text_book_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTextBookQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // Each id assignment comes before its lookup, so a break leaves id on the view that was not
      // found.
      id = R.id.exercise_pill;
      View exercisePill = rootView.findViewById(id);
      if (exercisePill == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding always receives an existing view.
      LayoutQuestionPillBinding binding_exercisePill = LayoutQuestionPillBinding.bind(exercisePill);

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tb_title;
      AppCompatTextView tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragTextBookQuestionsBinding((ConstraintLayout) rootView, container,
          coordinatorLayout, binding_exercisePill, loader, recyclerView, tbTitle, toolbar);
    }
    // For example, if the layout lacks recycler_view, that lookup returns null and the block is
    // left with id equal to R.id.recycler_view. The message then names it as
    // package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
