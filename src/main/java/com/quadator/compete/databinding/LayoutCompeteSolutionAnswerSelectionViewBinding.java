/*
 * Wraps a layout whose single required child is a LinearLayout of options. inflate adds the
 * layout's views straight into the given parent and binds on that parent, so the parent serves as
 * root and must not be null.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class LayoutCompeteSolutionAnswerSelectionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout optionsContainer;

  private LayoutCompeteSolutionAnswerSelectionViewBinding(@NonNull View rootView,
      @NonNull LinearLayout optionsContainer) {
    this.rootView = rootView;
    this.optionsContainer = optionsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteSolutionAnswerSelectionViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null here; the returned
    // view is ignored and parent is bound instead.
    inflater.inflate(R.layout.layout_compete_solution_answer_selection_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteSolutionAnswerSelectionViewBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below, with id still holding the options
    // container's id.
    missingId: {
      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      return new LayoutCompeteSolutionAnswerSelectionViewBinding(rootView, optionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
