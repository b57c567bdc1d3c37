/*
 * Binds the open house session view, whose root is a caller-supplied view kept uncast. inflate
 * places the layout's views into the parent and calls bind on it. bind then resolves nine children
 * by id and stores them with that root: a bottom barrier and a start guideline used for
 * constraints, an action button, two images, three text views and a session card. Callers read the
 * views from the public final fields after either path.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class ViewCommunityOpenHouseSessionBinding implements ViewBinding {
  /**
   * Plain View because bind keeps its argument as given. After inflate, this is the parent
   * ViewGroup.
   */
  @NonNull
  private final View rootView;

  /**
   * Held like any other view even though a Barrier only positions its siblings. A missing barrier
   * still makes bind throw.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final UnPillButton btnAction;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final AppCompatImageView ivOpenhouseTag;

  @NonNull
  public final AppCompatImageView ivRightAsset;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final MaterialCardView viewSession;

  private ViewCommunityOpenHouseSessionBinding(@NonNull View rootView,
      @NonNull Barrier barrierBottom, @NonNull UnPillButton btnAction, @NonNull Guideline glStart,
      @NonNull AppCompatImageView ivOpenhouseTag, @NonNull AppCompatImageView ivRightAsset,
      @NonNull AppCompatTextView tvAuthorName, @NonNull AppCompatTextView tvDateTime,
      @NonNull AppCompatTextView tvTitle, @NonNull MaterialCardView viewSession) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnAction = btnAction;
    this.glStart = glStart;
    this.ivOpenhouseTag = ivOpenhouseTag;
    this.ivRightAsset = ivRightAsset;
    this.tvAuthorName = tvAuthorName;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
    this.viewSession = viewSession;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The views join the parent through the two-argument inflate, which attaches them when the root
   * argument is non-null. The returned binding's root is therefore that parent.
   */
  @NonNull
  public static ViewCommunityOpenHouseSessionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the @NonNull annotation alone does not stop a null argument at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_community_open_house_session, parent);
    return bind(parent);
  }

  /**
   * The nine ids are tried from barrier_bottom to view_session in field order, and no partial
   * binding is produced. Since the root is not cast, any View holding all nine children is
   * accepted.
   */
  @NonNull
  public static ViewCommunityOpenHouseSessionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btn_action;
      UnPillButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.iv_openhouse_tag;
      AppCompatImageView ivOpenhouseTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenhouseTag == null) {
        break missingId;
      }

      id = R.id.iv_right_asset;
      AppCompatImageView ivRightAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAsset == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      AppCompatTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_session;
      MaterialCardView viewSession = ViewBindings.findChildViewById(rootView, id);
      if (viewSession == null) {
        break missingId;
      }

      return new ViewCommunityOpenHouseSessionBinding(rootView, barrierBottom, btnAction, glStart,
          ivOpenhouseTag, ivRightAsset, tvAuthorName, tvDateTime, tvTitle, viewSession);
    }
    // For example, a parent missing only tv_date_time fails after the first six lookups succeed,
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
