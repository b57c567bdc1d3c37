/*
 * Binds the activity_goal_not_available layout to typed fields. inflate() builds the view tree and
 * hands its root to bind(), which looks up the header, the image and two text views by ID and
 * fails fast if any of them is absent. getRoot() returns the ConstraintLayout that bind()
 * received.
 */
package com.quadator.globaltestprep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.globaltestprep.R;

public final class ActivityGoalNotAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final ImageView imgNotAvailable;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ActivityGoalNotAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnHeaderLayout header, @NonNull ImageView imgNotAvailable,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.imgNotAvailable = imgNotAvailable;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that inflate returns the root view itself. A non-null
    // parent still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.activity_goal_not_available, parent, false);
    if (attachToParent) {
      // The root is added by hand so that the method still binds the root rather than the parent;
      // a true attachToParent therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalNotAvailableBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its ID left in `id`.
    int id;
    missingId: {
      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_not_available;
      ImageView imgNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (imgNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityGoalNotAvailableBinding((ConstraintLayout) rootView, header,
          imgNotAvailable, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first view not found. For example, a layout that has header and
    // img_not_available but no tv_info reports the full resource name for tv_info.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
