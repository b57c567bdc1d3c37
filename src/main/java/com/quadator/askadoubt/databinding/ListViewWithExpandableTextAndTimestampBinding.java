/*
 * Binds the expandable-text list row, whose views are added directly into a parent instead of
 * under a root of their own. inflate attaches the layout to the given parent and then binds that
 * parent, so getRoot returns the parent and every lookup runs among the parent's views. bind
 * requires thirteen child views, checks them in a fixed order and throws for the first one
 * missing. Nothing is cast at the root, which is why rootView is typed as a plain View.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.UnDivider;

public final class ListViewWithExpandableTextAndTimestampBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View borderImage;

  @NonNull
  public final AppCompatImageView btnDoubtSubjExpand;

  @NonNull
  public final UnDivider dividerTxtExpandBottom;

  @NonNull
  public final UnDivider dividerTxtTop;

  @NonNull
  public final AppCompatImageView doubtSubjectBlurImage;

  @NonNull
  public final AppCompatImageView doubtSubjectImage;

  /**
   * A ConstraintLayout Group: setting its visibility shows or hides all the views it references
   * together.
   */
  @NonNull
  public final Group doubtSubjectImgGroup;

  @NonNull
  public final Group groupShowLess;

  @NonNull
  public final AppCompatImageView imgReadMore;

  @NonNull
  public final AppCompatTextView tvShowLess;

  @NonNull
  public final AppCompatTextView tvSubtext;

  @NonNull
  public final AppCompatTextView tvTextAttachment;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ListViewWithExpandableTextAndTimestampBinding(@NonNull View rootView,
      @NonNull View borderImage, @NonNull AppCompatImageView btnDoubtSubjExpand,
      @NonNull UnDivider dividerTxtExpandBottom, @NonNull UnDivider dividerTxtTop,
      @NonNull AppCompatImageView doubtSubjectBlurImage,
      @NonNull AppCompatImageView doubtSubjectImage, @NonNull Group doubtSubjectImgGroup,
      @NonNull Group groupShowLess, @NonNull AppCompatImageView imgReadMore,
      @NonNull AppCompatTextView tvShowLess, @NonNull AppCompatTextView tvSubtext,
      @NonNull AppCompatTextView tvTextAttachment, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.borderImage = borderImage;
    this.btnDoubtSubjExpand = btnDoubtSubjExpand;
    this.dividerTxtExpandBottom = dividerTxtExpandBottom;
    this.dividerTxtTop = dividerTxtTop;
    this.doubtSubjectBlurImage = doubtSubjectBlurImage;
    this.doubtSubjectImage = doubtSubjectImage;
    this.doubtSubjectImgGroup = doubtSubjectImgGroup;
    this.groupShowLess = groupShowLess;
    this.imgReadMore = imgReadMore;
    this.tvShowLess = tvShowLess;
    this.tvSubtext = tvSubtext;
    this.tvTextAttachment = tvTextAttachment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike bindings that take an attachToParent flag, this always attaches, because the layout's
   * views need the parent to serve as their root.
   */
  @NonNull
  public static ListViewWithExpandableTextAndTimestampBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent must be present because the views are attached to it and it becomes the bound root; a
    // null parent fails here with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    int layoutResourceId = R.layout.list_view_with_expandable_text_and_timestamp;
    // The returned view is ignored. With a non-null parent, this two-argument inflate attaches the
    // new views to parent, and bind then searches parent for them.
    inflater.inflate(layoutResourceId, parent);
    return bind(parent);
  }

  @NonNull
  public static ListViewWithExpandableTextAndTimestampBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the code after a break can still read the id that
    // failed.
    int id;
    // A break skips the return below and continues at the throw after the block.
    missingId: {
      // Order matters for the message. For example, if border_image, btn_doubt_subj_expand and
      // divider_txt_expand_bottom are found but divider_txt_top is not, id is left as
      // R.id.divider_txt_top and the remaining nine ids are never looked up.
      id = R.id.border_image;
      View borderImage = ViewBindings.findChildViewById(rootView, id);
      if (borderImage == null) {
        break missingId;
      }

      id = R.id.btn_doubt_subj_expand;
      AppCompatImageView btnDoubtSubjExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnDoubtSubjExpand == null) {
        break missingId;
      }

      id = R.id.divider_txt_expand_bottom;
      UnDivider dividerTxtExpandBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerTxtExpandBottom == null) {
        break missingId;
      }

      id = R.id.divider_txt_top;
      UnDivider dividerTxtTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTxtTop == null) {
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
      // Both groups are required, even though they only reference other views by id; a layout
      // without them fails bind.
      Group doubtSubjectImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (doubtSubjectImgGroup == null) {
        break missingId;
      }

      id = R.id.group_show_less;
      Group groupShowLess = ViewBindings.findChildViewById(rootView, id);
      if (groupShowLess == null) {
        break missingId;
      }

      id = R.id.img_read_more;
      AppCompatImageView imgReadMore = ViewBindings.findChildViewById(rootView, id);
      if (imgReadMore == null) {
        break missingId;
      }

      id = R.id.tv_show_less;
      AppCompatTextView tvShowLess = ViewBindings.findChildViewById(rootView, id);
      if (tvShowLess == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      AppCompatTextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_text_attachment;
      AppCompatTextView tvTextAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAttachment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View works as the root as long as all thirteen
      // ids are found under it.
      return new ListViewWithExpandableTextAndTimestampBinding(rootView, borderImage,
          btnDoubtSubjExpand, dividerTxtExpandBottom, dividerTxtTop, doubtSubjectBlurImage,
          doubtSubjectImage, doubtSubjectImgGroup, groupShowLess, imgReadMore, tvShowLess,
          tvSubtext, tvTextAttachment, tvTitle);
    }
    // Resolves the failing id to its resource name so the exception names the missing view instead
    // of only a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
