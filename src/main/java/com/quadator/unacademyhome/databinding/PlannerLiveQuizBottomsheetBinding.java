/*
 * Binds the planner_live_quiz_bottomsheet layout, whose root ConstraintLayout holds eighteen
 * children. They are two RelativeLayout groups, two LinearLayout containers, a ListView, two
 * images, six text views and five plain View separators. As in the card bindings, inflate
 * delegates to bind, which checks the children in a fixed order and constructs the binding only
 * when all eighteen are present. This class sets no adapter or content on any view; it only hands
 * out the references.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class PlannerLiveQuizBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RelativeLayout, unlike the ConstraintLayout root. Child positioning inside it follows
   * RelativeLayout rules.
   */
  @NonNull
  public final RelativeLayout liveQuizBsContainer;

  @NonNull
  public final AppCompatImageView liveQuizBsEducatorAvatar;

  @NonNull
  public final RelativeLayout liveQuizBsEducatorContent;

  @NonNull
  public final AppCompatTextView liveQuizBsEducatorDetails;

  @NonNull
  public final AppCompatTextView liveQuizBsEducatorName;

  @NonNull
  public final AppCompatImageView liveQuizBsImage;

  @NonNull
  public final LinearLayout liveQuizBsInstructionsContainer;

  /**
   * Typed as plain View, so any view class used in the XML for this ID satisfies the lookup, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View liveQuizBsLine;

  @NonNull
  public final AppCompatTextView liveQuizBsPracticeDetails;

  @NonNull
  public final LinearLayout liveQuizBsSyllabusContainer;

  /**
   * The assignment from findViewById casts to ListView, so a different widget class under this ID
   * in the XML would throw ClassCastException inside bind.
   */
  @NonNull
  public final ListView liveQuizBsSyllabusContent;

  @NonNull
  public final AppCompatTextView liveQuizBsSyllabusTitle;

  @NonNull
  public final AppCompatTextView liveQuizBsTitle;

  /**
   * One of three numbered separators, each a separate view, so hiding or restyling one leaves the
   * other two unchanged.
   */
  @NonNull
  public final View liveQuizItemDivider1;

  @NonNull
  public final View liveQuizItemDivider2;

  @NonNull
  public final View liveQuizItemDivider3;

  /**
   * A separate separator view from the three numbered item dividers; bind checks it after them.
   */
  @NonNull
  public final View liveQuizTitleDivider;

  @NonNull
  public final AppCompatTextView liveQuizTitleText;

  /**
   * Nineteen parameters in the same order as the fields and as the lookups in bind. Many share a
   * type (six AppCompatTextView, five View), so reordering one list without the others would
   * compile and silently bind the wrong views.
   */
  private PlannerLiveQuizBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout liveQuizBsContainer,
      @NonNull AppCompatImageView liveQuizBsEducatorAvatar,
      @NonNull RelativeLayout liveQuizBsEducatorContent,
      @NonNull AppCompatTextView liveQuizBsEducatorDetails,
      @NonNull AppCompatTextView liveQuizBsEducatorName, @NonNull AppCompatImageView liveQuizBsImage,
      @NonNull LinearLayout liveQuizBsInstructionsContainer, @NonNull View liveQuizBsLine,
      @NonNull AppCompatTextView liveQuizBsPracticeDetails,
      @NonNull LinearLayout liveQuizBsSyllabusContainer,
      @NonNull ListView liveQuizBsSyllabusContent,
      @NonNull AppCompatTextView liveQuizBsSyllabusTitle, @NonNull AppCompatTextView liveQuizBsTitle,
      @NonNull View liveQuizItemDivider1, @NonNull View liveQuizItemDivider2,
      @NonNull View liveQuizItemDivider3, @NonNull View liveQuizTitleDivider,
      @NonNull AppCompatTextView liveQuizTitleText) {
    this.rootView = rootView;
    this.liveQuizBsContainer = liveQuizBsContainer;
    this.liveQuizBsEducatorAvatar = liveQuizBsEducatorAvatar;
    this.liveQuizBsEducatorContent = liveQuizBsEducatorContent;
    this.liveQuizBsEducatorDetails = liveQuizBsEducatorDetails;
    this.liveQuizBsEducatorName = liveQuizBsEducatorName;
    this.liveQuizBsImage = liveQuizBsImage;
    this.liveQuizBsInstructionsContainer = liveQuizBsInstructionsContainer;
    this.liveQuizBsLine = liveQuizBsLine;
    this.liveQuizBsPracticeDetails = liveQuizBsPracticeDetails;
    this.liveQuizBsSyllabusContainer = liveQuizBsSyllabusContainer;
    this.liveQuizBsSyllabusContent = liveQuizBsSyllabusContent;
    this.liveQuizBsSyllabusTitle = liveQuizBsSyllabusTitle;
    this.liveQuizBsTitle = liveQuizBsTitle;
    this.liveQuizItemDivider1 = liveQuizItemDivider1;
    this.liveQuizItemDivider2 = liveQuizItemDivider2;
    this.liveQuizItemDivider3 = liveQuizItemDivider3;
    this.liveQuizTitleDivider = liveQuizTitleDivider;
    this.liveQuizTitleText = liveQuizTitleText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get ConstraintLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and false, which leaves the root detached and
   * without LayoutParams.
   */
  @NonNull
  public static PlannerLiveQuizBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerLiveQuizBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the inflater can derive LayoutParams from the bottom sheet
    // root's attributes. Attaching happens only through the explicit addView that follows.
    View root = inflater.inflate(R.layout.planner_live_quiz_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, and it throws before
    // returning if any of the eighteen children is missing.
    return bind(root);
  }

  @NonNull
  public static PlannerLiveQuizBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Each of the eighteen lookups updates id before it runs. A null therefore breaks out carrying
    // the ID just tried. For example, if only the syllabus ListView is absent, the first ten
    // lookups succeed and the error names live_quiz_bs_syllabus_content.
    missingId: {
      id = R.id.live_quiz_bs_container;
      RelativeLayout liveQuizBsContainer = rootView.findViewById(id);
      if (liveQuizBsContainer == null) {
        break missingId;
      }

      id = R.id.live_quiz_bs_educator_avatar;
      AppCompatImageView liveQuizBsEducatorAvatar = rootView.findViewById(id);
      if (liveQuizBsEducatorAvatar == null) {
        break missingId;
      }

      id = R.id.live_quiz_bs_educator_content;
      RelativeLayout liveQuizBsEducatorContent = rootView.findViewById(id);
      if (liveQuizBsEducatorContent == null) {
        break missingId;
      }

      id = R.id.live_quiz_bs_educator_details;
      AppCompatTextView liveQuizBsEducatorDetails = rootView.findViewById(id);
      if (liveQuizBsEducatorDetails == null) {
        break missingId;
      }

      id = R.id.live_quiz_bs_educator_name;
      AppCompatTextView liveQuizBsEducatorName = rootView.findViewById(id);
      if (liveQuizBsEducatorName == null) {
        break missingId;
      }

      id = R.id.live_quiz_bs_image;
      AppCompatImageView liveQuizBsImage = rootView.findViewById(id);
      if (liveQuizBsImage == null) {
        break missingId;
      }

      id = R.id.live_quiz_bs_instructions_container;
      LinearLayout liveQuizBsInstructionsContainer = rootView.findViewById(id);
      if (liveQuizBsInstructionsContainer == null) {
        break missingId;
      }

      id = R.id.live_quiz_bs_line;
      View liveQuizBsLine = rootView.findViewById(id);
      if (liveQuizBsLine == null) {
        break missingId;
      }

      id = R.id.live_quiz_bs_practice_details;
      AppCompatTextView liveQuizBsPracticeDetails = rootView.findViewById(id);
      if (liveQuizBsPracticeDetails == null) {
        break missingId;
      }

      id = R.id.live_quiz_bs_syllabus_container;
      LinearLayout liveQuizBsSyllabusContainer = rootView.findViewById(id);
      if (liveQuizBsSyllabusContainer == null) {
        break missingId;
      }

      // The eleventh lookup. Its result is checked for null like the others before the syllabus
      // title is looked up.
      id = R.id.live_quiz_bs_syllabus_content;
      ListView liveQuizBsSyllabusContent = rootView.findViewById(id);
      if (liveQuizBsSyllabusContent == null) {
        break missingId;
      }

      id = R.id.live_quiz_bs_syllabus_title;
      AppCompatTextView liveQuizBsSyllabusTitle = rootView.findViewById(id);
      if (liveQuizBsSyllabusTitle == null) {
        break missingId;
      }

      id = R.id.live_quiz_bs_title;
      AppCompatTextView liveQuizBsTitle = rootView.findViewById(id);
      if (liveQuizBsTitle == null) {
        break missingId;
      }

      // The three numbered dividers are looked up one by one. A layout missing only divider2 fails
      // at that lookup and names divider2, even though divider1 was found.
      id = R.id.live_quiz_item_divider1;
      View liveQuizItemDivider1 = rootView.findViewById(id);
      if (liveQuizItemDivider1 == null) {
        break missingId;
      }

      id = R.id.live_quiz_item_divider2;
      View liveQuizItemDivider2 = rootView.findViewById(id);
      if (liveQuizItemDivider2 == null) {
        break missingId;
      }

      id = R.id.live_quiz_item_divider3;
      View liveQuizItemDivider3 = rootView.findViewById(id);
      if (liveQuizItemDivider3 == null) {
        break missingId;
      }

      id = R.id.live_quiz_title_divider;
      View liveQuizTitleDivider = rootView.findViewById(id);
      if (liveQuizTitleDivider == null) {
        break missingId;
      }

      id = R.id.live_quiz_title_text;
      AppCompatTextView liveQuizTitleText = rootView.findViewById(id);
      if (liveQuizTitleText == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups returned non-null views. The root is cast to
      // ConstraintLayout, and a bottom sheet layout with another root type would throw
      // ClassCastException here.
      return new PlannerLiveQuizBottomsheetBinding((ConstraintLayout) rootView, liveQuizBsContainer,
          liveQuizBsEducatorAvatar, liveQuizBsEducatorContent, liveQuizBsEducatorDetails,
          liveQuizBsEducatorName, liveQuizBsImage, liveQuizBsInstructionsContainer, liveQuizBsLine,
          liveQuizBsPracticeDetails, liveQuizBsSyllabusContainer, liveQuizBsSyllabusContent,
          liveQuizBsSyllabusTitle, liveQuizBsTitle, liveQuizItemDivider1, liveQuizItemDivider2,
          liveQuizItemDivider3, liveQuizTitleDivider, liveQuizTitleText);
    }
    // Looks up the name of the first ID, in lookup order, that was not found. The
    // NullPointerException message then carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
