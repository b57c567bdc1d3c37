/*
 * Gives typed access to an avatar and a milestone type view. inflate attaches the layout's views
 * to the caller's parent and binds on that parent, so the root is the parent itself and no cast is
 * needed. bind checks avatar first, then mileStoneView.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteOpponentAvatar;
import com.quadator.compete.ui.views.milestone.CompeteMilestoneTypeView;

public final class LayoutCompeteMilestoneAvatarBinding implements ViewBinding {
  /**
   * Kept as a plain View because, after inflate, it is the caller's parent of unknown type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CompeteOpponentAvatar avatar;

  @NonNull
  public final CompeteMilestoneTypeView mileStoneView;

  private LayoutCompeteMilestoneAvatarBinding(@NonNull View rootView,
      @NonNull CompeteOpponentAvatar avatar, @NonNull CompeteMilestoneTypeView mileStoneView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.mileStoneView = mileStoneView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteMilestoneAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the layout's views are added straight into it
    // and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Return value ignored: with a non-null root this call returns parent itself.
    inflater.inflate(R.layout.layout_compete_milestone_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteMilestoneAvatarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      CompeteOpponentAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.mileStoneView;
      CompeteMilestoneTypeView mileStoneView = ViewBindings.findChildViewById(rootView, id);
      if (mileStoneView == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view.
      return new LayoutCompeteMilestoneAvatarBinding(rootView, avatar, mileStoneView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
