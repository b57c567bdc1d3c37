/*
 * Binds a profile bottom-sheet layout whose root is a ConstraintLayout and exposes 33 required
 * child views as public non-null fields. These include a nested ConstraintLayout, two
 * ConstraintLayout Group helpers, a horizontal loader, several image views and many text views and
 * plain dividers. inflate builds the tree and passes its root to bind, or a caller can pass an
 * existing root to bind directly. bind looks up every child by id in a fixed order and hands them
 * positionally to the private constructor. A single missing view makes bind throw, so a binding is
 * either complete or never created.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UaConcentricImageView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.unacademyhome.R;

public final class GroupProfileBottomsheetBinding implements ViewBinding {
  /**
   * This is the root that bind received, cast to ConstraintLayout. getRoot returns it, and every
   * other field refers to a view somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout nested inside the root. Its children are still found from the root,
   * because findViewById searches the whole subtree and not only direct children.
   */
  @NonNull
  public final ConstraintLayout activityContainer;

  @NonNull
  public final View activityDiv1;

  @NonNull
  public final View activityDiv2;

  @NonNull
  public final View activityDiv3;

  @NonNull
  public final AppCompatImageView activityLogo;

  @NonNull
  public final AppCompatTextView activityMin;

  @NonNull
  public final View activityMinDiv;

  @NonNull
  public final AppCompatTextView activityMinSub;

  @NonNull
  public final AppCompatImageView activityProLogo;

  @NonNull
  public final AppCompatTextView activityQues;

  @NonNull
  public final View activityQuesDiv;

  @NonNull
  public final AppCompatTextView activityQuesSub;

  @NonNull
  public final AppCompatTextView activityText;

  @NonNull
  public final AppCompatTextView activityWeek;

  @NonNull
  public final AppCompatTextView activityWeekSub;

  @NonNull
  public final UaConcentricImageView avatar;

  /**
   * Both Group fields are ConstraintLayout helpers that reference other views by id. Holding the
   * helper does not hold the views it references, and changing its visibility affects those
   * referenced views together.
   */
  @NonNull
  public final Group constraintGroup;

  @NonNull
  public final Group constraintGroupProfileNav;

  @NonNull
  public final AppCompatTextView joinDate;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView profile;

  @NonNull
  public final AppCompatImageView profileRight;

  @NonNull
  public final UnHorizontalLoader progress;

  /**
   * streakDay is a text view, separate from the seven image views streakDay1 to streakDay7 that
   * follow it. Their ids differ: streak_day versus streak_day_1 through streak_day_7.
   */
  @NonNull
  public final AppCompatTextView streakDay;

  @NonNull
  public final UaConcentricImageView streakDay1;

  @NonNull
  public final UaConcentricImageView streakDay2;

  @NonNull
  public final UaConcentricImageView streakDay3;

  @NonNull
  public final UaConcentricImageView streakDay4;

  @NonNull
  public final UaConcentricImageView streakDay5;

  @NonNull
  public final UaConcentricImageView streakDay6;

  @NonNull
  public final UaConcentricImageView streakDay7;

  @NonNull
  public final AppCompatTextView streakSub;

  @NonNull
  public final View topDiv;

  /**
   * All values are assigned by position. Many adjacent parameters share a type, such as View for
   * the dividers and AppCompatTextView for the labels. A call that swapped two of them would still
   * compile and silently bind the wrong view to a field, so the argument order in bind must track
   * this list exactly.
   */
  private GroupProfileBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityContainer, @NonNull View activityDiv1,
      @NonNull View activityDiv2, @NonNull View activityDiv3,
      @NonNull AppCompatImageView activityLogo, @NonNull AppCompatTextView activityMin,
      @NonNull View activityMinDiv, @NonNull AppCompatTextView activityMinSub,
      @NonNull AppCompatImageView activityProLogo, @NonNull AppCompatTextView activityQues,
      @NonNull View activityQuesDiv, @NonNull AppCompatTextView activityQuesSub,
      @NonNull AppCompatTextView activityText, @NonNull AppCompatTextView activityWeek,
      @NonNull AppCompatTextView activityWeekSub, @NonNull UaConcentricImageView avatar,
      @NonNull Group constraintGroup, @NonNull Group constraintGroupProfileNav,
      @NonNull AppCompatTextView joinDate, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView profile, @NonNull AppCompatImageView profileRight,
      @NonNull UnHorizontalLoader progress, @NonNull AppCompatTextView streakDay,
      @NonNull UaConcentricImageView streakDay1, @NonNull UaConcentricImageView streakDay2,
      @NonNull UaConcentricImageView streakDay3, @NonNull UaConcentricImageView streakDay4,
      @NonNull UaConcentricImageView streakDay5, @NonNull UaConcentricImageView streakDay6,
      @NonNull UaConcentricImageView streakDay7, @NonNull AppCompatTextView streakSub,
      @NonNull View topDiv) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.activityDiv1 = activityDiv1;
    this.activityDiv2 = activityDiv2;
    this.activityDiv3 = activityDiv3;
    this.activityLogo = activityLogo;
    this.activityMin = activityMin;
    this.activityMinDiv = activityMinDiv;
    this.activityMinSub = activityMinSub;
    this.activityProLogo = activityProLogo;
    this.activityQues = activityQues;
    this.activityQuesDiv = activityQuesDiv;
    this.activityQuesSub = activityQuesSub;
    this.activityText = activityText;
    this.activityWeek = activityWeek;
    this.activityWeekSub = activityWeekSub;
    this.avatar = avatar;
    this.constraintGroup = constraintGroup;
    this.constraintGroupProfileNav = constraintGroupProfileNav;
    this.joinDate = joinDate;
    this.name = name;
    this.profile = profile;
    this.profileRight = profileRight;
    this.progress = progress;
    this.streakDay = streakDay;
    this.streakDay1 = streakDay1;
    this.streakDay2 = streakDay2;
    this.streakDay3 = streakDay3;
    this.streakDay4 = streakDay4;
    this.streakDay5 = streakDay5;
    this.streakDay6 = streakDay6;
    this.streakDay7 = streakDay7;
    this.streakSub = streakSub;
    this.topDiv = topDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupProfileBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root instead of parent, and that root is what
    // bind requires. Parent is passed only so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.group_profile_bottomsheet, parent, false);
    // The root is added to parent by hand afterwards. When attachToParent is true, it becomes
    // parent's last child before any lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupProfileBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // For each of the 33 children, id is assigned first and then looked up. On the first null, the
    // break leaves id holding that child's id for the error after the block. Children listed later
    // are never checked, so if activity_div2 and top_div are both missing, only activity_div2 is
    // reported.
    missingId: {
      // The nested container is checked first. Its own children, such as the activity labels, are
      // located below from rootView rather than from this container.
      id = R.id.activity_container;
      ConstraintLayout activityContainer = rootView.findViewById(id);
      if (activityContainer == null) {
        break missingId;
      }

      id = R.id.activity_div1;
      View activityDiv1 = rootView.findViewById(id);
      if (activityDiv1 == null) {
        break missingId;
      }

      id = R.id.activity_div2;
      View activityDiv2 = rootView.findViewById(id);
      if (activityDiv2 == null) {
        break missingId;
      }

      id = R.id.activity_div3;
      View activityDiv3 = rootView.findViewById(id);
      if (activityDiv3 == null) {
        break missingId;
      }

      id = R.id.activity_logo;
      AppCompatImageView activityLogo = rootView.findViewById(id);
      if (activityLogo == null) {
        break missingId;
      }

      id = R.id.activity_min;
      AppCompatTextView activityMin = rootView.findViewById(id);
      if (activityMin == null) {
        break missingId;
      }

      id = R.id.activity_min_div;
      View activityMinDiv = rootView.findViewById(id);
      if (activityMinDiv == null) {
        break missingId;
      }

      id = R.id.activity_min_sub;
      AppCompatTextView activityMinSub = rootView.findViewById(id);
      if (activityMinSub == null) {
        break missingId;
      }

      id = R.id.activity_pro_logo;
      AppCompatImageView activityProLogo = rootView.findViewById(id);
      if (activityProLogo == null) {
        break missingId;
      }

      id = R.id.activity_ques;
      AppCompatTextView activityQues = rootView.findViewById(id);
      if (activityQues == null) {
        break missingId;
      }

      id = R.id.activity_ques_div;
      View activityQuesDiv = rootView.findViewById(id);
      if (activityQuesDiv == null) {
        break missingId;
      }

      id = R.id.activity_ques_sub;
      AppCompatTextView activityQuesSub = rootView.findViewById(id);
      if (activityQuesSub == null) {
        break missingId;
      }

      id = R.id.activity_text;
      AppCompatTextView activityText = rootView.findViewById(id);
      if (activityText == null) {
        break missingId;
      }

      id = R.id.activity_week;
      AppCompatTextView activityWeek = rootView.findViewById(id);
      if (activityWeek == null) {
        break missingId;
      }

      id = R.id.activity_week_sub;
      AppCompatTextView activityWeekSub = rootView.findViewById(id);
      if (activityWeekSub == null) {
        break missingId;
      }

      id = R.id.avatar;
      UaConcentricImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // findViewById here returns the Group helper object. Finding it does not confirm that the
      // views the group references exist; only their own lookups do that.
      id = R.id.constraint_group;
      Group constraintGroup = rootView.findViewById(id);
      if (constraintGroup == null) {
        break missingId;
      }

      id = R.id.constraint_group_profile_nav;
      Group constraintGroupProfileNav = rootView.findViewById(id);
      if (constraintGroupProfileNav == null) {
        break missingId;
      }

      id = R.id.join_date;
      AppCompatTextView joinDate = rootView.findViewById(id);
      if (joinDate == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile;
      AppCompatTextView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_right;
      AppCompatImageView profileRight = rootView.findViewById(id);
      if (profileRight == null) {
        break missingId;
      }

      id = R.id.progress;
      UnHorizontalLoader progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.streak_day;
      AppCompatTextView streakDay = rootView.findViewById(id);
      if (streakDay == null) {
        break missingId;
      }

      // Each of the seven streak image views has its own required lookup. A layout that drops any
      // one of them makes bind fail, naming that specific id.
      id = R.id.streak_day_1;
      UaConcentricImageView streakDay1 = rootView.findViewById(id);
      if (streakDay1 == null) {
        break missingId;
      }

      id = R.id.streak_day_2;
      UaConcentricImageView streakDay2 = rootView.findViewById(id);
      if (streakDay2 == null) {
        break missingId;
      }

      id = R.id.streak_day_3;
      UaConcentricImageView streakDay3 = rootView.findViewById(id);
      if (streakDay3 == null) {
        break missingId;
      }

      id = R.id.streak_day_4;
      UaConcentricImageView streakDay4 = rootView.findViewById(id);
      if (streakDay4 == null) {
        break missingId;
      }

      id = R.id.streak_day_5;
      UaConcentricImageView streakDay5 = rootView.findViewById(id);
      if (streakDay5 == null) {
        break missingId;
      }

      id = R.id.streak_day_6;
      UaConcentricImageView streakDay6 = rootView.findViewById(id);
      if (streakDay6 == null) {
        break missingId;
      }

      id = R.id.streak_day_7;
      UaConcentricImageView streakDay7 = rootView.findViewById(id);
      if (streakDay7 == null) {
        break missingId;
      }

      id = R.id.streak_sub;
      AppCompatTextView streakSub = rootView.findViewById(id);
      if (streakSub == null) {
        break missingId;
      }

      id = R.id.top_div;
      View topDiv = rootView.findViewById(id);
      if (topDiv == null) {
        break missingId;
      }

      // The argument order here mirrors the constructor's parameter list one to one. Inserting or
      // removing a view means editing the field, the constructor parameter, the assignment, the
      // lookup and this call at the same position. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new GroupProfileBottomsheetBinding((ConstraintLayout) rootView, activityContainer,
          activityDiv1, activityDiv2, activityDiv3, activityLogo, activityMin, activityMinDiv,
          activityMinSub, activityProLogo, activityQues, activityQuesDiv, activityQuesSub,
          activityText, activityWeek, activityWeekSub, avatar, constraintGroup,
          constraintGroupProfileNav, joinDate, name, profile, profileRight, progress, streakDay,
          streakDay1, streakDay2, streakDay3, streakDay4, streakDay5, streakDay6, streakDay7,
          streakSub, topDiv);
    }
    // The id left by the break is turned into a resource name such as package:id/streak_day_4, so
    // the NullPointerException message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
