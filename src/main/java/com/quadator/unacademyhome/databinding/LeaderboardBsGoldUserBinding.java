/*
 * Wraps a leaderboard row laid out in a ConstraintLayout, holding a cup image and title and
 * subtitle text views. The static bind method is the only way to build an instance. It resolves
 * the three children by id, in the order cupIcon, subtitle, title, and wraps the root, or throws a
 * NullPointerException naming the first id that has no matching child.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class LeaderboardBsGoldUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cupIcon;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private LeaderboardBsGoldUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cupIcon, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cupIcon = cupIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every lookup assigns id before searching, so after a break the variable identifies exactly the
   * view that was absent. The ids used here are plain names shared with other layouts, such as
   * title, so resolution depends on this root's own children.
   */
  @NonNull
  public static LeaderboardBsGoldUserBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cupIcon;
      AppCompatImageView cupIcon = ViewBindings.findChildViewById(rootView, id);
      if (cupIcon == null) {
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

      // Reached only when all three views were found. The root is then cast to ConstraintLayout.
      return new LeaderboardBsGoldUserBinding((ConstraintLayout) rootView, cupIcon, subtitle,
          title);
    }
    // getResourceName turns the integer id into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
