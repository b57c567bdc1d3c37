/*
 * Wraps the activity_goal_selection layout so callers reach its views through typed fields instead
 * of repeated id lookups. Callers get an instance from inflate, which inflates the layout and
 * optionally adds it to a parent, or from bind, which takes an existing view tree; both paths end
 * in bind. bind looks up each required child by id in a fixed order. It then either builds the
 * object from all of them or throws, naming the first absent id. Every field is final and set once
 * in the private constructor, so a returned binding holds non-null references to the views found
 * at bind time.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.setup.R;

public final class ActivityGoalSelectionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView goalSelectedImg;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and rootView point
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout goalSelectionRoot;

  @NonNull
  public final UnButton goalSelectionTp;

  @NonNull
  public final AppCompatTextView goalText;

  @NonNull
  public final AppCompatTextView goalTextTp;

  @NonNull
  public final AppCompatTextView headerTextBig;

  @NonNull
  public final AppCompatTextView headerTextSmall;

  @NonNull
  public final LinearLayout headerTitle;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView headingTp;

  @NonNull
  public final ConstraintLayout k12;

  @NonNull
  public final UnButton k12Btn;

  @NonNull
  public final LinearLayout llSuggestedGoal;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final AppCompatTextView setupTag;

  @NonNull
  public final AppCompatTextView subHeading;

  @NonNull
  public final AppCompatTextView subHeadingTp;

  @NonNull
  public final AppCompatImageView suggestedGoalImage;

  @NonNull
  public final RelativeLayout suggestedGoalImageContainer;

  @NonNull
  public final AppCompatTextView suggestedGoalName;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final ConstraintLayout testPrep;

  /**
   * Private, so an instance can only come from bind, which has already null-checked every
   * looked-up argument; the constructor only stores the references.
   */
  private ActivityGoalSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull FragmentContainerView container,
      @NonNull View divider1, @NonNull View divider2, @NonNull AppCompatImageView goalSelectedImg,
      @NonNull ConstraintLayout goalSelectionRoot, @NonNull UnButton goalSelectionTp,
      @NonNull AppCompatTextView goalText, @NonNull AppCompatTextView goalTextTp,
      @NonNull AppCompatTextView headerTextBig, @NonNull AppCompatTextView headerTextSmall,
      @NonNull LinearLayout headerTitle, @NonNull AppCompatTextView heading,
      @NonNull AppCompatTextView headingTp, @NonNull ConstraintLayout k12,
      @NonNull UnButton k12Btn, @NonNull LinearLayout llSuggestedGoal,
      @NonNull UnHorizontalLoader progressBarContainer, @NonNull AppCompatTextView setupTag,
      @NonNull AppCompatTextView subHeading, @NonNull AppCompatTextView subHeadingTp,
      @NonNull AppCompatImageView suggestedGoalImage,
      @NonNull RelativeLayout suggestedGoalImageContainer,
      @NonNull AppCompatTextView suggestedGoalName, @NonNull ScrollView svContainer,
      @NonNull ConstraintLayout testPrep) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.goalSelectedImg = goalSelectedImg;
    this.goalSelectionRoot = goalSelectionRoot;
    this.goalSelectionTp = goalSelectionTp;
    this.goalText = goalText;
    this.goalTextTp = goalTextTp;
    this.headerTextBig = headerTextBig;
    this.headerTextSmall = headerTextSmall;
    this.headerTitle = headerTitle;
    this.heading = heading;
    this.headingTp = headingTp;
    this.k12 = k12;
    this.k12Btn = k12Btn;
    this.llSuggestedGoal = llSuggestedGoal;
    this.progressBarContainer = progressBarContainer;
    this.setupTag = setupTag;
    this.subHeading = subHeading;
    this.subHeadingTp = subHeadingTp;
    this.suggestedGoalImage = suggestedGoalImage;
    this.suggestedGoalImageContainer = suggestedGoalImageContainer;
    this.suggestedGoalName = suggestedGoalName;
    this.svContainer = svContainer;
    this.testPrep = testPrep;
  }

  /**
   * Returns the same object as goalSelectionRoot; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater builds no layout parameters for the root and its
   * layout_ attributes are not applied until the caller places it in a container.
   */
  @NonNull
  public static ActivityGoalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call fails with a NullPointerException.
   */
  @NonNull
  public static ActivityGoalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the returned view is the layout's own root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_goal_selection, parent, false);
    // Attaching by hand after inflation keeps the attached view and the view passed to bind the
    // same object.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first of the 25 looked-up ids that has no view,
   * or with a ClassCastException when the root is cast to ConstraintLayout, which first happens
   * only after the first five lookups succeed.
   */
  @NonNull
  public static ActivityGoalSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any break jumps past the return to the error path below, with id still holding the value set
    // just before the failed lookup.
    missingId: {
      // Each id is stored before its lookup so the error path can report it; e.g. if back and
      // container are found but no view has R.id.divider1, id is left at R.id.divider1 and the
      // message ends with a name such as "<package>:id/divider1".
      id = R.id.back;
      // findChildViewById is generic, so this assignment casts to the declared type; a view that
      // has this id but another class fails with ClassCastException rather than the missing-view
      // error.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.goal_selected_img;
      AppCompatImageView goalSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (goalSelectedImg == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup, so it needs no null check; a root that is not
      // a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout goalSelectionRoot = (ConstraintLayout) rootView;

      id = R.id.goal_selection_tp;
      UnButton goalSelectionTp = ViewBindings.findChildViewById(rootView, id);
      if (goalSelectionTp == null) {
        break missingId;
      }

      id = R.id.goal_text;
      AppCompatTextView goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.goal_text_tp;
      AppCompatTextView goalTextTp = ViewBindings.findChildViewById(rootView, id);
      if (goalTextTp == null) {
        break missingId;
      }

      id = R.id.header_text_big;
      AppCompatTextView headerTextBig = ViewBindings.findChildViewById(rootView, id);
      if (headerTextBig == null) {
        break missingId;
      }

      id = R.id.header_text_small;
      AppCompatTextView headerTextSmall = ViewBindings.findChildViewById(rootView, id);
      if (headerTextSmall == null) {
        break missingId;
      }

      id = R.id.header_title;
      LinearLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.heading_tp;
      AppCompatTextView headingTp = ViewBindings.findChildViewById(rootView, id);
      if (headingTp == null) {
        break missingId;
      }

      id = R.id.k12;
      ConstraintLayout k12 = ViewBindings.findChildViewById(rootView, id);
      if (k12 == null) {
        break missingId;
      }

      id = R.id.k12_btn;
      UnButton k12Btn = ViewBindings.findChildViewById(rootView, id);
      if (k12Btn == null) {
        break missingId;
      }

      id = R.id.ll_suggested_goal;
      LinearLayout llSuggestedGoal = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestedGoal == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.setup_tag;
      AppCompatTextView setupTag = ViewBindings.findChildViewById(rootView, id);
      if (setupTag == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      AppCompatTextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.sub_heading_tp;
      AppCompatTextView subHeadingTp = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingTp == null) {
        break missingId;
      }

      id = R.id.suggested_goal_image;
      AppCompatImageView suggestedGoalImage = ViewBindings.findChildViewById(rootView, id);
      if (suggestedGoalImage == null) {
        break missingId;
      }

      id = R.id.suggested_goal_image_container;
      RelativeLayout suggestedGoalImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestedGoalImageContainer == null) {
        break missingId;
      }

      id = R.id.suggested_goal_name;
      AppCompatTextView suggestedGoalName = ViewBindings.findChildViewById(rootView, id);
      if (suggestedGoalName == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      // Last check. The order of these lookups decides which id is reported when several are
      // absent; it does not change the result when all are present.
      id = R.id.test_prep;
      ConstraintLayout testPrep = ViewBindings.findChildViewById(rootView, id);
      if (testPrep == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views; the second cast of rootView yields the
      // same object as goalSelectionRoot.
      return new ActivityGoalSelectionBinding((ConstraintLayout) rootView, back, container, divider1,
          divider2, goalSelectedImg, goalSelectionRoot, goalSelectionTp, goalText, goalTextTp,
          headerTextBig, headerTextSmall, headerTitle, heading, headingTp, k12, k12Btn,
          llSuggestedGoal, progressBarContainer, setupTag, subHeading, subHeadingTp,
          suggestedGoalImage, suggestedGoalImageContainer, suggestedGoalName, svContainer,
          testPrep);
    }
    // getResourceName turns the int id into its "package:type/name" form; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling a bad layout must catch NullPointerException here, not a dedicated
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
