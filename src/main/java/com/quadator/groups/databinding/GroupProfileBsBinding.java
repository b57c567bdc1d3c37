/*
 * Binds the group_profile_bs layout, holding its root ConstraintLayout and 33 children found by
 * ID: twelve AppCompatTextViews, four image views, six plain Views, a nested ConstraintLayout, two
 * constraint Groups, a horizontal loader and seven ComposeViews. inflate inflates the layout
 * against the parent and hands it to bind. bind looks up every child in a fixed order and either
 * returns a fully populated instance or throws, naming the first ID it could not find. All fields
 * are final and set once in the private constructor, so an instance keeps pointing at the same
 * views for its whole life.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UaConcentricImageView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.groups.R;

/** A view binding class for the layout group_profile_bs.xml */
public final class GroupProfileBsBinding implements ViewBinding {
  /**
   * Outer view of the layout, cast from the view given to bind. It is a separate object from
   * activityContainerView, which is a nested ConstraintLayout found by ID.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The container of the activity section. */
  @NonNull public final ConstraintLayout activityContainerView;

  /**
   * One of six children typed only as View, along with activityDivider1, activityDivider2,
   * activityMinDivider, activityQuesDivText and topDivider. Only View methods such as
   * setVisibility can be used on it without a cast.
   */
  @NonNull public final View activityDiv3;

  /**
   * Filled from R.id.activity_divider_1; the field name drops the underscore before the digit.
   */
  @NonNull public final View activityDivider1;

  @NonNull public final View activityDivider2;

  /**
   * Image child found by R.id.activity_image; bind fails with ClassCastException if the layout
   * declares a view here that is not an AppCompatImageView.
   */
  @NonNull public final AppCompatImageView activityImage;

  @NonNull public final View activityMinDivider;

  /**
   * Filled from R.id.activity_min_sub_text, which bind looks up before activity_min_text.
   */
  @NonNull public final AppCompatTextView activityMinSubText;

  @NonNull public final AppCompatTextView activityMinText;

  /**
   * Second of the image views under activity ids, found by R.id.activity_pro_img.
   */
  @NonNull public final AppCompatImageView activityProImg;

  /**
   * Typed as a plain View, not a text view, so no text can be set through this field without a
   * cast.
   */
  @NonNull public final View activityQuesDivText;

  @NonNull public final AppCompatTextView activityQuesSubText;

  @NonNull public final AppCompatTextView activityQuesText;

  /**
   * Filled from R.id.activity_text_view, the last activity_ id that bind checks before the week
   * texts.
   */
  @NonNull public final AppCompatTextView activityTextView;

  @NonNull public final AppCompatTextView activityWeekSubText;

  @NonNull public final AppCompatTextView activityWeekText;

  /** The user's avatar image. */
  @NonNull public final UaConcentricImageView avatarImage;

  /**
   * A ConstraintLayout Group, found by ID like any other child. Setting its visibility applies
   * that visibility to each view it references, which overrides changes made to those views one by
   * one.
   */
  @NonNull public final Group constraintGroup;

  /**
   * A second Group, found by R.id.constraint_group_profile_nav_button; the same visibility rule
   * applies to the views it references.
   */
  @NonNull public final Group constraintGroupProfileNavButton;

  /** Text view showing the user's join date. */
  @NonNull public final AppCompatTextView joinDateText;

  /** Text view showing the user's name. */
  @NonNull public final AppCompatTextView nameText;

  /**
   * Image child found by R.id.profile_right_icon.
   */
  @NonNull public final AppCompatImageView profileRightIcon;

  /**
   * Text child found by R.id.profile_text, checked after profileRightIcon and before
   * progressLoader.
   */
  @NonNull public final AppCompatTextView profileText;

  /** The progress loader. */
  @NonNull public final UnHorizontalLoader progressLoader;

  /**
   * A plain text view, unlike the seven numbered streak fields below, which are ComposeViews.
   */
  @NonNull public final AppCompatTextView streakDay;

  /**
   * First of seven ComposeViews, filled from streak_day_1 through streak_day_7. A ComposeView
   * shows Compose UI only after setContent is called on it, and this binding supplies no content
   * of its own.
   */
  @NonNull public final ComposeView streakDay1;

  @NonNull public final ComposeView streakDay2;

  @NonNull public final ComposeView streakDay3;

  @NonNull public final ComposeView streakDay4;

  @NonNull public final ComposeView streakDay5;

  @NonNull public final ComposeView streakDay6;

  /**
   * Last of the seven streak ComposeViews, filled from R.id.streak_day_7.
   */
  @NonNull public final ComposeView streakDay7;

  /**
   * Text child found by R.id.streak_sub, checked after all seven streak days.
   */
  @NonNull public final AppCompatTextView streakSub;

  /**
   * Last child that bind looks up; typed as a plain View.
   */
  @NonNull public final View topDivider;

