/*
 * Holds a typed reference to each required view in the batch_session_bottomsheet layout, whose
 * root is a ConstraintLayout, so callers reach them without repeated id lookups. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind then looks up
 * every child by id in a fixed order and stops at the first one that is absent. In that case it
 * throws a NullPointerException that carries the resource name of the missing id. The two views
 * with the ids with_annotations and without_annotations are each wrapped in their own
 * DownloadOptionsBatchBinding instead of being held as plain views; once built, the object only
 * holds these references.
 */
package com.quadator.batch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;
import com.quadator.consumption.basestylemodule.RipplePulseLayout;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.list.UnListMediumView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from; binding a new tree needs a
 * new instance.
 */
public final class BatchSessionBottomsheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView classLogo;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final AppCompatImageView sessionBsBookmark;

  @NonNull
  public final RelativeLayout sessionBsClassContainer;

  @NonNull
  public final AppCompatTextView sessionBsClassDetails;

  @NonNull
  public final LinearLayout sessionBsClassDownloadOptionsLayout;

  /**
   * Held as a RipplePulseLayout rather than as an image view, so only that class's API is
   * reachable through this field.
   */
  @NonNull
  public final RipplePulseLayout sessionBsClassImage;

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
  public final AppCompatTextView sessionBsClassTitle;

  @NonNull
  public final AppCompatImageView sessionBsDownloaded;

  /**
   * Typed as UnListMediumView; the layout must declare exactly this class or a subclass at this
   * id, or bind fails on the assignment.
   */
  @NonNull
  public final UnListMediumView sessionBsEducatorContainer;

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
  public final AppCompatTextView sessionBsTimeText;

  @NonNull
  public final AppCompatTextView sessionBsTitleText;

  @NonNull
  public final AppCompatTextView sessionBsTopicText;

  @NonNull
  public final View sessionItemDivider1;

  @NonNull
  public final View sessionItemDivider2;

  @NonNull
  public final View sessionItemDivider3;

  @NonNull
  public final View sessionItemDivider4;

  @NonNull
  public final View sessionItemDividerClassPdf;

  @NonNull
  public final AppCompatImageView sessionSeeAllArrow;

  @NonNull
  public final RelativeLayout sessionSeeAllContainer;

  @NonNull
  public final AppCompatTextView sessionSeeAllText;

  @NonNull
  public final View sessionTitleDivider;

  /**
   * A nested binding, not a View; its own root and children are reached through that binding
   * object.
   */
  @NonNull
  public final DownloadOptionsBatchBinding withAnnotations;

  /**
   * Built the same way as withAnnotations but from the view with id without_annotations, so the
   * two hold separate view trees.
   */
  @NonNull
  public final DownloadOptionsBatchBinding withoutAnnotations;

  /**
   * Stores each argument without any check, relying on bind having already rejected nulls. Many
   * parameters share a type, such as AppCompatTextView or View, so a swapped argument in the call
   * from bind would still compile but would silently put the wrong view in a field.
   */
  private BatchSessionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView classLogo, @NonNull UnHorizontalLoader progressBarContainer,
      @NonNull AppCompatImageView sessionBsBookmark,
      @NonNull RelativeLayout sessionBsClassContainer,
      @NonNull AppCompatTextView sessionBsClassDetails,
      @NonNull LinearLayout sessionBsClassDownloadOptionsLayout,
      @NonNull RipplePulseLayout sessionBsClassImage,
      @NonNull RelativeLayout sessionBsClassPdfContainer,
      @NonNull AppCompatTextView sessionBsClassPdfDetails,
      @NonNull AppCompatImageView sessionBsClassPdfDownload,
      @NonNull LinearLayout sessionBsClassPdfDownloadOptionsContainer,
      @NonNull AppCompatImageView sessionBsClassPdfImage,
      @NonNull AppCompatTextView sessionBsClassPdfTitle, @NonNull AppCompatTextView sessionBsClassTitle,
      @NonNull AppCompatImageView sessionBsDownloaded,
      @NonNull UnListMediumView sessionBsEducatorContainer, @NonNull View sessionBsLine,
      @NonNull RelativeLayout sessionBsNotesContainer,
      @NonNull AppCompatTextView sessionBsNotesDetails,
      @NonNull AppCompatImageView sessionBsNotesImage,
      @NonNull AppCompatImageView sessionBsNotesRightArrow,
      @NonNull AppCompatTextView sessionBsNotesTitle,
      @NonNull RelativeLayout sessionBsPracticeContainer,
      @NonNull AppCompatTextView sessionBsPracticeDetails,
      @NonNull AppCompatImageView sessionBsPracticeImage,
      @NonNull AppCompatImageView sessionBsPracticeRightArrow,
      @NonNull AppCompatTextView sessionBsPracticeTitle, @NonNull AppCompatTextView sessionBsTimeText,
      @NonNull AppCompatTextView sessionBsTitleText, @NonNull AppCompatTextView sessionBsTopicText,
      @NonNull View sessionItemDivider1, @NonNull View sessionItemDivider2,
      @NonNull View sessionItemDivider3, @NonNull View sessionItemDivider4,
      @NonNull View sessionItemDividerClassPdf, @NonNull AppCompatImageView sessionSeeAllArrow,
      @NonNull RelativeLayout sessionSeeAllContainer,
      @NonNull AppCompatTextView sessionSeeAllText, @NonNull View sessionTitleDivider,
      @NonNull DownloadOptionsBatchBinding withAnnotations,
      @NonNull DownloadOptionsBatchBinding withoutAnnotations) {
    this.rootView = rootView;
    this.classLogo = classLogo;
    this.progressBarContainer = progressBarContainer;
    this.sessionBsBookmark = sessionBsBookmark;
    this.sessionBsClassContainer = sessionBsClassContainer;
    this.sessionBsClassDetails = sessionBsClassDetails;
    this.sessionBsClassDownloadOptionsLayout = sessionBsClassDownloadOptionsLayout;
    this.sessionBsClassImage = sessionBsClassImage;
    this.sessionBsClassPdfContainer = sessionBsClassPdfContainer;
    this.sessionBsClassPdfDetails = sessionBsClassPdfDetails;
    this.sessionBsClassPdfDownload = sessionBsClassPdfDownload;
    this.sessionBsClassPdfDownloadOptionsContainer = sessionBsClassPdfDownloadOptionsContainer;
    this.sessionBsClassPdfImage = sessionBsClassPdfImage;
    this.sessionBsClassPdfTitle = sessionBsClassPdfTitle;
    this.sessionBsClassTitle = sessionBsClassTitle;
    this.sessionBsDownloaded = sessionBsDownloaded;
    this.sessionBsEducatorContainer = sessionBsEducatorContainer;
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
    this.sessionBsTimeText = sessionBsTimeText;
    this.sessionBsTitleText = sessionBsTitleText;
    this.sessionBsTopicText = sessionBsTopicText;
    this.sessionItemDivider1 = sessionItemDivider1;
    this.sessionItemDivider2 = sessionItemDivider2;
    this.sessionItemDivider3 = sessionItemDivider3;
    this.sessionItemDivider4 = sessionItemDivider4;
    this.sessionItemDividerClassPdf = sessionItemDividerClassPdf;
    this.sessionSeeAllArrow = sessionSeeAllArrow;
    this.sessionSeeAllContainer = sessionSeeAllContainer;
    this.sessionSeeAllText = sessionSeeAllText;
    this.sessionTitleDivider = sessionTitleDivider;
    // Stores the nested binding object, not the root view it was made from.
    this.withAnnotations = withAnnotations;
    this.withoutAnnotations = withoutAnnotations;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the view a caller adds to a
   * container or shows as the sheet's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the standard LayoutInflater
   * behaviour leaves the layout_ attributes of the XML root unresolved until the caller adds the
   * returned root to a container.
   */
  @NonNull
  public static BatchSessionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent, the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static BatchSessionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so LayoutInflater returns the layout's own root rather than
    // parent. A non-null parent still supplies layout parameters for that root, and attaching is
    // done separately by addView below.
    View root = inflater.inflate(R.layout.batch_session_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view raises an exception even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: the final cast to ConstraintLayout throws
   * ClassCastException for any other root type. All lookups search below rootView, and the order
   * in which ids are checked decides which missing view gets reported when several are absent.
   */
  @NonNull
  public static BatchSessionBottomsheetBinding bind(@NonNull View rootView) {
    // Set to each id just before it is looked up, so after a break it still names the view that
    // was not found.
    int id;
    // A labelled block that serves as a shared failure exit. Every null check breaks out to the
    // throw after the block, and the only way to leave the block normally is the return at its
    // end.
    missingId: {
      id = R.id.class_logo;
      // findChildViewById is generic, so the target type comes from this assignment. A view of an
      // incompatible class at this id throws ClassCastException here rather than reaching the
      // missing-id exit.
      AppCompatImageView classLogo = ViewBindings.findChildViewById(rootView, id);
      if (classLogo == null) {
        // Example: if class_logo is absent, the block exits here with id equal to R.id.class_logo,
        // and no later lookups are attempted.
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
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

      id = R.id.session_bs_class_download_options_layout;
      LinearLayout sessionBsClassDownloadOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsClassDownloadOptionsLayout == null) {
        break missingId;
      }

      id = R.id.session_bs_class_image;
      RipplePulseLayout sessionBsClassImage = ViewBindings.findChildViewById(rootView, id);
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
      UnListMediumView sessionBsEducatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionBsEducatorContainer == null) {
        break missingId;
      }

      id = R.id.session_bs_line;
      // Declared as a plain View, so any view class at this id is accepted; the same holds for the
      // divider lookups below.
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

      // The four numbered dividers and the class-pdf divider are each required. Removing any of
      // them from the layout makes bind fail, even though nothing here reads them.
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

      id = R.id.session_item_divider_class_pdf;
      View sessionItemDividerClassPdf = ViewBindings.findChildViewById(rootView, id);
      if (sessionItemDividerClassPdf == null) {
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

      id = R.id.with_annotations;
      // Finds the root view of the nested row, which is then handed to the nested binding class
      // instead of being stored directly.
      View withAnnotations = ViewBindings.findChildViewById(rootView, id);
      if (withAnnotations == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure inside this nested bind propagates out of
      // this method unchanged instead of going through the missing-id exit.
      DownloadOptionsBatchBinding binding_withAnnotations = DownloadOptionsBatchBinding.bind(withAnnotations);

      // Checked only after the with_annotations row is fully bound. If both rows are broken, the
      // first one's failure is the one reported.
      id = R.id.without_annotations;
      View withoutAnnotations = ViewBindings.findChildViewById(rootView, id);
      if (withoutAnnotations == null) {
        break missingId;
      }
      DownloadOptionsBatchBinding binding_withoutAnnotations = DownloadOptionsBatchBinding.bind(withoutAnnotations);

      // Reached only when every lookup has succeeded. This cast is the point where a root that is
      // not a ConstraintLayout fails, after all children were already found.
      return new BatchSessionBottomsheetBinding((ConstraintLayout) rootView, classLogo,
          progressBarContainer, sessionBsBookmark, sessionBsClassContainer, sessionBsClassDetails,
          sessionBsClassDownloadOptionsLayout, sessionBsClassImage, sessionBsClassPdfContainer,
          sessionBsClassPdfDetails, sessionBsClassPdfDownload,
          sessionBsClassPdfDownloadOptionsContainer, sessionBsClassPdfImage, sessionBsClassPdfTitle,
          sessionBsClassTitle, sessionBsDownloaded, sessionBsEducatorContainer, sessionBsLine,
          sessionBsNotesContainer, sessionBsNotesDetails, sessionBsNotesImage,
          sessionBsNotesRightArrow, sessionBsNotesTitle, sessionBsPracticeContainer,
          sessionBsPracticeDetails, sessionBsPracticeImage, sessionBsPracticeRightArrow,
          sessionBsPracticeTitle, sessionBsTimeText, sessionBsTitleText, sessionBsTopicText,
          sessionItemDivider1, sessionItemDivider2, sessionItemDivider3, sessionItemDivider4,
          sessionItemDividerClassPdf, sessionSeeAllArrow, sessionSeeAllContainer, sessionSeeAllText,
          sessionTitleDivider, binding_withAnnotations, binding_withoutAnnotations);
    }
    // getResourceName returns the package:type/entry form. Example: with session_bs_line absent,
    // the message ends in the app package followed by :id/session_bs_line. The lookup succeeds
    // here because every id tried comes from the app's own R class.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind are not forced to handle it, and a
    // layout that lacks a required view fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
