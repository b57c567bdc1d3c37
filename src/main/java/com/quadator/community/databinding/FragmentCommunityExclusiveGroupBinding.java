/*
 * Wraps the views of the fragment_community_exclusive_group layout in typed final fields, so
 * callers reach them without repeated lookups. Creation runs one way: inflate builds the hierarchy
 * from the layout resource and hands its root to bind. bind looks up each required child by id and
 * then calls the private constructor. A binding is returned only when all 27 children are found;
 * otherwise bind throws and names the first missing id. An instance holds only view references and
 * no other state.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;

/**
 * Instances come only from inflate or bind, because the constructor is private. Every public field
 * is final and set once, so a binding always points at the views found when it was built.
 */
public final class FragmentCommunityExclusiveGroupBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a
   * layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat attachmentContainer;

  @NonNull
  public final ConstraintLayout avatar;

  @NonNull
  public final UnDivider dividerDisabledText;

  @NonNull
  public final UnDivider dividerLine;

  @NonNull
  public final UnDivider dividerToolbar;

  @NonNull
  public final UnEpoxyRecyclerView epoxy;

  @NonNull
  public final UnEpoxyRecyclerView epoxyAttachment;

  @NonNull
  public final EditText etAddMessage;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout XML, so those views can be switched through this one field.
   */
  @NonNull
  public final Group groupBadge;

  @NonNull
  public final Group groupUserMore;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final AppCompatImageView imgBadge;

  @NonNull
  public final AppCompatImageView imgBadgeStroke;

  @NonNull
  public final ShapeableImageView imgDisabledPlaceholder;

  @NonNull
  public final AppCompatImageView imgSendMessage;

  @NonNull
  public final ConstraintLayout layoutDisabledState;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final UnHorizontalLoader loaderTop;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAttachFile;

  @NonNull
  public final AppCompatTextView tvDisabledText;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View viewBadgeBg;

  /**
   * Only stores references and needs no null checks, because bind has already rejected every
   * missing view. Arguments are matched by position and many share a type, so a swapped argument
   * would still compile but bind the wrong view to a field.
   */
  private FragmentCommunityExclusiveGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat attachmentContainer, @NonNull ConstraintLayout avatar,
      @NonNull UnDivider dividerDisabledText, @NonNull UnDivider dividerLine,
      @NonNull UnDivider dividerToolbar, @NonNull UnEpoxyRecyclerView epoxy,
      @NonNull UnEpoxyRecyclerView epoxyAttachment, @NonNull EditText etAddMessage,
      @NonNull Group groupBadge, @NonNull Group groupUserMore, @NonNull ShapeableImageView imgAvatar,
      @NonNull AppCompatImageView imgBackIcon, @NonNull AppCompatImageView imgBadge,
      @NonNull AppCompatImageView imgBadgeStroke,
      @NonNull ShapeableImageView imgDisabledPlaceholder,
      @NonNull AppCompatImageView imgSendMessage, @NonNull ConstraintLayout layoutDisabledState,
      @NonNull LottieAnimationView loader, @NonNull UnHorizontalLoader loaderTop,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvAttachFile,
      @NonNull AppCompatTextView tvDisabledText, @NonNull AppCompatTextView tvErrorMessage,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull View viewBadgeBg) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.avatar = avatar;
    this.dividerDisabledText = dividerDisabledText;
    this.dividerLine = dividerLine;
    this.dividerToolbar = dividerToolbar;
    this.epoxy = epoxy;
    this.epoxyAttachment = epoxyAttachment;
    this.etAddMessage = etAddMessage;
    this.groupBadge = groupBadge;
    this.groupUserMore = groupUserMore;
    this.imgAvatar = imgAvatar;
    this.imgBackIcon = imgBackIcon;
    this.imgBadge = imgBadge;
    this.imgBadgeStroke = imgBadgeStroke;
    this.imgDisabledPlaceholder = imgDisabledPlaceholder;
    this.imgSendMessage = imgSendMessage;
    this.layoutDisabledState = layoutDisabledState;
    this.loader = loader;
    this.loaderTop = loaderTop;
    this.toolbar = toolbar;
    this.tvAttachFile = tvAttachFile;
    this.tvDisabledText = tvDisabledText;
    this.tvErrorMessage = tvErrorMessage;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewBadgeBg = viewBadgeBg;
  }

  /**
   * Returns the same view bind received, narrowed to ConstraintLayout through the covariant return
   * that the ViewBinding interface allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step; the result is the same as calling bind on a
   * hierarchy built from this layout.
   */
  @NonNull
  public static FragmentCommunityExclusiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, yet a non-null parent still
    // supplies layout params for it. Attachment is done by hand below, so root is always the
    // layout's own root and never the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_community_exclusive_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups search the same hierarchy whether or not
    // it was added to parent.
    return bind(root);
  }

  /**
   * Checks the 27 children in a fixed order and builds the binding only if every one is present.
   * Failure is reported by an exception, never by a null return, which keeps the NonNull contract.
   */
  @NonNull
  public static FragmentCommunityExclusiveGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: if both
      // attachment_container and tv_name are absent, the error names attachment_container because
      // it is checked first.
      id = R.id.attachment_container;
      // findChildViewById searches beneath rootView rather than rootView itself and returns null
      // when no view carries the id. The result is cast to the declared type, so a view with the
      // right id but another class throws ClassCastException before reaching the null check.
      LinearLayoutCompat attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        // Breaking out skips the remaining lookups once the binding is known to fail.
        break missingId;
      }

      id = R.id.avatar;
      ConstraintLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.et_add_message;
      EditText etAddMessage = ViewBindings.findChildViewById(rootView, id);
      if (etAddMessage == null) {
        break missingId;
      }

      id = R.id.group_badge;
      Group groupBadge = ViewBindings.findChildViewById(rootView, id);
      if (groupBadge == null) {
        break missingId;
      }

      id = R.id.group_user_more;
      Group groupUserMore = ViewBindings.findChildViewById(rootView, id);
      if (groupUserMore == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_back_icon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.img_badge;
      AppCompatImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_badge_stroke;
      AppCompatImageView imgBadgeStroke = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeStroke == null) {
        break missingId;
      }

      id = R.id.img_disabled_placeholder;
      ShapeableImageView imgDisabledPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgDisabledPlaceholder == null) {
        break missingId;
      }

      id = R.id.img_send_message;
      AppCompatImageView imgSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessage == null) {
        break missingId;
      }

      id = R.id.layout_disabled_state;
      ConstraintLayout layoutDisabledState = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisabledState == null) {
        break missingId;
      }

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

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class with this id is accepted; only its absence
      // fails.
      id = R.id.view_badge_bg;
      View viewBadgeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeBg == null) {
        break missingId;
      }

      // Reached only after all 27 lookups return non-null, so every constructor argument is set.
      // The root cast comes last, so a missing child is reported ahead of a wrong root type.
      return new FragmentCommunityExclusiveGroupBinding((ConstraintLayout) rootView,
          attachmentContainer, avatar, dividerDisabledText, dividerLine, dividerToolbar, epoxy,
          epoxyAttachment, etAddMessage, groupBadge, groupUserMore, imgAvatar, imgBackIcon, imgBadge,
          imgBadgeStroke, imgDisabledPlaceholder, imgSendMessage, layoutDisabledState, loader,
          loaderTop, toolbar, tvAttachFile, tvDisabledText, tvErrorMessage, tvInfo, tvName,
          tvToolbarTitle, viewBadgeBg);
    }
    // Runs only after a break, when id holds the id of the failed lookup. For example, if
    // loader_top is absent, the 18 lookups before it succeed, and this resolves the full resource
    // name of loader_top for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a broken layout fail at binding time and name the view, instead of
    // leaving an unnamed null to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
