/*
 * Binds one answer row, a ConstraintLayout root holding an answer text and a bullet text. bind
 * finds tv_answer, then tv_bullet, and builds the binding only if both exist; otherwise it throws,
 * naming the one it could not find.
 */
package com.quadator.browse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.browse.R;

public final class ItemFaqAnswerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAnswer;

  /**
   * Typed as plain TextView, unlike tvAnswer, so the bullet may be any TextView subclass while
   * tv_answer must be an AppCompatTextView.
   */
  @NonNull
  public final TextView tvBullet;

  private ItemFaqAnswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAnswer, @NonNull TextView tvBullet) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvBullet = tvBullet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqAnswerItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_answer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_bullet;
      TextView tvBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet == null) {
        break missingId;
      }

      return new ItemFaqAnswerItemBinding((ConstraintLayout) rootView, tvAnswer, tvBullet);
    }
    // Reached only by breaking out of the block; id then holds tv_answer or tv_bullet, whichever
    // lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
