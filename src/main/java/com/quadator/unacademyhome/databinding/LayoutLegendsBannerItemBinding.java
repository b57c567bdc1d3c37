/*
 * Gives typed access to the layout_legends_banner_item layout: a ConstraintLayout root with two
 * image views and three text views. inflate builds the tree and passes it to bind, which looks up
 * each child by ID. bind throws, naming the view, on the first one absent, so a returned holder
 * always has every field set.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class LayoutLegendsBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCta;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvCta;

  private LayoutLegendsBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCta, @NonNull AppCompatImageView ivThumbnail,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvCta) {
    this.rootView = rootView;
    this.ivCta = ivCta;
    this.ivThumbnail = ivThumbnail;
    this.subTitle = subTitle;
    this.title = title;
    this.tvCta = tvCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLegendsBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLegendsBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the inflater never attaches;
    // the boolean is honoured by the addView call instead.
    View root = inflater.inflate(R.layout.layout_legends_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLegendsBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order (iv_cta, iv_thumbnail, sub_title, title, tv_cta); id is
    // overwritten before each, so after a break it names the one that failed.
    missingId: {
      id = R.id.iv_cta;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this ID throws ClassCastException rather than breaking out.
      AppCompatImageView ivCta = rootView.findViewById(id);
      if (ivCta == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      AppCompatImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cta;
      AppCompatTextView tvCta = rootView.findViewById(id);
      if (tvCta == null) {
        break missingId;
      }

      return new LayoutLegendsBannerItemBinding((ConstraintLayout) rootView, ivCta, ivThumbnail,
          subTitle, title, tvCta);
    }
    // Example: a layout without tv_cta leaves id at R.id.tv_cta, and the message ends in
    // id/tv_cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
