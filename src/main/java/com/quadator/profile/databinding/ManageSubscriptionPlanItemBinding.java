/*
 * Binds a subscription plan row rooted in a ConstraintLayout with nine required children: a
 * CardView named bulb, two text views, three plain views named for progress bars, a
 * ConstraintLayout, an UnPillButton and a LinearLayout. inflate builds the row from its layout
 * resource and hands the root to bind, which resolves the children one by one and builds the
 * binding only when every lookup succeeds. If any is absent, bind throws a NullPointerException
 * naming the first missing id, and no partially filled binding exists. Callers reach the children
 * through the public final fields and the row itself through getRoot.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.profile.R;

@SuppressWarnings({"UnusedVariable", "JavadocReference"})
public final class ManageSubscriptionPlanItemBinding implements ViewBinding {
  // Held as the concrete ConstraintLayout so getRoot can return that type without a cast at call
  // sites.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bulb;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView goalTxt;

  @NonNull
  public final View progressBar;

  @NonNull
  public final View progressBarBack;

  @NonNull
  public final View progressBarFull;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final UnPillButton subBtn;

  @NonNull
  public final LinearLayout textContainer;

  private ManageSubscriptionPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bulb, @NonNull TextView dateTxt, @NonNull TextView goalTxt,
      @NonNull View progressBar, @NonNull View progressBarBack, @NonNull View progressBarFull,
      @NonNull ConstraintLayout progressContainer, @NonNull UnPillButton subBtn,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.bulb = bulb;
    this.dateTxt = dateTxt;
    this.goalTxt = goalTxt;
    this.progressBar = progressBar;
    this.progressBarBack = progressBarBack;
    this.progressBarFull = progressBarFull;
    this.progressContainer = progressContainer;
    this.subBtn = subBtn;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageSubscriptionPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attachment is done below, so bind receives the
    // new root itself rather than the parent.
    View root = inflater.inflate(R.layout.manage_subscription_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageSubscriptionPlanItemBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order; with two views missing, say goal_txt and sub_btn, the block
    // exits at goal_txt and only that name is reported.
    missingId: {
      id = R.id.bulb;
      CardView bulb = ViewBindings.findChildViewById(rootView, id);
      if (bulb == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.goal_txt;
      TextView goalTxt = ViewBindings.findChildViewById(rootView, id);
      if (goalTxt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_back;
      View progressBarBack = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBack == null) {
        break missingId;
      }

      id = R.id.progress_bar_full;
      View progressBarFull = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFull == null) {
        break missingId;
      }

      id = R.id.progress_container;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.sub_btn;
      UnPillButton subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // Only after all nine lookups succeed is the root cast to ConstraintLayout; a different root
      // type throws ClassCastException here.
      return new ManageSubscriptionPlanItemBinding((ConstraintLayout) rootView, bulb, dateTxt,
          goalTxt, progressBar, progressBarBack, progressBarFull, progressContainer, subBtn,
          textContainer);
    }
    // id still holds the failing lookup's id, and getResourceName converts it to a name, such as
    // one ending in id/sub_btn, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
