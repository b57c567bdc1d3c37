/*
 * Gives typed access to a questionnaire layout made of a question text and a recycler of options.
 * inflate creates the layout, attaches it to a parent when asked, and passes the root to bind.
 * bind returns a binding only when both children are found and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.setup.R;

public final class OfflineCentreGloQuestionnaireFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView optionsRecycler;

  @NonNull
  public final AppCompatTextView question;

  private OfflineCentreGloQuestionnaireFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView optionsRecycler, @NonNull AppCompatTextView question) {
    this.rootView = rootView;
    this.optionsRecycler = optionsRecycler;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreGloQuestionnaireFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root; the parent is used only
    // for layout params until the explicit addView.
    View root = inflater.inflate(R.layout.offline_centre_glo_questionnaire_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineCentreGloQuestionnaireFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // options_recycler is checked first. With both children missing, the exception names
    // options_recycler, not question.
    missingId: {
      id = R.id.options_recycler;
      UnEpoxyRecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = R.id.question;
      AppCompatTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other type.
      return new OfflineCentreGloQuestionnaireFragmentBinding((ConstraintLayout) rootView,
          optionsRecycler, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
