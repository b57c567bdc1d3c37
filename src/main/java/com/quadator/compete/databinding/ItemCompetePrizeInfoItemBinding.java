/*
 * Wraps the prize-info row layout, whose root is a ConstraintLayout holding an image view and a
 * text view. inflate builds the view tree and passes its root to bind, which finds both children
 * by ID and stores them in a new holder. bind can also be called on its own for a view tree that
 * already exists.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class ItemCompetePrizeInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tvBullet;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCompetePrizeInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tvBullet, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvBullet = tvBullet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetePrizeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the parent supply layout params without attaching yet. The
    // view is attached below only when asked, and a null parent with attachToParent true fails in
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_compete_prize_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetePrizeInfoItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Each break jumps past the return below with id still set to the lookup that failed.
    missingId: {
      id = R.id.tv_bullet;
      AppCompatImageView tvBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ItemCompetePrizeInfoItemBinding((ConstraintLayout) rootView, tvBullet, tvTitle);
    }
    // getResourceName turns the int ID into its readable resource name for the message; for
    // example, R.id.tv_title is reported when only the bullet was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
