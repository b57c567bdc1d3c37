/*
 * Gives typed access to the layout_lesson_banner_item layout: two AppCompatImageViews and three
 * AppCompatTextViews under a ConstraintLayout root, with the same child IDs as the legends and
 * testseries banner bindings. bind resolves them in order and returns a holder only when all are
 * found. inflate builds the tree and ends in bind.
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

public final class LayoutLessonBannerItemBinding implements ViewBinding {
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

  private LayoutLessonBannerItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutLessonBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLessonBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params for the root even though it is
    // not attached yet.
    View root = inflater.inflate(R.layout.layout_lesson_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLessonBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block instead of returning, so one shared throw serves
    // all five views.
    missingId: {
      id = R.id.iv_cta;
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

      // The title lookup uses the plain ID title, also used by other layouts here; findViewById
      // only searches under rootView, so views in other inflated trees do not interfere.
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

      return new LayoutLessonBannerItemBinding((ConstraintLayout) rootView, ivCta, ivThumbnail,
          subTitle, title, tvCta);
    }
    // getResourceName yields a package-qualified name, for example one ending in id/sub_title when
    // sub_title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
