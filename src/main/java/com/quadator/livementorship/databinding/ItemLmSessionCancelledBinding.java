/*
 * Binds a cancelled-session row of a cancel icon and two text views under a ConstraintLayout root
 * that is also exposed as container. bind looks up the icon and the cancelled-by text, casts the
 * root, then looks up the remaining text, and builds the binding from all of them. The first
 * absent child, in that order, ends binding with a NullPointerException naming its id.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.livementorship.R;

public final class ItemLmSessionCancelledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final AppCompatTextView cancelledByInfo;

  /**
   * The root itself, set by a cast in bind, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView liveMentorshipText;

  private ItemLmSessionCancelledBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelIcon, @NonNull AppCompatTextView cancelledByInfo,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView liveMentorshipText) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.cancelledByInfo = cancelledByInfo;
    this.container = container;
    this.liveMentorshipText = liveMentorshipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLmSessionCancelledBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancel_icon;
      AppCompatImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.cancelled_by_info;
      AppCompatTextView cancelledByInfo = ViewBindings.findChildViewById(rootView, id);
      if (cancelledByInfo == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.live_mentorship_text;
      AppCompatTextView liveMentorshipText = ViewBindings.findChildViewById(rootView, id);
      if (liveMentorshipText == null) {
        break missingId;
      }

      return new ItemLmSessionCancelledBinding((ConstraintLayout) rootView, cancelIcon,
          cancelledByInfo, container, liveMentorshipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
