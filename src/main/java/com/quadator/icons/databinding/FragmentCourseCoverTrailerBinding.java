/*
 * Wraps an inflated course cover and trailer layout whose root is a RelativeLayout. It exposes a
 * cover image, a nested root_layout, a teaser image and a watch-trailer image. inflate builds the
 * view from R.layout.fragment_course_cover_trailer and hands it to bind. bind finds each child by
 * id and returns the binding, or throws naming the first missing one. baseRootLayout and rootView
 * are the same object.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class FragmentCourseCoverTrailerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseRootLayout;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView teaser;

  @NonNull
  public final AppCompatImageView watchTrailer;

  private FragmentCourseCoverTrailerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseRootLayout, @NonNull AppCompatImageView cover,
      @NonNull RelativeLayout rootLayout, @NonNull AppCompatImageView teaser,
      @NonNull AppCompatImageView watchTrailer) {
    this.rootView = rootView;
    this.baseRootLayout = baseRootLayout;
    this.cover = cover;
    this.rootLayout = rootLayout;
    this.teaser = teaser;
    this.watchTrailer = watchTrailer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the result is always the layout's own root rather than the
   * parent, then adds it to parent only when asked. parent supplies layout params during inflation
   * and must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentCourseCoverTrailerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_cover_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCoverTrailerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself becomes baseRootLayout; a root of any other type throws ClassCastException
      // here before any lookup.
      RelativeLayout baseRootLayout = (RelativeLayout) rootView;

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // rootLayout is a separate RelativeLayout found beneath the root, unlike baseRootLayout,
      // which is the root itself.
      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.teaser;
      AppCompatImageView teaser = ViewBindings.findChildViewById(rootView, id);
      if (teaser == null) {
        break missingId;
      }

      id = R.id.watch_trailer;
      AppCompatImageView watchTrailer = ViewBindings.findChildViewById(rootView, id);
      if (watchTrailer == null) {
        break missingId;
      }

      return new FragmentCourseCoverTrailerBinding((RelativeLayout) rootView, baseRootLayout, cover,
          rootLayout, teaser, watchTrailer);
    }
    // Reached only through a break; converts the id of the missing view into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
