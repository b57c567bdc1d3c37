/*
 * Binds a title-and-tag section whose root is a ConstraintLayout, exposing a subtext view, a tag
 * view and a title view looked up beneath that root. bind fills them in the order subtext, tag,
 * title and reports the first missing one by resource name through a NullPointerException. The
 * binding is created only once all three lookups succeed.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.discover.R;

public final class TitleTagSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final UnTagTextView tvTag;

  @NonNull
  public final TextView tvUlhTitle;

  private TitleTagSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSubtext,
      @NonNull UnTagTextView tvTag, @NonNull TextView tvUlhTitle) {
    this.rootView = rootView;
    this.tvSubtext = tvSubtext;
    this.tvTag = tvTag;
    this.tvUlhTitle = tvUlhTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTagSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_subtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      // tvTag must be an UnTagTextView, whereas the two TextView lookups accept any TextView
      // subclass; a view under tv_tag of another class fails with a ClassCastException at this
      // assignment.
      UnTagTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_ulh_title;
      TextView tvUlhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUlhTitle == null) {
        break missingId;
      }

      return new TitleTagSectionBinding((ConstraintLayout) rootView, tvSubtext, tvTag, tvUlhTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
