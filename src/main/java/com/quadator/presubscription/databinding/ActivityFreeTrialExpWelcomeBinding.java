/*
 * Binds the activity_free_trial_exp_welcome layout, whose root is a FrameLayout, to sixteen
 * required child views. This includes the nested ConstraintLayout, a ConstraintLayout Group, a
 * Lottie animation view and the design-system header and combo button. The one-argument inflate
 * delegates to the three-argument form, which inflates detached, optionally adds the view to the
 * parent, and then calls bind. bind is the only caller of the private constructor. It looks up
 * each id below the root and either returns a fully populated binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderView;
import com.quadator.presubscription.R;

public final class ActivityFreeTrialExpWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkMark1;

  @NonNull
  public final ImageView checkMark2;

  /**
   * Found by id like any other descendant, even though it is itself a layout container inside the
   * FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout freeTrailWelcomePage;

  @NonNull
  public final ImageView ftImage;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView introText;

  @NonNull
  public final AppCompatImageView offerEndIv;

  @NonNull
  public final TextView offerExpiryTime;

  /**
   * A ConstraintLayout Group is a helper registered under its own id, so it must exist in the
   * layout just like the visible views, or bind fails.
   */
  @NonNull
  public final Group offerTimerGroup;

  /**
   * Typed as the Lottie view class, so the layout must declare that class under this id; a plain
   * ImageView there would fail at bind time.
   */
  @NonNull
  public final LottieAnimationView plannerLoaderIcon;

  @NonNull
  public final AppCompatTextView plannerLoaderSubTitle;

  @NonNull
  public final LinearLayout settingPlanner;

  @NonNull
  public final TextView subHeader1;

  @NonNull
  public final TextView subHeader2;

  @NonNull
  public final UnHeaderView topHeader;

  @NonNull
  public final UnComboButton unlockTrailBtn;

  /**
   * Only bind calls this; it stores the references as given and does no checks of its own.
   */
  private ActivityFreeTrialExpWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkMark1, @NonNull ImageView checkMark2,
      @NonNull ConstraintLayout freeTrailWelcomePage, @NonNull ImageView ftImage,
      @NonNull TextView header, @NonNull TextView introText, @NonNull AppCompatImageView offerEndIv,
      @NonNull TextView offerExpiryTime, @NonNull Group offerTimerGroup,
      @NonNull LottieAnimationView plannerLoaderIcon,
      @NonNull AppCompatTextView plannerLoaderSubTitle, @NonNull LinearLayout settingPlanner,
      @NonNull TextView subHeader1, @NonNull TextView subHeader2, @NonNull UnHeaderView topHeader,
      @NonNull UnComboButton unlockTrailBtn) {
    this.rootView = rootView;
    this.checkMark1 = checkMark1;
    this.checkMark2 = checkMark2;
    this.freeTrailWelcomePage = freeTrailWelcomePage;
    this.ftImage = ftImage;
    this.header = header;
    this.introText = introText;
    this.offerEndIv = offerEndIv;
    this.offerExpiryTime = offerExpiryTime;
    this.offerTimerGroup = offerTimerGroup;
    this.plannerLoaderIcon = plannerLoaderIcon;
    this.plannerLoaderSubTitle = plannerLoaderSubTitle;
    this.settingPlanner = settingPlanner;
    this.subHeader1 = subHeader1;
    this.subHeader2 = subHeader2;
    this.topHeader = topHeader;
    this.unlockTrailBtn = unlockTrailBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent, such as an activity passing the result's root to
   * setContentView; it passes null and false.
   */
  @NonNull
  public static ActivityFreeTrialExpWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeTrialExpWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's own root, not the parent, so bind
    // receives the FrameLayout it expects.
    View root = inflater.inflate(R.layout.activity_free_trial_exp_welcome, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attaching
    // is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeTrialExpWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // On a null lookup, the break skips the constructor call and goes to the throw, with id left
    // pointing at the failing view.
    missingId: {
      id = R.id.check_mark1;
      ImageView checkMark1 = ViewBindings.findChildViewById(rootView, id);
      if (checkMark1 == null) {
        break missingId;
      }

      id = R.id.check_mark2;
      ImageView checkMark2 = ViewBindings.findChildViewById(rootView, id);
      if (checkMark2 == null) {
        break missingId;
      }

      id = R.id.free_trail_welcome_page;
      ConstraintLayout freeTrailWelcomePage = ViewBindings.findChildViewById(rootView, id);
      if (freeTrailWelcomePage == null) {
        break missingId;
      }

      id = R.id.ft_image;
      ImageView ftImage = ViewBindings.findChildViewById(rootView, id);
      if (ftImage == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.intro_text;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.offer_end_iv;
      AppCompatImageView offerEndIv = ViewBindings.findChildViewById(rootView, id);
      if (offerEndIv == null) {
        break missingId;
      }

      id = R.id.offer_expiry_time;
      TextView offerExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (offerExpiryTime == null) {
        break missingId;
      }

      id = R.id.offer_timer_group;
      Group offerTimerGroup = ViewBindings.findChildViewById(rootView, id);
      if (offerTimerGroup == null) {
        break missingId;
      }

      id = R.id.planner_loader_icon;
      LottieAnimationView plannerLoaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (plannerLoaderIcon == null) {
        break missingId;
      }

      // The resource name keeps the mixed-case spelling planner_loader_subTitle, so the R field it
      // is read from has that exact spelling.
      id = R.id.planner_loader_subTitle;
      AppCompatTextView plannerLoaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (plannerLoaderSubTitle == null) {
        break missingId;
      }

      id = R.id.setting_planner;
      LinearLayout settingPlanner = ViewBindings.findChildViewById(rootView, id);
      if (settingPlanner == null) {
        break missingId;
      }

      id = R.id.sub_header1;
      TextView subHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (subHeader1 == null) {
        break missingId;
      }

      id = R.id.sub_header2;
      TextView subHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (subHeader2 == null) {
        break missingId;
      }

      id = R.id.top_header;
      UnHeaderView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // This is the last lookup; the constructor is reached only after all sixteen have returned
      // non-null views.
      id = R.id.unlock_trail_btn;
      UnComboButton unlockTrailBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockTrailBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a FrameLayout, before
      // any binding exists.
      return new ActivityFreeTrialExpWelcomeBinding((FrameLayout) rootView, checkMark1, checkMark2,
          freeTrailWelcomePage, ftImage, header, introText, offerEndIv, offerExpiryTime,
          offerTimerGroup, plannerLoaderIcon, plannerLoaderSubTitle, settingPlanner, subHeader1,
          subHeader2, topHeader, unlockTrailBtn);
    }
    // Reports only the first missing id in lookup order; any later missing views stay unreported
    // until that one is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
