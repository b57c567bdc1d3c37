/*
 * Binds the views of the frag_paper_set_questions layout into typed, non-null fields. inflate
 * builds the layout and hands its root to bind, which looks up each required child by ID and
 * throws on the first one that is absent. The root must be a ConstraintLayout and is stored both
 * as rootView and as container, so both refer to the same object. The section pill is an included
 * layout, held as its own LayoutQuestionPillBinding rather than as a raw view.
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

public final class FragPaperSetQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final LayoutQuestionPillBinding sectionPill;

  @NonNull
  public final AppCompatTextView tbTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and every field has been found before
   * the object exists.
   */
  private FragPaperSetQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ProgressBar loader, @NonNull UnEpoxyRecyclerView recyclerView,
      @NonNull LayoutQuestionPillBinding sectionPill, @NonNull AppCompatTextView tbTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.sectionPill = sectionPill;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPaperSetQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout parameters. Attaching
    // is done explicitly below, and parent must be non-null when attachToParent is true or addView
    // throws.
    View root = inflater.inflate(R.layout.frag_paper_set_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPaperSetQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a lookup returns null and the block is left, id still
    // names the missing view for the error message below.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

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

      id = R.id.section_pill;
      View sectionPill = rootView.findViewById(id);
      if (sectionPill == null) {
        break missingId;
      }
      // The pill's root view is wrapped in the included layout's own binding type, only after the
      // null check above.
      LayoutQuestionPillBinding binding_sectionPill = LayoutQuestionPillBinding.bind(sectionPill);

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

      return new FragPaperSetQuestionsBinding((ConstraintLayout) rootView, container,
          coordinatorLayout, loader, recyclerView, binding_sectionPill, tbTitle, toolbar);
    }
    // Turns the numeric ID into a readable name in package:id/entry form. A layout lacking the
    // toolbar fails with a message ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
