/*
 * Holds typed references to the views of the icons quiz layout, so callers reach them without
 * repeated lookups. A caller either calls inflate, which builds the layout and passes its root to
 * bind, or calls bind on a root that is already inflated. bind looks up each required child by ID
 * in a fixed order and hands the results to the private constructor. Every field is final and set
 * once, and getRoot returns the RelativeLayout the views were found under.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quadator.icons.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and it returns one only
 * after all eleven child views have been found.
 */
public final class FragmentIconsQuizBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which fixes the root's static type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView correctAnswerText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView notAnswerText;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final LinearLayoutCompat questionLayout;

  @NonNull
  public final AppCompatTextView questions;

  @NonNull
  public final LottieAnimationView quizAnimation;

  @NonNull
  public final AppCompatTextView wrongAnswerText;

  private FragmentIconsQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView correctAnswerText,
      @NonNull RecyclerView list, @NonNull AppCompatTextView notAnswerText,
      @NonNull CircularProgressIndicator progress, @NonNull RelativeLayout progressLayout,
      @NonNull AppCompatTextView progressText, @NonNull LinearLayoutCompat questionLayout,
      @NonNull AppCompatTextView questions, @NonNull LottieAnimationView quizAnimation,
      @NonNull AppCompatTextView wrongAnswerText) {
    this.rootView = rootView;
    this.close = close;
    this.correctAnswerText = correctAnswerText;
    this.list = list;
    this.notAnswerText = notAnswerText;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.questionLayout = questionLayout;
    this.questions = questions;
    this.quizAnimation = quizAnimation;
    this.wrongAnswerText = wrongAnswerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconsQuizBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // and bind needs that root; the view is then attached by hand when requested.
    View root = inflater.inflate(R.layout.fragment_icons_quiz, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconsQuizBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left, id still holds
    // the ID that was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below; only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.correct_answer_text;
      AppCompatTextView correctAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.not_answer_text;
      AppCompatTextView notAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (notAnswerText == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_text;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.question_layout;
      LinearLayoutCompat questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.questions;
      AppCompatTextView questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.quiz_animation;
      LottieAnimationView quizAnimation = ViewBindings.findChildViewById(rootView, id);
      if (quizAnimation == null) {
        break missingId;
      }

      id = R.id.wrong_answer_text;
      AppCompatTextView wrongAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswerText == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout; any other view type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new FragmentIconsQuizBinding((RelativeLayout) rootView, close, correctAnswerText, list,
          notAnswerText, progress, progressLayout, progressText, questionLayout, questions,
          quizAnimation, wrongAnswerText);
    }
    // Example: if list is absent, id still equals R.id.list, and getResourceName turns it into a
    // package:type/name string such as com.quadator.icons:id/list for the message. Only the first
    // missing ID in lookup order is reported, and later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
