/*
 * Gives typed access to the views of the planner_session_bottomsheet layout, so callers never look
 * views up by ID themselves. inflate builds the view tree from that layout resource and passes it
 * to bind. bind looks up every required ID under the root and wraps the three included sub-layouts
 * in their own binding objects. It then hands everything to the private constructor, which stores
 * it in final fields. Each instance therefore describes one view tree for its whole life, and each
 * inflate or bind call yields a separate instance. If any required view is missing, bind throws a
 * NullPointerException that names that ID instead of returning a binding with a null field.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.CircleProgressBar;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.unacademyhome.R;

public final class PlannerSessionBottomsheetBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the incoming root to
     * ConstraintLayout, so the layout's top element must be a ConstraintLayout or binding fails
     * with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleProgressBar downloadProgress;

    /**
     * The declared type must match the class used in the layout for this ID. Otherwise the typed
     * assignment in bind fails with a ClassCastException, because findViewById's generic return is
     * only cast when it is stored.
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
    public final AppCompatTextView sessionBsClassTitle;

    @NonNull
    public final AppCompatImageView sessionBsDownloaded;

    /**
     * Holds a nested binding rather than a View. Views inside the included educator layout are
     * reached through this object. bind builds it by calling EducatorLayoutBinding.bind on the
     * view carrying the session_bs_educator_container ID.
     */
    @NonNull
    public final EducatorLayoutBinding sessionBsEducatorContainer;

    @NonNull
    public final ProgressBar sessionBsInitiateDownloadProgressBar;

    /**
     * Typed as plain View, so any widget class may carry this ID in the layout without breaking
     * the cast in bind.
     */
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
     * All five divider fields are plain View for the same reason. bind only checks that they exist
     * and places no rule on their class.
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
     * withAnnotations and withoutAnnotations share one binding type but wrap two different
     * included copies. The only thing telling them apart is the outer ID each include root
     * carries, with_annotations or without_annotations.
     */
    @NonNull
    public final DownloadOptionsBinding withAnnotations;

    @NonNull
    public final DownloadOptionsBinding withoutAnnotations;

    /**
     * Private, so the only way to get an instance is through bind, which has already rejected
     * every null. The constructor therefore stores its arguments without checks.
     */
    private PlannerSessionBottomsheetBinding(@NonNull ConstraintLayout rootView,
        @NonNull CircleProgressBar downloadProgress, @NonNull UnHorizontalLoader progressBarContainer,
        @NonNull AppCompatTextView roundRect, @NonNull AppCompatImageView sessionBsBookmark,
        @NonNull RelativeLayout sessionBsClassContainer,
        @NonNull AppCompatTextView sessionBsClassDetails,
        @NonNull LinearLayout sessionBsClassDownloadOptionsLayout,
        @NonNull RelativeLayout sessionBsClassDownloadProgressLayout,
        @NonNull AppCompatImageView sessionBsClassImage,
        @NonNull RelativeLayout sessionBsClassPdfContainer,
        @NonNull AppCompatTextView sessionBsClassPdfDetails,
        @NonNull AppCompatImageView sessionBsClassPdfDownload,
        @NonNull LinearLayout sessionBsClassPdfDownloadOptionsContainer,
        @NonNull AppCompatImageView sessionBsClassPdfImage,
        @NonNull AppCompatTextView sessionBsClassPdfTitle,
        @NonNull AppCompatTextView sessionBsClassTitle,
        @NonNull AppCompatImageView sessionBsDownloaded,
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
        @NonNull View sessionItemDivider4, @NonNull View sessionItemDividerClassPdf,
        @NonNull AppCompatImageView sessionSeeAllArrow,
        @NonNull RelativeLayout sessionSeeAllContainer,
        @NonNull AppCompatTextView sessionSeeAllText, @NonNull View sessionTitleDivider,
        @NonNull DownloadOptionsBinding withAnnotations,
        @NonNull DownloadOptionsBinding withoutAnnotations) {
        // Plain field-by-field copy. Adding or removing a view means changing five places in step:
        // the field, the constructor parameter, this assignment, the lookup in bind, and the
        // argument in bind's constructor call.
        this.rootView = rootView;
        this.downloadProgress = downloadProgress;
        this.progressBarContainer = progressBarContainer;
        this.roundRect = roundRect;
        this.sessionBsBookmark = sessionBsBookmark;
        this.sessionBsClassContainer = sessionBsClassContainer;
        this.sessionBsClassDetails = sessionBsClassDetails;
        this.sessionBsClassDownloadOptionsLayout = sessionBsClassDownloadOptionsLayout;
        this.sessionBsClassDownloadProgressLayout = sessionBsClassDownloadProgressLayout;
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
        // Returns the same object bind received as rootView, which after inflate is the layout's
        // own top view, not the parent it may have been added to.
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null. Otherwise parent.addView throws a
     * NullPointerException after inflation has already run. When attachToParent is false, parent
     * may be null.
     */
    @NonNull
    public static PlannerSessionBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing a non-null parent still lets it build
        // LayoutParams for the root from the layout's layout_ attributes. With a null parent,
        // those attributes have no parent to build params from.
        View view = inflater.inflate(R.layout.planner_session_bottomsheet, parent, false);
        // Attaching by hand instead of through the inflater flag matters for what bind receives.
        // With that flag set, inflate would return the parent rather than the layout root, and
        // bind would then search and cast the wrong view.
        if (attachToParent) {
            // Adds the view at the end of parent's children, using the LayoutParams the inflater
            // produced in the line above.
            parent.addView(view);
        }
        // Binding runs whether or not the view was attached, so a missing ID fails the same way in
        // both cases.
        return bind(view);
    }

    @NonNull
    public static PlannerSessionBottomsheetBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its ID in "id" for the error message.
        int id;
        // The labelled block has exactly one normal exit, the return of the finished binding.
        // Every failed check leaves by break, so reaching the code after the block means some
        // lookup returned null.
        missingId: {
            // id is set before each lookup, not after it, so that at a break it still holds the ID
            // that failed. For example, if download_progress and progress_bar_container are found
            // but round_rect is not, id equals R.id.round_rect when the block exits, and that is
            // the name reported.
            id = R.id.download_progress;
            // This assignment to a CircleProgressBar local is where the implicit cast happens. A
            // view of another class under this ID fails here, before the null check runs.
            CircleProgressBar downloadProgress = rootView.findViewById(id);
            if (downloadProgress == null) {
                break missingId;
            }

            // Checks run strictly in this written order, and the first failure ends the method. If
            // two IDs are missing, only the one looked up earlier is named in the exception.
            id = R.id.progress_bar_container;
            UnHorizontalLoader progressBarContainer = rootView.findViewById(id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.round_rect;
            AppCompatTextView roundRect = rootView.findViewById(id);
            if (roundRect == null) {
                break missingId;
            }

            id = R.id.session_bs_bookmark;
            AppCompatImageView sessionBsBookmark = rootView.findViewById(id);
            if (sessionBsBookmark == null) {
                break missingId;
            }

            id = R.id.session_bs_class_container;
            RelativeLayout sessionBsClassContainer = rootView.findViewById(id);
            if (sessionBsClassContainer == null) {
                break missingId;
            }

            id = R.id.session_bs_class_details;
            AppCompatTextView sessionBsClassDetails = rootView.findViewById(id);
            if (sessionBsClassDetails == null) {
                break missingId;
            }

            id = R.id.session_bs_class_download_options_layout;
            LinearLayout sessionBsClassDownloadOptionsLayout = rootView.findViewById(id);
            if (sessionBsClassDownloadOptionsLayout == null) {
                break missingId;
            }

            id = R.id.session_bs_class_download_progress_layout;
            RelativeLayout sessionBsClassDownloadProgressLayout = rootView.findViewById(id);
            if (sessionBsClassDownloadProgressLayout == null) {
                break missingId;
            }

            id = R.id.session_bs_class_image;
            AppCompatImageView sessionBsClassImage = rootView.findViewById(id);
            if (sessionBsClassImage == null) {
                break missingId;
            }

            id = R.id.session_bs_class_pdf_container;
            RelativeLayout sessionBsClassPdfContainer = rootView.findViewById(id);
            if (sessionBsClassPdfContainer == null) {
                break missingId;
            }

            id = R.id.session_bs_class_pdf_details;
            AppCompatTextView sessionBsClassPdfDetails = rootView.findViewById(id);
            if (sessionBsClassPdfDetails == null) {
                break missingId;
            }

            id = R.id.session_bs_class_pdf_download;
            AppCompatImageView sessionBsClassPdfDownload = rootView.findViewById(id);
            if (sessionBsClassPdfDownload == null) {
                break missingId;
            }

            id = R.id.session_bs_class_pdf_download_options_container;
            LinearLayout sessionBsClassPdfDownloadOptionsContainer = rootView.findViewById(id);
            if (sessionBsClassPdfDownloadOptionsContainer == null) {
                break missingId;
            }

            id = R.id.session_bs_class_pdf_image;
            AppCompatImageView sessionBsClassPdfImage = rootView.findViewById(id);
            if (sessionBsClassPdfImage == null) {
                break missingId;
            }

            id = R.id.session_bs_class_pdf_title;
            AppCompatTextView sessionBsClassPdfTitle = rootView.findViewById(id);
            if (sessionBsClassPdfTitle == null) {
                break missingId;
            }

            id = R.id.session_bs_class_title;
            AppCompatTextView sessionBsClassTitle = rootView.findViewById(id);
            if (sessionBsClassTitle == null) {
                break missingId;
            }

            id = R.id.session_bs_downloaded;
            AppCompatImageView sessionBsDownloaded = rootView.findViewById(id);
            if (sessionBsDownloaded == null) {
                break missingId;
            }

            id = R.id.session_bs_educator_container;
            // Found as a plain View because it is only handed on to the nested binding, not stored
            // directly.
            View sessionBsEducatorContainer = rootView.findViewById(id);
            if (sessionBsEducatorContainer == null) {
                break missingId;
            }
            // Called at once, before the lookups that follow. Whatever EducatorLayoutBinding.bind
            // does with this subtree therefore happens while later outer IDs are still unchecked.
            EducatorLayoutBinding binding_sessionBsEducatorContainer = EducatorLayoutBinding.bind(sessionBsEducatorContainer);

            // Lookups resume against the outer root. The nested binding built above does not
            // change which tree these IDs are searched in.
            id = R.id.session_bs_initiate_download_progress_bar;
            ProgressBar sessionBsInitiateDownloadProgressBar = rootView.findViewById(id);
            if (sessionBsInitiateDownloadProgressBar == null) {
                break missingId;
            }

            id = R.id.session_bs_line;
            View sessionBsLine = rootView.findViewById(id);
            if (sessionBsLine == null) {
                break missingId;
            }

            id = R.id.session_bs_notes_container;
            RelativeLayout sessionBsNotesContainer = rootView.findViewById(id);
            if (sessionBsNotesContainer == null) {
                break missingId;
            }

            id = R.id.session_bs_notes_details;
            AppCompatTextView sessionBsNotesDetails = rootView.findViewById(id);
            if (sessionBsNotesDetails == null) {
                break missingId;
            }

            id = R.id.session_bs_notes_image;
            AppCompatImageView sessionBsNotesImage = rootView.findViewById(id);
            if (sessionBsNotesImage == null) {
                break missingId;
            }

            id = R.id.session_bs_notes_right_arrow;
            AppCompatImageView sessionBsNotesRightArrow = rootView.findViewById(id);
            if (sessionBsNotesRightArrow == null) {
                break missingId;
            }

            id = R.id.session_bs_notes_title;
            AppCompatTextView sessionBsNotesTitle = rootView.findViewById(id);
            if (sessionBsNotesTitle == null) {
                break missingId;
            }

            id = R.id.session_bs_practice_container;
            RelativeLayout sessionBsPracticeContainer = rootView.findViewById(id);
            if (sessionBsPracticeContainer == null) {
                break missingId;
            }

            id = R.id.session_bs_practice_details;
            AppCompatTextView sessionBsPracticeDetails = rootView.findViewById(id);
            if (sessionBsPracticeDetails == null) {
                break missingId;
            }

            id = R.id.session_bs_practice_image;
            AppCompatImageView sessionBsPracticeImage = rootView.findViewById(id);
            if (sessionBsPracticeImage == null) {
                break missingId;
            }

            id = R.id.session_bs_practice_right_arrow;
            AppCompatImageView sessionBsPracticeRightArrow = rootView.findViewById(id);
            if (sessionBsPracticeRightArrow == null) {
                break missingId;
            }

            id = R.id.session_bs_practice_title;
            AppCompatTextView sessionBsPracticeTitle = rootView.findViewById(id);
            if (sessionBsPracticeTitle == null) {
                break missingId;
            }

            id = R.id.session_bs_show_video_options;
            AppCompatImageView sessionBsShowVideoOptions = rootView.findViewById(id);
            if (sessionBsShowVideoOptions == null) {
                break missingId;
            }

            id = R.id.session_bs_time_text;
            AppCompatTextView sessionBsTimeText = rootView.findViewById(id);
            if (sessionBsTimeText == null) {
                break missingId;
            }

            id = R.id.session_bs_title_text;
            AppCompatTextView sessionBsTitleText = rootView.findViewById(id);
            if (sessionBsTitleText == null) {
                break missingId;
            }

            id = R.id.session_bs_topic_text;
            AppCompatTextView sessionBsTopicText = rootView.findViewById(id);
            if (sessionBsTopicText == null) {
                break missingId;
            }

            // Four numbered dividers plus one for the class PDF row. Each is checked separately,
            // so renaming any one of them in the layout makes bind throw with that divider's ID.
            id = R.id.session_item_divider1;
            View sessionItemDivider1 = rootView.findViewById(id);
            if (sessionItemDivider1 == null) {
                break missingId;
            }

            id = R.id.session_item_divider2;
            View sessionItemDivider2 = rootView.findViewById(id);
            if (sessionItemDivider2 == null) {
                break missingId;
            }

            id = R.id.session_item_divider3;
            View sessionItemDivider3 = rootView.findViewById(id);
            if (sessionItemDivider3 == null) {
                break missingId;
            }

            id = R.id.session_item_divider4;
            View sessionItemDivider4 = rootView.findViewById(id);
            if (sessionItemDivider4 == null) {
                break missingId;
            }

            id = R.id.session_item_divider_class_pdf;
            View sessionItemDividerClassPdf = rootView.findViewById(id);
            if (sessionItemDividerClassPdf == null) {
                break missingId;
            }

            id = R.id.session_see_all_arrow;
            AppCompatImageView sessionSeeAllArrow = rootView.findViewById(id);
            if (sessionSeeAllArrow == null) {
                break missingId;
            }

            id = R.id.session_see_all_container;
            RelativeLayout sessionSeeAllContainer = rootView.findViewById(id);
            if (sessionSeeAllContainer == null) {
                break missingId;
            }

            id = R.id.session_see_all_text;
            AppCompatTextView sessionSeeAllText = rootView.findViewById(id);
            if (sessionSeeAllText == null) {
                break missingId;
            }

            id = R.id.session_title_divider;
            View sessionTitleDivider = rootView.findViewById(id);
            if (sessionTitleDivider == null) {
                break missingId;
            }

            // The include root is found by its outer ID. The name of the layout it pulls in plays
            // no part in the lookup.
            id = R.id.with_annotations;
            View withAnnotations = rootView.findViewById(id);
            if (withAnnotations == null) {
                break missingId;
            }
            // Wraps the with_annotations include in its own DownloadOptionsBinding, built from
            // that subtree's root view.
            DownloadOptionsBinding binding_withAnnotations = DownloadOptionsBinding.bind(withAnnotations);

            id = R.id.without_annotations;
            View withoutAnnotations = rootView.findViewById(id);
            if (withoutAnnotations == null) {
                break missingId;
            }
            // A second, independent DownloadOptionsBinding for the other include. Because the two
            // roots were found under different outer IDs, the two objects refer to separate view
            // subtrees even though their class is the same.
            DownloadOptionsBinding binding_withoutAnnotations = DownloadOptionsBinding.bind(withoutAnnotations);

            // Reached only after every lookup succeeded. The ConstraintLayout cast is the last
            // check that can fail. Arguments are positional, and many neighbours share a type,
            // such as the AppCompatTextView and View runs. Swapping two of them would still
            // compile but would wire fields to the wrong views, so this order must track the
            // constructor's parameter order exactly.
            return new PlannerSessionBottomsheetBinding((ConstraintLayout) rootView, downloadProgress,
                progressBarContainer, roundRect, sessionBsBookmark, sessionBsClassContainer,
                sessionBsClassDetails, sessionBsClassDownloadOptionsLayout,
                sessionBsClassDownloadProgressLayout, sessionBsClassImage,
                sessionBsClassPdfContainer, sessionBsClassPdfDetails, sessionBsClassPdfDownload,
                sessionBsClassPdfDownloadOptionsContainer, sessionBsClassPdfImage,
                sessionBsClassPdfTitle, sessionBsClassTitle, sessionBsDownloaded,
                binding_sessionBsEducatorContainer, sessionBsInitiateDownloadProgressBar,
                sessionBsLine, sessionBsNotesContainer, sessionBsNotesDetails, sessionBsNotesImage,
                sessionBsNotesRightArrow, sessionBsNotesTitle, sessionBsPracticeContainer,
                sessionBsPracticeDetails, sessionBsPracticeImage, sessionBsPracticeRightArrow,
                sessionBsPracticeTitle, sessionBsShowVideoOptions, sessionBsTimeText,
                sessionBsTitleText, sessionBsTopicText, sessionItemDivider1, sessionItemDivider2,
                sessionItemDivider3, sessionItemDivider4, sessionItemDividerClassPdf,
                sessionSeeAllArrow, sessionSeeAllContainer, sessionSeeAllText, sessionTitleDivider,
                binding_withAnnotations, binding_withoutAnnotations);
        }
        // getResourceName turns the numeric ID into its full resource name of the form
        // package:type/entry, so the message shows which layout ID is missing instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the prefix "Missing required view with ID: "
        // followed by that name. Callers that only catch other exception types will not intercept
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
