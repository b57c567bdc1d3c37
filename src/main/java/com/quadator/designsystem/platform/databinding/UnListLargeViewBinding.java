/*
 * Binds a large list row layout to typed final fields: an end guideline, start and end images, a
 * notification tag, a text tag and three text views. inflate attaches the layout to a parent and
 * passes that parent to bind. bind checks all eight views in a fixed order and either builds the
 * binding or throws, naming the first absent view. getRoot returns the view the lookups searched
 * under.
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

public final class UnListLargeViewBinding implements ViewBinding {
  /**
   * Holds the caller's parent after inflate, since the layout is attached to it rather than
   * returned as its own root.
   */
  @NonNull
  private final View rootView;

  /**
   * Required by bind like the other views, so removing this guideline from the layout makes every
   * bind of it fail.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgStart;

  /**
   * Found under R.id.notification_tag; a view there of another type fails with a
   * ClassCastException at the assignment in bind, not with the missing-view message.
   */
  @NonNull
  public final UnNotificationTagView notificationTag;

  @NonNull
  public final UnTagTextView tag;

  @NonNull
  public final TextView tvSubtextBottom;

  @NonNull
  public final TextView tvSubtextTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after all eight lookups succeed; no field can be
   * null.
   */
  private UnListLargeViewBinding(@NonNull View rootView, @NonNull Guideline guidelineEnd,
      @NonNull ImageView imgEnd, @NonNull ImageView imgStart,
      @NonNull UnNotificationTagView notificationTag, @NonNull UnTagTextView tag,
      @NonNull TextView tvSubtextBottom, @NonNull TextView tvSubtextTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.imgEnd = imgEnd;
    this.imgStart = imgStart;
    this.notificationTag = notificationTag;
    this.tag = tag;
    this.tvSubtextBottom = tvSubtextBottom;
    this.tvSubtextTop = tvSubtextTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnListLargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would otherwise reach the inflater; @NonNull alone does not prevent that at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, making parent the root that bind searches.
    inflater.inflate(R.layout.un_list_large_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnListLargeViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Declaration order sets the reported id: with both img_start and tv_subtext_top absent, the
    // break happens at img_start and only that id is named.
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

      id = R.id.tv_subtext_bottom;
      TextView tvSubtextBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtextBottom == null) {
        break missingId;
      }

      id = R.id.tv_subtext_top;
      TextView tvSubtextTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtextTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new UnListLargeViewBinding(rootView, guidelineEnd, imgEnd, imgStart, notificationTag,
          tag, tvSubtextBottom, tvSubtextTop, tvTitle);
    }
    // getResourceName gives the full package, type and entry name, so the message points at the
    // exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
