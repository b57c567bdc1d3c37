/*
 * Holds the views of the question-and-answer screen layout. inflate builds the tree from its
 * layout resource and passes the root to bind, which finds an inner ConstraintLayout container,
 * the recycler list, a tooltip icon and the tooltip's text by id. Each view found goes into a
 * public final field that stays fixed for the holder's lifetime, and getRoot returns the root.
 * Only the three-argument inflate is offered, so callers always state the parent and whether to
 * attach.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.compete.R;

public final class FragmentCompeteQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout questionAnswerFragment;

  @NonNull
  public final UnEpoxyRecyclerView questionAnswerRv;

  @NonNull
  public final AppCompatImageView toolTip;

  @NonNull
  public final AppCompatTextView toolTipText;

  private FragmentCompeteQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout questionAnswerFragment,
      @NonNull UnEpoxyRecyclerView questionAnswerRv, @NonNull AppCompatImageView toolTip,
      @NonNull AppCompatTextView toolTipText) {
    this.rootView = rootView;
    this.questionAnswerFragment = questionAnswerFragment;
    this.questionAnswerRv = questionAnswerRv;
    this.toolTip = toolTip;
    this.toolTipText = toolTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompeteQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent without
    // adding it; addView then attaches it only on request, and a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.fragment_compete_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompeteQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    // On the first lookup that returns null, the break skips the constructor and falls through to
    // the throw with id still set to that view's id; for example, a layout without toolTip stops
    // at the third step and reports the toolTip name.
    missingId: {
      id = R.id.question_answer_fragment;
      ConstraintLayout questionAnswerFragment = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerFragment == null) {
        break missingId;
      }

      id = R.id.question_answer_rv;
      UnEpoxyRecyclerView questionAnswerRv = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerRv == null) {
        break missingId;
      }

      id = R.id.toolTip;
      AppCompatImageView toolTip = ViewBindings.findChildViewById(rootView, id);
      if (toolTip == null) {
        break missingId;
      }

      id = R.id.toolTipText;
      AppCompatTextView toolTipText = ViewBindings.findChildViewById(rootView, id);
      if (toolTipText == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; the
      // questionAnswerFragment field is filled separately, from its own id lookup above.
      return new FragmentCompeteQuestionAnswerBinding((ConstraintLayout) rootView,
          questionAnswerFragment, questionAnswerRv, toolTip, toolTipText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // exception names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
