/*
 * Gives typed access to the children of an inflated status-post layout: course text views, a
 * course thumbnail, background and click views, a spacer, a barrier, and the shared post header
 * and footer views. Instances can only be made by the static bind method, which resolves each
 * child under the root in declaration order and hands them to the private constructor. The first
 * lookup that returns null ends bind with an exception that names that resource id. getRoot
 * returns the root that bind was given.
 */
package com.quadator.groups.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.course.UnCourseThumbnail;
import com.quadator.groups.R;
import com.quadator.groups.ui.custom.PostFooterView;
import com.quadator.groups.ui.custom.PostHeaderView;

public final class ItemStatusPostBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to ConstraintLayout, and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View courseBg;

  /**
   * A plain View bound from the course_click id. Only its View type is exposed here.
   */
  @NonNull
  public final View courseClick;

  @NonNull
  public final AppCompatTextView courseEducatorName;

  @NonNull
  public final AppCompatTextView courseTitle;

  @NonNull
  public final AppCompatTextView courseTopicName;

  @NonNull
  public final AppCompatTextView languageTag;

  @NonNull
  public final PostFooterView postFooter;

  @NonNull
  public final PostHeaderView postHeader;

  @NonNull
  public final Space spacer;

  /**
   * A UnCourseThumbnail bound from the unet_avatar id; the field name mirrors that id.
   */
  @NonNull
  public final UnCourseThumbnail unetAvatar;

  /**
   * The constructor is private, so an instance exists only after bind has found every one of these
   * views.
   */
  private ItemStatusPostBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View courseBg, @NonNull View courseClick,
      @NonNull AppCompatTextView courseEducatorName, @NonNull AppCompatTextView courseTitle,
      @NonNull AppCompatTextView courseTopicName, @NonNull AppCompatTextView languageTag,
      @NonNull PostFooterView postFooter, @NonNull PostHeaderView postHeader,
      @NonNull Space spacer, @NonNull UnCourseThumbnail unetAvatar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.courseBg = courseBg;
    this.courseClick = courseClick;
    this.courseEducatorName = courseEducatorName;
    this.courseTitle = courseTitle;
    this.courseTopicName = courseTopicName;
    this.languageTag = languageTag;
    this.postFooter = postFooter;
    this.postHeader = postHeader;
    this.spacer = spacer;
    this.unetAvatar = unetAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusPostBinding bind(@NonNull View rootView) {
    // id survives the labelled block so that, after a break, it still identifies the failed
    // lookup.
    int id;
    // Each lookup runs in order and breaks out on null. For example, if course_title is the first
    // absent id, the later lookups are never attempted and the message names course_title.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.course_bg;
      View courseBg = ViewBindings.findChildViewById(rootView, id);
      if (courseBg == null) {
        break missingId;
      }

      id = R.id.course_click;
      View courseClick = ViewBindings.findChildViewById(rootView, id);
      if (courseClick == null) {
        break missingId;
      }

      id = R.id.course_educator_name;
      AppCompatTextView courseEducatorName = ViewBindings.findChildViewById(rootView, id);
      if (courseEducatorName == null) {
        break missingId;
      }

      id = R.id.course_title;
      AppCompatTextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.course_topic_name;
      AppCompatTextView courseTopicName = ViewBindings.findChildViewById(rootView, id);
      if (courseTopicName == null) {
        break missingId;
      }

      id = R.id.language_tag;
      AppCompatTextView languageTag = ViewBindings.findChildViewById(rootView, id);
      if (languageTag == null) {
        break missingId;
      }

      id = R.id.post_footer;
      PostFooterView postFooter = ViewBindings.findChildViewById(rootView, id);
      if (postFooter == null) {
        break missingId;
      }

      id = R.id.post_header;
      PostHeaderView postHeader = ViewBindings.findChildViewById(rootView, id);
      if (postHeader == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.unet_avatar;
      UnCourseThumbnail unetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unetAvatar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound layout's root is not a
      // ConstraintLayout.
      return new ItemStatusPostBinding((ConstraintLayout) rootView, barrier, courseBg, courseClick,
          courseEducatorName, courseTitle, courseTopicName, languageTag, postFooter, postHeader,
          spacer, unetAvatar);
    }
    // Reached only through a break. getResourceName converts the numeric id into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
