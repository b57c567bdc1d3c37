/*
 * Binds the views of layout_test_series_details_header onto a container supplied by the caller.
 * inflate adds the layout to parent and then binds parent itself, so getRoot returns that
 * container and the three fields point at views found inside it.
 */
package com.quadator.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.testfeature.R;

public final class LayoutTestSeriesDetailsHeaderBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the caller supplied, so no cast
   * is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView educatorAvatar;

  @NonNull
  public final AppCompatTextView seriesSyllabus;

  @NonNull
  public final AppCompatTextView seriesTitle;

  private LayoutTestSeriesDetailsHeaderBinding(@NonNull View rootView,
      @NonNull ShapeableImageView educatorAvatar, @NonNull AppCompatTextView seriesSyllabus,
      @NonNull AppCompatTextView seriesTitle) {
    this.rootView = rootView;
    this.educatorAvatar = educatorAvatar;
    this.seriesSyllabus = seriesSyllabus;
    this.seriesTitle = seriesTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestSeriesDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check fails fast with the
    // message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent; binding parent afterwards lets
    // the lookups find those views among its children.
    inflater.inflate(R.layout.layout_test_series_details_header, parent);
    // If parent already held views with these ids, each lookup returns the first match in child
    // order, which may be an older view.
    return bind(parent);
  }

  @NonNull
  public static LayoutTestSeriesDetailsHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.educator_avatar;
      ShapeableImageView educatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (educatorAvatar == null) {
        break missingId;
      }

      id = R.id.series_syllabus;
      AppCompatTextView seriesSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (seriesSyllabus == null) {
        break missingId;
      }

      id = R.id.series_title;
      AppCompatTextView seriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesTitle == null) {
        break missingId;
      }

      return new LayoutTestSeriesDetailsHeaderBinding(rootView, educatorAvatar, seriesSyllabus,
          seriesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
