/*
 * Holds direct references to the views of the planner test bottom sheet layout, whose root is a
 * NestedScrollView, so callers reach them without repeated lookups. The only way to get an
 * instance is bind, which inflate also ends in. bind looks up each required id under the root and
 * wraps the educator section in its own EducatorLayoutBinding. It then passes everything to the
 * private constructor. The first id it cannot find stops binding and throws a NullPointerException
 * naming that resource, so a returned binding never holds a null view.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.basestylemodule.htmlviews.HtmlTextView;
import com.quadator.unacademyhome.R;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so the references never change after binding.
 */
public final class PlannerTestBottomsheetBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; it is the same object as testBsScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions other views and draws nothing
   * itself.
   */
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
   * Not a view but a nested binding built over the view with id test_bs_educator_container; the
   * children of that section are reached through its fields.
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
   * Refers to the root itself, not a separate child, because bind fills it by casting rootView;
   * changing the layout's root type would break that cast.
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
   * Only stores references. bind does every lookup and null check before calling this, which is
   * why each argument can be marked non-null.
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
   * Inflates without attaching, so the returned view is the layout root rather than the parent. It
   * then adds the root to parent only when attachToParent is true, and binds after that step.
   */
  @NonNull
  public static PlannerTestBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the parent generate LayoutParams for the root's layout
    // attributes, without adding the root to it.
    View root = inflater.inflate(R.layout.planner_test_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first absent one, so only the first missing view
   * is reported even when several are absent.
   */
  @NonNull
  public static PlannerTestBottomsheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and
    // identifies the lookup that failed.
    int id;
    // A break leaves this block, skips the constructor call and falls through to the error path
    // below; reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.barrierTagBookmark;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id. The result is assigned to the declared type unchecked, so a view of another class
      // with this id fails with ClassCastException.
      Barrier barrierTagBookmark = rootView.findViewById(id);
      if (barrierTagBookmark == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = rootView.findViewById(id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.test_bs_bookmark;
      AppCompatImageView testBsBookmark = rootView.findViewById(id);
      if (testBsBookmark == null) {
        break missingId;
      }

      id = R.id.test_bs_container;
      RelativeLayout testBsContainer = rootView.findViewById(id);
      if (testBsContainer == null) {
        break missingId;
      }

      id = R.id.test_bs_details_container;
      LinearLayout testBsDetailsContainer = rootView.findViewById(id);
      if (testBsDetailsContainer == null) {
        break missingId;
      }

      id = R.id.test_bs_educator_container;
      // Looked up as a plain View because typed access to its children comes from the nested
      // binding built next.
      View testBsEducatorContainer = rootView.findViewById(id);
      if (testBsEducatorContainer == null) {
        break missingId;
      }
      // Any exception thrown by EducatorLayoutBinding.bind propagates out of this method
      // unchanged, so none of the lookups after this point run.
      EducatorLayoutBinding binding_testBsEducatorContainer = EducatorLayoutBinding.bind(testBsEducatorContainer);

      id = R.id.test_bs_image;
      AppCompatImageView testBsImage = rootView.findViewById(id);
      if (testBsImage == null) {
        break missingId;
      }

      id = R.id.test_bs_instructions;
      HtmlTextView testBsInstructions = rootView.findViewById(id);
      if (testBsInstructions == null) {
        break missingId;
      }

      id = R.id.test_bs_instructions_container;
      LinearLayout testBsInstructionsContainer = rootView.findViewById(id);
      if (testBsInstructionsContainer == null) {
        break missingId;
      }

      id = R.id.test_bs_line;
      View testBsLine = rootView.findViewById(id);
      if (testBsLine == null) {
        break missingId;
      }

      id = R.id.test_bs_live;
      AppCompatImageView testBsLive = rootView.findViewById(id);
      if (testBsLive == null) {
        break missingId;
      }

      id = R.id.test_bs_right_arrow;
      AppCompatImageView testBsRightArrow = rootView.findViewById(id);
      if (testBsRightArrow == null) {
        break missingId;
      }

      // No lookup or null check is needed because the scroll view is the root itself, but this
      // cast throws ClassCastException if the root is not a NestedScrollView.
      NestedScrollView testBsScrollView = (NestedScrollView) rootView;

      id = R.id.test_bs_start_button;
      UnButton testBsStartButton = rootView.findViewById(id);
      if (testBsStartButton == null) {
        break missingId;
      }

      id = R.id.test_bs_syllabus_container;
      LinearLayout testBsSyllabusContainer = rootView.findViewById(id);
      if (testBsSyllabusContainer == null) {
        break missingId;
      }

      id = R.id.test_bs_syllabus_content;
      RecyclerView testBsSyllabusContent = rootView.findViewById(id);
      if (testBsSyllabusContent == null) {
        break missingId;
      }

      id = R.id.test_bs_syllabus_title;
      AppCompatTextView testBsSyllabusTitle = rootView.findViewById(id);
      if (testBsSyllabusTitle == null) {
        break missingId;
      }

      id = R.id.test_bs_test_details;
      AppCompatTextView testBsTestDetails = rootView.findViewById(id);
      if (testBsTestDetails == null) {
        break missingId;
      }

      id = R.id.test_bs_time_text;
      AppCompatTextView testBsTimeText = rootView.findViewById(id);
      if (testBsTimeText == null) {
        break missingId;
      }

      id = R.id.test_bs_title;
      AppCompatTextView testBsTitle = rootView.findViewById(id);
      if (testBsTitle == null) {
        break missingId;
      }

      id = R.id.test_bs_title_text;
      AppCompatTextView testBsTitleText = rootView.findViewById(id);
      if (testBsTitleText == null) {
        break missingId;
      }

      id = R.id.test_item_divider0;
      View testItemDivider0 = rootView.findViewById(id);
      if (testItemDivider0 == null) {
        break missingId;
      }

      id = R.id.test_item_divider1;
      View testItemDivider1 = rootView.findViewById(id);
      if (testItemDivider1 == null) {
        break missingId;
      }

      id = R.id.test_item_divider2;
      View testItemDivider2 = rootView.findViewById(id);
      if (testItemDivider2 == null) {
        break missingId;
      }

      id = R.id.test_item_divider3;
      View testItemDivider3 = rootView.findViewById(id);
      if (testItemDivider3 == null) {
        break missingId;
      }

      id = R.id.test_see_all_arrow;
      AppCompatImageView testSeeAllArrow = rootView.findViewById(id);
      if (testSeeAllArrow == null) {
        break missingId;
      }

      id = R.id.test_see_all_container;
      RelativeLayout testSeeAllContainer = rootView.findViewById(id);
      if (testSeeAllContainer == null) {
        break missingId;
      }

      id = R.id.test_see_all_text;
      AppCompatTextView testSeeAllText = rootView.findViewById(id);
      if (testSeeAllText == null) {
        break missingId;
      }

      id = R.id.test_title_divider;
      View testTitleDivider = rootView.findViewById(id);
      if (testTitleDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again to match
      // the constructor's NestedScrollView parameter.
      return new PlannerTestBottomsheetBinding((NestedScrollView) rootView, barrierTagBookmark,
          progressBarContainer, testBsBookmark, testBsContainer, testBsDetailsContainer,
          binding_testBsEducatorContainer, testBsImage, testBsInstructions,
          testBsInstructionsContainer, testBsLine, testBsLive, testBsRightArrow, testBsScrollView,
          testBsStartButton, testBsSyllabusContainer, testBsSyllabusContent, testBsSyllabusTitle,
          testBsTestDetails, testBsTimeText, testBsTitle, testBsTitleText, testItemDivider0,
          testItemDivider1, testItemDivider2, testItemDivider3, testSeeAllArrow, testSeeAllContainer,
          testSeeAllText, testTitleDivider);
    }
    // id still holds the value set just before the failing break. For example, if test_bs_live is
    // absent, id equals R.id.test_bs_live, and getResourceName gives its full
    // package:id/test_bs_live form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the non-null return contract: bind either returns a fully populated
    // binding or does not return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
