/*
 * Binds the educator row layout: an UnEducatorAvatar and two AppCompatTextViews under a
 * ConstraintLayout root. bind resolves educator_image, sub_title and title in that order. It
 * throws a NullPointerException naming the first one absent; when all three are found it returns a
 * holder that exposes them as public fields.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.educator.UnEducatorAvatar;
import com.quadator.testfeature.R;

public final class TestDetailsEducatorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEducatorAvatar educatorImage;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so a holder exists only after bind has found all three children.
   */
  private TestDetailsEducatorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEducatorAvatar educatorImage, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.educatorImage = educatorImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDetailsEducatorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break can report which of the three views is missing.
    missingId: {
      id = R.id.educator_image;
      UnEducatorAvatar educatorImage = ViewBindings.findChildViewById(rootView, id);
      if (educatorImage == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // R.id.title is also used by the syllabus layout in this package; the search covers only the
      // descendants of this root, so only the title inside this layout matches.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout.
      return new TestDetailsEducatorLayoutBinding((ConstraintLayout) rootView, educatorImage,
          subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
