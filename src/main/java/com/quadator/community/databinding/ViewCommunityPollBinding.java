/*
 * Wraps the poll view tree so callers reach its title, vote count row, options list, divider and
 * vote button through typed fields instead of repeated id lookups. inflate attaches the layout to
 * a parent and hands that parent to bind. bind resolves every id in a fixed order and either
 * returns a binding with all seven views filled or throws, naming the first id it could not find.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class ViewCommunityPollBinding implements ViewBinding {
  /**
   * This is the view the lookups ran against. After inflate it is the caller's parent, not a
   * freshly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final UnPillButton btnVote;

  @NonNull
  public final AppCompatImageView ivVotesIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVotesCount;

  @NonNull
  public final View viewDivider;

  /**
   * The binding holds this container as found and adds no children to it.
   */
  @NonNull
  public final LinearLayout viewOptions;

  @NonNull
  public final ConstraintLayout viewVotesContainer;

  private ViewCommunityPollBinding(@NonNull View rootView, @NonNull UnPillButton btnVote,
      @NonNull AppCompatImageView ivVotesIcon, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVotesCount, @NonNull View viewDivider,
      @NonNull LinearLayout viewOptions, @NonNull ConstraintLayout viewVotesContainer) {
    this.rootView = rootView;
    this.btnVote = btnVote;
    this.ivVotesIcon = ivVotesIcon;
    this.tvTitle = tvTitle;
    this.tvVotesCount = tvVotesCount;
    this.viewDivider = viewDivider;
    this.viewOptions = viewOptions;
    this.viewVotesContainer = viewVotesContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityPollBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit check fails fast with
    // the message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and does not hand back a separate
    // root. That is why bind is given parent itself, and why getRoot on the result returns parent.
    inflater.inflate(R.layout.view_community_poll, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommunityPollBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When any result is null, the break leaves this
    // block with id still naming the missing view, and the constructor call is skipped.
    missingId: {
      id = R.id.btn_vote;
      UnPillButton btnVote = ViewBindings.findChildViewById(rootView, id);
      if (btnVote == null) {
        break missingId;
      }

      id = R.id.iv_votes_icon;
      AppCompatImageView ivVotesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVotesIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_votes_count;
      AppCompatTextView tvVotesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVotesCount == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_options;
      LinearLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
        break missingId;
      }

      id = R.id.view_votes_container;
      ConstraintLayout viewVotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewVotesContainer == null) {
        break missingId;
      }

      return new ViewCommunityPollBinding(rootView, btnVote, ivVotesIcon, tvTitle, tvVotesCount,
          viewDivider, viewOptions, viewVotesContainer);
    }
    // Example: if btn_vote and iv_votes_icon resolve but tv_title does not, id holds R.id.tv_title
    // and the message ends with its full resource name in the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
