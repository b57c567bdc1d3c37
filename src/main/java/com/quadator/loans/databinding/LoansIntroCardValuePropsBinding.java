/*
 * Gives typed access to a LinearLayout-rooted item with an AppCompatImageView image and an
 * AppCompatTextView text. inflate builds it from R.layout.loans_intro_card_value_props and hands
 * it to bind. bind requires both ids to be present, checking image first, and throws naming the
 * first one absent. Unlike LoansIntroCardBinding, this class can create its own tree.
 */
package com.quadator.loans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.loans.R;

public final class LoansIntroCardValuePropsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  private LoansIntroCardValuePropsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoansIntroCardValuePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item's own root, which bind needs, with parent only
    // supplying layout params.
    View root = inflater.inflate(R.layout.loans_intro_card_value_props, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoansIntroCardValuePropsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Both children exist here; the root still has to be a LinearLayout or the cast throws.
      return new LoansIntroCardValuePropsBinding((LinearLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
