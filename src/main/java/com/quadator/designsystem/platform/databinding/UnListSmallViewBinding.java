/*
 * Holds typed references to the views of the un_list_small_view layout. That layout carries the
 * same guideline, images, tag and notification tag as the medium row, but only a title line and no
 * subtext view. inflate attaches the layout to the given parent and binds against that parent.
 * bind checks six ids in order and constructs the binding only after all of them resolve. A
 * missing id ends with a NullPointerException carrying that id's resource name.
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

public final class UnListSmallViewBinding implements ViewBinding {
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
  public final TextView tvTitle;

  private UnListSmallViewBinding(@NonNull View rootView, @NonNull Guideline guidelineEnd,
      @NonNull ImageView imgEnd, @NonNull ImageView imgStart,
      @NonNull UnNotificationTagView notificationTag, @NonNull UnTagTextView tag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.imgEnd = imgEnd;
    this.imgStart = imgStart;
    this.notificationTag = notificationTag;
    this.tag = tag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnListSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting null here keeps the inflater from treating the call as inflate-without-root, which
    // would return a detached view that this method discards.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.un_list_small_view, parent);
    // The root of the returned binding is parent, so getRoot returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static UnListSmallViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share the single error path after it. id records
    // which lookup failed.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, which is why every field can be declared
      // non-null.
      return new UnListSmallViewBinding(rootView, guidelineEnd, imgEnd, imgStart, notificationTag,
          tag, tvTitle);
    }
    // Only the first missing id is reported. For example, if both img_end and tag are absent, the
    // message names img_end, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
