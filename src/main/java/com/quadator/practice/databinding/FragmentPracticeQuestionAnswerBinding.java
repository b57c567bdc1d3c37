/*
 * Binds the question-answer layout, whose root is itself an UnEpoxyRecyclerView, so bind performs
 * no child lookups and has no missing-id case to report.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.practice.R;

public final class FragmentPracticeQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final UnEpoxyRecyclerView rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragmentPracticeQuestionAnswerBinding(@NonNull UnEpoxyRecyclerView rootView,
      @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public UnEpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_practice_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeQuestionAnswerBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds silently and would otherwise
    // yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerView and rootView end up as the same object; a root of any other type fails this
    // cast with ClassCastException.
    UnEpoxyRecyclerView recyclerView = (UnEpoxyRecyclerView) rootView;

    return new FragmentPracticeQuestionAnswerBinding((UnEpoxyRecyclerView) rootView, recyclerView);
  }
}
