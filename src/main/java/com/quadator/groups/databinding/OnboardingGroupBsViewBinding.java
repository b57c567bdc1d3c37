/*
 * Wraps an onboarding layout whose root is a LinearLayoutCompat and exposes its image, button,
 * description and heading children as typed fields. inflate builds the layout and passes its root
 * to bind. bind finds each child by ID and returns a binding, or throws naming the first ID it
 * cannot find. Callers may also call bind on a view they inflated themselves. The fields are final
 * and set once in the private constructor, so a binding stays tied to the views of one tree.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.groups.R;

public final class OnboardingGroupBsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bsImage;

  @NonNull
  public final UnButtonNew button;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final AppCompatTextView headingTv;

  private OnboardingGroupBsViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bsImage, @NonNull UnButtonNew button,
      @NonNull AppCompatTextView descriptionTv, @NonNull AppCompatTextView headingTv) {
    this.rootView = rootView;
    this.bsImage = bsImage;
    this.button = button;
    this.descriptionTv = descriptionTv;
    this.headingTv = headingTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingGroupBsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters for the root
    // without attaching it. Attaching is done separately below, and only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.onboarding_group_bs_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so a null
      // parent is acceptable only with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingGroupBsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.bs_image;
      AppCompatImageView bsImage = ViewBindings.findChildViewById(rootView, id);
      if (bsImage == null) {
        break missingId;
      }

      id = R.id.button;
      UnButtonNew button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description_tv;
      AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      AppCompatTextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException, and only after every child was found.
      return new OnboardingGroupBsViewBinding((LinearLayoutCompat) rootView, bsImage, button,
          descriptionTv, headingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
