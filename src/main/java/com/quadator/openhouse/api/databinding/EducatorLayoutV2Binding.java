/*
 * Binds the educator row layout: a one-argument inflate uses no parent, the three-argument form
 * can attach to one, and both end in bind, which resolves the avatar and two text views. The root
 * ConstraintLayout serves both as getRoot() and as educatorContent, so one object is exposed
 * through two fields.
 */
package com.quadator.openhouse.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.educator.UnEducatorAvatar;
import com.quadator.openhouse.api.R;

public final class EducatorLayoutV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEducatorAvatar avatar;

  @NonNull
  public final ConstraintLayout educatorContent;

  @NonNull
  public final AppCompatTextView educatorDetails;

  @NonNull
  public final AppCompatTextView educatorName;

  private EducatorLayoutV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull UnEducatorAvatar avatar, @NonNull ConstraintLayout educatorContent,
      @NonNull AppCompatTextView educatorDetails, @NonNull AppCompatTextView educatorName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.educatorContent = educatorContent;
    this.educatorDetails = educatorDetails;
    this.educatorName = educatorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attachment; the view comes back without layout
   * parameters from any parent.
   */
  @NonNull
  public static EducatorLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducatorLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.educator_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducatorLayoutV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      UnEducatorAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // educatorContent is the root itself rather than a looked-up child, so it can never be
      // missing. The cast also means a root that is not a ConstraintLayout throws
      // ClassCastException here, after the avatar has already been found.
      ConstraintLayout educatorContent = (ConstraintLayout) rootView;

      id = R.id.educator_details;
      AppCompatTextView educatorDetails = ViewBindings.findChildViewById(rootView, id);
      if (educatorDetails == null) {
        break missingId;
      }

      id = R.id.educator_name;
      AppCompatTextView educatorName = ViewBindings.findChildViewById(rootView, id);
      if (educatorName == null) {
        break missingId;
      }

      return new EducatorLayoutV2Binding((ConstraintLayout) rootView, avatar, educatorContent,
          educatorDetails, educatorName);
    }
    // Reached only through a break, so id holds the first missing view, checked in the order
    // avatar, educator_details, educator_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
