/*
 * Binds an inflated subject header row with a ConstraintLayout root, exposing two images, a plain
 * touch view and two text views found beneath that root. bind resolves the five ids in declaration
 * order, and the first one not found ends the search and raises a NullPointerException carrying
 * its resource name, so a half-filled binding is never returned. touchContainer is typed only as
 * View, so any view class with that id satisfies its lookup.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.discover.R;

public final class SubjectWiseEducatorHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDropdown;

  @NonNull
  public final AppCompatImageView imgStart;

  @NonNull
  public final View touchContainer;

  @NonNull
  public final AppCompatTextView tvHeaderText;

  @NonNull
  public final AppCompatTextView tvSubjectName;

  private SubjectWiseEducatorHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDropdown, @NonNull AppCompatImageView imgStart,
      @NonNull View touchContainer, @NonNull AppCompatTextView tvHeaderText,
      @NonNull AppCompatTextView tvSubjectName) {
    this.rootView = rootView;
    this.imgDropdown = imgDropdown;
    this.imgStart = imgStart;
    this.touchContainer = touchContainer;
    this.tvHeaderText = tvHeaderText;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectWiseEducatorHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_dropdown;
      // For typed lookups such as this one, a view found under the id but of another class fails
      // at the assignment with a ClassCastException rather than taking the missing-id path.
      AppCompatImageView imgDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.img_start;
      AppCompatImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.touch_container;
      View touchContainer = ViewBindings.findChildViewById(rootView, id);
      if (touchContainer == null) {
        break missingId;
      }

      id = R.id.tv_header_text;
      AppCompatTextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      AppCompatTextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      return new SubjectWiseEducatorHeaderItemBinding((ConstraintLayout) rootView, imgDropdown,
          imgStart, touchContainer, tvHeaderText, tvSubjectName);
    }
    // For example, if img_start is present but touch_container is absent, id was last set to
    // touch_container, so that entry's name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
