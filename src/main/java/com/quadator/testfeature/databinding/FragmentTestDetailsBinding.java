/*
 * Exposes the fourteen child views of the fragment_test_details layout, including the header, two
 * buttons, divider, Epoxy recycler view, image stack, Lottie animation, tooltip highlighter
 * overlay and the users-attempting row, as final typed fields over a ConstraintLayout root.
 * inflate creates the tree from the layout resource and hands the root to bind, which resolves
 * every id in a fixed sequence and constructs the holder only once all of them are found. A single
 * missing view aborts binding with an exception, so a returned instance never carries a null
 * field.
 */
package com.quadator.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.consumption.basestylemodule.UaImageStack;
import com.quadator.consumption.basestylemodule.customviews.UnToolTipHighlighterView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.testfeature.R;

public final class FragmentTestDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final UnButtonNew button;

  @NonNull
  public final UnButtonNew button2;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final ShapeableImageView fabAiMentorUna;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final UaImageStack imgStack;

  @NonNull
  public final LottieAnimationView liveUserLottie;

  /**
   * The lookup result is assigned to this type without an explicit check, so a view of another
   * class under R.id.overlay_container makes bind fail with ClassCastException.
   */
  @NonNull
  public final UnToolTipHighlighterView overlayContainer;

  @NonNull
  public final AppCompatImageView userInfoIcon;

  @NonNull
  public final AppCompatTextView usersAttempting;

  @NonNull
  public final LinearLayout usersAttemptingContainer;

  @NonNull
  public final AppCompatTextView usersInfoText;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentTestDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull UnButtonNew button, @NonNull UnButtonNew button2,
      @NonNull UnDivider divider, @NonNull UnEpoxyRecyclerView epoxyRecyclerView,
      @NonNull ShapeableImageView fabAiMentorUna, @NonNull UnHeaderLayout header,
      @NonNull UaImageStack imgStack, @NonNull LottieAnimationView liveUserLottie,
      @NonNull UnToolTipHighlighterView overlayContainer,
      @NonNull AppCompatImageView userInfoIcon, @NonNull AppCompatTextView usersAttempting,
      @NonNull LinearLayout usersAttemptingContainer,
      @NonNull AppCompatTextView usersInfoText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.button = button;
    this.button2 = button2;
    this.divider = divider;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.fabAiMentorUna = fabAiMentorUna;
    this.header = header;
    this.imgStack = imgStack;
    this.liveUserLottie = liveUserLottie;
    this.overlayContainer = overlayContainer;
    this.userInfoIcon = userInfoIcon;
    this.usersAttempting = usersAttempting;
    this.usersAttemptingContainer = usersAttemptingContainer;
    this.usersInfoText = usersInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind needs; when attachToParent is true parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_test_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestDetailsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; it is the only state shared between the labeled block and
    // the error path after it.
    int id;
    missingId: {
      // The fourteen lookups run in field order, barrier first and users_info_text last, and the
      // first null stops the sequence, so later views are never looked up once one is missing.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button;
      UnButtonNew button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // button and button2 share the type UnButtonNew, so swapping their ids in the layout would
      // still bind without error.
      id = R.id.button2;
      UnButtonNew button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.epoxyRecyclerView;
      UnEpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      // If every earlier view resolves but fabAiMentorUna is absent, the break leaves id at
      // R.id.fabAiMentorUna and the message names that resource.
      id = R.id.fabAiMentorUna;
      ShapeableImageView fabAiMentorUna = ViewBindings.findChildViewById(rootView, id);
      if (fabAiMentorUna == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_stack;
      UaImageStack imgStack = ViewBindings.findChildViewById(rootView, id);
      if (imgStack == null) {
        break missingId;
      }

      id = R.id.live_user_lottie;
      LottieAnimationView liveUserLottie = ViewBindings.findChildViewById(rootView, id);
      if (liveUserLottie == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      UnToolTipHighlighterView overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.user_info_icon;
      AppCompatImageView userInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIcon == null) {
        break missingId;
      }

      id = R.id.users_attempting;
      AppCompatTextView usersAttempting = ViewBindings.findChildViewById(rootView, id);
      if (usersAttempting == null) {
        break missingId;
      }

      id = R.id.users_attempting_container;
      LinearLayout usersAttemptingContainer = ViewBindings.findChildViewById(rootView, id);
      if (usersAttemptingContainer == null) {
        break missingId;
      }

      id = R.id.users_info_text;
      AppCompatTextView usersInfoText = ViewBindings.findChildViewById(rootView, id);
      if (usersInfoText == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; because button and button2 share a
      // type, swapping them here would compile and silently bind each field to the other view. The
      // cast requires a ConstraintLayout root.
      return new FragmentTestDetailsBinding((ConstraintLayout) rootView, barrier, button, button2,
          divider, epoxyRecyclerView, fabAiMentorUna, header, imgStack, liveUserLottie,
          overlayContainer, userInfoIcon, usersAttempting, usersAttemptingContainer,
          usersInfoText);
    }
    // getResourceName resolves the failing id against the root's resources, giving the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
