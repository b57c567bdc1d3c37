/*
 * Wraps the practice suggestion layout: a practice button, an icon and a text view. bind takes an
 * inflated root and resolves the three ids in order. It either builds the binding or throws with
 * the first absent id's name.
 */
package com.quadator.compete.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteUnButton;

public final class LayoutCompeteMatchNotFoundPracticeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompeteUnButton btnPracticeNow;

  @NonNull
  public final AppCompatImageView ivPracticeIcon;

  @NonNull
  public final TextView tvPracticeText;

  private LayoutCompeteMatchNotFoundPracticeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompeteUnButton btnPracticeNow, @NonNull AppCompatImageView ivPracticeIcon,
      @NonNull TextView tvPracticeText) {
    this.rootView = rootView;
    this.btnPracticeNow = btnPracticeNow;
    this.ivPracticeIcon = ivPracticeIcon;
    this.tvPracticeText = tvPracticeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteMatchNotFoundPracticeViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with btn_practice_now present and iv_practice_icon missing, the second check breaks
    // out with id set to R.id.iv_practice_icon, and tv_practice_text is never looked up.
    missingId: {
      id = R.id.btn_practice_now;
      CompeteUnButton btnPracticeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPracticeNow == null) {
        break missingId;
      }

      id = R.id.iv_practice_icon;
      AppCompatImageView ivPracticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeIcon == null) {
        break missingId;
      }

      id = R.id.tv_practice_text;
      TextView tvPracticeText = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeText == null) {
        break missingId;
      }

      // All three lookups succeeded here; rootView must also be a ConstraintLayout or the cast
      // throws.
      return new LayoutCompeteMatchNotFoundPracticeViewBinding((ConstraintLayout) rootView, btnPracticeNow,
          ivPracticeIcon, tvPracticeText);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
