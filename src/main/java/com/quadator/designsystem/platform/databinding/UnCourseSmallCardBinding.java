/*
 * Binds the twelve required children of the un_course_small_card layout into final typed fields.
 * Its id set matches the large card binding except that imgUcsMenu replaces progress. inflate puts
 * the layout's views into a non-null parent and binds that parent, so the parent acts as the root.
 * bind can also be used on a view inflated elsewhere. bind resolves the ids in order and either
 * returns a binding with no null field or throws, naming the first id not found.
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
import com.quadator.designsystem.platform.course.UnCourseThumbnail;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class UnCourseSmallCardBinding implements ViewBinding {
  /**
   * The view bind searched; through inflate, this is the parent the caller passed, so getRoot
   * returns that container.
   */
  @NonNull
  private final View rootView;

  /**
   * The guidelines are checked like any visible child: if any one is missing, bind throws.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgLanguageTag;

  @NonNull
  public final ImageView imgUcsMenu;

  @NonNull
  public final UnTagTextView tagLive;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEducator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicGroup;

  @NonNull
  public final UnCourseThumbnail unetAvatar;

  /**
   * Private, so no instance exists unless bind found every required child.
   */
  private UnCourseSmallCardBinding(@NonNull View rootView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView imgLanguageTag,
      @NonNull ImageView imgUcsMenu, @NonNull UnTagTextView tagLive, @NonNull TextView tvDate,
      @NonNull TextView tvEducator, @NonNull TextView tvTitle, @NonNull TextView tvTopicGroup,
      @NonNull UnCourseThumbnail unetAvatar) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgLanguageTag = imgLanguageTag;
    this.imgUcsMenu = imgUcsMenu;
    this.tagLive = tagLive;
    this.tvDate = tvDate;
    this.tvEducator = tvEducator;
    this.tvTitle = tvTitle;
    this.tvTopicGroup = tvTopicGroup;
    this.unetAvatar = unetAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnCourseSmallCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent passes the @NonNull annotation unchecked at runtime, so this explicit test
    // rejects it early with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, since a non-null root is given. The returned view is
    // ignored because parent is what gets bound.
    inflater.inflate(R.layout.un_course_small_card, parent);
    return bind(parent);
  }

  @NonNull
  public static UnCourseSmallCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    // Writing id before each lookup means that after any break, id holds the id of the child that
    // was missing. The trailing return is reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.img_language_tag;
      ImageView imgLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageTag == null) {
        break missingId;
      }

      id = R.id.img_ucs_menu;
      ImageView imgUcsMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgUcsMenu == null) {
        break missingId;
      }

      id = R.id.tag_live;
      UnTagTextView tagLive = ViewBindings.findChildViewById(rootView, id);
      if (tagLive == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_educator;
      TextView tvEducator = ViewBindings.findChildViewById(rootView, id);
      if (tvEducator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_group;
      TextView tvTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGroup == null) {
        break missingId;
      }

      id = R.id.unet_avatar;
      UnCourseThumbnail unetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unetAvatar == null) {
        break missingId;
      }

      // The order must follow the constructor's parameter list. Several arguments share a type,
      // such as the four TextViews, so a swap would compile and quietly bind the wrong view.
      return new UnCourseSmallCardBinding(rootView, guidelineBottom, guidelineEnd, guidelineStart,
          guidelineTop, imgLanguageTag, imgUcsMenu, tagLive, tvDate, tvEducator, tvTitle,
          tvTopicGroup, unetAvatar);
    }
    // Converts the failing id into a name of the form package:id/entry. For example, a missing
    // img_ucs_menu leaves id at R.id.img_ucs_menu, and the message ends with id/img_ucs_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
