/*
 * Binds fragment_educator_profile_tab, whose root is a CoordinatorLayout, to typed fields for its
 * app bar, collapsing toolbar, avatar images, follow and community buttons, text views, dividers,
 * loader, tab layout and ViewPager. inflate builds the tree, may attach it, and passes the root to
 * bind. bind searches for each child id in a fixed sequence and stops at the first one it does not
 * find, throwing an exception that names that id. It calls the private constructor only after
 * every lookup has succeeded, so no field of a returned binding is ever null.
 */
package com.quadator.educatorprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quadator.consumption.basestylemodule.UaImageStack;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.designsystem.platform.widget.header.UnTabLayoutWithDividerOverlay;
import com.quadator.educatorprofile.R;
import com.quadator.educatorprofile.ui.EduExpandableTextView;
import com.quadator.educatorprofile.ui.EducatorAvatar;

public final class FragmentEducatorProfileTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EducatorAvatar avatar;

  /**
   * avatarCircle and avatarSmall are plain ImageViews, separate from the EducatorAvatar in avatar,
   * and each is found by its own id.
   */
  @NonNull
  public final ImageView avatarCircle;

  @NonNull
  public final ImageView avatarSmall;

  @NonNull
  public final UnPillButton btnFollow;

  @NonNull
  public final UnPillButton btnViewCommunity;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * As a ConstraintLayout Group, it applies its visibility to every view it references in the
   * layout, so those views are shown or hidden together through this one field.
   */
  @NonNull
  public final Group constraintGroupDedication;

  @NonNull
  public final ConstraintLayout constraintUserInfoContainer;

  /**
   * divider, divider1 and divider3 are typed UnDivider, but divider2 is a plain View, so UnDivider
   * methods work on it only after a cast.
   */
  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnDivider divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final UnDivider divider3;

  @NonNull
  public final TextView exEduTag;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView levelBg;

  @NonNull
  public final UnHorizontalLoader loader;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, and
   * AppCompatActivity.setSupportActionBar expects this type.
   */
  @NonNull
  public final Toolbar mainToolbar;

  /**
   * A plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View paddingBtn;

  /**
   * An AppCompatTextView, which extends TextView, so TextView calls work on it as they do on the
   * fields around it.
   */
  @NonNull
  public final AppCompatTextView textDedicationCount;

  @NonNull
  public final TextView textDedicationTitle;

  @NonNull
  public final EduExpandableTextView textEducatorInfo;

  @NonNull
  public final TextView textEducatorName;

  @NonNull
  public final TextView textFollowed;

  @NonNull
  public final TextView textFollowers;

  /**
   * Although its name begins with "text", this is a LottieAnimationView, so TextView setters do
   * not exist on it.
   */
  @NonNull
  public final LottieAnimationView textFollowersLottie;

  /**
   * A ConstraintLayout container, not a TextView, despite the text prefix in its name.
   */
  @NonNull
  public final ConstraintLayout textFollowersWrapper;

  @NonNull
  public final TextView textWatchMin;

  @NonNull
  public final TextView textWatchMinTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field says Stock while its type is UaImageStack, because the name comes from the id
   * ua_image_stock_dedication.
   */
  @NonNull
  public final UaImageStack uaImageStockDedication;

  @NonNull
  public final UnTabLayoutWithDividerOverlay unTabLayout;

  /**
   * The androidx.viewpager ViewPager, which is driven by a PagerAdapter and not by the
   * RecyclerView adapter that ViewPager2 uses.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewTabParent;

  /**
   * Private, so instances come only from bind, which passes every view in the same order it looked
   * them up and only after each one was found.
   */
  private FragmentEducatorProfileTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EducatorAvatar avatar,
      @NonNull ImageView avatarCircle, @NonNull ImageView avatarSmall,
      @NonNull UnPillButton btnFollow, @NonNull UnPillButton btnViewCommunity,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull Group constraintGroupDedication,
      @NonNull ConstraintLayout constraintUserInfoContainer, @NonNull UnDivider divider,
      @NonNull UnDivider divider1, @NonNull View divider2, @NonNull UnDivider divider3,
      @NonNull TextView exEduTag, @NonNull ImageView imgBack, @NonNull ImageView levelBg,
      @NonNull UnHorizontalLoader loader, @NonNull Toolbar mainToolbar, @NonNull View paddingBtn,
      @NonNull AppCompatTextView textDedicationCount, @NonNull TextView textDedicationTitle,
      @NonNull EduExpandableTextView textEducatorInfo, @NonNull TextView textEducatorName,
      @NonNull TextView textFollowed, @NonNull TextView textFollowers,
      @NonNull LottieAnimationView textFollowersLottie,
      @NonNull ConstraintLayout textFollowersWrapper, @NonNull TextView textWatchMin,
      @NonNull TextView textWatchMinTitle, @NonNull TextView tvTitle,
      @NonNull UaImageStack uaImageStockDedication,
      @NonNull UnTabLayoutWithDividerOverlay unTabLayout, @NonNull ViewPager viewPager,
      @NonNull LinearLayout viewTabParent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatar = avatar;
    this.avatarCircle = avatarCircle;
    this.avatarSmall = avatarSmall;
    this.btnFollow = btnFollow;
    this.btnViewCommunity = btnViewCommunity;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintGroupDedication = constraintGroupDedication;
    this.constraintUserInfoContainer = constraintUserInfoContainer;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.exEduTag = exEduTag;
    this.imgBack = imgBack;
    this.levelBg = levelBg;
    this.loader = loader;
    this.mainToolbar = mainToolbar;
    this.paddingBtn = paddingBtn;
    this.textDedicationCount = textDedicationCount;
    this.textDedicationTitle = textDedicationTitle;
    this.textEducatorInfo = textEducatorInfo;
    this.textEducatorName = textEducatorName;
    this.textFollowed = textFollowed;
    this.textFollowers = textFollowers;
    this.textFollowersLottie = textFollowersLottie;
    this.textFollowersWrapper = textFollowersWrapper;
    this.textWatchMin = textWatchMin;
    this.textWatchMinTitle = textWatchMinTitle;
    this.tvTitle = tvTitle;
    this.uaImageStockDedication = uaImageStockDedication;
    this.unTabLayout = unTabLayout;
    this.viewPager = viewPager;
    this.viewTabParent = viewTabParent;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducatorProfileTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout_* attributes until code that
    // adds it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducatorProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root and not parent, which bind requires;
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_educator_profile_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducatorProfileTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so that one throw reports it.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it still holds the id that failed,
      // and the message below reads it from there.
      id = R.id.appbar;
      // findChildViewById is generic, so the compiler inserts a cast to AppBarLayout here; a view
      // of another type under this id throws ClassCastException rather than reaching the null
      // check.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar;
      EducatorAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_circle;
      ImageView avatarCircle = ViewBindings.findChildViewById(rootView, id);
      if (avatarCircle == null) {
        break missingId;
      }

      // The search stops at the first absent id, so if both avatar_small and view_pager are
      // missing, only avatar_small is reported.
      id = R.id.avatar_small;
      ImageView avatarSmall = ViewBindings.findChildViewById(rootView, id);
      if (avatarSmall == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      UnPillButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_view_community;
      UnPillButton btnViewCommunity = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCommunity == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraint_group_dedication;
      Group constraintGroupDedication = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroupDedication == null) {
        break missingId;
      }

      id = R.id.constraint_user_info_container;
      ConstraintLayout constraintUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The ids divider_1 and divider_3 have underscores, but the id below is divider2 without
      // one, and each field name follows its own id.
      id = R.id.divider_1;
      UnDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      UnDivider divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.ex_edu_tag;
      TextView exEduTag = ViewBindings.findChildViewById(rootView, id);
      if (exEduTag == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // This id is levelBg in camelCase, unlike the snake_case ids around it, so the field name
      // keeps it unchanged.
      id = R.id.levelBg;
      ImageView levelBg = ViewBindings.findChildViewById(rootView, id);
      if (levelBg == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.padding_btn;
      View paddingBtn = ViewBindings.findChildViewById(rootView, id);
      if (paddingBtn == null) {
        break missingId;
      }

      id = R.id.text_dedication_count;
      AppCompatTextView textDedicationCount = ViewBindings.findChildViewById(rootView, id);
      if (textDedicationCount == null) {
        break missingId;
      }

      id = R.id.text_dedication_title;
      TextView textDedicationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDedicationTitle == null) {
        break missingId;
      }

      id = R.id.text_educator_info;
      // EduExpandableTextView is a class of this module; as with the other lookups, the view under
      // text_educator_info must have that type or the inserted cast fails.
      EduExpandableTextView textEducatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (textEducatorInfo == null) {
        break missingId;
      }

      id = R.id.text_educator_name;
      TextView textEducatorName = ViewBindings.findChildViewById(rootView, id);
      if (textEducatorName == null) {
        break missingId;
      }

      id = R.id.text_followed;
      TextView textFollowed = ViewBindings.findChildViewById(rootView, id);
      if (textFollowed == null) {
        break missingId;
      }

      id = R.id.text_followers;
      TextView textFollowers = ViewBindings.findChildViewById(rootView, id);
      if (textFollowers == null) {
        break missingId;
      }

      id = R.id.text_followers_lottie;
      // The view under text_followers_lottie must be a LottieAnimationView, since the variable's
      // type fixes the inserted cast.
      LottieAnimationView textFollowersLottie = ViewBindings.findChildViewById(rootView, id);
      if (textFollowersLottie == null) {
        break missingId;
      }

      id = R.id.text_followers_wrapper;
      ConstraintLayout textFollowersWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textFollowersWrapper == null) {
        break missingId;
      }

      id = R.id.text_watch_min;
      TextView textWatchMin = ViewBindings.findChildViewById(rootView, id);
      if (textWatchMin == null) {
        break missingId;
      }

      id = R.id.text_watch_min_title;
      TextView textWatchMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWatchMinTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ua_image_stock_dedication;
      UaImageStack uaImageStockDedication = ViewBindings.findChildViewById(rootView, id);
      if (uaImageStockDedication == null) {
        break missingId;
      }

      id = R.id.un_tab_layout;
      // The tab layout and the ViewPager below are both required, and the search fails on
      // whichever comes first if either is absent.
      UnTabLayoutWithDividerOverlay unTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (unTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_tab_parent;
      LinearLayout viewTabParent = ViewBindings.findChildViewById(rootView, id);
      if (viewTabParent == null) {
        break missingId;
      }

      // The root is cast only at this last step, so a root that is not a CoordinatorLayout passes
      // every lookup and then fails with ClassCastException, not with the missing-view message.
      return new FragmentEducatorProfileTabBinding((CoordinatorLayout) rootView, appbar, avatar,
          avatarCircle, avatarSmall, btnFollow, btnViewCommunity, collapsingToolbar,
          constraintGroupDedication, constraintUserInfoContainer, divider, divider1, divider2,
          divider3, exEduTag, imgBack, levelBg, loader, mainToolbar, paddingBtn,
          textDedicationCount, textDedicationTitle, textEducatorInfo, textEducatorName,
          textFollowed, textFollowers, textFollowersLottie, textFollowersWrapper, textWatchMin,
          textWatchMinTitle, tvTitle, uaImageStockDedication, unTabLayout, viewPager,
          viewTabParent);
    }
    // getResourceName gives a name of the form package:type/entry, so a missing view_pager yields
    // a message ending in ":id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
