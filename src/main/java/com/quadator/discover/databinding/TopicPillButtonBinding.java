/*
 * Binds a topic pill whose ConstraintLayout root also serves as the topicPillBtnCl field, with an
 * icon, a card view and a title looked up beneath it. bind finds the icon, reuses the root for the
 * container, then finds the card and the title, throwing with the resource name of the first one
 * missing. The container is never looked up by id, so it can never be the view reported as
 * missing.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadator.discover.R;

public final class TopicPillButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout topicPillBtnCl;

  @NonNull
  public final MaterialCardView topicPillCv;

  @NonNull
  public final AppCompatTextView tvTitle;

  private TopicPillButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout topicPillBtnCl,
      @NonNull MaterialCardView topicPillCv, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.topicPillBtnCl = topicPillBtnCl;
    this.topicPillCv = topicPillCv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicPillButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup here: the root is cast and stored, so topicPillBtnCl and getRoot() are the same
      // object and changes made through one show in the other; a root that is not a
      // ConstraintLayout fails with a ClassCastException.
      ConstraintLayout topicPillBtnCl = (ConstraintLayout) rootView;

      id = R.id.topic_pill_cv;
      MaterialCardView topicPillCv = ViewBindings.findChildViewById(rootView, id);
      if (topicPillCv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopicPillButtonBinding((ConstraintLayout) rootView, ivIcon, topicPillBtnCl,
          topicPillCv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
