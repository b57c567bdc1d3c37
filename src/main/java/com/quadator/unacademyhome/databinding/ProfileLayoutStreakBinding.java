/*
 * Holds typed references to the children of the profile_layout_streak layout, whose root is a
 * ConstraintLayout. Only bind creates instances. It searches the given root for each child id in a
 * fixed order, casts each result to its declared type and passes them all to the private
 * constructor, which copies each into a public final field. If any lookup returns null, bind stops
 * at that id and throws a NullPointerException naming its resource. The class inflates nothing
 * itself, so callers must pass an already inflated view that is this layout's ConstraintLayout
 * root.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.unacademyhome.R;
import com.quadator.unacademyhome.StreakView;

public final class ProfileLayoutStreakBinding implements ViewBinding {
  /**
   * The layout's root, held privately and handed out only by getRoot; it is the same object bind
   * received, cast to ConstraintLayout at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * barrier, and streakDividerGuideline below, are ConstraintLayout helpers that place other
   * children instead of showing content; bind still requires them, so removing either id from the
   * layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Every text view field is cast to AppCompatTextView in bind; a view with the right id but
   * another class fails that cast with ClassCastException, not with the NullPointerException used
   * for ids that are not found.
   */
  @NonNull
  public final AppCompatTextView currentStreakSubtitle;

  @NonNull
  public final AppCompatTextView currentStreakTitle;

  @NonNull
  public final AppCompatTextView friday;

  /**
   * ll1, ll2, ll3, llCont and llWeek are all cast to LinearLayout, so the layout must declare each
   * of these ids on a LinearLayout or a subclass of it.
   */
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
   * streakContainer and streakDivider are typed as plain View and bind does no cast for them, so
   * any view class carrying these ids is accepted; a caller needing a specific subtype must cast
   * it itself.
   */
  @NonNull
  public final View streakContainer;

  @NonNull
  public final View streakDivider;

  @NonNull
  public final Guideline streakDividerGuideline;

  /**
   * bind casts this lookup to ShapeableImageView, so the view with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ShapeableImageView streakFire;

  /**
   * The StreakView fields use this app's own StreakView class; each has its own id and its own
   * required lookup in bind, so every StreakView id declared here must exist in the layout.
   */
  @NonNull
  public final StreakView streakView;

  /**
   * Fields are declared in string order of their names, which puts streakView10 through
   * streakView19 ahead of streakView2; the constructor and bind keep the same order.
   */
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

  /**
   * subtitle and title are matched by the short ids R.id.subtitle and R.id.title; findViewById
   * returns the first view with that id under the root, so another view in this tree reusing those
   * ids could be returned instead.
   */
  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView sunday;

  @NonNull
  public final AppCompatTextView thrusday;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tueday;

  @NonNull
  public final AppCompatTextView wednesday;

  /**
   * week1 through week4 are separate required views and the last ones bind looks up, so when one
   * is absent every earlier lookup has already run before the exception.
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
   * Takes every child in the same order as the fields and as the arguments bind passes. Many
   * parameters share the types StreakView and AppCompatTextView, so swapping two of them in either
   * list still compiles and binds one view under another's name. Private, so instances come only
   * from bind.
   */
  private ProfileLayoutStreakBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView currentStreakSubtitle,
      @NonNull AppCompatTextView currentStreakTitle, @NonNull AppCompatTextView friday,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout llCont, @NonNull LinearLayout llWeek,
      @NonNull AppCompatTextView longestStreakSubtitle,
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
      @NonNull AppCompatTextView wednesday, @NonNull AppCompatTextView week1,
      @NonNull AppCompatTextView week2, @NonNull AppCompatTextView week3,
      @NonNull AppCompatTextView week4) {
    // Plain assignments with no null checks, because bind has already rejected every null lookup
    // before calling.
    this.rootView = rootView;
    this.barrier = barrier;
    this.currentStreakSubtitle = currentStreakSubtitle;
    this.currentStreakTitle = currentStreakTitle;
    this.friday = friday;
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
    this.wednesday = wednesday;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
  }

  /**
   * Returns the ConstraintLayout bind was given, narrowed from the View return type of
   * ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be non-null: a null here surfaces as a NullPointerException from the first
   * findViewById call rather than as one naming an id.
   */
  @NonNull
  public static ProfileLayoutStreakBinding bind(@NonNull View rootView) {
    // Written before every lookup, so when a break leaves the block this holds exactly the id
    // whose lookup just returned null.
    int id;
    // Labeled block used as one exit for failures: any null result breaks out to the throw below,
    // while full success returns from inside and never reaches it. Example: if week3 is absent,
    // every earlier lookup succeeds, id is set to R.id.week3, its lookup returns null, and the
    // message names week3's resource.
    missingId: {
      // findViewById checks the root itself and then its descendants, so children nested at any
      // depth under rootView are found, not only direct children.
      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.current_streak_subtitle;
      AppCompatTextView currentStreakSubtitle = (AppCompatTextView) rootView.findViewById(id);
      if (currentStreakSubtitle == null) {
        break missingId;
      }

      id = R.id.current_streak_title;
      AppCompatTextView currentStreakTitle = (AppCompatTextView) rootView.findViewById(id);
      if (currentStreakTitle == null) {
        break missingId;
      }

      id = R.id.friday;
      AppCompatTextView friday = (AppCompatTextView) rootView.findViewById(id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = (LinearLayout) rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_cont;
      LinearLayout llCont = (LinearLayout) rootView.findViewById(id);
      if (llCont == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = (LinearLayout) rootView.findViewById(id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.longest_streak_subtitle;
      AppCompatTextView longestStreakSubtitle = (AppCompatTextView) rootView.findViewById(id);
      if (longestStreakSubtitle == null) {
        break missingId;
      }

      id = R.id.longest_streak_title;
      AppCompatTextView longestStreakTitle = (AppCompatTextView) rootView.findViewById(id);
      if (longestStreakTitle == null) {
        break missingId;
      }

      id = R.id.monday;
      AppCompatTextView monday = (AppCompatTextView) rootView.findViewById(id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.saturday;
      AppCompatTextView saturday = (AppCompatTextView) rootView.findViewById(id);
      if (saturday == null) {
        break missingId;
      }

      // No cast on this lookup or the next, matching the plain View fields.
      id = R.id.streak_container;
      View streakContainer = rootView.findViewById(id);
      if (streakContainer == null) {
        break missingId;
      }

      id = R.id.streak_divider;
      View streakDivider = rootView.findViewById(id);
      if (streakDivider == null) {
        break missingId;
      }

      id = R.id.streak_divider_guideline;
      Guideline streakDividerGuideline = (Guideline) rootView.findViewById(id);
      if (streakDividerGuideline == null) {
        break missingId;
      }

      id = R.id.streak_fire;
      ShapeableImageView streakFire = (ShapeableImageView) rootView.findViewById(id);
      if (streakFire == null) {
        break missingId;
      }

      // StreakView lookups follow the field order, so streakView10 is tried before streakView2; if
      // both were absent, the exception would name streakView10.
      id = R.id.streakView;
      StreakView streakView = (StreakView) rootView.findViewById(id);
      if (streakView == null) {
        break missingId;
      }

      id = R.id.streakView10;
      StreakView streakView10 = (StreakView) rootView.findViewById(id);
      if (streakView10 == null) {
        break missingId;
      }

      id = R.id.streakView11;
      StreakView streakView11 = (StreakView) rootView.findViewById(id);
      if (streakView11 == null) {
        break missingId;
      }

      id = R.id.streakView12;
      StreakView streakView12 = (StreakView) rootView.findViewById(id);
      if (streakView12 == null) {
        break missingId;
      }

      id = R.id.streakView13;
      StreakView streakView13 = (StreakView) rootView.findViewById(id);
      if (streakView13 == null) {
        break missingId;
      }

      id = R.id.streakView14;
      StreakView streakView14 = (StreakView) rootView.findViewById(id);
      if (streakView14 == null) {
        break missingId;
      }

      id = R.id.streakView15;
      StreakView streakView15 = (StreakView) rootView.findViewById(id);
      if (streakView15 == null) {
        break missingId;
      }

      id = R.id.streakView16;
      StreakView streakView16 = (StreakView) rootView.findViewById(id);
      if (streakView16 == null) {
        break missingId;
      }

      id = R.id.streakView17;
      StreakView streakView17 = (StreakView) rootView.findViewById(id);
      if (streakView17 == null) {
        break missingId;
      }

      id = R.id.streakView18;
      StreakView streakView18 = (StreakView) rootView.findViewById(id);
      if (streakView18 == null) {
        break missingId;
      }

      id = R.id.streakView19;
      StreakView streakView19 = (StreakView) rootView.findViewById(id);
      if (streakView19 == null) {
        break missingId;
      }

      // streakView2 is checked only here, after streakView19, as string order places it.
      id = R.id.streakView2;
      StreakView streakView2 = (StreakView) rootView.findViewById(id);
      if (streakView2 == null) {
        break missingId;
      }

      id = R.id.streakView20;
      StreakView streakView20 = (StreakView) rootView.findViewById(id);
      if (streakView20 == null) {
        break missingId;
      }

      id = R.id.streakView21;
      StreakView streakView21 = (StreakView) rootView.findViewById(id);
      if (streakView21 == null) {
        break missingId;
      }

      id = R.id.streakView29;
      StreakView streakView29 = (StreakView) rootView.findViewById(id);
      if (streakView29 == null) {
        break missingId;
      }

      id = R.id.streakView3;
      StreakView streakView3 = (StreakView) rootView.findViewById(id);
      if (streakView3 == null) {
        break missingId;
      }

      id = R.id.streakView30;
      StreakView streakView30 = (StreakView) rootView.findViewById(id);
      if (streakView30 == null) {
        break missingId;
      }

      id = R.id.streakView31;
      StreakView streakView31 = (StreakView) rootView.findViewById(id);
      if (streakView31 == null) {
        break missingId;
      }

      id = R.id.streakView32;
      StreakView streakView32 = (StreakView) rootView.findViewById(id);
      if (streakView32 == null) {
        break missingId;
      }

      id = R.id.streakView33;
      StreakView streakView33 = (StreakView) rootView.findViewById(id);
      if (streakView33 == null) {
        break missingId;
      }

      id = R.id.streakView34;
      StreakView streakView34 = (StreakView) rootView.findViewById(id);
      if (streakView34 == null) {
        break missingId;
      }

      id = R.id.streakView35;
      StreakView streakView35 = (StreakView) rootView.findViewById(id);
      if (streakView35 == null) {
        break missingId;
      }

      id = R.id.streakView4;
      StreakView streakView4 = (StreakView) rootView.findViewById(id);
      if (streakView4 == null) {
        break missingId;
      }

      id = R.id.streakView5;
      StreakView streakView5 = (StreakView) rootView.findViewById(id);
      if (streakView5 == null) {
        break missingId;
      }

      id = R.id.streakView6;
      StreakView streakView6 = (StreakView) rootView.findViewById(id);
      if (streakView6 == null) {
        break missingId;
      }

      id = R.id.streakView7;
      StreakView streakView7 = (StreakView) rootView.findViewById(id);
      if (streakView7 == null) {
        break missingId;
      }

      id = R.id.streakView8;
      StreakView streakView8 = (StreakView) rootView.findViewById(id);
      if (streakView8 == null) {
        break missingId;
      }

      id = R.id.streakView9;
      StreakView streakView9 = (StreakView) rootView.findViewById(id);
      if (streakView9 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sunday;
      AppCompatTextView sunday = (AppCompatTextView) rootView.findViewById(id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thrusday;
      AppCompatTextView thrusday = (AppCompatTextView) rootView.findViewById(id);
      if (thrusday == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tueday;
      AppCompatTextView tueday = (AppCompatTextView) rootView.findViewById(id);
      if (tueday == null) {
        break missingId;
      }

      id = R.id.wednesday;
      AppCompatTextView wednesday = (AppCompatTextView) rootView.findViewById(id);
      if (wednesday == null) {
        break missingId;
      }

      id = R.id.week1;
      AppCompatTextView week1 = (AppCompatTextView) rootView.findViewById(id);
      if (week1 == null) {
        break missingId;
      }

      id = R.id.week2;
      AppCompatTextView week2 = (AppCompatTextView) rootView.findViewById(id);
      if (week2 == null) {
        break missingId;
      }

      id = R.id.week3;
      AppCompatTextView week3 = (AppCompatTextView) rootView.findViewById(id);
      if (week3 == null) {
        break missingId;
      }

      id = R.id.week4;
      AppCompatTextView week4 = (AppCompatTextView) rootView.findViewById(id);
      if (week4 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast happens here, at the very end, so a
      // root of the wrong class is detected only after every child id has been found.
      return new ProfileLayoutStreakBinding((ConstraintLayout) rootView, barrier,
          currentStreakSubtitle, currentStreakTitle, friday, ll1, ll2, ll3, llCont, llWeek,
          longestStreakSubtitle, longestStreakTitle, monday, saturday, streakContainer,
          streakDivider, streakDividerGuideline, streakFire, streakView, streakView10, streakView11,
          streakView12, streakView13, streakView14, streakView15, streakView16, streakView17,
          streakView18, streakView19, streakView2, streakView20, streakView21, streakView29,
          streakView3, streakView30, streakView31, streakView32, streakView33, streakView34,
          streakView35, streakView4, streakView5, streakView6, streakView7, streakView8,
          streakView9, subtitle, sunday, thrusday, title, tueday, wednesday, week1, week2, week3,
          week4);
    }
    // getResourceName gives the full package:type/name string for the id left over from the failed
    // lookup, so the message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
