/*
 * Holds typed references to the ten child views of the scholarship code card so that callers can
 * reach each one without searching for it again. bind works on a view tree that has already been
 * built. It looks up each id under the root in a fixed order and stops at the first absent view,
 * which it reports by resource name in a NullPointerException. If every view is found, it passes
 * them all to the private constructor, which only stores them. getRoot returns the root that bind
 * cast to ConstraintLayout, so the layout's top element must be one.
 */
package com.quadator.compete.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.api.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

/**
 * A view binding class for the layout_compete_scholarship_code_card.xml file.
 */
public final class LayoutCompeteScholarshipCodeCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blurredCode;

  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final AppCompatImageView codeBg;

  @NonNull
  public final AppCompatTextView codeDesc;

  @NonNull
  public final LinearLayoutCompat codeDescContainer;

  @NonNull
  public final AppCompatTextView expiryDesc;

  /**
   * Bound from the id guideline_mid. Likewise, scholarshipIcon comes from scholarship_icon: each
   * field name is the camel-case form of its snake-case id.
   */
  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final UnPillButton scholarshipCta;

  @NonNull
  public final AppCompatImageView scholarshipIcon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which checks every view for null before calling;
   * the constructor itself stores the arguments without checking.
   */
  private LayoutCompeteScholarshipCodeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blurredCode, @NonNull AppCompatTextView code,
      @NonNull AppCompatImageView codeBg, @NonNull AppCompatTextView codeDesc,
      @NonNull LinearLayoutCompat codeDescContainer, @NonNull AppCompatTextView expiryDesc,
      @NonNull Guideline guidelineMid, @NonNull UnPillButton scholarshipCta,
      @NonNull AppCompatImageView scholarshipIcon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.blurredCode = blurredCode;
    this.code = code;
    this.codeBg = codeBg;
    this.codeDesc = codeDesc;
    this.codeDescContainer = codeDescContainer;
    this.expiryDesc = expiryDesc;
    this.guidelineMid = guidelineMid;
    this.scholarshipCta = scholarshipCta;
    this.scholarshipIcon = scholarshipIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same reference that bind received, typed as ConstraintLayout.
    return rootView;
  }

  /**
   * Binds the child views of the given root view to a new binding.
   *
   * @param rootView the View to bind
   * @return the LayoutCompeteScholarshipCodeCardBinding object that was created and bound
   * @throws NullPointerException if any of the required views are missing
   */
  @NonNull
  public static LayoutCompeteScholarshipCodeCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the missing view's
    // id. For example, if blurredCode and code exist but codeBg is absent, id is R.id.codeBg when
    // the block exits.
    missingId: {
      id = R.id.blurredCode;
      // The order of the checks only decides which missing id is reported first; when every view
      // is present, the result is the same in any order.
      AppCompatImageView blurredCode = ViewBindings.findChildViewById(rootView, id);
      if (blurredCode == null) {
        break missingId;
      }

      id = R.id.code;
      AppCompatTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeBg;
      AppCompatImageView codeBg = ViewBindings.findChildViewById(rootView, id);
      if (codeBg == null) {
        break missingId;
      }

      id = R.id.codeDesc;
      AppCompatTextView codeDesc = ViewBindings.findChildViewById(rootView, id);
      if (codeDesc == null) {
        break missingId;
      }

      id = R.id.codeDescContainer;
      LinearLayoutCompat codeDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeDescContainer == null) {
        break missingId;
      }

      id = R.id.expiryDesc;
      AppCompatTextView expiryDesc = ViewBindings.findChildViewById(rootView, id);
      if (expiryDesc == null) {
        break missingId;
      }

      id = R.id.guideline_mid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.scholarshipCta;
      UnPillButton scholarshipCta = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipCta == null) {
        break missingId;
      }

      id = R.id.scholarship_icon;
      AppCompatImageView scholarshipIcon = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than with the missing-view exception.
      return new LayoutCompeteScholarshipCodeCardBinding((ConstraintLayout) rootView, blurredCode,
          code, codeBg, codeDesc, codeDescContainer, expiryDesc, guidelineMid, scholarshipCta,
          scholarshipIcon, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
