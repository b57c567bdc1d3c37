/*
 * Binds the report-question bottom sheet layout to typed fields. inflate builds
 * R.layout.fragment_report_question_bottom_sheet and passes its root to bind. bind looks up eight
 * required child views by ID and hands them, with the root cast to NestedScrollView, to the
 * private constructor. Every field is final and set only there, so a binding instance always holds
 * a complete set of views. A missing ID makes bind throw rather than return a partial binding.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.practice.R;

public final class FragmentReportQuestionBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It holds the same view bind received, typed as
   * NestedScrollView by the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group, which refers to other views by ID rather than containing them. It is
   * the first lookup in bind, so its absence is reported before any other.
   */
  @NonNull
  public final Group contentLayout;

  @NonNull
  public final UnBottomSheetHeader header;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final UnEpoxyRecyclerView optionsRecycler;

  @NonNull
  public final TextInputEditText otherEdt;

  @NonNull
  public final UnTextInputLayout otherTIL;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no caller receives a
   * binding with a missing view.
   */
  private FragmentReportQuestionBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull Group contentLayout, @NonNull UnBottomSheetHeader header,
      @NonNull UnHorizontalLoader loader, @NonNull UnEpoxyRecyclerView optionsRecycler,
      @NonNull TextInputEditText otherEdt, @NonNull UnTextInputLayout otherTIL,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.header = header;
    this.loader = loader;
    this.optionsRecycler = optionsRecycler;
    this.otherEdt = otherEdt;
    this.otherTIL = otherTIL;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root is returned detached and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentReportQuestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportQuestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent still supplies
    // layout params for the root, while attaching is left to the explicit addView below. That
    // keeps the returned view the layout's own root, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_report_question_bottom_sheet, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportQuestionBottomSheetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view is reported by name.
    int id;
    // Labeled block: a lookup that finds nothing breaks out, skips the constructor and falls
    // through to the error path with id still on the failed lookup. Lookups run in a fixed order,
    // so when several views are missing only the first is reported, e.g. contentLayout before
    // header.
    missingId: {
      id = R.id.contentLayout;
      Group contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header;
      UnBottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.optionsRecycler;
      UnEpoxyRecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = R.id.otherEdt;
      TextInputEditText otherEdt = ViewBindings.findChildViewById(rootView, id);
      if (otherEdt == null) {
        break missingId;
      }

      id = R.id.otherTIL;
      UnTextInputLayout otherTIL = ViewBindings.findChildViewById(rootView, id);
      if (otherTIL == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // NestedScrollView, even when all children were found.
      return new FragmentReportQuestionBottomSheetBinding((NestedScrollView) rootView,
          contentLayout, header, loader, optionsRecycler, otherEdt, otherTIL, subTitle, title);
    }
    // Reached only through break. getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
