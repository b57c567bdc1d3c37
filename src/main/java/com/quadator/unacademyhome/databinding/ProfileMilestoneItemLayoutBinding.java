/*
 * Wraps an inflated profile_milestone_item_layout tree and keeps its logo image, title and
 * subtitle text views in final fields, so callers never repeat the lookups. Callers get an
 * instance from inflate, which builds the tree and hands it to bind, or from bind on a tree they
 * already hold. bind resolves each child once and fails fast if one is absent. The root itself
 * doubles as the container field, so the tree must be rooted at a LinearLayout.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ProfileMilestoneItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child id.
   */
  @NonNull
  public final LinearLayout profileMilestoneContainer;

  @NonNull
  public final AppCompatImageView profileMilestoneLogo;

  @NonNull
  public final AppCompatTextView profileMilestoneSubtitle;

  @NonNull
  public final AppCompatTextView profileMilestoneTitle;

  private ProfileMilestoneItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profileMilestoneContainer,
      @NonNull AppCompatImageView profileMilestoneLogo,
      @NonNull AppCompatTextView profileMilestoneSubtitle,
      @NonNull AppCompatTextView profileMilestoneTitle) {
    this.rootView = rootView;
    this.profileMilestoneContainer = profileMilestoneContainer;
    this.profileMilestoneLogo = profileMilestoneLogo;
    this.profileMilestoneSubtitle = profileMilestoneSubtitle;
    this.profileMilestoneTitle = profileMilestoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMilestoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMilestoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build layout params. The
    // addView below does the attaching, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.profile_milestone_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMilestoneItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    LinearLayout profileMilestoneContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.profile_milestone_logo;
      AppCompatImageView profileMilestoneLogo = rootView.findViewById(id);
      if (profileMilestoneLogo == null) {
        break missingId;
      }

      id = R.id.profile_milestone_subtitle;
      AppCompatTextView profileMilestoneSubtitle = rootView.findViewById(id);
      if (profileMilestoneSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_milestone_title;
      AppCompatTextView profileMilestoneTitle = rootView.findViewById(id);
      if (profileMilestoneTitle == null) {
        break missingId;
      }

      return new ProfileMilestoneItemLayoutBinding((LinearLayout) rootView,
          profileMilestoneContainer, profileMilestoneLogo, profileMilestoneSubtitle,
          profileMilestoneTitle);
    }
    // id still holds the lookup that failed. A missing title leaves R.id.profile_milestone_title,
    // and getResourceName turns it into a name ending in id/profile_milestone_title for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
