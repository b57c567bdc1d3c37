/*
 * Holds typed references to the views of the planner_test_bottomsheet layout, so callers reach
 * them as fields instead of repeating lookups. The static inflate method builds the view tree from
 * the layout resource and hands it to bind. bind walks a fixed list of IDs, resolves each one
 * below the root, and stops at the first that is absent. When every lookup succeeds, bind passes
 * the resolved views to the private constructor, which only stores them, and no field changes
 * afterwards. The root is a NestedScrollView, and an included educator section is wrapped in its
 * own nested binding rather than kept as a plain view.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.basestylemodule.htmlviews.HtmlTextView;
import com.quadator.planner.R;

public final class PlannerTestBottomsheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same object as testBsScrollView, because bind casts the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierTagBookmark;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final AppCompatImageView testBsBookmark;

  @NonNull
  public final RelativeLayout testBsContainer;

  @NonNull
  public final LinearLayout testBsDetailsContainer;

  /**
   * Holds the nested binding for the included educator section, so its inner views are reached
   * through that binding's own fields rather than by searching this root.
   */
  @NonNull
  public final EducatorLayoutBinding testBsEducatorContainer;

  @NonNull
  public final AppCompatImageView testBsImage;

  @NonNull
  public final HtmlTextView testBsInstructions;

  @NonNull
  public final LinearLayout testBsInstructionsContainer;

  @NonNull
  public final View testBsLine;

  @NonNull
  public final AppCompatImageView testBsLive;

  @NonNull
  public final AppCompatImageView testBsRightArrow;

  /**
   * Never a child view: bind fills it by casting the root, so this field and getRoot return the
   * same scroll view.
   */
  @NonNull
  public final NestedScrollView testBsScrollView;

  @NonNull
  public final UnButton testBsStartButton;

  @NonNull
  public final LinearLayout testBsSyllabusContainer;

  @NonNull
  public final RecyclerView testBsSyllabusContent;

  @NonNull
  public final AppCompatTextView testBsSyllabusTitle;

  @NonNull
  public final AppCompatTextView testBsTestDetails;

  @NonNull
  public final AppCompatTextView testBsTimeText;

  @NonNull
  public final AppCompatTextView testBsTitle;

  @NonNull
  public final AppCompatTextView testBsTitleText;

  @NonNull
  public final View testItemDivider0;

  @NonNull
  public final View testItemDivider1;

  @NonNull
  public final View testItemDivider2;

  @NonNull
  public final View testItemDivider3;

  @NonNull
  public final AppCompatImageView testSeeAllArrow;

  @NonNull
  public final RelativeLayout testSeeAllContainer;

  @NonNull
  public final AppCompatTextView testSeeAllText;

  @NonNull
  public final View testTitleDivider;

  /**
   * Private, so instances come only from bind, which supplies only resolved non-null views; the
   * constructor does no checking of its own and only stores each reference.
   */
  private PlannerTestBottomsheetBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierTagBookmark, @NonNull UnHorizontalLoader progressBarContainer,
      @NonNull AppCompatImageView testBsBookmark, @NonNull RelativeLayout testBsContainer,
      @NonNull LinearLayout testBsDetailsContainer,
      @NonNull EducatorLayoutBinding testBsEducatorContainer,
      @NonNull AppCompatImageView testBsImage, @NonNull HtmlTextView testBsInstructions,
      @NonNull LinearLayout testBsInstructionsContainer, @NonNull View testBsLine,
      @NonNull AppCompatImageView testBsLive, @NonNull AppCompatImageView testBsRightArrow,
      @NonNull NestedScrollView testBsScrollView, @NonNull UnButton testBsStartButton,
      @NonNull LinearLayout testBsSyllabusContainer, @NonNull RecyclerView testBsSyllabusContent,
      @NonNull AppCompatTextView testBsSyllabusTitle, @NonNull AppCompatTextView testBsTestDetails,
      @NonNull AppCompatTextView testBsTimeText, @NonNull AppCompatTextView testBsTitle,
      @NonNull AppCompatTextView testBsTitleText, @NonNull View testItemDivider0,
      @NonNull View testItemDivider1, @NonNull View testItemDivider2,
      @NonNull View testItemDivider3, @NonNull AppCompatImageView testSeeAllArrow,
      @NonNull RelativeLayout testSeeAllContainer, @NonNull AppCompatTextView testSeeAllText,
      @NonNull View testTitleDivider) {
    this.rootView = rootView;
    this.barrierTagBookmark = barrierTagBookmark;
    this.progressBarContainer = progressBarContainer;
    this.testBsBookmark = testBsBookmark;
    this.testBsContainer = testBsContainer;
    this.testBsDetailsContainer = testBsDetailsContainer;
    this.testBsEducatorContainer = testBsEducatorContainer;
    this.testBsImage = testBsImage;
    this.testBsInstructions = testBsInstructions;
    this.testBsInstructionsContainer = testBsInstructionsContainer;
    this.testBsLine = testBsLine;
    this.testBsLive = testBsLive;
    this.testBsRightArrow = testBsRightArrow;
    this.testBsScrollView = testBsScrollView;
    this.testBsStartButton = testBsStartButton;
    this.testBsSyllabusContainer = testBsSyllabusContainer;
    this.testBsSyllabusContent = testBsSyllabusContent;
    this.testBsSyllabusTitle = testBsSyllabusTitle;
    this.testBsTestDetails = testBsTestDetails;
    this.testBsTimeText = testBsTimeText;
    this.testBsTitle = testBsTitle;
    this.testBsTitleText = testBsTitleText;
    this.testItemDivider0 = testItemDivider0;
    this.testItemDivider1 = testItemDivider1;
    this.testItemDivider2 = testItemDivider2;
    this.testItemDivider3 = testItemDivider3;
    this.testSeeAllArrow = testSeeAllArrow;
    this.testSeeAllContainer = testSeeAllContainer;
    this.testSeeAllText = testSeeAllText;
    this.testTitleDivider = testTitleDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since otherwise parent.addView is called
   * on it.
   */
  @NonNull
  public static PlannerTestBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, while a given parent still supplies layout parameters; attaching is then done by
    // hand, so bind always receives the NestedScrollView root.
    View root = inflater.inflate(R.layout.planner_test_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all views below rootView or throws; rootView must be the NestedScrollView root of
   * this layout, otherwise the cast further down throws ClassCastException once the earlier
   * lookups have passed.
   */
  @NonNull
  public static PlannerTestBottomsheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before every lookup, so after a break it still
    // names the view that was not found.
    int id;
    // Any failed lookup breaks out of this block to the error path below; control cannot fall off
    // the end of the block, because the block ends with a return.
    missingId: {
      id = R.id.barrierTagBookmark;
      Barrier barrierTagBookmark = ViewBindings.findChildViewById(rootView, id);
      if (barrierTagBookmark == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.test_bs_bookmark;
      AppCompatImageView testBsBookmark = ViewBindings.findChildViewById(rootView, id);
      if (testBsBookmark == null) {
        break missingId;
      }

      id = R.id.test_bs_container;
      RelativeLayout testBsContainer = ViewBindings.findChildViewById(rootView, id);
      if (testBsContainer == null) {
        break missingId;
      }

      id = R.id.test_bs_details_container;
      LinearLayout testBsDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (testBsDetailsContainer == null) {
        break missingId;
      }

      id = R.id.test_bs_educator_container;
      // Looked up as a plain View first, so a missing include is reported through the same
      // missing-ID path as every other view.
      View testBsEducatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (testBsEducatorContainer == null) {
        break missingId;
      }
      // The found view is passed to EducatorLayoutBinding.bind and only that nested binding is
      // kept; any exception it raises propagates from this call rather than from this method's own
      // error path.
      EducatorLayoutBinding binding_testBsEducatorContainer = EducatorLayoutBinding.bind(testBsEducatorContainer);

      id = R.id.test_bs_image;
      AppCompatImageView testBsImage = ViewBindings.findChildViewById(rootView, id);
      if (testBsImage == null) {
        break missingId;
      }

      id = R.id.test_bs_instructions;
      HtmlTextView testBsInstructions = ViewBindings.findChildViewById(rootView, id);
      if (testBsInstructions == null) {
        break missingId;
      }

      id = R.id.test_bs_instructions_container;
      LinearLayout testBsInstructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (testBsInstructionsContainer == null) {
        break missingId;
      }

      id = R.id.test_bs_line;
      View testBsLine = ViewBindings.findChildViewById(rootView, id);
      if (testBsLine == null) {
        break missingId;
      }

      id = R.id.test_bs_live;
      AppCompatImageView testBsLive = ViewBindings.findChildViewById(rootView, id);
      if (testBsLive == null) {
        break missingId;
      }

      id = R.id.test_bs_right_arrow;
      AppCompatImageView testBsRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (testBsRightArrow == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, not the root itself,
      // so the scroll view that is the root is taken by casting instead of by lookup; no id is
      // assigned, because this step cannot miss.
      NestedScrollView testBsScrollView = (NestedScrollView) rootView;

      id = R.id.test_bs_start_button;
      UnButton testBsStartButton = ViewBindings.findChildViewById(rootView, id);
      if (testBsStartButton == null) {
        break missingId;
      }

      id = R.id.test_bs_syllabus_container;
      LinearLayout testBsSyllabusContainer = ViewBindings.findChildViewById(rootView, id);
      if (testBsSyllabusContainer == null) {
        break missingId;
      }

      id = R.id.test_bs_syllabus_content;
      RecyclerView testBsSyllabusContent = ViewBindings.findChildViewById(rootView, id);
      if (testBsSyllabusContent == null) {
        break missingId;
      }

      id = R.id.test_bs_syllabus_title;
      AppCompatTextView testBsSyllabusTitle = ViewBindings.findChildViewById(rootView, id);
      if (testBsSyllabusTitle == null) {
        break missingId;
      }

      id = R.id.test_bs_test_details;
      AppCompatTextView testBsTestDetails = ViewBindings.findChildViewById(rootView, id);
      if (testBsTestDetails == null) {
        break missingId;
      }

      id = R.id.test_bs_time_text;
      AppCompatTextView testBsTimeText = ViewBindings.findChildViewById(rootView, id);
      if (testBsTimeText == null) {
        break missingId;
      }

      id = R.id.test_bs_title;
      AppCompatTextView testBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (testBsTitle == null) {
        break missingId;
      }

      id = R.id.test_bs_title_text;
      AppCompatTextView testBsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (testBsTitleText == null) {
        break missingId;
      }

      id = R.id.test_item_divider0;
      View testItemDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (testItemDivider0 == null) {
        break missingId;
      }

      id = R.id.test_item_divider1;
      View testItemDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (testItemDivider1 == null) {
        break missingId;
      }

      id = R.id.test_item_divider2;
      View testItemDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (testItemDivider2 == null) {
        break missingId;
      }

      id = R.id.test_item_divider3;
      View testItemDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (testItemDivider3 == null) {
        break missingId;
      }

      id = R.id.test_see_all_arrow;
      AppCompatImageView testSeeAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (testSeeAllArrow == null) {
        break missingId;
      }

      id = R.id.test_see_all_container;
      RelativeLayout testSeeAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (testSeeAllContainer == null) {
        break missingId;
      }

      id = R.id.test_see_all_text;
      AppCompatTextView testSeeAllText = ViewBindings.findChildViewById(rootView, id);
      if (testSeeAllText == null) {
        break missingId;
      }

      id = R.id.test_title_divider;
      View testTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (testTitleDivider == null) {
        break missingId;
      }

      // Arguments follow field order; the root is cast here a second time for the rootView field,
      // so rootView and testBsScrollView refer to the same object.
      return new PlannerTestBottomsheetBinding((NestedScrollView) rootView, barrierTagBookmark,
          progressBarContainer, testBsBookmark, testBsContainer, testBsDetailsContainer,
          binding_testBsEducatorContainer, testBsImage, testBsInstructions,
          testBsInstructionsContainer, testBsLine, testBsLive, testBsRightArrow, testBsScrollView,
          testBsStartButton, testBsSyllabusContainer, testBsSyllabusContent, testBsSyllabusTitle,
          testBsTestDetails, testBsTimeText, testBsTitle, testBsTitleText, testItemDivider0,
          testItemDivider1, testItemDivider2, testItemDivider3, testSeeAllArrow, testSeeAllContainer,
          testSeeAllText, testTitleDivider);
    }
    // getResourceName turns the last assigned id into a name of the form package:type/entry; for
    // example, if test_bs_image were absent, id would still hold R.id.test_bs_image and the
    // message would end in :id/test_bs_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unresolved
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
