/*
 * Gives typed, non-null access to the eleven child views of the notes feedback screen plus its
 * header root. inflate builds the view tree from the fragment_notes_feedback layout and passes the
 * root to bind. bind looks up each child by id in a fixed order and only calls the private
 * constructor once every lookup has succeeded. The root is cast to UnHeaderLayout, so the layout's
 * top element must be of that type. A missing child stops binding with a NullPointerException that
 * names the resource of the first id not found.
 */
package com.quadator.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.notes.R;

public final class FragmentNotesFeedbackBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete header type, so callers get the
   * subclass without casting.
   */
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final Guideline center;

  @NonNull
  public final UnComboButton comboButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView dislike;

  @NonNull
  public final AppCompatImageView dislikeIcon;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final AppCompatTextView feedbackDesc;

  @NonNull
  public final AppCompatTextView feedbackTitle;

  @NonNull
  public final Group initialGroup;

  @NonNull
  public final AppCompatImageView like;

  @NonNull
  public final AppCompatImageView likeIcon;

  /**
   * Private, so bind is the only way to build an instance and each field holds a view that bind
   * has already checked for null.
   */
  private FragmentNotesFeedbackBinding(@NonNull UnHeaderLayout rootView, @NonNull Guideline center,
      @NonNull UnComboButton comboButton, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView dislike, @NonNull AppCompatImageView dislikeIcon,
      @NonNull UnEpoxyRecyclerView epoxyRecyclerView, @NonNull AppCompatTextView feedbackDesc,
      @NonNull AppCompatTextView feedbackTitle, @NonNull Group initialGroup,
      @NonNull AppCompatImageView like, @NonNull AppCompatImageView likeIcon) {
    this.rootView = rootView;
    this.center = center;
    this.comboButton = comboButton;
    this.container = container;
    this.dislike = dislike;
    this.dislikeIcon = dislikeIcon;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.feedbackDesc = feedbackDesc;
    this.feedbackTitle = feedbackTitle;
    this.initialGroup = initialGroup;
    this.like = like;
    this.likeIcon = likeIcon;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // done by hand on the next lines. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notes_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesFeedbackBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. A null result breaks out of the labelled block with
    // id still set to that lookup, and the code after the block reports it. For example, if center
    // is found but combo_button is absent, the break leaves id as R.id.combo_button and the
    // message names that resource.
    int id;
    missingId: {
      id = R.id.center;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // the id. The generic return is assigned without an explicit cast, so a view of the wrong
      // class fails here with a ClassCastException rather than a null.
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.combo_button;
      UnComboButton comboButton = ViewBindings.findChildViewById(rootView, id);
      if (comboButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dislike;
      AppCompatImageView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.dislike_icon;
      AppCompatImageView dislikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dislikeIcon == null) {
        break missingId;
      }

      id = R.id.epoxy_recycler_view;
      UnEpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.feedback_desc;
      AppCompatTextView feedbackDesc = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDesc == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      AppCompatTextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.initial_group;
      Group initialGroup = ViewBindings.findChildViewById(rootView, id);
      if (initialGroup == null) {
        break missingId;
      }

      id = R.id.like;
      AppCompatImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_icon;
      AppCompatImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      // The root itself is not searched for. It is cast, so binding a view that is not an
      // UnHeaderLayout throws a ClassCastException here, after all child lookups have passed.
      return new FragmentNotesFeedbackBinding((UnHeaderLayout) rootView, center, comboButton,
          container, dislike, dislikeIcon, epoxyRecyclerView, feedbackDesc, feedbackTitle,
          initialGroup, like, likeIcon);
    }
    // This line is reached only through a break. getResourceName turns the int id into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
