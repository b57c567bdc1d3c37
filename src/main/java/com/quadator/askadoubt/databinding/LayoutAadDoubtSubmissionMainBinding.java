/*
 * Takes a submission-screen layout that has already been inflated and exposes its views as typed
 * fields. bind looks up a fixed list of child ids, stops at the first one it cannot find, and
 * otherwise returns a holder with one final reference per view. The holder keeps no other state.
 * Every field is set once in the private constructor, so callers read views straight from the
 * fields after bind returns. The root must be a ConstraintLayout, because bind casts it twice:
 * once for getRoot and once for scrollRoot.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;

/**
 * Instances come only from bind, since the constructor is private, so every instance has passed
 * all of bind's lookups.
 */
public final class LayoutAadDoubtSubmissionMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderImage;

  @NonNull
  public final UnEpoxyRecyclerView doubtSubjectRecyclerview;

  @NonNull
  public final AppCompatImageView doubtSubmittedBlurImage;

  @NonNull
  public final AppCompatImageView doubtSubmittedImage;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextInputEditText noteEditText;

  @NonNull
  public final UnTextInputLayout noteEditTextLayout;

  @NonNull
  public final View noteForEducatorBg;

  /**
   * A ConstraintLayout Group draws nothing of its own; changing its visibility changes the
   * visibility of the views it references.
   */
  @NonNull
  public final Group noteForEducatorGroup;

  @NonNull
  public final AppCompatTextView noteForEducatorText;

  @NonNull
  public final View preferredSolutionLanguageContainer;

  @NonNull
  public final Group preferredSolutionLanguageGroup;

  @NonNull
  public final AppCompatImageView preferredSolutionLanguageIcon;

  @NonNull
  public final AppCompatTextView preferredSolutionLanguageText;

  @NonNull
  public final View preferredSolutionSubjectContainer;

  @NonNull
  public final Group preferredSolutionSubjectGroup;

  @NonNull
  public final AppCompatTextView preferredSolutionSubjectText;

  /**
   * Not looked up by id: bind fills this by casting the root itself, so scrollRoot and getRoot()
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout scrollRoot;

  @NonNull
  public final AppCompatTextView selectedSolutionLanguage;

  @NonNull
  public final AppCompatTextView selectedSolutionSubject;

  @NonNull
  public final View solutionDivider;

  @NonNull
  public final View yourDoubtBg;

  @NonNull
  public final AppCompatTextView yourDoubtText;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument arriving here is
   * null.
   */
  private LayoutAadDoubtSubmissionMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderImage, @NonNull UnEpoxyRecyclerView doubtSubjectRecyclerview,
      @NonNull AppCompatImageView doubtSubmittedBlurImage,
      @NonNull AppCompatImageView doubtSubmittedImage, @NonNull View emptyView,
      @NonNull TextInputEditText noteEditText, @NonNull UnTextInputLayout noteEditTextLayout,
      @NonNull View noteForEducatorBg, @NonNull Group noteForEducatorGroup,
      @NonNull AppCompatTextView noteForEducatorText,
      @NonNull View preferredSolutionLanguageContainer,
      @NonNull Group preferredSolutionLanguageGroup,
      @NonNull AppCompatImageView preferredSolutionLanguageIcon,
      @NonNull AppCompatTextView preferredSolutionLanguageText,
      @NonNull View preferredSolutionSubjectContainer,
      @NonNull Group preferredSolutionSubjectGroup,
      @NonNull AppCompatTextView preferredSolutionSubjectText,
      @NonNull ConstraintLayout scrollRoot, @NonNull AppCompatTextView selectedSolutionLanguage,
      @NonNull AppCompatTextView selectedSolutionSubject, @NonNull View solutionDivider,
      @NonNull View yourDoubtBg, @NonNull AppCompatTextView yourDoubtText) {
    this.rootView = rootView;
    this.borderImage = borderImage;
    this.doubtSubjectRecyclerview = doubtSubjectRecyclerview;
    this.doubtSubmittedBlurImage = doubtSubmittedBlurImage;
    this.doubtSubmittedImage = doubtSubmittedImage;
    this.emptyView = emptyView;
    this.noteEditText = noteEditText;
    this.noteEditTextLayout = noteEditTextLayout;
    this.noteForEducatorBg = noteForEducatorBg;
    this.noteForEducatorGroup = noteForEducatorGroup;
    this.noteForEducatorText = noteForEducatorText;
    this.preferredSolutionLanguageContainer = preferredSolutionLanguageContainer;
    this.preferredSolutionLanguageGroup = preferredSolutionLanguageGroup;
    this.preferredSolutionLanguageIcon = preferredSolutionLanguageIcon;
    this.preferredSolutionLanguageText = preferredSolutionLanguageText;
    this.preferredSolutionSubjectContainer = preferredSolutionSubjectContainer;
    this.preferredSolutionSubjectGroup = preferredSolutionSubjectGroup;
    this.preferredSolutionSubjectText = preferredSolutionSubjectText;
    this.scrollRoot = scrollRoot;
    this.selectedSolutionLanguage = selectedSolutionLanguage;
    this.selectedSolutionSubject = selectedSolutionSubject;
    this.solutionDivider = solutionDivider;
    this.yourDoubtBg = yourDoubtBg;
    this.yourDoubtText = yourDoubtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAadDoubtSubmissionMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the throw after the block can still read the last
    // id that was tried.
    int id;
    // Any break leaves this labeled block before the return and falls through to the throw,
    // carrying the id that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. For example, if
      // border_image is found but doubt_subject_recyclerview is not, id still holds
      // R.id.doubt_subject_recyclerview when the block exits, and the later ids are never checked.
      id = R.id.border_image;
      View borderImage = ViewBindings.findChildViewById(rootView, id);
      if (borderImage == null) {
        break missingId;
      }

      id = R.id.doubt_subject_recyclerview;
      // findChildViewById is generic over the target type, so no explicit cast appears. A view of
      // another class under this id fails with ClassCastException at this assignment instead of
      // returning null.
      UnEpoxyRecyclerView doubtSubjectRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (doubtSubjectRecyclerview == null) {
        break missingId;
      }

      id = R.id.doubt_submitted_blur_image;
      AppCompatImageView doubtSubmittedBlurImage = ViewBindings.findChildViewById(rootView, id);
      if (doubtSubmittedBlurImage == null) {
        break missingId;
      }

      id = R.id.doubt_submitted_image;
      AppCompatImageView doubtSubmittedImage = ViewBindings.findChildViewById(rootView, id);
      if (doubtSubmittedImage == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.note_edit_text;
      // The edit text and its surrounding input layout are looked up separately, and both are
      // required; a layout holding only one of them fails bind.
      TextInputEditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.note_edit_text_layout;
      UnTextInputLayout noteEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteEditTextLayout == null) {
        break missingId;
      }

      id = R.id.note_for_educator_bg;
      View noteForEducatorBg = ViewBindings.findChildViewById(rootView, id);
      if (noteForEducatorBg == null) {
        break missingId;
      }

      id = R.id.note_for_educator_group;
      Group noteForEducatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (noteForEducatorGroup == null) {
        break missingId;
      }

      id = R.id.note_for_educator_text;
      AppCompatTextView noteForEducatorText = ViewBindings.findChildViewById(rootView, id);
      if (noteForEducatorText == null) {
        break missingId;
      }

      // The language row's container, group, icon and text are each required, so a layout variant
      // missing any one of them makes bind throw.
      id = R.id.preferred_solution_language_container;
      View preferredSolutionLanguageContainer = ViewBindings.findChildViewById(rootView, id);
      if (preferredSolutionLanguageContainer == null) {
        break missingId;
      }

      id = R.id.preferred_solution_language_group;
      Group preferredSolutionLanguageGroup = ViewBindings.findChildViewById(rootView, id);
      if (preferredSolutionLanguageGroup == null) {
        break missingId;
      }

      id = R.id.preferred_solution_language_icon;
      AppCompatImageView preferredSolutionLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferredSolutionLanguageIcon == null) {
        break missingId;
      }

      id = R.id.preferred_solution_language_text;
      AppCompatTextView preferredSolutionLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (preferredSolutionLanguageText == null) {
        break missingId;
      }

      id = R.id.preferred_solution_subject_container;
      View preferredSolutionSubjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (preferredSolutionSubjectContainer == null) {
        break missingId;
      }

      id = R.id.preferred_solution_subject_group;
      Group preferredSolutionSubjectGroup = ViewBindings.findChildViewById(rootView, id);
      if (preferredSolutionSubjectGroup == null) {
        break missingId;
      }

      id = R.id.preferred_solution_subject_text;
      AppCompatTextView preferredSolutionSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (preferredSolutionSubjectText == null) {
        break missingId;
      }

      // No id lookup and no null check here; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout scrollRoot = (ConstraintLayout) rootView;

      id = R.id.selected_solution_language;
      AppCompatTextView selectedSolutionLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedSolutionLanguage == null) {
        break missingId;
      }

      id = R.id.selected_solution_subject;
      AppCompatTextView selectedSolutionSubject = ViewBindings.findChildViewById(rootView, id);
      if (selectedSolutionSubject == null) {
        break missingId;
      }

      id = R.id.solution_divider;
      View solutionDivider = ViewBindings.findChildViewById(rootView, id);
      if (solutionDivider == null) {
        break missingId;
      }

      id = R.id.your_doubt_bg;
      View yourDoubtBg = ViewBindings.findChildViewById(rootView, id);
      if (yourDoubtBg == null) {
        break missingId;
      }

      id = R.id.your_doubt_text;
      AppCompatTextView yourDoubtText = ViewBindings.findChildViewById(rootView, id);
      // Last of the twenty-two lookups; reaching past this check means every required view was
      // found.
      if (yourDoubtText == null) {
        break missingId;
      }

      // The root is cast again here for rootView, giving the same object already stored in
      // scrollRoot.
      return new LayoutAadDoubtSubmissionMainBinding((ConstraintLayout) rootView, borderImage,
          doubtSubjectRecyclerview, doubtSubmittedBlurImage, doubtSubmittedImage, emptyView,
          noteEditText, noteEditTextLayout, noteForEducatorBg, noteForEducatorGroup,
          noteForEducatorText, preferredSolutionLanguageContainer, preferredSolutionLanguageGroup,
          preferredSolutionLanguageIcon, preferredSolutionLanguageText,
          preferredSolutionSubjectContainer, preferredSolutionSubjectGroup,
          preferredSolutionSubjectText, scrollRoot, selectedSolutionLanguage,
          selectedSolutionSubject, solutionDivider, yourDoubtBg, yourDoubtText);
    }
    // Converts the numeric id of the failed lookup into its resource name, in package:type/entry
    // form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind fails at once instead of returning a holder with null fields, which keeps the @NonNull
    // promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
