/*
 * Gives typed access to a shareable milestone card: a share button, a milestone avatar view, a
 * Lottie animation, and exam name and title texts. inflate places the layout's views directly into
 * the caller's parent and binds on it, so getRoot returns that parent. bind resolves the five ids
 * in a fixed order, from btnShareWithFriends to tvTitle, and throws with the name of the first one
 * it cannot find.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.milestone.CompeteMilestoneAvatarView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class LayoutCompeteMilestoneShareableCardBinding implements ViewBinding {
  /**
   * The view bind was called with; for instances made by inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final UnPillButton btnShareWithFriends;

  @NonNull
  public final CompeteMilestoneAvatarView cvMilestoneAvatarView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView tvExamName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutCompeteMilestoneShareableCardBinding(@NonNull View rootView,
      @NonNull UnPillButton btnShareWithFriends,
      @NonNull CompeteMilestoneAvatarView cvMilestoneAvatarView,
      @NonNull LottieAnimationView lottieView, @NonNull AppCompatTextView tvExamName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnShareWithFriends = btnShareWithFriends;
    this.cvMilestoneAvatarView = cvMilestoneAvatarView;
    this.lottieView = lottieView;
    this.tvExamName = tvExamName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteMilestoneShareableCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since @NonNull is not enforced at run time and a null parent would leave the
    // views with nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent; the returned view is parent itself, so it is not kept.
    inflater.inflate(R.layout.layout_compete_milestone_shareable_card, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteMilestoneShareableCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with the first three found and tvExamName missing, id is R.id.tvExamName at the
    // break and the message names it. tvTitle is never checked.
    missingId: {
      id = R.id.btnShareWithFriends;
      UnPillButton btnShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWithFriends == null) {
        break missingId;
      }

      id = R.id.cvMilestoneAvatarView;
      CompeteMilestoneAvatarView cvMilestoneAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (cvMilestoneAvatarView == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tvExamName;
      AppCompatTextView tvExamName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view, so no field of the binding is null.
      return new LayoutCompeteMilestoneShareableCardBinding(rootView, btnShareWithFriends,
          cvMilestoneAvatarView, lottieView, tvExamName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
