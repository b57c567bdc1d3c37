/*
 * Binds the five child views of a no-show card whose root is a ConstraintLayout. bind looks up the
 * icon, session button, tag and two text views by resource ID in that order. It then passes them,
 * with the cast root, to the private constructor. The first missing view stops the search and
 * raises a NullPointerException naming it, and getRoot returns the root unchanged.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.R;

public final class LmpLearnerEducatorNoShowCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoShowIcon;

  @NonNull
  public final UnButtonNew sessionBtn;

  @NonNull
  public final AppCompatTextView tag;

  @NonNull
  public final AppCompatTextView tvNoShowSubtitleTv;

  @NonNull
  public final AppCompatTextView tvNoShowTitle;

  /**
   * Only bind calls this, after each of the five lookups returned a view.
   */
  private LmpLearnerEducatorNoShowCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNoShowIcon, @NonNull UnButtonNew sessionBtn,
      @NonNull AppCompatTextView tag, @NonNull AppCompatTextView tvNoShowSubtitleTv,
      @NonNull AppCompatTextView tvNoShowTitle) {
    this.rootView = rootView;
    this.ivNoShowIcon = ivNoShowIcon;
    this.sessionBtn = sessionBtn;
    this.tag = tag;
    this.tvNoShowSubtitleTv = tvNoShowSubtitleTv;
    this.tvNoShowTitle = tvNoShowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmpLearnerEducatorNoShowCardBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried. If only tv_no_show_title is absent, the four earlier lookups
    // succeed, the break leaves id at R.id.tv_no_show_title, and the message names that view.
    missingId: {
      id = R.id.iv_no_show_icon;
      AppCompatImageView ivNoShowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoShowIcon == null) {
        break missingId;
      }

      id = R.id.session_btn;
      UnButtonNew sessionBtn = ViewBindings.findChildViewById(rootView, id);
      if (sessionBtn == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_no_show_subtitle_tv;
      AppCompatTextView tvNoShowSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShowSubtitleTv == null) {
        break missingId;
      }

      id = R.id.tv_no_show_title;
      AppCompatTextView tvNoShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShowTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type gets past every lookup and
      // fails here with ClassCastException.
      return new LmpLearnerEducatorNoShowCardBinding((ConstraintLayout) rootView, ivNoShowIcon,
          sessionBtn, tag, tvNoShowSubtitleTv, tvNoShowTitle);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
