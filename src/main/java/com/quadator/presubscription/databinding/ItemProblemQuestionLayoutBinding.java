/*
 * Binds a question layout whose ConstraintLayout root holds a single question text view. inflate
 * creates the view tree from the layout resource, optionally adds it to the parent, and hands it
 * to bind. bind finds the text child by id, or throws an error naming the id if the child is
 * absent.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class ItemProblemQuestionLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView questionText;

  private ItemProblemQuestionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView questionText) {
    this.rootView = rootView;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_problem_question_layout, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of letting the inflater attach it, means inflate still
      // returns the layout's own root; with attachToParent true, a null parent would throw at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemQuestionLayoutBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.question_text;
      AppCompatTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // With only one child to check, reaching this return means the lookup succeeded; the cast
      // still requires the root to be a ConstraintLayout.
      return new ItemProblemQuestionLayoutBinding((ConstraintLayout) rootView, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
