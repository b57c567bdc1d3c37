/*
 * Holds typed references to the six children of the small educator card: the follow button, the
 * avatar, the end image and three texts. inflate places the layout's views inside the given parent
 * and binds against that parent. If the parent already holds a view with one of these ids, the
 * lookup may return that view instead. bind checks the ids in order and builds the holder only
 * when all six exist.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.educator.UnEducatorAvatar;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

/**
 * Typed references to the children of un_educator_small_card.
 */
public final class UnEducatorSmallCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UnPillButton btnFollow;

  @NonNull
  public final UnEducatorAvatar educatorAvatar;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopicGroup;

  private UnEducatorSmallCardBinding(@NonNull View rootView,
      @NonNull UnPillButton btnFollow,
      @NonNull UnEducatorAvatar educatorAvatar,
      @NonNull ImageView imgEnd,
      @NonNull TextView tvFollowers,
      @NonNull TextView tvName,
      @NonNull TextView tvTopicGroup) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.educatorAvatar = educatorAvatar;
    this.imgEnd = imgEnd;
    this.tvFollowers = tvFollowers;
    this.tvName = tvName;
    this.tvTopicGroup = tvTopicGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds against parent, so the binding's root is the parent given here.
   */
  @NonNull
  public static UnEducatorSmallCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflation, since Java callers can pass null despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.un_educator_small_card, parent);
    return bind(parent);
  }

  @NonNull
  public static UnEducatorSmallCardBinding bind(@NonNull View rootView) {
    int id;
    // With six lookups, the labeled break keeps a single error path. Whichever id is absent first,
    // for example tv_name after the button, avatar, end image and followers were found, is the
    // value id holds, and the exception names it.
    missingId: {
      id = R.id.btn_follow;
      // The found view is cast to the custom types UnPillButton and UnEducatorAvatar. A plain view
      // under these ids would throw ClassCastException here.
      UnPillButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.educator_avatar;
      UnEducatorAvatar educatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (educatorAvatar == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_topic_group;
      TextView tvTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGroup == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new UnEducatorSmallCardBinding(rootView, btnFollow, educatorAvatar, imgEnd, tvFollowers, tvName, tvTopicGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
