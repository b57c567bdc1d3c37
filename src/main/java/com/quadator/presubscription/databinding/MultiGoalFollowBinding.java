/*
 * Binds the multi_goal_follow layout's views to typed fields. inflate adds the layout straight
 * into a caller-supplied parent and then runs bind on that parent, so the parent becomes the root.
 * bind resolves the four children in a fixed order and throws on the first one absent, so an
 * instance exists only when all four are present.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

@SuppressWarnings("all")
public final class MultiGoalFollowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvSubHeader;

  @NonNull
  public final LinearLayout vgGoalsContainer;

  private MultiGoalFollowBinding(@NonNull View rootView, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvSubHeader,
      @NonNull LinearLayout vgGoalsContainer) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
    this.vgGoalsContainer = vgGoalsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiGoalFollowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no separate root to return, so a parent is required; a null one fails here with
    // "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, which is why bind then
    // searches parent itself.
    inflater.inflate(R.layout.multi_goal_follow, parent);
    return bind(parent);
  }

  @NonNull
  public static MultiGoalFollowBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      // A failed lookup leaves id on that view, so if iv_cancel and tv_header were both missing,
      // the message would name only iv_cancel, the first checked.
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_sub_header;
      AppCompatTextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.vg_goals_container;
      LinearLayout vgGoalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgGoalsContainer == null) {
        break missingId;
      }

      return new MultiGoalFollowBinding(rootView, ivCancel, tvHeader, tvSubHeader,
          vgGoalsContainer);
    }
    // Reached only through a break; the label and this local share a name, but Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
