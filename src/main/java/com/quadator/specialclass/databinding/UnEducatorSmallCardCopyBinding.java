/*
 * Gives typed access to the views of the un_educator_small_card_copy layout. Callers either use
 * inflate, which adds the layout into a parent and then binds against that parent, or call bind on
 * a view tree that already holds the layout. bind looks up thirteen child views by ID in a fixed
 * order. If any is absent it throws a single exception naming the first missing ID, so a returned
 * binding always has every field set. getRoot returns the view the lookups were made against.
 */
package com.quadator.specialclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.educator.UnEducatorAvatar;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.specialclass.R;

public final class UnEducatorSmallCardCopyBinding implements ViewBinding {
  /**
   * The view the children were found under. When the binding comes from inflate, this is the
   * caller's parent, not a new view built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierAction;

  @NonNull
  public final UnPillButton btnFollow;

  @NonNull
  public final UnEducatorAvatar educatorAvatar;

  @NonNull
  public final LinearLayout followersContainer;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final TextView legendText;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopicGroup;

  /**
   * Private, so instances come only from bind, which has already checked that none of the views is
   * null.
   */
  private UnEducatorSmallCardCopyBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierAction, @NonNull UnPillButton btnFollow,
      @NonNull UnEducatorAvatar educatorAvatar, @NonNull LinearLayout followersContainer,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineTop, @NonNull ImageView imgEnd, @NonNull TextView legendText,
      @NonNull TextView tvFollowers, @NonNull TextView tvName, @NonNull TextView tvTopicGroup) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierAction = barrierAction;
    this.btnFollow = btnFollow;
    this.educatorAvatar = educatorAvatar;
    this.followersContainer = followersContainer;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.imgEnd = imgEnd;
    this.legendText = legendText;
    this.tvFollowers = tvFollowers;
    this.tvName = tvName;
    this.tvTopicGroup = tvTopicGroup;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views straight into a non-null parent, and the
   * binding is then built against parent itself. The explicit check turns a null parent into a
   * NullPointerException with the message "parent" before any inflation happens.
   */
  @NonNull
  public static UnEducatorSmallCardCopyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.un_educator_small_card_copy, parent);
    return bind(parent);
  }

  /**
   * Fails fast instead of returning a binding with null fields, and works on any view tree that
   * contains all thirteen IDs below it.
   */
  @NonNull
  public static UnEducatorSmallCardCopyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it is set before each lookup, after a break
    // it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below it. The return
    // inside the block runs only when all thirteen views are found. If several views are missing,
    // the one checked first in this order is the one reported.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches inside rootView's children, so a match on rootView itself does
      // not count.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_action;
      Barrier barrierAction = ViewBindings.findChildViewById(rootView, id);
      if (barrierAction == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      UnPillButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.educatorAvatar;
      UnEducatorAvatar educatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (educatorAvatar == null) {
        break missingId;
      }

      id = R.id.followers_container;
      LinearLayout followersContainer = ViewBindings.findChildViewById(rootView, id);
      if (followersContainer == null) {
        break missingId;
      }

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

      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.legend_text;
      TextView legendText = ViewBindings.findChildViewById(rootView, id);
      if (legendText == null) {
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

      // Only reached with every lookup non-null, which is what the @NonNull fields rely on.
      return new UnEducatorSmallCardCopyBinding(rootView, barrier, barrierAction, btnFollow,
          educatorAvatar, followersContainer, guidelineBottom, guidelineEnd, guidelineTop, imgEnd,
          legendText, tvFollowers, tvName, tvTopicGroup);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the message shows which view in the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
