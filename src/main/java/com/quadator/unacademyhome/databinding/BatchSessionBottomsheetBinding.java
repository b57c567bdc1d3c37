/*
 * Holds typed references to the views of the batch_session_bottomsheet layout so callers can reach
 * them without their own id lookups. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order, stops at the first one that is missing
 * and throws with that id's resource name. When all are found it hands them to the private
 * constructor, so an instance exists only with every field set. The two download option blocks are
 * wrapped in their own DownloadOptionsBinding objects.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.RipplePulseLayout;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.list.UnListMediumView;
import com.quadator.unacademyhome.R;

public final class BatchSessionBottomsheetBinding implements ViewBinding {
  /**
   * Private root of the layout, exposed only through getRoot; callers place this view in their
   * hierarchy, while the public fields reach the views beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, in the private constructor, which only bind calls and only
   * after that field's lookup returned non-null, so none of these references is null on a built
   * instance.
   */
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
   * Included block with its own nested binding; this field and withoutAnnotations share the
   * DownloadOptionsBinding type, so both blocks expose the same set of view fields.
   */
  @NonNull
  public final DownloadOptionsBinding withAnnotations;

  @NonNull
  public final DownloadOptionsBinding withoutAnnotations;

  /**
   * Reachable only from bind, whose argument list must stay in the same order as these parameters;
   * adding or removing a view means changing the field, this list, the assignment and the call in
   * bind together.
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
      @NonNull RelativeLayout sessionSeeAllContainer, @NonNull AppCompatTextView sessionSeeAllText,
      @NonNull View sessionTitleDivider, @NonNull DownloadOptionsBinding withAnnotations,
      @NonNull DownloadOptionsBinding withoutAnnotations) {
    // Plain reference assignments, so the binding and the view hierarchy share the same view
    // objects and changes made through a field show on screen.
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
    this.withAnnotations = withAnnotations;
    this.withoutAnnotations = withoutAnnotations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, typed as ConstraintLayout, so callers need no cast when
    // adding it to a parent or using it as content.
    return rootView;
  }

  @NonNull
  public static BatchSessionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchSessionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested: LayoutInflater then uses a
    // non-null parent only to build the root's layout params and returns the layout's own root,
    // whereas passing true would return the parent and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.batch_session_bottomsheet, parent, false);
    // Asking for attachment with a null parent fails at addView with NullPointerException, so a
    // parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static BatchSessionBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The labeled block stands in for a chain of nested checks: each step stores the id it is
    // about to look up before the lookup, so when a break leaves the block, id still names the
    // view that was not found. Lookups run in the fixed order below and stop at the first miss, so
    // only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.class_logo;
      // findChildViewById returns null when no view beneath rootView carries the id; its generic
      // result is cast to the declared local type, so a view with the right id but a different
      // class throws ClassCastException here instead of breaking out.
      AppCompatImageView classLogo = ViewBindings.findChildViewById(rootView, id);
      if (classLogo == null) {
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
      // Declared as plain View, so any view class with this id is accepted; the divider lookups
      // further down work the same way.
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
      // An included layout is first found as a plain View under the include's id and only then
      // wrapped by DownloadOptionsBinding.bind; any exception from that nested bind propagates
      // straight out of this method rather than through the missingId path.
      View withAnnotations = ViewBindings.findChildViewById(rootView, id);
      if (withAnnotations == null) {
        break missingId;
      }
      DownloadOptionsBinding withAnnotationsBinding = DownloadOptionsBinding.bind(withAnnotations);

      id = R.id.without_annotations;
      // Checked after withAnnotations is already bound, so a miss here throws away that nested
      // binding along with every other local found so far; nothing is kept from a failed call.
      View withoutAnnotations = ViewBindings.findChildViewById(rootView, id);
      if (withoutAnnotations == null) {
        break missingId;
      }
      DownloadOptionsBinding withoutAnnotationsBinding = DownloadOptionsBinding.bind(withoutAnnotations);

      // Reached only when every lookup returned non-null; rootView is cast here, after all
      // children were found, so a root that is not a ConstraintLayout shows up as
      // ClassCastException only once every child lookup has succeeded.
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
          sessionTitleDivider, withAnnotationsBinding, withoutAnnotationsBinding);
    }
    // Worked example: if session_bs_line is absent, id still holds R.id.session_bs_line,
    // getResourceName turns it into the full package:id/session_bs_line name, and the exception
    // reads Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind yields either a complete binding or nothing at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
