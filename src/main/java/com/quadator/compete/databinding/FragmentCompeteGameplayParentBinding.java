/*
 * Gives typed, non-null access to the views of the gameplay layout: a header view, a countdown
 * timer, a question container, a submit button and its container, two answer animation views, a
 * reconnecting view and a loader. inflate creates the layout and hands its root to bind, while
 * bind can also be called directly on an already inflated root. bind checks eleven ids in the
 * order the fields are declared. It either returns a fully filled instance or throws for the first
 * id it cannot find, so no instance holds a null reference.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteAnswerCelebrationView;
import com.quadator.compete.ui.views.CompeteAnswerSubmissionAnimation;
import com.quadator.compete.ui.views.CompeteGamePlayHeaderView;
import com.quadator.compete.ui.views.InternetReconnectingView;
import com.quadator.compete.ui.views.timer.CompeteCountDownTimer;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class FragmentCompeteGameplayParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompeteAnswerCelebrationView answerCelebration;

  @NonNull
  public final CompeteAnswerSubmissionAnimation answerSubmissionAnimation;

  @NonNull
  public final UnButtonNew btnSubmit;

  /**
   * Typed as a plain View, so the lookup under this id accepts a view of any class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CompeteGamePlayHeaderView headerView;

  @NonNull
  public final InternetReconnectingView internetConnectingView;

  @NonNull
  public final LottieAnimationView loader;

  /**
   * Found among the root's descendants by id, so it is a different object from the
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final FrameLayout questionAnswerContainer;

  @NonNull
  public final CompeteCountDownTimer questionCountDownTimer;

  @NonNull
  public final LinearLayoutCompat submitBtnContainer;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private FragmentCompeteGameplayParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompeteAnswerCelebrationView answerCelebration,
      @NonNull CompeteAnswerSubmissionAnimation answerSubmissionAnimation,
      @NonNull UnButtonNew btnSubmit, @NonNull View divider,
      @NonNull CompeteGamePlayHeaderView headerView,
      @NonNull InternetReconnectingView internetConnectingView, @NonNull LottieAnimationView loader,
      @NonNull ConstraintLayout parentLayout, @NonNull FrameLayout questionAnswerContainer,
      @NonNull CompeteCountDownTimer questionCountDownTimer,
      @NonNull LinearLayoutCompat submitBtnContainer) {
    this.rootView = rootView;
    this.answerCelebration = answerCelebration;
    this.answerSubmissionAnimation = answerSubmissionAnimation;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.headerView = headerView;
    this.internetConnectingView = internetConnectingView;
    this.loader = loader;
    this.parentLayout = parentLayout;
    this.questionAnswerContainer = questionAnswerContainer;
    this.questionCountDownTimer = questionCountDownTimer;
    this.submitBtnContainer = submitBtnContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompeteGameplayParentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets it supply layout params without
    // being returned, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_compete_gameplay_parent, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompeteGameplayParentBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error path, and id still identifies the view whose
    // lookup failed.
    missingId: {
      id = R.id.answerCelebration;
      CompeteAnswerCelebrationView answerCelebration = ViewBindings.findChildViewById(rootView, id);
      if (answerCelebration == null) {
        break missingId;
      }

      id = R.id.answerSubmissionAnimation;
      CompeteAnswerSubmissionAnimation answerSubmissionAnimation = ViewBindings.findChildViewById(rootView, id);
      if (answerSubmissionAnimation == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case fields here, such as btn_submit to btnSubmit and
      // parent_layout to parentLayout, so names differ between layout and code.
      id = R.id.btn_submit;
      UnButtonNew btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because the target type is View, a wrong widget class under this id cannot cause a
      // ClassCastException; only a missing id fails.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerView;
      // The assignment casts the result to the declared type, so a view with this id but another
      // class throws ClassCastException here.
      CompeteGamePlayHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.internet_connecting_view;
      InternetReconnectingView internetConnectingView = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectingView == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.questionAnswerContainer;
      FrameLayout questionAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerContainer == null) {
        break missingId;
      }

      id = R.id.questionCountDownTimer;
      CompeteCountDownTimer questionCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (questionCountDownTimer == null) {
        break missingId;
      }

      id = R.id.submit_btn_container;
      LinearLayoutCompat submitBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitBtnContainer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException only after all eleven lookups pass, if the
      // root is not a ConstraintLayout.
      return new FragmentCompeteGameplayParentBinding((ConstraintLayout) rootView, answerCelebration,
          answerSubmissionAnimation, btnSubmit, divider, headerView, internetConnectingView, loader,
          parentLayout, questionAnswerContainer, questionCountDownTimer, submitBtnContainer);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
