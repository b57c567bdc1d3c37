/*
 * Ties a view-more row layout to its views: bind looks up the end icon and text children by ID
 * under the given root, then wraps them with that root, which getRoot returns. If a child is
 * missing, it throws with the resource name of that ID.
 */
package com.quadator.educatorprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.educatorprofile.R;

public final class ViewMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatTextView viewMoreText;

  private ViewMoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView endIcon, @NonNull AppCompatTextView viewMoreText) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.viewMoreText = viewMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip the return and reach the shared error path,
    // with id still holding the ID that was not found.
    missingId: {
      id = R.id.endIcon;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.view_more_text;
      AppCompatTextView viewMoreText = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new ViewMoreItemBinding((ConstraintLayout) rootView, endIcon, viewMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
