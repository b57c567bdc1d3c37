/*
 * Binds a large educator card with a ConstraintLayout root: a barrier, an educator thumbnail, two
 * label and value pairs, a description, a name and a tag, nine views in all. bind looks each one
 * up below the root in declaration order and builds the binding only when all nine exist; the
 * first missing id stops the search and becomes the error text. The constructor and bind take the
 * views in the same order, so adding a view means updating the field list, constructor and lookup
 * sequence together.
 */
package com.quadator.batch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;
import com.quadator.designsystem.platform.educator.UnEducatorThumbnail;

public final class EducatorLargeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper rather than visible content, yet bind requires it to be
   * present like every other view.
   */
  @NonNull
  public final Barrier barrier1;

  /**
   * Typed as UnEducatorThumbnail, so the lookup fails with ClassCastException if the view with
   * iv_educator is another type.
   */
  @NonNull
  public final UnEducatorThumbnail ivEducator;

  /**
   * label1 and label1Text, and likewise label2 and label2Text, are separate views looked up one
   * after the other.
   */
  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label1Text;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label2Text;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEduName;

  @NonNull
  public final AppCompatTextView tvExEducatorTag;

  private EducatorLargeItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull UnEducatorThumbnail ivEducator, @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label1Text, @NonNull AppCompatTextView label2,
      @NonNull AppCompatTextView label2Text, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvEduName, @NonNull AppCompatTextView tvExEducatorTag) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.ivEducator = ivEducator;
    this.label1 = label1;
    this.label1Text = label1Text;
    this.label2 = label2;
    this.label2Text = label2Text;
    this.tvDesc = tvDesc;
    this.tvEduName = tvEduName;
    this.tvExEducatorTag = tvExEducatorTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducatorLargeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.barrier_1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.iv_educator;
      UnEducatorThumbnail ivEducator = ViewBindings.findChildViewById(rootView, id);
      if (ivEducator == null) {
        break missingId;
      }

      id = R.id.label_1;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_1_text;
      AppCompatTextView label1Text = ViewBindings.findChildViewById(rootView, id);
      if (label1Text == null) {
        break missingId;
      }

      id = R.id.label_2;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_2_text;
      AppCompatTextView label2Text = ViewBindings.findChildViewById(rootView, id);
      if (label2Text == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_edu_name;
      AppCompatTextView tvEduName = ViewBindings.findChildViewById(rootView, id);
      if (tvEduName == null) {
        break missingId;
      }

      id = R.id.tv_ex_educator_tag;
      AppCompatTextView tvExEducatorTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExEducatorTag == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, since several parameters share
      // the AppCompatTextView type and a swap would still compile.
      return new EducatorLargeItemBinding((ConstraintLayout) rootView, barrier1, ivEducator, label1,
          label1Text, label2, label2Text, tvDesc, tvEduName, tvExEducatorTag);
    }
    // Example: if barrier_1 through tv_desc are found but tv_edu_name is not, id holds
    // R.id.tv_edu_name and tv_ex_educator_tag is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
