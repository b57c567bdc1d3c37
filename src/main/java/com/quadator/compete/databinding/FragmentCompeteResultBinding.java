/*
 * Binds the compete result screen layout to one holder of 24 child views plus the root. inflate
 * builds the tree from its layout resource. bind then finds every child by id in a fixed order,
 * and only once all are found does it call the private constructor, which stores them in public
 * final fields. The views cover the own and opponent avatars with their glow animations and
 * guidelines, paired score and new-score views, rating changes, the rematch, compete-again and
 * scholarship sections, a loader animation and title texts. The share loader is the one child kept
 * as its own nested binding rather than as a bare view, and a missing child stops bind with an
 * exception that names it.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteOpponentAvatar;
import com.quadator.compete.ui.views.CompeteRatingChangeView;
import com.quadator.compete.ui.views.CompeteRematchView;
import com.quadator.compete.ui.views.CompeteResultCompeteAgainView;
import com.quadator.compete.ui.views.CompeteResultHeader;
import com.quadator.compete.ui.views.CompeteSummaryScholarshipView;
import com.quadator.compete.ui.views.NameAndScoreView;

public final class FragmentCompeteResultBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompeteResultCompeteAgainView competeAgainLayout;

  @NonNull
  public final CompeteResultHeader header;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final CompeteOpponentAvatar myAvatar;

  @NonNull
  public final AppCompatTextView myAvatarBadgeName;

  @NonNull
  public final LottieAnimationView myAvatarGlow;

  /**
   * Guidelines only position other views and draw nothing, but they still carry ids here, so a
   * layout that drops one makes bind fail like any other missing child.
   */
  @NonNull
  public final Guideline myAvatarGlowGuideline;

  @NonNull
  public final CompeteRatingChangeView myAvatarRatingChange;

  @NonNull
  public final NameAndScoreView myAvatarScore;

  @NonNull
  public final NameAndScoreView myAvatarScoreNew;

  @NonNull
  public final LottieAnimationView myAvatarUnlock;

  @NonNull
  public final CompeteOpponentAvatar opponentAvatar;

  @NonNull
  public final LottieAnimationView opponentAvatarGlow;

  @NonNull
  public final Guideline opponentAvatarGlowGuideline;

  @NonNull
  public final NameAndScoreView opponentAvatarScoreView;

  @NonNull
  public final NameAndScoreView opponentAvatarScoreViewNew;

  @NonNull
  public final CompeteRatingChangeView opponentRatingChange;

  /**
   * An inner ConstraintLayout found by id, separate from the private root that getRoot returns;
   * the layout needs a child with this id besides its root.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final CompeteRematchView rematchLayout;

  @NonNull
  public final CompeteSummaryScholarshipView scholarshipLayout;

  /**
   * A nested holder rather than a View: callers reach the share loader's own child views through
   * its fields and its root through its getRoot.
   */
  @NonNull
  public final LayoutCompeteShareLoaderBinding shareLoader;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleTwo;

  /**
   * Private and called only from bind, so every instance has all 25 references set. Its parameter
   * order must match the argument order at the one call in bind: several neighbours share a type,
   * such as the LottieAnimationView and NameAndScoreView parameters, and swapping two of them
   * would still compile while binding the wrong views.
   */
  private FragmentCompeteResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompeteResultCompeteAgainView competeAgainLayout,
      @NonNull CompeteResultHeader header, @NonNull LottieAnimationView loader,
      @NonNull CompeteOpponentAvatar myAvatar, @NonNull AppCompatTextView myAvatarBadgeName,
      @NonNull LottieAnimationView myAvatarGlow, @NonNull Guideline myAvatarGlowGuideline,
      @NonNull CompeteRatingChangeView myAvatarRatingChange, @NonNull NameAndScoreView myAvatarScore,
      @NonNull NameAndScoreView myAvatarScoreNew, @NonNull LottieAnimationView myAvatarUnlock,
      @NonNull CompeteOpponentAvatar opponentAvatar,
      @NonNull LottieAnimationView opponentAvatarGlow,
      @NonNull Guideline opponentAvatarGlowGuideline,
      @NonNull NameAndScoreView opponentAvatarScoreView,
      @NonNull NameAndScoreView opponentAvatarScoreViewNew,
      @NonNull CompeteRatingChangeView opponentRatingChange, @NonNull ConstraintLayout parentLayout,
      @NonNull CompeteRematchView rematchLayout,
      @NonNull CompeteSummaryScholarshipView scholarshipLayout,
      @NonNull LayoutCompeteShareLoaderBinding shareLoader, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleTwo) {
    this.rootView = rootView;
    this.competeAgainLayout = competeAgainLayout;
    this.header = header;
    this.loader = loader;
    this.myAvatar = myAvatar;
    this.myAvatarBadgeName = myAvatarBadgeName;
    this.myAvatarGlow = myAvatarGlow;
    this.myAvatarGlowGuideline = myAvatarGlowGuideline;
    this.myAvatarRatingChange = myAvatarRatingChange;
    this.myAvatarScore = myAvatarScore;
    this.myAvatarScoreNew = myAvatarScoreNew;
    this.myAvatarUnlock = myAvatarUnlock;
    this.opponentAvatar = opponentAvatar;
    this.opponentAvatarGlow = opponentAvatarGlow;
    this.opponentAvatarGlowGuideline = opponentAvatarGlowGuideline;
    this.opponentAvatarScoreView = opponentAvatarScoreView;
    this.opponentAvatarScoreViewNew = opponentAvatarScoreViewNew;
    this.opponentRatingChange = opponentRatingChange;
    this.parentLayout = parentLayout;
    this.rematchLayout = rematchLayout;
    this.scholarshipLayout = scholarshipLayout;
    this.shareLoader = shareLoader;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompeteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the explicit addView
    // attaches the root on request and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_compete_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompeteResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the id assignments below, and the first null breaks out with id
    // still set to that view. For example, if every view through tvSubTitle is present but tvTitle
    // is missing, 22 lookups succeed, the nested share-loader binding is built, id becomes
    // R.id.tvTitle, and the throw after this block reports that name.
    missingId: {
      id = R.id.competeAgainLayout;
      CompeteResultCompeteAgainView competeAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (competeAgainLayout == null) {
        break missingId;
      }

      id = R.id.header;
      CompeteResultHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Both my_avatar and opponent_avatar resolve to CompeteOpponentAvatar, so the own avatar
      // uses the same view type as the opponent's, and a layout must declare both as that type.
      id = R.id.my_avatar;
      CompeteOpponentAvatar myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.my_avatar_badge_name;
      AppCompatTextView myAvatarBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (myAvatarBadgeName == null) {
        break missingId;
      }

      id = R.id.my_avatar_glow;
      LottieAnimationView myAvatarGlow = ViewBindings.findChildViewById(rootView, id);
      if (myAvatarGlow == null) {
        break missingId;
      }

      id = R.id.my_avatar_glow_guideline;
      Guideline myAvatarGlowGuideline = ViewBindings.findChildViewById(rootView, id);
      if (myAvatarGlowGuideline == null) {
        break missingId;
      }

      id = R.id.my_avatar_rating_change;
      CompeteRatingChangeView myAvatarRatingChange = ViewBindings.findChildViewById(rootView, id);
      if (myAvatarRatingChange == null) {
        break missingId;
      }

      id = R.id.my_avatar_score;
      NameAndScoreView myAvatarScore = ViewBindings.findChildViewById(rootView, id);
      if (myAvatarScore == null) {
        break missingId;
      }

      id = R.id.my_avatar_score_new;
      NameAndScoreView myAvatarScoreNew = ViewBindings.findChildViewById(rootView, id);
      if (myAvatarScoreNew == null) {
        break missingId;
      }

      id = R.id.my_avatar_unlock;
      LottieAnimationView myAvatarUnlock = ViewBindings.findChildViewById(rootView, id);
      if (myAvatarUnlock == null) {
        break missingId;
      }

      id = R.id.opponent_avatar;
      CompeteOpponentAvatar opponentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (opponentAvatar == null) {
        break missingId;
      }

      id = R.id.opponent_avatar_glow;
      LottieAnimationView opponentAvatarGlow = ViewBindings.findChildViewById(rootView, id);
      if (opponentAvatarGlow == null) {
        break missingId;
      }

      id = R.id.opponent_avatar_glow_guideline;
      Guideline opponentAvatarGlowGuideline = ViewBindings.findChildViewById(rootView, id);
      if (opponentAvatarGlowGuideline == null) {
        break missingId;
      }

      id = R.id.opponent_avatar_score_view;
      NameAndScoreView opponentAvatarScoreView = ViewBindings.findChildViewById(rootView, id);
      if (opponentAvatarScoreView == null) {
        break missingId;
      }

      id = R.id.opponent_avatar_score_view_new;
      NameAndScoreView opponentAvatarScoreViewNew = ViewBindings.findChildViewById(rootView, id);
      if (opponentAvatarScoreViewNew == null) {
        break missingId;
      }

      id = R.id.opponent_rating_change;
      CompeteRatingChangeView opponentRatingChange = ViewBindings.findChildViewById(rootView, id);
      if (opponentRatingChange == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rematchLayout;
      CompeteRematchView rematchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rematchLayout == null) {
        break missingId;
      }

      id = R.id.scholarshipLayout;
      CompeteSummaryScholarshipView scholarshipLayout = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipLayout == null) {
        break missingId;
      }

      id = R.id.share_loader;
      // Found as a plain View, because its concrete type matters only to the nested binding that
      // wraps it; the null check comes first so the nested bind never receives null.
      View shareLoader = ViewBindings.findChildViewById(rootView, id);
      if (shareLoader == null) {
        break missingId;
      }
      // Hands the share loader's root to the nested class's bind, which builds the nested holder
      // from it. id still holds R.id.share_loader here, but only a null from this class's own
      // lookups reaches the throw below.
      LayoutCompeteShareLoaderBinding binding_shareLoader = LayoutCompeteShareLoaderBinding.bind(shareLoader);

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      AppCompatTextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The root cast requires a
      // ConstraintLayout root and fails with ClassCastException otherwise, even after all 24
      // lookups have succeeded.
      return new FragmentCompeteResultBinding((ConstraintLayout) rootView, competeAgainLayout,
          header, loader, myAvatar, myAvatarBadgeName, myAvatarGlow, myAvatarGlowGuideline,
          myAvatarRatingChange, myAvatarScore, myAvatarScoreNew, myAvatarUnlock, opponentAvatar,
          opponentAvatarGlow, opponentAvatarGlowGuideline, opponentAvatarScoreView,
          opponentAvatarScoreViewNew, opponentRatingChange, parentLayout, rematchLayout,
          scholarshipLayout, binding_shareLoader, tvSubTitle, tvTitle, tvTitleTwo);
    }
    // getResourceName gives a name of the form package:id/entry, for example one ending in
    // id/tvTitle for the case traced above, and the fixed message text is put in front of it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
