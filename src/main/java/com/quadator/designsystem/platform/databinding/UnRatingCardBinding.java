/*
 * Binds the rating card's views to typed fields. inflate adds the layout's views straight into a
 * parent the caller supplies, then passes that parent to bind. bind looks up each required child
 * by ID and builds the binding only when every one is found. The parent, not a new view, becomes
 * the root that getRoot returns, so callers must pass the container the card should live in. A
 * missing view stops binding with a NullPointerException naming that view's resource.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

public final class UnRatingCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UnToggleView fifthStar;

  @NonNull
  public final UnToggleView firstStar;

  @NonNull
  public final UnToggleView fourthStar;

  @NonNull
  public final ImageView imgFeature;

  @NonNull
  public final UnToggleView secondStar;

  @NonNull
  public final LinearLayout starRatingLayout;

  @NonNull
  public final UnToggleView thirdStar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private UnRatingCardBinding(@NonNull View rootView, @NonNull UnToggleView fifthStar,
      @NonNull UnToggleView firstStar, @NonNull UnToggleView fourthStar,
      @NonNull ImageView imgFeature, @NonNull UnToggleView secondStar,
      @NonNull LinearLayout starRatingLayout, @NonNull UnToggleView thirdStar,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fifthStar = fifthStar;
    this.firstStar = firstStar;
    this.fourthStar = fourthStar;
    this.imgFeature = imgFeature;
    this.secondStar = secondStar;
    this.starRatingLayout = starRatingLayout;
    this.thirdStar = thirdStar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnRatingCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail here with the
    // message "parent" instead of later, inside inflation or lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind then searches
    // parent. Views the parent already held are searched too, so one sharing an ID such as
    // tv_title may be returned in place of the card's own.
    inflater.inflate(R.layout.un_rating_card, parent);
    return bind(parent);
  }

  @NonNull
  public static UnRatingCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result that breaks out of this block leaves id
    // holding the missing ID. Lookups run in alphabetical ID order: if both first_star and
    // fifth_star are absent, the error names fifth_star.
    missingId: {
      id = R.id.fifth_star;
      UnToggleView fifthStar = ViewBindings.findChildViewById(rootView, id);
      if (fifthStar == null) {
        break missingId;
      }

      id = R.id.first_star;
      UnToggleView firstStar = ViewBindings.findChildViewById(rootView, id);
      if (firstStar == null) {
        break missingId;
      }

      id = R.id.fourth_star;
      UnToggleView fourthStar = ViewBindings.findChildViewById(rootView, id);
      if (fourthStar == null) {
        break missingId;
      }

      id = R.id.img_feature;
      ImageView imgFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature == null) {
        break missingId;
      }

      id = R.id.second_star;
      UnToggleView secondStar = ViewBindings.findChildViewById(rootView, id);
      if (secondStar == null) {
        break missingId;
      }

      id = R.id.star_rating_layout;
      LinearLayout starRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (starRatingLayout == null) {
        break missingId;
      }

      id = R.id.third_star;
      UnToggleView thirdStar = ViewBindings.findChildViewById(rootView, id);
      if (thirdStar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UnRatingCardBinding(rootView, fifthStar, firstStar, fourthStar, imgFeature,
          secondStar, starRatingLayout, thirdStar, tvSubtitle, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
