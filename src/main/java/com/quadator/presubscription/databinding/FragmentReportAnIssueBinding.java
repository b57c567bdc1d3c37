/*
 * Binds the views of the fragment_report_an_issue layout to typed fields, so callers can reach
 * each child without their own findViewById calls. Either inflate method builds the view tree and
 * passes its root to bind, or a caller that already has a tree calls bind directly. bind looks up
 * twenty-three children in a fixed order and calls the private constructor only after every one is
 * found. A missing child stops binding with an exception naming its ID, so no instance is ever
 * built with a null view.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

public final class FragmentReportAnIssueBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and returned by getRoot. bind casts the view it was
   * given to ConstraintLayout and stores it here, so it is the same object the caller passed in or
   * that inflate created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor. Their non-null guarantee
   * comes from bind, which rejects the tree before construction if any of these children is
   * absent.
   */
  @NonNull
  public final UnDivider btnDivider;

  @NonNull
  public final ScrollView contentSv;

  @NonNull
  public final AppCompatImageView crossIconCorrectIv;

  @NonNull
  public final AppCompatImageView crossIconErrorIv;

  @NonNull
  public final AppCompatTextView errorMinmCharTv;

  @NonNull
  public final AppCompatTextView errorSelectAnOption;

  @NonNull
  public final AppCompatTextView errorUploadTv;

  @NonNull
  public final AppCompatImageView feedbackBack;

  @NonNull
  public final MaterialCardView imagePreviewCv;

  @NonNull
  public final UnHorizontalLoader loadingView;

  @NonNull
  public final ConstraintLayout mainQuestionCl;

  @NonNull
  public final AppCompatImageView previewIv;

  @NonNull
  public final LinearLayoutCompat problemLl;

  @NonNull
  public final ConstraintLayout reportBottomContainer;

  @NonNull
  public final AppCompatEditText reportEditText;

  @NonNull
  public final MaterialCardView reportInput;

  @NonNull
  public final ConstraintLayout reportInputCl;

  @NonNull
  public final UnShadowCard reportTitleBar;

  /**
   * Bound from R.id.submitReport. Like uploadImageBtn, it is an UnButtonNew found by a camelCase
   * ID, while the other children use snake_case IDs.
   */
  @NonNull
  public final UnButtonNew submitReport;

  @NonNull
  public final AppCompatTextView supportingSsTv;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ConstraintLayout uploadBtnCl;

  @NonNull
  public final UnButtonNew uploadImageBtn;

  /**
   * Private, so bind is the only way to create an instance. It receives views that bind has
   * already checked for null and stores them without further checks.
   */
  private FragmentReportAnIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnDivider btnDivider, @NonNull ScrollView contentSv,
      @NonNull AppCompatImageView crossIconCorrectIv, @NonNull AppCompatImageView crossIconErrorIv,
      @NonNull AppCompatTextView errorMinmCharTv, @NonNull AppCompatTextView errorSelectAnOption,
      @NonNull AppCompatTextView errorUploadTv, @NonNull AppCompatImageView feedbackBack,
      @NonNull MaterialCardView imagePreviewCv, @NonNull UnHorizontalLoader loadingView,
      @NonNull ConstraintLayout mainQuestionCl, @NonNull AppCompatImageView previewIv,
      @NonNull LinearLayoutCompat problemLl, @NonNull ConstraintLayout reportBottomContainer,
      @NonNull AppCompatEditText reportEditText, @NonNull MaterialCardView reportInput,
      @NonNull ConstraintLayout reportInputCl, @NonNull UnShadowCard reportTitleBar,
      @NonNull UnButtonNew submitReport, @NonNull AppCompatTextView supportingSsTv,
      @NonNull TextView tvToolbarTitle, @NonNull ConstraintLayout uploadBtnCl,
      @NonNull UnButtonNew uploadImageBtn) {
    this.rootView = rootView;
    this.btnDivider = btnDivider;
    this.contentSv = contentSv;
    this.crossIconCorrectIv = crossIconCorrectIv;
    this.crossIconErrorIv = crossIconErrorIv;
    this.errorMinmCharTv = errorMinmCharTv;
    this.errorSelectAnOption = errorSelectAnOption;
    this.errorUploadTv = errorUploadTv;
    this.feedbackBack = feedbackBack;
    this.imagePreviewCv = imagePreviewCv;
    this.loadingView = loadingView;
    this.mainQuestionCl = mainQuestionCl;
    this.previewIv = previewIv;
    this.problemLl = problemLl;
    this.reportBottomContainer = reportBottomContainer;
    this.reportEditText = reportEditText;
    this.reportInput = reportInput;
    this.reportInputCl = reportInputCl;
    this.reportTitleBar = reportTitleBar;
    this.submitReport = submitReport;
    this.supportingSsTv = supportingSsTv;
    this.tvToolbarTitle = tvToolbarTitle;
    this.uploadBtnCl = uploadBtnCl;
    this.uploadImageBtn = uploadImageBtn;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater has no ViewGroup from
   * which to build layout params for the root.
   */
  @NonNull
  public static FragmentReportAnIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with
   * parent.addView. When it is false, parent may be null and only guides inflation.
   */
  @NonNull
  public static FragmentReportAnIssueBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the root itself. A non-null parent still lets
    // the inflater create layout params for the root, and addView then uses them.
    View root = inflater.inflate(R.layout.fragment_report_an_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding the required children, and is
   * the shared last step of both inflate methods. It returns a binding on success and otherwise
   * throws a NullPointerException naming the absent ID.
   */
  @NonNull
  public static FragmentReportAnIssueBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block and is reported by ID.
    int id;
    // Each failed check jumps straight to the error code after this labeled block, with id still
    // holding the ID that failed. For example, if btn_divider is found but content_sv is not, id
    // stays at R.id.content_sv.
    missingId: {
      // When several children are absent, the order of these lookups decides which ID is reported,
      // not the order of the views in the layout.
      id = R.id.btn_divider;
      UnDivider btnDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnDivider == null) {
        break missingId;
      }

      id = R.id.content_sv;
      ScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.cross_icon_correct_iv;
      AppCompatImageView crossIconCorrectIv = ViewBindings.findChildViewById(rootView, id);
      if (crossIconCorrectIv == null) {
        break missingId;
      }

      id = R.id.cross_icon_error_iv;
      AppCompatImageView crossIconErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (crossIconErrorIv == null) {
        break missingId;
      }

      id = R.id.error_minm_char_tv;
      AppCompatTextView errorMinmCharTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMinmCharTv == null) {
        break missingId;
      }

      id = R.id.error_select_an_option;
      AppCompatTextView errorSelectAnOption = ViewBindings.findChildViewById(rootView, id);
      if (errorSelectAnOption == null) {
        break missingId;
      }

      id = R.id.error_upload_tv;
      AppCompatTextView errorUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (errorUploadTv == null) {
        break missingId;
      }

      id = R.id.feedback_back;
      AppCompatImageView feedbackBack = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBack == null) {
        break missingId;
      }

      id = R.id.image_preview_cv;
      MaterialCardView imagePreviewCv = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewCv == null) {
        break missingId;
      }

      id = R.id.loading_view;
      UnHorizontalLoader loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.main_question_cl;
      ConstraintLayout mainQuestionCl = ViewBindings.findChildViewById(rootView, id);
      if (mainQuestionCl == null) {
        break missingId;
      }

      id = R.id.preview_iv;
      AppCompatImageView previewIv = ViewBindings.findChildViewById(rootView, id);
      if (previewIv == null) {
        break missingId;
      }

      id = R.id.problem_ll;
      LinearLayoutCompat problemLl = ViewBindings.findChildViewById(rootView, id);
      if (problemLl == null) {
        break missingId;
      }

      id = R.id.report_bottom_container;
      ConstraintLayout reportBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportBottomContainer == null) {
        break missingId;
      }

      id = R.id.report_edit_text;
      AppCompatEditText reportEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportEditText == null) {
        break missingId;
      }

      id = R.id.report_input;
      MaterialCardView reportInput = ViewBindings.findChildViewById(rootView, id);
      if (reportInput == null) {
        break missingId;
      }

      id = R.id.report_input_cl;
      ConstraintLayout reportInputCl = ViewBindings.findChildViewById(rootView, id);
      if (reportInputCl == null) {
        break missingId;
      }

      id = R.id.report_title_bar;
      UnShadowCard reportTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (reportTitleBar == null) {
        break missingId;
      }

      id = R.id.submitReport;
      UnButtonNew submitReport = ViewBindings.findChildViewById(rootView, id);
      if (submitReport == null) {
        break missingId;
      }

      id = R.id.supporting_ss_tv;
      AppCompatTextView supportingSsTv = ViewBindings.findChildViewById(rootView, id);
      if (supportingSsTv == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.upload_btn_cl;
      ConstraintLayout uploadBtnCl = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtnCl == null) {
        break missingId;
      }

      id = R.id.uploadImageBtn;
      UnButtonNew uploadImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageBtn == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, and that happens only after every child has been
      // found.
      return new FragmentReportAnIssueBinding((ConstraintLayout) rootView, btnDivider, contentSv,
          crossIconCorrectIv, crossIconErrorIv, errorMinmCharTv, errorSelectAnOption,
          errorUploadTv, feedbackBack, imagePreviewCv, loadingView, mainQuestionCl, previewIv,
          problemLl, reportBottomContainer, reportEditText, reportInput, reportInputCl,
          reportTitleBar, submitReport, supportingSsTv, tvToolbarTitle, uploadBtnCl,
          uploadImageBtn);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
