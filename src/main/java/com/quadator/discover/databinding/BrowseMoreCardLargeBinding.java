/*
 * Binds a card whose root ConstraintLayout also serves as cardView, plus three children: an image,
 * a subtitle text view and a title text view. bind casts the root once for cardView and again for
 * the root field, so both refer to the same object. It then looks up the children by id in order
 * and throws on the first one that is absent.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.discover.R;

public final class BrowseMoreCardLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final AppCompatImageView imgBrowse;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private BrowseMoreCardLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull AppCompatImageView imgBrowse,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBrowse = imgBrowse;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseMoreCardLargeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // cardView is the root itself rather than a child lookup, so it can never be reported
      // missing; a root that is not a ConstraintLayout fails here with ClassCastException before
      // any lookup.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.img_browse;
      AppCompatImageView imgBrowse = ViewBindings.findChildViewById(rootView, id);
      if (imgBrowse == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BrowseMoreCardLargeBinding((ConstraintLayout) rootView, cardView, imgBrowse,
          subtitle, title);
    }
    // id still holds the last id tried, which is the missing one; for example, it is R.id.subtitle
    // when only the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
