/*
 * Exposes the six required child views of an inflated educator card as typed final fields, filled
 * once by the static bind method. bind searches for each view by resource id in a fixed order and
 * either returns a binding holding all of them or throws, so a constructed instance never holds a
 * null view.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.educator.UnEducatorAvatar;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.unacademyhome.R;

public final class EducatorFollowCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bio;

  @NonNull
  public final UnPillButton btn;

  @NonNull
  public final UnEducatorAvatar educatorAvatar;

  @NonNull
  public final TextView followers;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView legendText;

  private EducatorFollowCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bio,
      @NonNull UnPillButton btn, @NonNull UnEducatorAvatar educatorAvatar,
      @NonNull TextView followers, @NonNull TextView header, @NonNull TextView legendText) {
    this.rootView = rootView;
    this.bio = bio;
    this.btn = btn;
    this.educatorAvatar = educatorAvatar;
    this.followers = followers;
    this.header = header;
    this.legendText = legendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducatorFollowCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that a break leaves it naming the first missing view;
    // e.g. if bio is found but btn is not, later views are never searched and the message names
    // btn.
    missingId: {
      id = R.id.bio;
      TextView bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.btn;
      UnPillButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.educatorAvatar;
      UnEducatorAvatar educatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (educatorAvatar == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.legend_text;
      TextView legendText = ViewBindings.findChildViewById(rootView, id);
      if (legendText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails here with a ClassCastException,
      // after all six children were found.
      return new EducatorFollowCardItemBinding((ConstraintLayout) rootView, bio, btn,
          educatorAvatar, followers, header, legendText);
    }
    // Reached only via break; turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
