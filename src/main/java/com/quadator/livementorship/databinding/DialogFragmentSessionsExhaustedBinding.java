/*
 * Binds the dialog_fragment_sessions_exhausted layout to a holder with one field per child: a
 * ConstraintLayout root with a top indicator, a placeholder image, and title and subtitle text
 * views. The single inflate overload creates the tree under an optional parent and calls bind.
 * bind finds the four children by ID in order and returns the holder only when all of them are
 * present. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.livementorship.R;

public final class DialogFragmentSessionsExhaustedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView placeholder;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The field is declared as a plain View, so the lookup accepts any widget type that carries
   * top_indicator.
   */
  @NonNull
  public final View topIndicator;

  private DialogFragmentSessionsExhaustedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView placeholder, @NonNull TextView subTitleText,
      @NonNull TextView titleText, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSessionsExhaustedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the dialog's own root, which bind needs, rather
    // than parent. The manual attach below requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_fragment_sessions_exhausted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSessionsExhaustedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order placeholder, sub_title_text, title_text, top_indicator. If
    // sub_title_text is missing, the block breaks with id equal to that ID and the two later
    // lookups never run.
    missingId: {
      id = R.id.placeholder;
      AppCompatImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout surfaces here as a ClassCastException rather than a missing-view error.
      return new DialogFragmentSessionsExhaustedBinding((ConstraintLayout) rootView, placeholder,
          subTitleText, titleText, topIndicator);
    }
    // Reached only by a break. The message gives the resource name of the ID that failed, so a
    // maintainer can tell which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
