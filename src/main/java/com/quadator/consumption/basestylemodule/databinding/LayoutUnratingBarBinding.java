/*
 * Binds a rating bar laid out as a LinearLayout of five star images. inflate creates the view
 * tree, adds it to parent if asked, and passes it to bind, which looks up each star by ID and
 * fails on the first one missing with its resource name. The container field is the root
 * LinearLayout itself, so it and getRoot return the same object.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.R;

/**
 * A view binding class for the view <b>layout_unrating_bar.xml</b>.
 */
public final class LayoutUnratingBarBinding implements ViewBinding {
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

  private LayoutUnratingBarBinding(@NonNull LinearLayout rootView,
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
  public static LayoutUnratingBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params; addView below
    // performs the attach, so bind always receives the inflated layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_unrating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnratingBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Stars are looked up in the alphabetical order of their names (fifth, first, fourth,
      // second, third), not in numeric order, so when several are missing the exception names the
      // fifth star first.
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

      // Because the container is the root view itself, it comes from a cast rather than an ID
      // lookup.
      LinearLayout unRatingBarContainer = (LinearLayout) rootView;

      return new LayoutUnratingBarBinding((LinearLayout) rootView, fifthStar, firstStar,
          fourthStar, secondStar, thirdStar, unRatingBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
