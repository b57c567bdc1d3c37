/*
 * Binds a course card of twelve views that sits directly inside a caller-supplied parent rather
 * than under a root of its own. inflate adds the card's views to parent and then binds parent
 * itself, so getRoot returns that parent. Its type stays a plain View with no cast. bind checks
 * the twelve children in a fixed order and throws on the first one that is absent.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.course.UnCourseThumbnail;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.planner.R;

public final class LayoutSelectionCourseCardBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent was passed to inflate, or any view given to
   * bind; no layout type is assumed.
   */
  @NonNull
  private final View rootView;

  /**
   * The three guidelines are required just like the visible views, so a layout without them fails
   * to bind.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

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
  public final UnToggleView unToggleView;

  @NonNull
  public final UnCourseThumbnail unetAvatar;

  private LayoutSelectionCourseCardBinding(@NonNull View rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineTop, @NonNull ImageView imgLanguageTag,
      @NonNull ImageView imgUcsMenu, @NonNull UnTagTextView tagLive, @NonNull TextView tvDate,
      @NonNull TextView tvEducator, @NonNull TextView tvTitle, @NonNull TextView tvTopicGroup,
      @NonNull UnToggleView unToggleView, @NonNull UnCourseThumbnail unetAvatar) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.imgLanguageTag = imgLanguageTag;
    this.imgUcsMenu = imgUcsMenu;
    this.tagLive = tagLive;
    this.tvDate = tvDate;
    this.tvEducator = tvEducator;
    this.tvTitle = tvTitle;
    this.tvTopicGroup = tvTopicGroup;
    this.unToggleView = unToggleView;
    this.unetAvatar = unetAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectionCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check stops a null parent with a clear
    // message before inflation, since the views are inflated straight into parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root and no attach flag, inflate adds the inflated views to parent and
    // returns parent, so the result is ignored and parent is bound instead.
    inflater.inflate(R.layout.layout_selection_course_card, parent);
    // Lookups search parent's children in order, so a view already in parent that carries one of
    // these ids, such as tv_title, is matched before the copy in the newly added card.
    return bind(parent);
  }

  @NonNull
  public static LayoutSelectionCourseCardBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.un_toggle_view;
      UnToggleView unToggleView = ViewBindings.findChildViewById(rootView, id);
      if (unToggleView == null) {
        break missingId;
      }

      id = R.id.unet_avatar;
      UnCourseThumbnail unetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unetAvatar == null) {
        break missingId;
      }

      // rootView is passed on uncast, so binding succeeds for any root type as long as all twelve
      // children are found.
      return new LayoutSelectionCourseCardBinding(rootView, guidelineBottom, guidelineEnd,
          guidelineTop, imgLanguageTag, imgUcsMenu, tagLive, tvDate, tvEducator, tvTitle,
          tvTopicGroup, unToggleView, unetAvatar);
    }
    // id holds the last attempted lookup. For example, if only unet_avatar is missing, eleven
    // lookups pass and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