  /**
   * Arguments follow the alphabetical order of the view IDs, and many share a type. Swapping two
   * arguments of the same type, such as two AppCompatTextViews, still compiles but wires the wrong
   * views.
   */
  private GroupProfileBsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityContainerView,
      @NonNull View activityDiv3,
      @NonNull View activityDivider1,
      @NonNull View activityDivider2,
      @NonNull AppCompatImageView activityImage,
      @NonNull View activityMinDivider,
      @NonNull AppCompatTextView activityMinSubText,
      @NonNull AppCompatTextView activityMinText,
      @NonNull AppCompatImageView activityProImg,
      @NonNull View activityQuesDivText,
      @NonNull AppCompatTextView activityQuesSubText,
      @NonNull AppCompatTextView activityQuesText,
      @NonNull AppCompatTextView activityTextView,
      @NonNull AppCompatTextView activityWeekSubText,
      @NonNull AppCompatTextView activityWeekText,
      @NonNull UaConcentricImageView avatarImage,
      @NonNull Group constraintGroup,
      @NonNull Group constraintGroupProfileNavButton,
      @NonNull AppCompatTextView joinDateText,
      @NonNull AppCompatTextView nameText,
      @NonNull AppCompatImageView profileRightIcon,
      @NonNull AppCompatTextView profileText,
      @NonNull UnHorizontalLoader progressLoader,
      @NonNull AppCompatTextView streakDay,
      @NonNull ComposeView streakDay1,
      @NonNull ComposeView streakDay2,
      @NonNull ComposeView streakDay3,
      @NonNull ComposeView streakDay4,
      @NonNull ComposeView streakDay5,
      @NonNull ComposeView streakDay6,
      @NonNull ComposeView streakDay7,
      @NonNull AppCompatTextView streakSub,
      @NonNull View topDivider) {
    // Plain assignments with no further checks, because bind has already rejected every null child
    // before calling this constructor.
    this.rootView = rootView;
    this.activityContainerView = activityContainerView;
    this.activityDiv3 = activityDiv3;
    this.activityDivider1 = activityDivider1;
    this.activityDivider2 = activityDivider2;
    this.activityImage = activityImage;
    this.activityMinDivider = activityMinDivider;
    this.activityMinSubText = activityMinSubText;
    this.activityMinText = activityMinText;
    this.activityProImg = activityProImg;
    this.activityQuesDivText = activityQuesDivText;
    this.activityQuesSubText = activityQuesSubText;
    this.activityQuesText = activityQuesText;
    this.activityTextView = activityTextView;
    this.activityWeekSubText = activityWeekSubText;
    this.activityWeekText = activityWeekText;
    this.avatarImage = avatarImage;
    this.constraintGroup = constraintGroup;
    this.constraintGroupProfileNavButton = constraintGroupProfileNavButton;
    this.joinDateText = joinDateText;
    this.nameText = nameText;
    this.profileRightIcon = profileRightIcon;
    this.profileText = profileText;
    this.progressLoader = progressLoader;
    this.streakDay = streakDay;
    this.streakDay1 = streakDay1;
    this.streakDay2 = streakDay2;
    this.streakDay3 = streakDay3;
    this.streakDay4 = streakDay4;
    this.streakDay5 = streakDay5;
    this.streakDay6 = streakDay6;
    this.streakDay7 = streakDay7;
    this.streakSub = streakSub;
    this.topDivider = topDivider;
  }

  /**
   * Returns the same outer ConstraintLayout that was passed to bind, not the nested
   * activityContainerView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupProfileBsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own top view while parent still
    // provides layout params. Attaching happens below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.group_profile_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupProfileBsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched for, so a break from this block leaves the first
    // absent ID in id for the error message below.
    missingId: {
      id = R.id.activity_container_view;
      // findChildViewById is generic, so the type of each local decides the cast. A child whose
      // class does not match throws ClassCastException at this assignment rather than producing
      // null.
      ConstraintLayout activityContainerView = ViewBindings.findChildViewById(rootView, id);
      if (activityContainerView == null) {
        break missingId;
      }

      id = R.id.activity_div3;
      View activityDiv3 = ViewBindings.findChildViewById(rootView, id);
      if (activityDiv3 == null) {
        break missingId;
      }

      id = R.id.activity_divider_1;
      View activityDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (activityDivider1 == null) {
        break missingId;
      }

      id = R.id.activity_divider_2;
      View activityDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (activityDivider2 == null) {
        break missingId;
      }

      id = R.id.activity_image;
      AppCompatImageView activityImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.activity_min_divider;
      View activityMinDivider = ViewBindings.findChildViewById(rootView, id);
      if (activityMinDivider == null) {
        break missingId;
      }

      id = R.id.activity_min_sub_text;
      AppCompatTextView activityMinSubText = ViewBindings.findChildViewById(rootView, id);
      if (activityMinSubText == null) {
        break missingId;
      }

      id = R.id.activity_min_text;
      AppCompatTextView activityMinText = ViewBindings.findChildViewById(rootView, id);
      if (activityMinText == null) {
        break missingId;
      }

      id = R.id.activity_pro_img;
      AppCompatImageView activityProImg = ViewBindings.findChildViewById(rootView, id);
      if (activityProImg == null) {
        break missingId;
      }

      id = R.id.activity_ques_div_text;
      View activityQuesDivText = ViewBindings.findChildViewById(rootView, id);
      if (activityQuesDivText == null) {
        break missingId;
      }

      id = R.id.activity_ques_sub_text;
      AppCompatTextView activityQuesSubText = ViewBindings.findChildViewById(rootView, id);
      if (activityQuesSubText == null) {
        break missingId;
      }

      id = R.id.activity_ques_text;
      AppCompatTextView activityQuesText = ViewBindings.findChildViewById(rootView, id);
      if (activityQuesText == null) {
        break missingId;
      }

      id = R.id.activity_text_view;
      AppCompatTextView activityTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityTextView == null) {
        break missingId;
      }

      id = R.id.activity_week_sub_text;
      AppCompatTextView activityWeekSubText = ViewBindings.findChildViewById(rootView, id);
      if (activityWeekSubText == null) {
        break missingId;
      }

      id = R.id.activity_week_text;
      AppCompatTextView activityWeekText = ViewBindings.findChildViewById(rootView, id);
      if (activityWeekText == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      UaConcentricImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Groups are looked up by ID in the same way as ordinary views, and a missing one ends the
      // lookup like any other.
      id = R.id.constraint_group;
      Group constraintGroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroup == null) {
        break missingId;
      }

      id = R.id.constraint_group_profile_nav_button;
      Group constraintGroupProfileNavButton = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroupProfileNavButton == null) {
        break missingId;
      }

      id = R.id.join_date_text;
      AppCompatTextView joinDateText = ViewBindings.findChildViewById(rootView, id);
      if (joinDateText == null) {
        break missingId;
      }

      id = R.id.name_text;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.profile_right_icon;
      AppCompatImageView profileRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileRightIcon == null) {
        break missingId;
      }

      id = R.id.profile_text;
      AppCompatTextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      UnHorizontalLoader progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.streak_day;
      AppCompatTextView streakDay = ViewBindings.findChildViewById(rootView, id);
      if (streakDay == null) {
        break missingId;
      }

      // The seven streak lookups run in order. For example, if streak_day_1 to streak_day_3 are
      // found and streak_day_4 is absent, the exception names streak_day_4 and nothing is built.
      id = R.id.streak_day_1;
      ComposeView streakDay1 = ViewBindings.findChildViewById(rootView, id);
      if (streakDay1 == null) {
        break missingId;
      }

      id = R.id.streak_day_2;
      ComposeView streakDay2 = ViewBindings.findChildViewById(rootView, id);
      if (streakDay2 == null) {
        break missingId;
      }

      id = R.id.streak_day_3;
      ComposeView streakDay3 = ViewBindings.findChildViewById(rootView, id);
      if (streakDay3 == null) {
        break missingId;
      }

      id = R.id.streak_day_4;
      ComposeView streakDay4 = ViewBindings.findChildViewById(rootView, id);
      if (streakDay4 == null) {
        break missingId;
      }

      id = R.id.streak_day_5;
      ComposeView streakDay5 = ViewBindings.findChildViewById(rootView, id);
      if (streakDay5 == null) {
        break missingId;
      }

      id = R.id.streak_day_6;
      ComposeView streakDay6 = ViewBindings.findChildViewById(rootView, id);
      if (streakDay6 == null) {
        break missingId;
      }

      id = R.id.streak_day_7;
      ComposeView streakDay7 = ViewBindings.findChildViewById(rootView, id);
      if (streakDay7 == null) {
        break missingId;
      }

      id = R.id.streak_sub;
      AppCompatTextView streakSub = ViewBindings.findChildViewById(rootView, id);
      if (streakSub == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // All 33 lookups succeeded here; the cast throws ClassCastException if the view given to
      // bind is not a ConstraintLayout.
      return new GroupProfileBsBinding((ConstraintLayout) rootView, activityContainerView,
          activityDiv3, activityDivider1, activityDivider2, activityImage, activityMinDivider,
          activityMinSubText, activityMinText, activityProImg, activityQuesDivText,
          activityQuesSubText, activityQuesText, activityTextView, activityWeekSubText,
          activityWeekText, avatarImage, constraintGroup, constraintGroupProfileNavButton,
          joinDateText, nameText, profileRightIcon, profileText, progressLoader, streakDay,
          streakDay1, streakDay2, streakDay3, streakDay4, streakDay5, streakDay6, streakDay7,
          streakSub, topDivider);
    }
    // Reports the missing view by its resource name, such as one ending in id/streak_sub, rather
    // than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
