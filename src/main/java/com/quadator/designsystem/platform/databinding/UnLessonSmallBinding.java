/*
 * Binds the small lesson item layout to typed final fields: five layout guidelines, two images, a
 * play icon, a progress indicator, four text views and a course thumbnail. inflate attaches the
 * layout to a given parent and passes that parent to bind. bind looks up all fourteen views in a
 * fixed order and either returns a fully populated binding or throws, naming the first view it
 * could not find. getRoot returns the view those lookups searched under.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.course.UnCourseThumbnail;
import com.quadator.designsystem.platform.widget.UnPlayIconView;

public final class UnLessonSmallBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, because the layout is attached to it rather than
   * returned as a separate root.
   */
  @NonNull
  private final View rootView;

  /**
   * Guidelines are required like every other field: if the layout drops one, bind fails even
   * though a guideline only positions other views.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineContentStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgUlsMenu;

  @NonNull
  public final ImageView imgUlsTag;

  @NonNull
  public final UnPlayIconView ivUlsPlayBg;

  /**
   * Looked up by the plain id progress; a child with that id but another type fails with a
   * ClassCastException at the assignment in bind, not with the missing-view message.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUlsEducator;

  @NonNull
  public final TextView tvUlsStatus;

  @NonNull
  public final TextView tvUlsTopicGroup;

  @NonNull
  public final UnCourseThumbnail unetAvatar;

  /**
   * Private, so instances exist only after bind has confirmed every view, which keeps each public
   * field non-null.
   */
  private UnLessonSmallBinding(@NonNull View rootView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineContentStart, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView imgUlsMenu, @NonNull ImageView imgUlsTag,
      @NonNull UnPlayIconView ivUlsPlayBg, @NonNull LinearProgressIndicator progress,
      @NonNull TextView tvTitle, @NonNull TextView tvUlsEducator, @NonNull TextView tvUlsStatus,
      @NonNull TextView tvUlsTopicGroup, @NonNull UnCourseThumbnail unetAvatar) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineContentStart = guidelineContentStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgUlsMenu = imgUlsMenu;
    this.imgUlsTag = imgUlsTag;
    this.ivUlsPlayBg = ivUlsPlayBg;
    this.progress = progress;
    this.tvTitle = tvTitle;
    this.tvUlsEducator = tvUlsEducator;
    this.tvUlsStatus = tvUlsStatus;
    this.tvUlsTopicGroup = tvUlsTopicGroup;
    this.unetAvatar = unetAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnLessonSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit test stops a null
    // parent before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the inflated views to it, so bind must
    // search parent to find them.
    inflater.inflate(R.layout.un_lesson_small, parent);
    return bind(parent);
  }

  @NonNull
  public static UnLessonSmallBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error path
    // with id set to the failed lookup.
    missingId: {
      // Lookups run in field declaration order, which decides the reported id when several are
      // missing: with both guideline_top and tv_title absent, only guideline_top is named.
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_content_start;
      Guideline guidelineContentStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContentStart == null) {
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

      id = R.id.img_uls_menu;
      ImageView imgUlsMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgUlsMenu == null) {
        break missingId;
      }

      id = R.id.img_uls_tag;
      ImageView imgUlsTag = ViewBindings.findChildViewById(rootView, id);
      if (imgUlsTag == null) {
        break missingId;
      }

      // The id keeps its mixed-case entry name, so a failure here reports iv_uls_playBg exactly as
      // spelled.
      id = R.id.iv_uls_playBg;
      UnPlayIconView ivUlsPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUlsPlayBg == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_uls_educator;
      TextView tvUlsEducator = ViewBindings.findChildViewById(rootView, id);
      if (tvUlsEducator == null) {
        break missingId;
      }

      id = R.id.tv_uls_status;
      TextView tvUlsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUlsStatus == null) {
        break missingId;
      }

      id = R.id.tv_uls_topic_group;
      TextView tvUlsTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvUlsTopicGroup == null) {
        break missingId;
      }

      id = R.id.unet_avatar;
      UnCourseThumbnail unetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unetAvatar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new UnLessonSmallBinding(rootView, guidelineBottom, guidelineContentStart, guidelineEnd,
          guidelineStart, guidelineTop, imgUlsMenu, imgUlsTag, ivUlsPlayBg, progress, tvTitle,
          tvUlsEducator, tvUlsStatus, tvUlsTopicGroup, unetAvatar);
    }
    // getResourceName expands the numeric id into its full package, type and entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
