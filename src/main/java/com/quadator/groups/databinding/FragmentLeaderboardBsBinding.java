/*
 * Binds the fragment_leaderboard_bs layout. inflate builds the tree and passes its root to bind,
 * which resolves nine required children and keeps them with the ConstraintLayout root; among them
 * are a layout barrier, two Lottie animation views, an Epoxy recycler and a frame. No child gets a
 * nested binding; each field holds the view itself. The first absent id stops the lookups and
 * raises a NullPointerException naming it.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.groups.R;

public final class FragmentLeaderboardBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier only positions other views, yet it is still a required id; removing it from the
   * layout makes bind fail.
   */
  @NonNull
  public final Barrier barrierLottie;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final UnBottomSheetHeader header;

  @NonNull
  public final LottieAnimationView lottie1;

  @NonNull
  public final LottieAnimationView lottie2;

  /**
   * Looked up on its own; bind does not check that this recycler sits inside recyclerFrame.
   */
  @NonNull
  public final UnEpoxyRecyclerView memberHolder;

  @NonNull
  public final FrameLayout recyclerFrame;

  @NonNull
  public final AppCompatTextView title;

  private FragmentLeaderboardBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLottie, @NonNull AppCompatTextView description, @NonNull View divider,
      @NonNull UnBottomSheetHeader header, @NonNull LottieAnimationView lottie1,
      @NonNull LottieAnimationView lottie2, @NonNull UnEpoxyRecyclerView memberHolder,
      @NonNull FrameLayout recyclerFrame, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.barrierLottie = barrierLottie;
    this.description = description;
    this.divider = divider;
    this.header = header;
    this.lottie1 = lottie1;
    this.lottie2 = lottie2;
    this.memberHolder = memberHolder;
    this.recyclerFrame = recyclerFrame;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach off and added afterwards only on request; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_leaderboard_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id for the error.
    int id;
    // Every success returns inside this labeled block, so the throw after it is reached only by a
    // break, with id naming the failed lookup.
    missingId: {
      id = R.id.barrier_lottie;
      Barrier barrierLottie = ViewBindings.findChildViewById(rootView, id);
      if (barrierLottie == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      // A view of another class under this id throws ClassCastException here, because the generic
      // result is cast to UnBottomSheetHeader on assignment.
      UnBottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // lottie_1 is checked before lottie_2, so if both are missing the error names lottie_1.
      id = R.id.lottie_1;
      LottieAnimationView lottie1 = ViewBindings.findChildViewById(rootView, id);
      if (lottie1 == null) {
        break missingId;
      }

      id = R.id.lottie_2;
      LottieAnimationView lottie2 = ViewBindings.findChildViewById(rootView, id);
      if (lottie2 == null) {
        break missingId;
      }

      id = R.id.member_holder;
      UnEpoxyRecyclerView memberHolder = ViewBindings.findChildViewById(rootView, id);
      if (memberHolder == null) {
        break missingId;
      }

      id = R.id.recycler_frame;
      FrameLayout recyclerFrame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFrame == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentLeaderboardBsBinding((ConstraintLayout) rootView, barrierLottie,
          description, divider, header, lottie1, lottie2, memberHolder, recyclerFrame, title);
    }
    // Converts the int id to its package:type/name string, for example ending in id/barrier_lottie
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
