/*
 * Maps the fragment_compete_syllabus_bottom_sheet layout onto final fields. Its root is a
 * UnBottomSheetLayout rather than a ConstraintLayout, and getRoot returns it with that type; under
 * it sit an epoxy list, a plain separator view, a tag and two text labels. inflate builds the tree
 * and delegates to bind, which resolves each child by id before constructing the binding.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.compete.R;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class FragmentCompeteSyllabusBottomSheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView rvEpoxy;

  /**
   * Typed as a plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final UnTagTextView syllabusTag;

  @NonNull
  public final AppCompatTextView tvChapters;

  @NonNull
  public final AppCompatTextView tvMonth;

  private FragmentCompeteSyllabusBottomSheetBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnEpoxyRecyclerView rvEpoxy, @NonNull View separator,
      @NonNull UnTagTextView syllabusTag, @NonNull AppCompatTextView tvChapters,
      @NonNull AppCompatTextView tvMonth) {
    this.rootView = rootView;
    this.rvEpoxy = rvEpoxy;
    this.separator = separator;
    this.syllabusTag = syllabusTag;
    this.tvChapters = tvChapters;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompeteSyllabusBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from it while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_compete_syllabus_bottom_sheet, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompeteSyllabusBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The five ids are tried in a fixed order and the first null lookup stops the search, so a
    // tree missing both separator and tv_month reports separator.
    missingId: {
      id = R.id.rv_epoxy;
      UnEpoxyRecyclerView rvEpoxy = ViewBindings.findChildViewById(rootView, id);
      if (rvEpoxy == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.syllabus_tag;
      UnTagTextView syllabusTag = ViewBindings.findChildViewById(rootView, id);
      if (syllabusTag == null) {
        break missingId;
      }

      id = R.id.tv_chapters;
      AppCompatTextView tvChapters = ViewBindings.findChildViewById(rootView, id);
      if (tvChapters == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a UnBottomSheetLayout; a root of another
      // type fails here.
      return new FragmentCompeteSyllabusBottomSheetBinding((UnBottomSheetLayout) rootView, rvEpoxy,
          separator, syllabusTag, tvChapters, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
