/*
 * Maps the large educator item layout onto seven typed child views plus its ConstraintLayout root.
 * bind is the only way to build it, resolving the children by id in order: the thumbnail, then the
 * description, name, follower and watch-time texts. It returns a binding only when all seven are
 * present; otherwise it throws with the first missing id.
 */
package com.quadator.browse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.browse.R;
import com.quadator.designsystem.platform.educator.UnEducatorThumbnail;

public final class ItemEducatorLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the design-system UnEducatorThumbnail, so the view with iv_educator must be that
   * class or a subclass, or bind fails on the typed assignment.
   */
  @NonNull
  public final UnEducatorThumbnail ivEducator;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEduFollowers;

  @NonNull
  public final AppCompatTextView tvEduName;

  @NonNull
  public final AppCompatTextView tvFollowersLabel;

  @NonNull
  public final AppCompatTextView tvWatchTime;

  @NonNull
  public final AppCompatTextView tvWatchTimeLabel;

  private ItemEducatorLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEducatorThumbnail ivEducator, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvEduFollowers, @NonNull AppCompatTextView tvEduName,
      @NonNull AppCompatTextView tvFollowersLabel, @NonNull AppCompatTextView tvWatchTime,
      @NonNull AppCompatTextView tvWatchTimeLabel) {
    this.rootView = rootView;
    this.ivEducator = ivEducator;
    this.tvDesc = tvDesc;
    this.tvEduFollowers = tvEduFollowers;
    this.tvEduName = tvEduName;
    this.tvFollowersLabel = tvFollowersLabel;
    this.tvWatchTime = tvWatchTime;
    this.tvWatchTimeLabel = tvWatchTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view already inflated from the matching layout. A root other than ConstraintLayout
   * passes all lookups and then fails on the cast in the return.
   */
  @NonNull
  public static ItemEducatorLargeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // On the first missing child the block is left with id set to that child; for example, a
    // layout lacking tv_watch_time reports tv_watch_time and never checks tv_watch_time_label.
    missingId: {
      id = R.id.iv_educator;
      UnEducatorThumbnail ivEducator = ViewBindings.findChildViewById(rootView, id);
      if (ivEducator == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_edu_followers;
      AppCompatTextView tvEduFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvEduFollowers == null) {
        break missingId;
      }

      id = R.id.tv_edu_name;
      AppCompatTextView tvEduName = ViewBindings.findChildViewById(rootView, id);
      if (tvEduName == null) {
        break missingId;
      }

      id = R.id.tv_followers_label;
      AppCompatTextView tvFollowersLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersLabel == null) {
        break missingId;
      }

      id = R.id.tv_watch_time;
      AppCompatTextView tvWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchTime == null) {
        break missingId;
      }

      id = R.id.tv_watch_time_label;
      AppCompatTextView tvWatchTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchTimeLabel == null) {
        break missingId;
      }

      return new ItemEducatorLargeBinding((ConstraintLayout) rootView, ivEducator, tvDesc,
          tvEduFollowers, tvEduName, tvFollowersLabel, tvWatchTime, tvWatchTimeLabel);
    }
    // Converts the failed id to its full resource name for the exception text; the thrown
    // NullPointerException carries that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
