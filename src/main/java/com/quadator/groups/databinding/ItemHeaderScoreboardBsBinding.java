/*
 * Binds a header layout that holds a title, a description, a divider and a Lottie animation icon.
 * bind resolves the four children below the root in declaration order and throws on the first
 * absent id. Otherwise it returns a holder whose fields point straight at those views.
 */
package com.quadator.groups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.groups.R;

public final class ItemHeaderScoreboardBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Typed as plain View, so any widget that carries the divider id satisfies this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final AppCompatTextView title;

  private ItemHeaderScoreboardBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull View divider,
      @NonNull LottieAnimationView icon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderScoreboardBsBinding bind(@NonNull View rootView) {
    int id;
    // Every break lands after the block with id still set to the failing lookup; for example, a
    // layout lacking only icon passes description and divider, then reports icon.
    missingId: {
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

      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemHeaderScoreboardBsBinding((ConstraintLayout) rootView, description, divider,
          icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
