/*
 * Binds fragment_community_comments, a ConstraintLayout root holding a toolbar, two
 * UnEpoxyRecyclerView lists, an EditText, several image and text views, dividers, two loaders and
 * a disabled-state panel. inflate builds the tree and hands the root to bind. bind resolves every
 * child in a fixed order and stops at the first missing one, so any instance it returns has all
 * its views. The root is held twice: in the private rootView_ that getRoot returns, and in the
 * public rootView field, both referring to the same view object.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;

public final class FragmentCommunityCommentsBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, yet bind
   * passes the same root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayoutCompat attachmentContainer;

  @NonNull
  public final UnDivider dividerDisabledText;

  @NonNull
  public final UnDivider dividerLine;

  @NonNull
  public final UnDivider dividerToolbar;

  /**
   * epoxy and epoxyAttachment share the type UnEpoxyRecyclerView, so callers must pick the list by
   * field, not by type.
   */
  @NonNull
  public final UnEpoxyRecyclerView epoxy;

  @NonNull
  public final UnEpoxyRecyclerView epoxyAttachment;

  @NonNull
  public final EditText etAddComment;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final ShapeableImageView imgDisabledPlaceholder;

  @NonNull
  public final AppCompatImageView imgSendComment;

  @NonNull
  public final ConstraintLayout layoutDisabledState;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final UnHorizontalLoader loaderTop;

  /**
   * Public handle on the root view itself, the same object getRoot returns. bind fills it from the
   * cast root rather than a child lookup, so no missing-id check covers it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAttachFile;

  @NonNull
  public final AppCompatTextView tvDisabledText;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Takes the root first, then the children in alphabetical field order. bind must pass them in
   * exactly this order: several parameters share a type, so a swapped pair would still compile.
   */
  private FragmentCommunityCommentsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayoutCompat attachmentContainer,
      @NonNull UnDivider dividerDisabledText, @NonNull UnDivider dividerLine,
      @NonNull UnDivider dividerToolbar, @NonNull UnEpoxyRecyclerView epoxy,
      @NonNull UnEpoxyRecyclerView epoxyAttachment, @NonNull EditText etAddComment,
      @NonNull AppCompatImageView imgBackIcon, @NonNull ShapeableImageView imgDisabledPlaceholder,
      @NonNull AppCompatImageView imgSendComment, @NonNull ConstraintLayout layoutDisabledState,
      @NonNull LottieAnimationView loader, @NonNull UnHorizontalLoader loaderTop,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvAttachFile, @NonNull AppCompatTextView tvDisabledText,
      @NonNull AppCompatTextView tvErrorMessage, @NonNull AppCompatTextView tvName) {
    this.rootView_ = rootView_;
    this.attachmentContainer = attachmentContainer;
    this.dividerDisabledText = dividerDisabledText;
    this.dividerLine = dividerLine;
    this.dividerToolbar = dividerToolbar;
    this.epoxy = epoxy;
    this.epoxyAttachment = epoxyAttachment;
    this.etAddComment = etAddComment;
    this.imgBackIcon = imgBackIcon;
    this.imgDisabledPlaceholder = imgDisabledPlaceholder;
    this.imgSendComment = imgSendComment;
    this.layoutDisabledState = layoutDisabledState;
    this.loader = loader;
    this.loaderTop = loaderTop;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAttachFile = tvAttachFile;
    this.tvDisabledText = tvDisabledText;
    this.tvErrorMessage = tvErrorMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentCommunityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent supplies only layout params. The addView
    // below attaches the view once, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityCommentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups follow the same alphabetical order as the fields, and id is updated before each
      // one. The exception below therefore names the first missing child in that order; for
      // example, attachment_container is reported before tv_name when both are absent.
      id = R.id.attachment_container;
      LinearLayoutCompat attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.divider_disabled_text;
      UnDivider dividerDisabledText = ViewBindings.findChildViewById(rootView, id);
      if (dividerDisabledText == null) {
        break missingId;
      }

      id = R.id.divider_line;
      UnDivider dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.divider_toolbar;
      UnDivider dividerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbar == null) {
        break missingId;
      }

      id = R.id.epoxy;
      UnEpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.epoxy_attachment;
      UnEpoxyRecyclerView epoxyAttachment = ViewBindings.findChildViewById(rootView, id);
      if (epoxyAttachment == null) {
        break missingId;
      }

      id = R.id.et_add_comment;
      EditText etAddComment = ViewBindings.findChildViewById(rootView, id);
      if (etAddComment == null) {
        break missingId;
      }

      id = R.id.img_back_icon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.img_disabled_placeholder;
      ShapeableImageView imgDisabledPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgDisabledPlaceholder == null) {
        break missingId;
      }

      id = R.id.img_send_comment;
      AppCompatImageView imgSendComment = ViewBindings.findChildViewById(rootView, id);
      if (imgSendComment == null) {
        break missingId;
      }

      id = R.id.layout_disabled_state;
      ConstraintLayout layoutDisabledState = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisabledState == null) {
        break missingId;
      }

      // This loader is a LottieAnimationView, unlike loaderTop below, which is an
      // UnHorizontalLoader. Both must be present.
      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loader_top;
      UnHorizontalLoader loaderTop = ViewBindings.findChildViewById(rootView, id);
      if (loaderTop == null) {
        break missingId;
      }

      // The root fills the public rootView field through this cast rather than a child lookup, so
      // it needs no null check. A root that is not a ConstraintLayout throws ClassCastException
      // here, before toolbar is looked up.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attach_file;
      AppCompatTextView tvAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachFile == null) {
        break missingId;
      }

      id = R.id.tv_disabled_text;
      AppCompatTextView tvDisabledText = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabledText == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same cast root, so getRoot and the public
      // rootView field return one view.
      return new FragmentCommunityCommentsBinding((ConstraintLayout) rootView,
          attachmentContainer, dividerDisabledText, dividerLine, dividerToolbar, epoxy,
          epoxyAttachment, etAddComment, imgBackIcon, imgDisabledPlaceholder, imgSendComment,
          layoutDisabledState, loader, loaderTop, rootView_, toolbar, tvAttachFile,
          tvDisabledText, tvErrorMessage, tvName);
    }
    // Reached only through a break, when id holds the missing child. getResourceName turns it into
    // the full name; for example, if only tv_name is absent, the message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
