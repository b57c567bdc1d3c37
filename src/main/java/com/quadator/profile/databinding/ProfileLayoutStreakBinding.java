/*
 * Gives typed access to the views of a streak layout whose root is a ConstraintLayout, built from
 * a view tree that the caller has already inflated. The static bind method looks up each required
 * child by resource id in a fixed order. If all are found, it passes them to the private
 * constructor; otherwise it throws, naming the first id that was not found. The constructor only
 * stores what bind gives it, so once an instance exists every public field is final and non-null.
 * getRoot hands back the same root object that bind received.
 */
package com.quadator.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.consumption.basestylemodule.customviews.CircularFlippingTextView;
import com.quadator.profile.R;
import com.quadator.profile.customviews.StreakView;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot. The constructor is private, so bind is the only way to get an instance.
 */
public final class ProfileLayoutStreakBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the incoming root to that class before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView currentStreakSubtitle;

  @NonNull
  public final AppCompatTextView currentStreakTitle;

  /**
   * Unlike the neighbouring text fields, this is a CircularFlippingTextView from the shared
   * customviews package. The layout must therefore declare that class for this id, or the lookup
   * in bind fails its cast.
   */
  @NonNull
  public final CircularFlippingTextView flippingTvCredits;

  @NonNull
  public final AppCompatTextView friday;

  @NonNull
  public final AppCompatImageView imgCreditsLogo;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llCont;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final AppCompatTextView longestStreakSubtitle;

  @NonNull
  public final AppCompatTextView longestStreakTitle;

  @NonNull
  public final AppCompatTextView monday;

  @NonNull
  public final AppCompatTextView saturday;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast. Any view class in
   * the layout satisfies the lookup for this id.
   */
  @NonNull
  public final View streakContainer;

  /**
   * Also a plain View, so the layout may use any view class for the divider without breaking bind.
   */
  @NonNull
  public final View streakDivider;

  /**
   * A ConstraintLayout Guideline, which other children position against; bind requires it like
   * every other field.
   */
  @NonNull
  public final Guideline streakDividerGuideline;

  @NonNull
  public final ShapeableImageView streakFire;

  /**
   * The StreakView fields are declared in string order of their names, so streakView10 through
   * streakView19 come before streakView2. Field order does not match the numeric suffixes and
   * should not be used to infer on-screen position.
   */
  @NonNull
  public final StreakView streakView;

  @NonNull
  public final StreakView streakView10;

  @NonNull
  public final StreakView streakView11;

  @NonNull
  public final StreakView streakView12;

  @NonNull
  public final StreakView streakView13;

  @NonNull
  public final StreakView streakView14;

  @NonNull
  public final StreakView streakView15;

  @NonNull
  public final StreakView streakView16;

  @NonNull
  public final StreakView streakView17;

  @NonNull
  public final StreakView streakView18;

  @NonNull
  public final StreakView streakView19;

  @NonNull
  public final StreakView streakView2;

  @NonNull
  public final StreakView streakView20;

  @NonNull
  public final StreakView streakView21;

  @NonNull
  public final StreakView streakView29;

  @NonNull
  public final StreakView streakView3;

  @NonNull
  public final StreakView streakView30;

  @NonNull
  public final StreakView streakView31;

  @NonNull
  public final StreakView streakView32;

  @NonNull
  public final StreakView streakView33;

  @NonNull
  public final StreakView streakView34;

  @NonNull
  public final StreakView streakView35;

  @NonNull
  public final StreakView streakView4;

  @NonNull
  public final StreakView streakView5;

  @NonNull
  public final StreakView streakView6;

  @NonNull
  public final StreakView streakView7;

  @NonNull
  public final StreakView streakView8;

  @NonNull
  public final StreakView streakView9;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView sunday;

  /**
   * The field name matches the id R.id.thrusday that bind looks up, so renaming the id in the
   * layout means renaming this field and its lookup together.
   */
  @NonNull
  public final AppCompatTextView thrusday;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Likewise tied to the id R.id.tueday; the field, the constructor parameter and the lookup in
   * bind must all change in step.
   */
  @NonNull
  public final AppCompatTextView tueday;

  @NonNull
  public final LinearLayout vgCreditsAnimation;

  @NonNull
  public final AppCompatTextView wednesday;

  /**
   * week1 through week4 are separate text views, each with its own id that bind checks.
   */
  @NonNull
  public final AppCompatTextView week1;

  @NonNull
  public final AppCompatTextView week2;

  @NonNull
  public final AppCompatTextView week3;

  @NonNull
  public final AppCompatTextView week4;

  /**
   * Takes every view in the same order as the field declarations, and bind must pass them in
   * exactly this order. Many parameters share a type (AppCompatTextView, LinearLayout,
   * StreakView), so swapping two arguments still compiles but wires a field to the wrong view.
   */
  private ProfileLayoutStreakBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView currentStreakSubtitle,
      @NonNull AppCompatTextView currentStreakTitle,
      @NonNull CircularFlippingTextView flippingTvCredits, @NonNull AppCompatTextView friday,
      @NonNull AppCompatImageView imgCreditsLogo, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout llCont,
      @NonNull LinearLayout llWeek, @NonNull AppCompatTextView longestStreakSubtitle,
      @NonNull AppCompatTextView longestStreakTitle, @NonNull AppCompatTextView monday,
      @NonNull AppCompatTextView saturday, @NonNull View streakContainer,
      @NonNull View streakDivider, @NonNull Guideline streakDividerGuideline,
      @NonNull ShapeableImageView streakFire, @NonNull StreakView streakView,
      @NonNull StreakView streakView10, @NonNull StreakView streakView11,
      @NonNull StreakView streakView12, @NonNull StreakView streakView13,
      @NonNull StreakView streakView14, @NonNull StreakView streakView15,
      @NonNull StreakView streakView16, @NonNull StreakView streakView17,
      @NonNull StreakView streakView18, @NonNull StreakView streakView19,
      @NonNull StreakView streakView2, @NonNull StreakView streakView20,
      @NonNull StreakView streakView21, @NonNull StreakView streakView29,
      @NonNull StreakView streakView3, @NonNull StreakView streakView30,
      @NonNull StreakView streakView31, @NonNull StreakView streakView32,
      @NonNull StreakView streakView33, @NonNull StreakView streakView34,
      @NonNull StreakView streakView35, @NonNull StreakView streakView4,
      @NonNull StreakView streakView5, @NonNull StreakView streakView6,
      @NonNull StreakView streakView7, @NonNull StreakView streakView8,
      @NonNull StreakView streakView9, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView sunday, @NonNull AppCompatTextView thrusday,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tueday,
      @NonNull LinearLayout vgCreditsAnimation, @NonNull AppCompatTextView wednesday,
      @NonNull AppCompatTextView week1, @NonNull AppCompatTextView week2,
      @NonNull AppCompatTextView week3, @NonNull AppCompatTextView week4) {
    // Plain assignments with no checks of their own. The non-null promise on every field rests on
    // bind having rejected each missing view first.
    this.rootView = rootView;
    this.barrier = barrier;
    this.currentStreakSubtitle = currentStreakSubtitle;
    this.currentStreakTitle = currentStreakTitle;
    this.flippingTvCredits = flippingTvCredits;
    this.friday = friday;
    this.imgCreditsLogo = imgCreditsLogo;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llCont = llCont;
    this.llWeek = llWeek;
    this.longestStreakSubtitle = longestStreakSubtitle;
    this.longestStreakTitle = longestStreakTitle;
    this.monday = monday;
    this.saturday = saturday;
    this.streakContainer = streakContainer;
    this.streakDivider = streakDivider;
    this.streakDividerGuideline = streakDividerGuideline;
    this.streakFire = streakFire;
    // The StreakView assignments follow the same string-sorted order as the parameters, for
    // example streakView19 then streakView2 then streakView20.
    this.streakView = streakView;
    this.streakView10 = streakView10;
    this.streakView11 = streakView11;
    this.streakView12 = streakView12;
    this.streakView13 = streakView13;
    this.streakView14 = streakView14;
    this.streakView15 = streakView15;
    this.streakView16 = streakView16;
    this.streakView17 = streakView17;
    this.streakView18 = streakView18;
    this.streakView19 = streakView19;
    this.streakView2 = streakView2;
    this.streakView20 = streakView20;
    this.streakView21 = streakView21;
    this.streakView29 = streakView29;
    this.streakView3 = streakView3;
    this.streakView30 = streakView30;
    this.streakView31 = streakView31;
    this.streakView32 = streakView32;
    this.streakView33 = streakView33;
    this.streakView34 = streakView34;
    this.streakView35 = streakView35;
    this.streakView4 = streakView4;
    this.streakView5 = streakView5;
    this.streakView6 = streakView6;
    this.streakView7 = streakView7;
    this.streakView8 = streakView8;
    this.streakView9 = streakView9;
    this.subtitle = subtitle;
    this.sunday = sunday;
    this.thrusday = thrusday;
    this.title = title;
    this.tueday = tueday;
    this.vgCreditsAnimation = vgCreditsAnimation;
    this.wednesday = wednesday;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
  }

  /**
   * Satisfies ViewBinding with the narrower return type ConstraintLayout, which Java allows for an
   * overriding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, not a copy or a new lookup.
    return rootView;
  }

  /**
   * Each required child is found under rootView by id, then everything goes to the constructor.
   * The first id that yields null aborts with an exception naming that id, and the views after it
   * are never looked up.
   */
  @NonNull
  public static ProfileLayoutStreakBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out with its id for the error message.
    int id;
    // A labelled block instead of a loop: any break skips the return at the end and falls through
    // to the error path below, while a full pass returns from inside the block.
    missingId: {
      // id is reassigned just before each lookup, so at any break it holds the id of the view that
      // was not found. Dropping one of these assignments would make the error report the wrong id.
      id = R.id.barrier;
      // findChildViewById is generic, so the target type comes from the variable being assigned. A
      // view that exists with this id but is of another class throws ClassCastException here
      // instead of taking the null path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.current_streak_subtitle;
      AppCompatTextView currentStreakSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (currentStreakSubtitle == null) {
        break missingId;
      }

      id = R.id.current_streak_title;
      AppCompatTextView currentStreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentStreakTitle == null) {
        break missingId;
      }

      id = R.id.flipping_tv_credits;
      CircularFlippingTextView flippingTvCredits = ViewBindings.findChildViewById(rootView, id);
      if (flippingTvCredits == null) {
        break missingId;
      }

      // The weekday text views are checked in string order of their names (friday, monday,
      // saturday, sunday, ...), not calendar order, so which one is reported first depends on that
      // order.
      id = R.id.friday;
      AppCompatTextView friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.img_credits_logo;
      AppCompatImageView imgCreditsLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCreditsLogo == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_cont;
      LinearLayout llCont = ViewBindings.findChildViewById(rootView, id);
      if (llCont == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.longest_streak_subtitle;
      AppCompatTextView longestStreakSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (longestStreakSubtitle == null) {
        break missingId;
      }

      id = R.id.longest_streak_title;
      AppCompatTextView longestStreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (longestStreakTitle == null) {
        break missingId;
      }

      id = R.id.monday;
      AppCompatTextView monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.saturday;
      AppCompatTextView saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.streak_container;
      // Assigned to a plain View, so no cast narrower than View is applied here.
      View streakContainer = ViewBindings.findChildViewById(rootView, id);
      if (streakContainer == null) {
        break missingId;
      }

      id = R.id.streak_divider;
      View streakDivider = ViewBindings.findChildViewById(rootView, id);
      if (streakDivider == null) {
        break missingId;
      }

      id = R.id.streak_divider_guideline;
      Guideline streakDividerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (streakDividerGuideline == null) {
        break missingId;
      }

      id = R.id.streak_fire;
      ShapeableImageView streakFire = ViewBindings.findChildViewById(rootView, id);
      if (streakFire == null) {
        break missingId;
      }

      // The StreakView lookups run in string order of their ids, so if both streakView2 and
      // streakView10 were missing, the error would name streakView10, because it is checked first.
      id = R.id.streakView;
      StreakView streakView = ViewBindings.findChildViewById(rootView, id);
      if (streakView == null) {
        break missingId;
      }

      id = R.id.streakView10;
      StreakView streakView10 = ViewBindings.findChildViewById(rootView, id);
      if (streakView10 == null) {
        break missingId;
      }

      id = R.id.streakView11;
      StreakView streakView11 = ViewBindings.findChildViewById(rootView, id);
      if (streakView11 == null) {
        break missingId;
      }

      id = R.id.streakView12;
      StreakView streakView12 = ViewBindings.findChildViewById(rootView, id);
      if (streakView12 == null) {
        break missingId;
      }

      id = R.id.streakView13;
      StreakView streakView13 = ViewBindings.findChildViewById(rootView, id);
      if (streakView13 == null) {
        break missingId;
      }

      id = R.id.streakView14;
      StreakView streakView14 = ViewBindings.findChildViewById(rootView, id);
      if (streakView14 == null) {
        break missingId;
      }

      id = R.id.streakView15;
      StreakView streakView15 = ViewBindings.findChildViewById(rootView, id);
      if (streakView15 == null) {
        break missingId;
      }

      id = R.id.streakView16;
      StreakView streakView16 = ViewBindings.findChildViewById(rootView, id);
      if (streakView16 == null) {
        break missingId;
      }

      id = R.id.streakView17;
      StreakView streakView17 = ViewBindings.findChildViewById(rootView, id);
      if (streakView17 == null) {
        break missingId;
      }

      id = R.id.streakView18;
      StreakView streakView18 = ViewBindings.findChildViewById(rootView, id);
      if (streakView18 == null) {
        break missingId;
      }

      id = R.id.streakView19;
      StreakView streakView19 = ViewBindings.findChildViewById(rootView, id);
      if (streakView19 == null) {
        break missingId;
      }

      id = R.id.streakView2;
      StreakView streakView2 = ViewBindings.findChildViewById(rootView, id);
      if (streakView2 == null) {
        break missingId;
      }

      id = R.id.streakView20;
      StreakView streakView20 = ViewBindings.findChildViewById(rootView, id);
      if (streakView20 == null) {
        break missingId;
      }

      id = R.id.streakView21;
      StreakView streakView21 = ViewBindings.findChildViewById(rootView, id);
      if (streakView21 == null) {
        break missingId;
      }

      // Worked case: if no view carries R.id.streakView29, id is left holding that value. The
      // break then skips every later lookup and the final message reads Missing required view with
      // ID: followed by the resource name in the form package:id/streakView29.
      id = R.id.streakView29;
      StreakView streakView29 = ViewBindings.findChildViewById(rootView, id);
      if (streakView29 == null) {
        break missingId;
      }

      id = R.id.streakView3;
      StreakView streakView3 = ViewBindings.findChildViewById(rootView, id);
      if (streakView3 == null) {
        break missingId;
      }

      id = R.id.streakView30;
      StreakView streakView30 = ViewBindings.findChildViewById(rootView, id);
      if (streakView30 == null) {
        break missingId;
      }

      id = R.id.streakView31;
      StreakView streakView31 = ViewBindings.findChildViewById(rootView, id);
      if (streakView31 == null) {
        break missingId;
      }

      id = R.id.streakView32;
      StreakView streakView32 = ViewBindings.findChildViewById(rootView, id);
      if (streakView32 == null) {
        break missingId;
      }

      id = R.id.streakView33;
      StreakView streakView33 = ViewBindings.findChildViewById(rootView, id);
      if (streakView33 == null) {
        break missingId;
      }

      id = R.id.streakView34;
      StreakView streakView34 = ViewBindings.findChildViewById(rootView, id);
      if (streakView34 == null) {
        break missingId;
      }

      id = R.id.streakView35;
      StreakView streakView35 = ViewBindings.findChildViewById(rootView, id);
      if (streakView35 == null) {
        break missingId;
      }

      id = R.id.streakView4;
      StreakView streakView4 = ViewBindings.findChildViewById(rootView, id);
      if (streakView4 == null) {
        break missingId;
      }

      id = R.id.streakView5;
      StreakView streakView5 = ViewBindings.findChildViewById(rootView, id);
      if (streakView5 == null) {
        break missingId;
      }

      id = R.id.streakView6;
      StreakView streakView6 = ViewBindings.findChildViewById(rootView, id);
      if (streakView6 == null) {
        break missingId;
      }

      id = R.id.streakView7;
      StreakView streakView7 = ViewBindings.findChildViewById(rootView, id);
      if (streakView7 == null) {
        break missingId;
      }

      id = R.id.streakView8;
      StreakView streakView8 = ViewBindings.findChildViewById(rootView, id);
      if (streakView8 == null) {
        break missingId;
      }

      id = R.id.streakView9;
      StreakView streakView9 = ViewBindings.findChildViewById(rootView, id);
      if (streakView9 == null) {
        break missingId;
      }

      // From here the remaining text views and containers are checked in string order, ending with
      // the week labels.
      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sunday;
      AppCompatTextView sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      // The lookup uses the id R.id.thrusday as the layout names it; the layout must use this id
      // exactly or bind fails here.
      id = R.id.thrusday;
      AppCompatTextView thrusday = ViewBindings.findChildViewById(rootView, id);
      if (thrusday == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tueday;
      AppCompatTextView tueday = ViewBindings.findChildViewById(rootView, id);
      if (tueday == null) {
        break missingId;
      }

      // A LinearLayout, so a layout that changes this container to another ViewGroup class fails
      // the cast at this line.
      id = R.id.vg_credits_animation;
      LinearLayout vgCreditsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (vgCreditsAnimation == null) {
        break missingId;
      }

      id = R.id.wednesday;
      AppCompatTextView wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      id = R.id.week1;
      AppCompatTextView week1 = ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }

      id = R.id.week2;
      AppCompatTextView week2 = ViewBindings.findChildViewById(rootView, id);
      if (week2 == null) {
        break missingId;
      }

      id = R.id.week3;
      AppCompatTextView week3 = ViewBindings.findChildViewById(rootView, id);
      if (week3 == null) {
        break missingId;
      }

      // Last required lookup. Passing it means every id was found and none of the breaks was
      // taken.
      id = R.id.week4;
      AppCompatTextView week4 = ViewBindings.findChildViewById(rootView, id);
      if (week4 == null) {
        break missingId;
      }

      // The root is cast only after all children were found. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, not the NullPointerException used for missing
      // children.
      return new ProfileLayoutStreakBinding((ConstraintLayout) rootView, barrier,
          currentStreakSubtitle, currentStreakTitle, flippingTvCredits, friday, imgCreditsLogo, ll1,
          ll2, ll3, llCont, llWeek, longestStreakSubtitle, longestStreakTitle, monday, saturday,
          streakContainer, streakDivider, streakDividerGuideline, streakFire, streakView,
          streakView10, streakView11, streakView12, streakView13, streakView14, streakView15,
          streakView16, streakView17, streakView18, streakView19, streakView2, streakView20,
          streakView21, streakView29, streakView3, streakView30, streakView31, streakView32,
          streakView33, streakView34, streakView35, streakView4, streakView5, streakView6,
          streakView7, streakView8, streakView9, subtitle, sunday, thrusday, title, tueday,
          vgCreditsAnimation, wednesday, week1, week2, week3, week4);
    }
    // Reached only through a break, so id is the failing lookup's id. getResourceName turns the
    // numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance exists at this point, because the constructor is never called with a partial set
    // of views. Callers either get a fully populated binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
