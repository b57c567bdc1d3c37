/*
 * Binds the item_what_you_learn layout, a LinearLayout root containing a MaterialCardView, a cover
 * image and a heading text view. inflate creates the tree and calls bind, which finds the cover,
 * card and heading once and keeps them in final fields. rootLayout and the private rootView refer
 * to the same root object.
 */
package com.quadator.icons.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.quadator.icons.R;

public final class ItemWhatYouLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView txtHeading;

  private ItemWhatYouLearnBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cover, @NonNull MaterialCardView rootCard,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView txtHeading) {
    this.rootView = rootView;
    this.cover = cover;
    this.rootCard = rootCard;
    this.rootLayout = rootLayout;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatYouLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without adding it. When attachToParent is true,
    // the view is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.item_what_you_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatYouLearnBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // cover is checked first and root_card second, so a layout missing both reports cover.
    missingId: {
      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.root_card;
      MaterialCardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root. If the root is not a LinearLayout, this
      // cast throws before txt_heading is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_heading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      return new ItemWhatYouLearnBinding((LinearLayout) rootView, cover, rootCard, rootLayout,
          txtHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
