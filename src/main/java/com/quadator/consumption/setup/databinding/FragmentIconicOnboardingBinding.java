/*
 * Binds the iconic-onboarding layout, rooted in a LinearLayoutCompat, to six typed child views.
 * inflate builds the tree from R.layout.fragment_iconic_onboarding and passes it to bind. bind
 * looks up each child by ID in order, stops at the first one it cannot find and throws with that
 * view's name; otherwise it hands all six to the private constructor.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

/**
 * Only bind, directly or through inflate, creates instances, and every field it sets is final and
 * non-null.
 */
public final class FragmentIconicOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView featureIconIv;

  @NonNull
  public final UnButtonNew getStartedBtn;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView headerImageIv;

  /**
   * Has the same type as the root but is a separate child, found by its own ID below the root.
   */
  @NonNull
  public final LinearLayoutCompat listContainer;

  private FragmentIconicOnboardingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView featureIconIv,
      @NonNull UnButtonNew getStartedBtn, @NonNull AppCompatTextView header,
      @NonNull AppCompatImageView headerImageIv, @NonNull LinearLayoutCompat listContainer) {
    this.rootView = rootView;
    this.description = description;
    this.featureIconIv = featureIconIv;
    this.getStartedBtn = getStartedBtn;
    this.header = header;
    this.headerImageIv = headerImageIv;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconicOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout parameters; the optional attach happens next, so the
    // inflated view itself is returned.
    View root = inflater.inflate(R.layout.fragment_iconic_onboarding, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconicOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out here with id naming the view that failed. If description and
    // feature_icon_iv are found but get_started_btn is not, the error names get_started_btn and
    // the remaining three are not searched.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.feature_icon_iv;
      AppCompatImageView featureIconIv = ViewBindings.findChildViewById(rootView, id);
      if (featureIconIv == null) {
        break missingId;
      }

      id = R.id.get_started_btn;
      UnButtonNew getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      // The detail-input layout also uses R.id.header, for a different view type. The lookup is
      // generic and returns whatever the variable declares, so the view under this ID in this
      // layout must be an AppCompatTextView, or the assignment throws ClassCastException.
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_image_iv;
      AppCompatImageView headerImageIv = ViewBindings.findChildViewById(rootView, id);
      if (headerImageIv == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws.
      return new FragmentIconicOnboardingBinding((LinearLayoutCompat) rootView, description,
          featureIconIv, getStartedBtn, header, headerImageIv, listContainer);
    }
    // The resource name, in package:id/entry form, makes the error say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
