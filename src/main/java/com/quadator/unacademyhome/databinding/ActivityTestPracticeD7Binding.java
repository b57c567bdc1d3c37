/*
 * Wraps the inflated activity_test_practice_d7 layout: a ConstraintLayout root with a details
 * container, a get-started button, a header image, a subtitle and a title. Both inflate overloads
 * hand the new root to bind. bind resolves these five children in order and either returns a fully
 * populated binding or throws naming the first absent ID.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.unacademyhome.R;

public final class ActivityTestPracticeD7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat detailsContainer;

  @NonNull
  public final UnButtonNew getStartedBtn;

  @NonNull
  public final AppCompatImageView headerIv;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private ActivityTestPracticeD7Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat detailsContainer, @NonNull UnButtonNew getStartedBtn,
      @NonNull AppCompatImageView headerIv, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.getStartedBtn = getStartedBtn;
    this.headerIv = headerIv;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPracticeD7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPracticeD7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the root is added by hand afterwards, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_test_practice_d7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPracticeD7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null leaves the labelled block with id still set
    // to that view's ID. With get_started_btn absent, for instance, only details_container has
    // been found and the message names get_started_btn.
    missingId: {
      id = R.id.details_container;
      LinearLayoutCompat detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.get_started_btn;
      UnButtonNew getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.header_iv;
      AppCompatImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws before any binding object exists.
      return new ActivityTestPracticeD7Binding((ConstraintLayout) rootView, detailsContainer,
          getStartedBtn, headerIv, subtitle, title);
    }
    // Converts the saved numeric ID to its resource name for the message of the
    // NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
