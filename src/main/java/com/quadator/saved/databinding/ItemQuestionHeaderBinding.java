package com.quadator.saved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.saved.R;

public final class ItemQuestionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bookmarkIcon;

  @NonNull
  public final AppCompatTextView questionSubtitle;

  @NonNull
  public final AppCompatTextView questionTitle;

  private ItemQuestionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bookmarkIcon, @NonNull AppCompatTextView questionSubtitle,
      @NonNull AppCompatTextView questionTitle) {
    this.rootView = rootView;
    this.bookmarkIcon = bookmarkIcon;
    this.questionSubtitle = questionSubtitle;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested null checks: break skips the constructor call and
    // falls through to the error path.
    missingId: {
      id = R.id.bookmark_icon;
      AppCompatImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.question_subtitle;
      AppCompatTextView questionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (questionSubtitle == null) {
        break missingId;
      }

      id = R.id.question_title;
      AppCompatTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // The root cast assumes the top view of the layout is a ConstraintLayout; any other type
      // throws ClassCastException before the holder exists.
      return new ItemQuestionHeaderBinding((ConstraintLayout) rootView, bookmarkIcon,
          questionSubtitle, questionTitle);
    }
    // id is definitely assigned here because every break comes after an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
