/*
 * Wraps the choice-item layout in a typed holder: inflate builds the view tree and hands its root
 * to bind, which finds the one title text view by id and casts the root to ConstraintLayout. A
 * missing title view makes bind throw a NullPointerException naming the absent resource, so
 * callers get either a complete binding or an exception.
 */
package com.quadator.featureactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.featureactivation.R;

public final class OfflineSubscriptionFeedbackChoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitleText;

  private OfflineSubscriptionFeedbackChoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineSubscriptionFeedbackChoiceItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the root only when asked lets parent shape the layout
    // params without forcing attachment; parent may be null only when attachToParent is false,
    // otherwise addView throws.
    View root = inflater.inflate(R.layout.offline_subscription_feedback_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineSubscriptionFeedbackChoiceItemBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new OfflineSubscriptionFeedbackChoiceItemBinding((ConstraintLayout) rootView,
          tvTitleText);
    }
    // id still holds the last id tried, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
