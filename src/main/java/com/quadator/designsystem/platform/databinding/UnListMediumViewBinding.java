/*
 * Holds typed references to the child views of the un_list_medium_view layout: a list row's title,
 * subtext, start and end images, tag, notification tag and end guideline. inflate adds the layout
 * into a caller-supplied parent and then passes that same parent to bind. bind looks up each
 * required child by resource id, in a fixed order. The private constructor is reached only after
 * every lookup returns non-null, so a binding's fields are never null. The first id that cannot be
 * found stops binding with a NullPointerException that names it.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class UnListMediumViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final UnNotificationTagView notificationTag;

  @NonNull
  public final UnTagTextView tag;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvTitle;

  private UnListMediumViewBinding(@NonNull View rootView, @NonNull Guideline guidelineEnd,
      @NonNull ImageView imgEnd, @NonNull ImageView imgStart,
      @NonNull UnNotificationTagView notificationTag, @NonNull UnTagTextView tag,
      @NonNull TextView tvSubtext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.imgEnd = imgEnd;
    this.imgStart = imgStart;
    this.notificationTag = notificationTag;
    this.tag = tag;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnListMediumViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs before inflating, so a null parent fails with the plain message "parent"
    // rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent, so
    // the binding's root is parent itself and not a new view.
    inflater.inflate(R.layout.un_list_medium_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnListMediumViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. When a lookup returns null and breaks out of the
    // labelled block, id still holds the failing resource id for the error below.
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.notification_tag;
      UnNotificationTagView notificationTag = ViewBindings.findChildViewById(rootView, id);
      if (notificationTag == null) {
        break missingId;
      }

      id = R.id.tag;
      UnTagTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UnListMediumViewBinding(rootView, guidelineEnd, imgEnd, imgStart, notificationTag,
          tag, tvSubtext, tvTitle);
    }
    // getResourceName expands the id into its full "package:type/entry" name. For example, a
    // missing tv_title yields a message ending in "id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
