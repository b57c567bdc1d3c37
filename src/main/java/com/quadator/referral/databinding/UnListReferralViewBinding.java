/*
 * Binds a view whose layout is inflated straight into a parent supplied by the caller, not into a
 * root of its own. inflate attaches the layout's views to parent and then calls bind on parent, so
 * rootView and getRoot() are that parent, kept as plain View without a cast. bind resolves nine
 * children by id in field order and throws NullPointerException naming the first one absent.
 */
package com.quadator.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.referral.R;

public final class UnListReferralViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bubble1;

  @NonNull
  public final ImageView bubble2;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ConstraintLayout rewardStripLayout;

  @NonNull
  public final View strip;

  @NonNull
  public final TextView stripText;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvTitle;

  private UnListReferralViewBinding(@NonNull View rootView, @NonNull ImageView bubble1,
      @NonNull ImageView bubble2, @NonNull Guideline guidelineEnd, @NonNull ImageView imgStart,
      @NonNull ConstraintLayout rewardStripLayout, @NonNull View strip,
      @NonNull TextView stripText, @NonNull TextView tvSubtext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.guidelineEnd = guidelineEnd;
    this.imgStart = imgStart;
    this.rewardStripLayout = rewardStripLayout;
    this.strip = strip;
    this.stripText = stripText;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnListReferralViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the two-argument inflate attaches to it and bind then searches
    // it. The check fails fast with the parameter name instead of failing later.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this call attaches the inflated views to parent and returns parent, so
    // its result is not kept. The children are then found by searching parent.
    inflater.inflate(R.layout.un_list_referral_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnListReferralViewBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the nine lookups, so a break leaves the id that failed;
    // e.g. with strip_text absent the message names strip_text, and tv_subtext and tv_title are
    // never looked up.
    int id;
    missingId: {
      id = R.id.bubble1;
      ImageView bubble1 = ViewBindings.findChildViewById(rootView, id);
      if (bubble1 == null) {
        break missingId;
      }

      id = R.id.bubble2;
      ImageView bubble2 = ViewBindings.findChildViewById(rootView, id);
      if (bubble2 == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.reward_strip_layout;
      ConstraintLayout rewardStripLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardStripLayout == null) {
        break missingId;
      }

      id = R.id.strip;
      View strip = ViewBindings.findChildViewById(rootView, id);
      if (strip == null) {
        break missingId;
      }

      id = R.id.strip_text;
      TextView stripText = ViewBindings.findChildViewById(rootView, id);
      if (stripText == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast because, through inflate, it is the caller's parent,
      // whose type this class does not fix.
      return new UnListReferralViewBinding(rootView, bubble1, bubble2, guidelineEnd, imgStart,
          rewardStripLayout, strip, stripText, tvSubtext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
