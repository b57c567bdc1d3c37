/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent. inflate adds the
 * views of R.layout.layout_answer_selection_view to parent and then binds against parent itself.
 * The binding's root is therefore the parent, not a newly created view. bind requires an options
 * container and a header text view below that root.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.practice.R;

public final class LayoutAnswerSelectionViewBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever container the views were inflated into, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final AppCompatTextView optionsHeaderTv;

  private LayoutAnswerSelectionViewBinding(@NonNull View rootView,
      @NonNull LinearLayout optionsContainer, @NonNull AppCompatTextView optionsHeaderTv) {
    this.rootView = rootView;
    this.optionsContainer = optionsContainer;
    this.optionsHeaderTv = optionsHeaderTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // here with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches the inflated views to parent, which is
    // why bind is given parent.
    inflater.inflate(R.layout.layout_answer_selection_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAnswerSelectionViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.options_header_tv;
      AppCompatTextView optionsHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (optionsHeaderTv == null) {
        break missingId;
      }

      // rootView is not cast, so any View containing both IDs below it can be bound.
      return new LayoutAnswerSelectionViewBinding(rootView, optionsContainer, optionsHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
