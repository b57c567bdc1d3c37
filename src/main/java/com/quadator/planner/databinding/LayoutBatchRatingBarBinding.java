/*
 * Binds a LinearLayout row of five star images and exposes each star and the row itself. inflate
 * creates the row from its layout and hands it to bind, which checks the stars in the order fifth,
 * first, fourth, second, third and throws on the first one that is absent. getRoot and
 * unRatingBarContainer both point at the same row object.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.planner.R;

public final class LayoutBatchRatingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fifthStar;

  @NonNull
  public final AppCompatImageView firstStar;

  @NonNull
  public final AppCompatImageView fourthStar;

  @NonNull
  public final AppCompatImageView secondStar;

  @NonNull
  public final AppCompatImageView thirdStar;

  @NonNull
  public final LinearLayout unRatingBarContainer;

  private LayoutBatchRatingBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView fifthStar, @NonNull AppCompatImageView firstStar,
      @NonNull AppCompatImageView fourthStar, @NonNull AppCompatImageView secondStar,
      @NonNull AppCompatImageView thirdStar, @NonNull LinearLayout unRatingBarContainer) {
    this.rootView = rootView;
    this.fifthStar = fifthStar;
    this.firstStar = firstStar;
    this.fourthStar = fourthStar;
    this.secondStar = secondStar;
    this.thirdStar = thirdStar;
    this.unRatingBarContainer = unRatingBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatchRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets parent supply layout params without
    // attaching yet; attaching happens below only on request. parent may be null only when
    // attachToParent is false, since addView dereferences it.
    View root = inflater.inflate(R.layout.layout_batch_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new row itself, so the stars are searched among its descendants.
    return bind(root);
  }

  @NonNull
  public static LayoutBatchRatingBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fifth_star;
      AppCompatImageView fifthStar = ViewBindings.findChildViewById(rootView, id);
      if (fifthStar == null) {
        break missingId;
      }

      id = R.id.first_star;
      AppCompatImageView firstStar = ViewBindings.findChildViewById(rootView, id);
      if (firstStar == null) {
        break missingId;
      }

      id = R.id.fourth_star;
      AppCompatImageView fourthStar = ViewBindings.findChildViewById(rootView, id);
      if (fourthStar == null) {
        break missingId;
      }

      id = R.id.second_star;
      AppCompatImageView secondStar = ViewBindings.findChildViewById(rootView, id);
      if (secondStar == null) {
        break missingId;
      }

      id = R.id.third_star;
      AppCompatImageView thirdStar = ViewBindings.findChildViewById(rootView, id);
      if (thirdStar == null) {
        break missingId;
      }

      // The container is the root, not a child, so it is cast rather than looked up by id; the
      // same cast is repeated for rootView below.
      LinearLayout unRatingBarContainer = (LinearLayout) rootView;

      return new LayoutBatchRatingBarBinding((LinearLayout) rootView, fifthStar, firstStar,
          fourthStar, secondStar, thirdStar, unRatingBarContainer);
    }
    // Reached only through a break, with id set to the missing star. For example, if third_star is
    // absent, the four earlier lookups pass and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
