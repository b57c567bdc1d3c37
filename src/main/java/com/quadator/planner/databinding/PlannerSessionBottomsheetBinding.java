/*
 * Gives typed access to the views of the planner_session_bottomsheet layout, so callers never look
 * up ids themselves. A binding is made in one of two ways: inflate builds the layout and hands its
 * root to bind, or bind is called directly on a root that already exists. bind looks up every
 * required child id in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. Only when all are present does it call the private constructor, which stores
 * them in final fields. Three children are wrapped in nested bindings, EducatorLayoutBinding once
 * and DownloadOptionsBinding twice, instead of being exposed as raw views.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.CircleProgressBar;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.list.UnListMediumView;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.planner.R;

/**
 * Each instance is fixed once built, because every field is final and only bind can construct one.
 * To show different data, callers change the views it references, not the binding itself.
 */
public final class PlannerSessionBottomsheetBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout. The cast runs only after every
   * child lookup has succeeded, so a root of another type passes all the checks and then fails
   * with ClassCastException at the constructor call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressBar downloadProgress;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View emptyView;

  /**
   * The field type comes from the design module's loader class. The layout must declare a view of
   * that class under progress_bar_container, or the typed assignment in bind fails.
   */
  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final AppCompatTextView roundRect;

  @NonNull
  public final AppCompatImageView sessionBsBookmark;

  @NonNull
  public final RelativeLayout sessionBsClassContainer;

  @NonNull
  public final AppCompatTextView sessionBsClassDetails;

  @NonNull
  public final RelativeLayout sessionBsClassDoubtContainer;

  @NonNull
  public final AppCompatImageView sessionBsClassDoubtImage;

  @NonNull
  public final AppCompatTextView sessionBsClassDoubtNoOfDoubts;

  @NonNull
  public final AppCompatImageView sessionBsClassDoubtRightArrow;

  @NonNull
  public final AppCompatTextView sessionBsClassDoubtTitle;

  @NonNull
  public final LinearLayout sessionBsClassDownloadOptionsLayout;

  @NonNull
  public final RelativeLayout sessionBsClassDownloadProgressLayout;

  @NonNull
  public final AppCompatImageView sessionBsClassImage;

  @NonNull
  public final RelativeLayout sessionBsClassPdfContainer;

  @NonNull
  public final AppCompatTextView sessionBsClassPdfDetails;

  @NonNull
  public final AppCompatImageView sessionBsClassPdfDownload;

  @NonNull
  public final LinearLayout sessionBsClassPdfDownloadOptionsContainer;

  @NonNull
  public final AppCompatImageView sessionBsClassPdfImage;

  @NonNull
  public final AppCompatTextView sessionBsClassPdfTitle;

  @NonNull
  public final RelativeLayout sessionBsClassSummary;

  @NonNull
  public final AppCompatTextView sessionBsClassSummaryDetails;

  @NonNull
  public final AppCompatImageView sessionBsClassSummaryImage;

  @NonNull
  public final ProgressBar sessionBsClassSummaryProgress;

  @NonNull
  public final AppCompatTextView sessionBsClassSummaryRightArrow;

  @NonNull
  public final AppCompatTextView sessionBsClassSummaryTitle;

  @NonNull
  public final AppCompatTextView sessionBsClassTitle;

  @NonNull
  public final AppCompatImageView sessionBsDownloaded;

  /**
   * Holds a nested binding rather than a view. Its root is the view found under
   * session_bs_educator_container, so that subtree's own children are reached through this object.
   */
  @NonNull
  public final EducatorLayoutBinding sessionBsEducatorContainer;

  /**
   * This progress bar and sessionBsClassSummaryProgress are the only fields typed as the framework
   * ProgressBar. Here only their ids tell them apart.
   */
  @NonNull
  public final ProgressBar sessionBsInitiateDownloadProgressBar;

  @NonNull
  public final View sessionBsLine;

  @NonNull
  public final RelativeLayout sessionBsNotesContainer;

  @NonNull
  public final AppCompatTextView sessionBsNotesDetails;

  @NonNull
  public final AppCompatImageView sessionBsNotesImage;

  @NonNull
  public final AppCompatImageView sessionBsNotesRightArrow;

  @NonNull
  public final AppCompatTextView sessionBsNotesTitle;

  @NonNull
  public final RelativeLayout sessionBsPracticeContainer;

  @NonNull
  public final AppCompatTextView sessionBsPracticeDetails;

  @NonNull
  public final AppCompatImageView sessionBsPracticeImage;

  @NonNull
  public final AppCompatImageView sessionBsPracticeRightArrow;

  @NonNull
  public final AppCompatTextView sessionBsPracticeTitle;

  @NonNull
  public final AppCompatImageView sessionBsShowVideoOptions;

  @NonNull
  public final AppCompatTextView sessionBsTimeText;

  @NonNull
  public final AppCompatTextView sessionBsTitleText;

  @NonNull
  public final AppCompatTextView sessionBsTopicText;

  /**
   * The five numbered dividers are separate required ids, divider1 to divider5. Removing or
   * renaming any one in the layout makes bind throw for that id.
   */
  @NonNull
  public final View sessionItemDivider1;

  @NonNull
  public final View sessionItemDivider2;

  @NonNull
  public final View sessionItemDivider3;

  @NonNull
  public final View sessionItemDivider4;

  @NonNull
  public final View sessionItemDivider5;

  /**
   * This divider and sessionItemDividerClassPdf follow the same rule as the numbered dividers.
   * Each must be present for bind to succeed.
   */
  @NonNull
  public final View sessionItemDividerClassDoubt;

  @NonNull
  public final View sessionItemDividerClassPdf;

  /**
   * Typed with the design-system list view class. A layout view of another class under this id
   * fails the cast in bind instead of taking the missing-view path.
   */
  @NonNull
  public final UnListMediumView sessionRoomDetailContainer;

  @NonNull
  public final AppCompatImageView sessionSeeAllArrow;

  @NonNull
  public final RelativeLayout sessionSeeAllContainer;

  @NonNull
  public final AppCompatTextView sessionSeeAllText;

  @NonNull
  public final View sessionTitleDivider;

  @NonNull
  public final UnTagTextView tagLive;

  /**
   * A Compose host inside this view tree. It is looked up and stored like any other required
   * child.
   */
  @NonNull
  public final ComposeView unaContainer;

  /**
   * One of two DownloadOptionsBinding instances, bound to the subtree under with_annotations. It
   * shares no views with withoutAnnotations, so updating one leaves the other untouched.
   */
  @NonNull
  public final DownloadOptionsBinding withAnnotations;

  /**
   * The second DownloadOptionsBinding, bound separately to the subtree under without_annotations.
   */
  @NonNull
  public final DownloadOptionsBinding withoutAnnotations;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (View,
   * AppCompatTextView, AppCompatImageView), so a swapped argument in the call from bind still
   * compiles but puts the wrong view in a field. The argument order there must match this list
   * exactly.
   */
  private PlannerSessionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressBar downloadProgress, @NonNull View emptyView,
      @NonNull UnHorizontalLoader progressBarContainer, @NonNull AppCompatTextView roundRect,
      @NonNull AppCompatImageView sessionBsBookmark,
      @NonNull RelativeLayout sessionBsClassContainer,
      @NonNull AppCompatTextView sessionBsClassDetails,
      @NonNull RelativeLayout sessionBsClassDoubtContainer,
      @NonNull AppCompatImageView sessionBsClassDoubtImage,
      @NonNull AppCompatTextView sessionBsClassDoubtNoOfDoubts,
      @NonNull AppCompatImageView sessionBsClassDoubtRightArrow,
      @NonNull AppCompatTextView sessionBsClassDoubtTitle,
      @NonNull LinearLayout sessionBsClassDownloadOptionsLayout,
      @NonNull RelativeLayout sessionBsClassDownloadProgressLayout,
      @NonNull AppCompatImageView sessionBsClassImage,
      @NonNull RelativeLayout sessionBsClassPdfContainer,
      @NonNull AppCompatTextView sessionBsClassPdfDetails,
      @NonNull AppCompatImageView sessionBsClassPdfDownload,
      @NonNull LinearLayout sessionBsClassPdfDownloadOptionsContainer,
      @NonNull AppCompatImageView sessionBsClassPdfImage,
      @NonNull AppCompatTextView sessionBsClassPdfTitle,
      @NonNull RelativeLayout sessionBsClassSummary,
      @NonNull AppCompatTextView sessionBsClassSummaryDetails,
      @NonNull AppCompatImageView sessionBsClassSummaryImage,
      @NonNull ProgressBar sessionBsClassSummaryProgress,
      @NonNull AppCompatTextView sessionBsClassSummaryRightArrow,
      @NonNull AppCompatTextView sessionBsClassSummaryTitle,
      @NonNull AppCompatTextView sessionBsClassTitle, @NonNull AppCompatImageView sessionBsDownloaded,
      @NonNull EducatorLayoutBinding sessionBsEducatorContainer,
      @NonNull ProgressBar sessionBsInitiateDownloadProgressBar, @NonNull View sessionBsLine,
      @NonNull RelativeLayout sessionBsNotesContainer,
      @NonNull AppCompatTextView sessionBsNotesDetails,
      @NonNull AppCompatImageView sessionBsNotesImage,
      @NonNull AppCompatImageView sessionBsNotesRightArrow,
      @NonNull AppCompatTextView sessionBsNotesTitle,
      @NonNull RelativeLayout sessionBsPracticeContainer,
      @NonNull AppCompatTextView sessionBsPracticeDetails,
      @NonNull AppCompatImageView sessionBsPracticeImage,
      @NonNull AppCompatImageView sessionBsPracticeRightArrow,
      @NonNull AppCompatTextView sessionBsPracticeTitle,
      @NonNull AppCompatImageView sessionBsShowVideoOptions,
      @NonNull AppCompatTextView sessionBsTimeText, @NonNull AppCompatTextView sessionBsTitleText,
      @NonNull AppCompatTextView sessionBsTopicText, @NonNull View sessionItemDivider1,
      @NonNull View sessionItemDivider2, @NonNull View sessionItemDivider3,
      @NonNull View sessionItemDivider4, @NonNull View sessionItemDivider5,
      @NonNull View sessionItemDividerClassDoubt, @NonNull View sessionItemDividerClassPdf,
      @NonNull UnListMediumView sessionRoomDetailContainer,
      @NonNull AppCompatImageView sessionSeeAllArrow,
      @NonNull RelativeLayout sessionSeeAllContainer,
      @NonNull AppCompatTextView sessionSeeAllText, @NonNull View sessionTitleDivider,
      @NonNull UnTagTextView tagLive, @NonNull ComposeView unaContainer,
      @NonNull DownloadOptionsBinding withAnnotations,
      @NonNull DownloadOptionsBinding withoutAnnotations) {
    // There are no null checks here, because bind has already left through the missing-view path
    // for any child that was absent. Every argument that reaches this point is non-null.
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.emptyView = emptyView;
    this.progressBarContainer = progressBarContainer;
    this.roundRect = roundRect;
    this.sessionBsBookmark = sessionBsBookmark;
    this.sessionBsClassContainer = sessionBsClassContainer;
    this.sessionBsClassDetails = sessionBsClassDetails;
    this.sessionBsClassDoubtContainer = sessionBsClassDoubtContainer;
    this.sessionBsClassDoubtImage = sessionBsClassDoubtImage;
    this.sessionBsClassDoubtNoOfDoubts = sessionBsClassDoubtNoOfDoubts;
    this.sessionBsClassDoubtRightArrow = sessionBsClassDoubtRightArrow;
    this.sessionBsClassDoubtTitle = sessionBsClassDoubtTitle;
    this.sessionBsClassDownloadOptionsLayout = sessionBsClassDownloadOptionsLayout;
    this.sessionBsClassDownloadProgressLayout = sessionBsClassDownloadProgressLayout;
    this.sessionBsClassImage = sessionBsClassImage;
    this.sessionBsClassPdfContainer = sessionBsClassPdfContainer;
    this.sessionBsClassPdfDetails = sessionBsClassPdfDetails;
    this.sessionBsClassPdfDownload = sessionBsClassPdfDownload;
    this.sessionBsClassPdfDownloadOptionsContainer = sessionBsClassPdfDownloadOptionsContainer;
    this.sessionBsClassPdfImage = sessionBsClassPdfImage;
    this.sessionBsClassPdfTitle = sessionBsClassPdfTitle;
    this.sessionBsClassSummary = sessionBsClassSummary;
    this.sessionBsClassSummaryDetails = sessionBsClassSummaryDetails;
    this.sessionBsClassSummaryImage = sessionBsClassSummaryImage;
    this.sessionBsClassSummaryProgress = sessionBsClassSummaryProgress;
    this.sessionBsClassSummaryRightArrow = sessionBsClassSummaryRightArrow;
    this.sessionBsClassSummaryTitle = sessionBsClassSummaryTitle;
    this.sessionBsClassTitle = sessionBsClassTitle;
    this.sessionBsDownloaded = sessionBsDownloaded;
    this.sessionBsEducatorContainer = sessionBsEducatorContainer;
    this.sessionBsInitiateDownloadProgressBar = sessionBsInitiateDownloadProgressBar;
    this.sessionBsLine = sessionBsLine;
    this.sessionBsNotesContainer = sessionBsNotesContainer;
    this.sessionBsNotesDetails = sessionBsNotesDetails;
    this.sessionBsNotesImage = sessionBsNotesImage;
    this.sessionBsNotesRightArrow = sessionBsNotesRightArrow;
    this.sessionBsNotesTitle = sessionBsNotesTitle;
    this.sessionBsPracticeContainer = sessionBsPracticeContainer;
    this.sessionBsPracticeDetails = sessionBsPracticeDetails;
    this.sessionBsPracticeImage = sessionBsPracticeImage;
    this.sessionBsPracticeRightArrow = sessionBsPracticeRightArrow;
    this.sessionBsPracticeTitle = sessionBsPracticeTitle;
    this.sessionBsShowVideoOptions = sessionBsShowVideoOptions;
    this.sessionBsTimeText = sessionBsTimeText;
    this.sessionBsTitleText = sessionBsTitleText;
    this.sessionBsTopicText = sessionBsTopicText;
    this.sessionItemDivider1 = sessionItemDivider1;
    this.sessionItemDivider2 = sessionItemDivider2;
    this.sessionItemDivider3 = sessionItemDivider3;
    this.sessionItemDivider4 = sessionItemDivider4;
    this.sessionItemDivider5 = sessionItemDivider5;
    this.sessionItemDividerClassDoubt = sessionItemDividerClassDoubt;
    this.sessionItemDividerClassPdf = sessionItemDividerClassPdf;
    this.sessionRoomDetailContainer = sessionRoomDetailContainer;
    this.sessionSeeAllArrow = sessionSeeAllArrow;
    this.sessionSeeAllContainer = sessionSeeAllContainer;
    this.sessionSeeAllText = sessionSeeAllText;
    this.sessionTitleDivider = sessionTitleDivider;
    this.tagLive = tagLive;
    this.unaContainer = unaContainer;
    this.withAnnotations = withAnnotations;
    this.withoutAnnotations = withoutAnnotations;
  }

  /**
   * The return type is narrowed to ConstraintLayout, which Java allows as a covariant override of
   * ViewBinding's View-returning method. Callers can therefore use ConstraintLayout API on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same root that bind received, not a copy.
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static PlannerSessionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, while a
    // non-null parent still supplies the layout params for that root. bind needs that root to find
    // the children.
    View root = inflater.inflate(R.layout.planner_session_bottomsheet, parent, false);
    // Attaching is done by hand after inflation, so the returned binding always wraps the layout
    // root, whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups run against the freshly inflated root, so a layout missing a required id fails
    // here, at inflation time.
    return bind(root);
  }

  /**
   * Each id is searched among rootView's descendants through ViewBindings.findChildViewById, in
   * the order shown, which is alphabetical by id. The first id that is not found is the one
   * reported, and the ids after it are never checked. For example, if only session_bs_bookmark
   * were absent, the four lookups before it succeed, id is set to R.id.session_bs_bookmark, the
   * block is left, and the exception message ends with that id's resource name in the form
   * package:id/session_bs_bookmark.
   */
  @NonNull
  public static PlannerSessionBottomsheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that was
    // being looked up when the lookup failed.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a break leaves
    // early. A new required view must follow the same pattern: set id, look up, then break on
    // null.
    missingId: {
      id = R.id.download_progress;
      // findChildViewById returns a type inferred from the variable, and the cast happens at this
      // assignment. A view of the wrong class under this id throws ClassCastException here rather
      // than returning null.
      CircleProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      // As with every typed lookup, the layout view under this id must be an instance of the
      // declared class, or the cast on this assignment fails.
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.round_rect;
      AppCompatTextView roundRect = ViewBindings.findChildViewById(rootView, id);
      if (roundRect == null) {
        break missingId;
      }

      id = R.id.session_bs_bookmark;
      AppCompatImageView sessionBsBookmark = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsBookmark == null) {
        break missingId;
      }

      id = R.id.session_bs_class_container;
      RelativeLayout sessionBsClassContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassContainer == null) {
        break missingId;
      }

      id = R.id.session_bs_class_details;
      AppCompatTextView sessionBsClassDetails = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassDetails == null) {
        break missingId;
      }

      id = R.id.session_bs_class_doubt_container;
      RelativeLayout sessionBsClassDoubtContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassDoubtContainer == null) {
        break missingId;
      }

      id = R.id.session_bs_class_doubt_image;
      AppCompatImageView sessionBsClassDoubtImage = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassDoubtImage == null) {
        break missingId;
      }

      id = R.id.session_bs_class_doubt_no_of_doubts;
      AppCompatTextView sessionBsClassDoubtNoOfDoubts = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassDoubtNoOfDoubts == null) {
        break missingId;
      }

      id = R.id.session_bs_class_doubt_right_arrow;
      AppCompatImageView sessionBsClassDoubtRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassDoubtRightArrow == null) {
        break missingId;
      }

      id = R.id.session_bs_class_doubt_title;
      AppCompatTextView sessionBsClassDoubtTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassDoubtTitle == null) {
        break missingId;
      }

      id = R.id.session_bs_class_download_options_layout;
      LinearLayout sessionBsClassDownloadOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassDownloadOptionsLayout == null) {
        break missingId;
      }

      id = R.id.session_bs_class_download_progress_layout;
      RelativeLayout sessionBsClassDownloadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassDownloadProgressLayout == null) {
        break missingId;
      }

      id = R.id.session_bs_class_image;
      AppCompatImageView sessionBsClassImage = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassImage == null) {
        break missingId;
      }

      id = R.id.session_bs_class_pdf_container;
      RelativeLayout sessionBsClassPdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassPdfContainer == null) {
        break missingId;
      }

      id = R.id.session_bs_class_pdf_details;
      AppCompatTextView sessionBsClassPdfDetails = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassPdfDetails == null) {
        break missingId;
      }

      id = R.id.session_bs_class_pdf_download;
      AppCompatImageView sessionBsClassPdfDownload = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassPdfDownload == null) {
        break missingId;
      }

      id = R.id.session_bs_class_pdf_download_options_container;
      LinearLayout sessionBsClassPdfDownloadOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassPdfDownloadOptionsContainer == null) {
        break missingId;
      }

      id = R.id.session_bs_class_pdf_image;
      AppCompatImageView sessionBsClassPdfImage = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassPdfImage == null) {
        break missingId;
      }

      id = R.id.session_bs_class_pdf_title;
      AppCompatTextView sessionBsClassPdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassPdfTitle == null) {
        break missingId;
      }

      id = R.id.session_bs_class_summary;
      RelativeLayout sessionBsClassSummary = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassSummary == null) {
        break missingId;
      }

      id = R.id.session_bs_class_summary_details;
      AppCompatTextView sessionBsClassSummaryDetails = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassSummaryDetails == null) {
        break missingId;
      }

      id = R.id.session_bs_class_summary_image;
      AppCompatImageView sessionBsClassSummaryImage = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassSummaryImage == null) {
        break missingId;
      }

      id = R.id.session_bs_class_summary_progress;
      ProgressBar sessionBsClassSummaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassSummaryProgress == null) {
        break missingId;
      }

      id = R.id.session_bs_class_summary_right_arrow;
      AppCompatTextView sessionBsClassSummaryRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassSummaryRightArrow == null) {
        break missingId;
      }

      id = R.id.session_bs_class_summary_title;
      AppCompatTextView sessionBsClassSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassSummaryTitle == null) {
        break missingId;
      }

      id = R.id.session_bs_class_title;
      AppCompatTextView sessionBsClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassTitle == null) {
        break missingId;
      }

      id = R.id.session_bs_downloaded;
      AppCompatImageView sessionBsDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsDownloaded == null) {
        break missingId;
      }

      id = R.id.session_bs_educator_container;
      // Looked up as a plain View because it is not stored directly. It only serves as the root
      // for the nested binding made just below.
      View sessionBsEducatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsEducatorContainer == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it is never given a null root.
      // The nested binding object, not the view, is what the constructor receives.
      EducatorLayoutBinding binding_sessionBsEducatorContainer = EducatorLayoutBinding.bind(sessionBsEducatorContainer);

      // Lookups continue in the same order after the nested binding is built. A failure further
      // down discards the nested binding already made and throws as usual.
      id = R.id.session_bs_initiate_download_progress_bar;
      ProgressBar sessionBsInitiateDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsInitiateDownloadProgressBar == null) {
        break missingId;
      }

      id = R.id.session_bs_line;
      View sessionBsLine = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsLine == null) {
        break missingId;
      }

      id = R.id.session_bs_notes_container;
      RelativeLayout sessionBsNotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsNotesContainer == null) {
        break missingId;
      }

      id = R.id.session_bs_notes_details;
      AppCompatTextView sessionBsNotesDetails = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsNotesDetails == null) {
        break missingId;
      }

      id = R.id.session_bs_notes_image;
      AppCompatImageView sessionBsNotesImage = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsNotesImage == null) {
        break missingId;
      }

      id = R.id.session_bs_notes_right_arrow;
      AppCompatImageView sessionBsNotesRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsNotesRightArrow == null) {
        break missingId;
      }

      id = R.id.session_bs_notes_title;
      AppCompatTextView sessionBsNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsNotesTitle == null) {
        break missingId;
      }

      id = R.id.session_bs_practice_container;
      RelativeLayout sessionBsPracticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsPracticeContainer == null) {
        break missingId;
      }

      id = R.id.session_bs_practice_details;
      AppCompatTextView sessionBsPracticeDetails = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsPracticeDetails == null) {
        break missingId;
      }

      id = R.id.session_bs_practice_image;
      AppCompatImageView sessionBsPracticeImage = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsPracticeImage == null) {
        break missingId;
      }

      id = R.id.session_bs_practice_right_arrow;
      AppCompatImageView sessionBsPracticeRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsPracticeRightArrow == null) {
        break missingId;
      }

      id = R.id.session_bs_practice_title;
      AppCompatTextView sessionBsPracticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsPracticeTitle == null) {
        break missingId;
      }

      id = R.id.session_bs_show_video_options;
      AppCompatImageView sessionBsShowVideoOptions = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsShowVideoOptions == null) {
        break missingId;
      }

      id = R.id.session_bs_time_text;
      AppCompatTextView sessionBsTimeText = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsTimeText == null) {
        break missingId;
      }

      id = R.id.session_bs_title_text;
      AppCompatTextView sessionBsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsTitleText == null) {
        break missingId;
      }

      id = R.id.session_bs_topic_text;
      AppCompatTextView sessionBsTopicText = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsTopicText == null) {
        break missingId;
      }

      // Each divider has its own id and its own check. Five missing dividers still produce just
      // one exception, naming divider1, because the first break ends the search.
      id = R.id.session_item_divider1;
      View sessionItemDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (sessionItemDivider1 == null) {
        break missingId;
      }

      id = R.id.session_item_divider2;
      View sessionItemDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (sessionItemDivider2 == null) {
        break missingId;
      }

      id = R.id.session_item_divider3;
      View sessionItemDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (sessionItemDivider3 == null) {
        break missingId;
      }

      id = R.id.session_item_divider4;
      View sessionItemDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (sessionItemDivider4 == null) {
        break missingId;
      }

      id = R.id.session_item_divider5;
      View sessionItemDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (sessionItemDivider5 == null) {
        break missingId;
      }

      id = R.id.session_item_divider_class_doubt;
      View sessionItemDividerClassDoubt = ViewBindings.findChildViewById(rootView, id);
      if (sessionItemDividerClassDoubt == null) {
        break missingId;
      }

      id = R.id.session_item_divider_class_pdf;
      View sessionItemDividerClassPdf = ViewBindings.findChildViewById(rootView, id);
      if (sessionItemDividerClassPdf == null) {
        break missingId;
      }

      id = R.id.session_room_detail_container;
      UnListMediumView sessionRoomDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionRoomDetailContainer == null) {
        break missingId;
      }

      id = R.id.session_see_all_arrow;
      AppCompatImageView sessionSeeAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (sessionSeeAllArrow == null) {
        break missingId;
      }

      id = R.id.session_see_all_container;
      RelativeLayout sessionSeeAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionSeeAllContainer == null) {
        break missingId;
      }

      id = R.id.session_see_all_text;
      AppCompatTextView sessionSeeAllText = ViewBindings.findChildViewById(rootView, id);
      if (sessionSeeAllText == null) {
        break missingId;
      }

      id = R.id.session_title_divider;
      View sessionTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleDivider == null) {
        break missingId;
      }

      id = R.id.tag_live;
      UnTagTextView tagLive = ViewBindings.findChildViewById(rootView, id);
      if (tagLive == null) {
        break missingId;
      }

      id = R.id.una_container;
      // The Compose host is looked up like any other view. Nothing in bind sets its content.
      ComposeView unaContainer = ViewBindings.findChildViewById(rootView, id);
      if (unaContainer == null) {
        break missingId;
      }

      id = R.id.with_annotations;
      // Found as a plain View because the field stores a binding, not this view.
      View withAnnotations = ViewBindings.findChildViewById(rootView, id);
      if (withAnnotations == null) {
        break missingId;
      }
      // Binding with_annotations and without_annotations separately yields two independent
      // DownloadOptionsBinding objects, even though they use the same class.
      DownloadOptionsBinding binding_withAnnotations = DownloadOptionsBinding.bind(withAnnotations);

      id = R.id.without_annotations;
      View withoutAnnotations = ViewBindings.findChildViewById(rootView, id);
      if (withoutAnnotations == null) {
        break missingId;
      }
      // This is the last lookup. Past this line every required child has been found and typed, so
      // construction is the only step left.
      DownloadOptionsBinding binding_withoutAnnotations = DownloadOptionsBinding.bind(withoutAnnotations);

      // rootView is cast here, after all lookups. The argument list mirrors the constructor's
      // parameter order, with the three nested bindings in place of their root views.
      return new PlannerSessionBottomsheetBinding((ConstraintLayout) rootView, downloadProgress,
          emptyView, progressBarContainer, roundRect, sessionBsBookmark, sessionBsClassContainer,
          sessionBsClassDetails, sessionBsClassDoubtContainer, sessionBsClassDoubtImage,
          sessionBsClassDoubtNoOfDoubts, sessionBsClassDoubtRightArrow, sessionBsClassDoubtTitle,
          sessionBsClassDownloadOptionsLayout, sessionBsClassDownloadProgressLayout,
          sessionBsClassImage, sessionBsClassPdfContainer, sessionBsClassPdfDetails,
          sessionBsClassPdfDownload, sessionBsClassPdfDownloadOptionsContainer,
          sessionBsClassPdfImage, sessionBsClassPdfTitle, sessionBsClassSummary,
          sessionBsClassSummaryDetails, sessionBsClassSummaryImage, sessionBsClassSummaryProgress,
          sessionBsClassSummaryRightArrow, sessionBsClassSummaryTitle, sessionBsClassTitle,
          sessionBsDownloaded, binding_sessionBsEducatorContainer,
          sessionBsInitiateDownloadProgressBar, sessionBsLine, sessionBsNotesContainer,
          sessionBsNotesDetails, sessionBsNotesImage, sessionBsNotesRightArrow, sessionBsNotesTitle,
          sessionBsPracticeContainer, sessionBsPracticeDetails, sessionBsPracticeImage,
          sessionBsPracticeRightArrow, sessionBsPracticeTitle, sessionBsShowVideoOptions,
          sessionBsTimeText, sessionBsTitleText, sessionBsTopicText, sessionItemDivider1,
          sessionItemDivider2, sessionItemDivider3, sessionItemDivider4, sessionItemDivider5,
          sessionItemDividerClassDoubt, sessionItemDividerClassPdf, sessionRoomDetailContainer,
          sessionSeeAllArrow, sessionSeeAllContainer, sessionSeeAllText, sessionTitleDivider,
          tagLive, unaContainer, binding_withAnnotations, binding_withoutAnnotations);
    }
    // Reached only through a break, so id names the view that was not found. getResourceName turns
    // the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and the message carries the resource
    // name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
