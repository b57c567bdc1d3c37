/*
 * Binds the views of a doubt row laid out in a ConstraintLayout. These are title and subtitle
 * texts, a subject image with a blurred copy, an expand button, a play icon, a difficulty tag, a
 * border, a top divider and a Group. bind finds the ten children by id and stops at the first one
 * missing, which it reports. It then casts the root, which is kept both privately and as viewRoot.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class ItemEducatorDoubtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * borderImage and topDivider are typed as plain View, so without a cast callers get only View
   * methods such as setVisibility or setBackground.
   */
  @NonNull
  public final View borderImage;

  @NonNull
  public final AppCompatTextView doubtSubTitleText;

  @NonNull
  public final AppCompatImageView doubtSubjExpandBtn;

  @NonNull
  public final AppCompatImageView doubtSubjectBlurImage;

  @NonNull
  public final AppCompatImageView doubtSubjectImage;

  /**
   * ConstraintLayout applies a Group's visibility and elevation to the views it references; which
   * ids it references is set in the layout, not in this class.
   */
  @NonNull
  public final Group doubtSubjectImgGroup;

  @NonNull
  public final AppCompatTextView doubtTitleText;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final UnTagTextView unTagDifficultyText;

  /**
   * Same object as rootView, exposed publicly because rootView is private and getRoot is the only
   * other way to reach it.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  private ItemEducatorDoubtBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderImage, @NonNull AppCompatTextView doubtSubTitleText,
      @NonNull AppCompatImageView doubtSubjExpandBtn,
      @NonNull AppCompatImageView doubtSubjectBlurImage,
      @NonNull AppCompatImageView doubtSubjectImage, @NonNull Group doubtSubjectImgGroup,
      @NonNull AppCompatTextView doubtTitleText, @NonNull AppCompatImageView playIcon,
      @NonNull View topDivider, @NonNull UnTagTextView unTagDifficultyText,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.borderImage = borderImage;
    this.doubtSubTitleText = doubtSubTitleText;
    this.doubtSubjExpandBtn = doubtSubjExpandBtn;
    this.doubtSubjectBlurImage = doubtSubjectBlurImage;
    this.doubtSubjectImage = doubtSubjectImage;
    this.doubtSubjectImgGroup = doubtSubjectImgGroup;
    this.doubtTitleText = doubtTitleText;
    this.playIcon = playIcon;
    this.topDivider = topDivider;
    this.unTagDifficultyText = unTagDifficultyText;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducatorDoubtBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      // border_image is looked up as a plain View, so any view type with that id passes. For the
      // typed lookups below, a view of another type under the id fails with ClassCastException at
      // the assignment.
      id = R.id.border_image;
      View borderImage = ViewBindings.findChildViewById(rootView, id);
      if (borderImage == null) {
        break missingId;
      }

      id = R.id.doubt_sub_title_text;
      AppCompatTextView doubtSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (doubtSubTitleText == null) {
        break missingId;
      }

      id = R.id.doubt_subj_expand_btn;
      AppCompatImageView doubtSubjExpandBtn = ViewBindings.findChildViewById(rootView, id);
      if (doubtSubjExpandBtn == null) {
        break missingId;
      }

      id = R.id.doubt_subject_blur_image;
      AppCompatImageView doubtSubjectBlurImage = ViewBindings.findChildViewById(rootView, id);
      if (doubtSubjectBlurImage == null) {
        break missingId;
      }

      id = R.id.doubt_subject_image;
      AppCompatImageView doubtSubjectImage = ViewBindings.findChildViewById(rootView, id);
      if (doubtSubjectImage == null) {
        break missingId;
      }

      id = R.id.doubt_subject_img_group;
      Group doubtSubjectImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (doubtSubjectImgGroup == null) {
        break missingId;
      }

      id = R.id.doubt_title_text;
      AppCompatTextView doubtTitleText = ViewBindings.findChildViewById(rootView, id);
      if (doubtTitleText == null) {
        break missingId;
      }

      id = R.id.play_icon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.un_tag_difficulty_text;
      UnTagTextView unTagDifficultyText = ViewBindings.findChildViewById(rootView, id);
      if (unTagDifficultyText == null) {
        break missingId;
      }

      // Cast only after every child lookup succeeds, so a missing child is reported before a wrong
      // root type would be. In the other order, a root that is not a ConstraintLayout would throw
      // ClassCastException first.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ItemEducatorDoubtBinding((ConstraintLayout) rootView, borderImage,
          doubtSubTitleText, doubtSubjExpandBtn, doubtSubjectBlurImage, doubtSubjectImage,
          doubtSubjectImgGroup, doubtTitleText, playIcon, topDivider, unTagDifficultyText, viewRoot);
    }
    // Example: if only play_icon is missing, the seven ids before it resolve, id ends as
    // R.id.play_icon and the message ends in id/play_icon; top_divider and un_tag_difficulty_text
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
