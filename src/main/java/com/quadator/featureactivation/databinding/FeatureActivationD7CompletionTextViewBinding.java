/*
 * Binds a layout that is inflated directly into a caller-supplied parent, then finds a checkmark
 * image and a title text inside that parent. bind looks the children up by id in order and throws
 * at the first one missing, naming its resource.
 */
package com.quadator.featureactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.featureactivation.R;

public final class FeatureActivationD7CompletionTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivCheckmark;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FeatureActivationD7CompletionTextViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivCheckmark, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckmark = ivCheckmark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureActivationD7CompletionTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent itself becomes the
    // binding's root and bind searches its children.
    inflater.inflate(R.layout.feature_activation_d7_completion_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureActivationD7CompletionTextViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return while id still holds the id of
    // the missing view.
    missingId: {
      id = R.id.iv_checkmark;
      AppCompatImageView ivCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeatureActivationD7CompletionTextViewBinding(rootView, ivCheckmark, tvTitle);
    }
    // Turns the id into its resource name for the message; a missing title, for example, reports a
    // name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
