/*
 * Wraps an already inflated educator item view and holds typed references to its nine child views,
 * each found once by id so callers need no repeated lookups. The only entry point is the static
 * bind. It checks the ids in a fixed order, builds the instance through the private constructor
 * when all are found, and throws on the first id it cannot find. Every field is final and set
 * once, so the binding reflects the view tree as it was when bind ran.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.educator.UnEducatorThumbnail;
import com.quadator.unacademyhome.R;

public final class EducatorLargeItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is typed as ConstraintLayout because bind casts
   * the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final UnEducatorThumbnail ivEducator;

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

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private EducatorLargeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull UnEducatorThumbnail ivEducator,
      @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label1Text,
      @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label2Text,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvEduName,
      @NonNull AppCompatTextView tvExEducatorTag) {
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
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the id that failed.
      // For example, if only tv_desc is absent, the first six lookups succeed and the message
      // names tv_desc.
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

      return new EducatorLargeItemBinding((ConstraintLayout) rootView, barrier1, ivEducator,
          label1, label1Text, label2, label2Text, tvDesc, tvEduName, tvExEducatorTag);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null field, so a partly filled
    // binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
