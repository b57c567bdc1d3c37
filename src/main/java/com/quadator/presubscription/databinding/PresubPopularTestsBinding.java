/*
 * Gives typed access to a popular-tests section with a ConstraintLayout root: a header text, a
 * see-all text and a nested ConstraintLayout container. bind resolves the three children by ID and
 * throws a NullPointerException naming the first one it cannot find. The layout and this class
 * must therefore keep the same IDs and view types.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class PresubPopularTestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  @NonNull
  public final ConstraintLayout vgTestPillContainer;

  private PresubPopularTestsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHeader,
      @NonNull AppCompatTextView tvSeeAll, @NonNull ConstraintLayout vgTestPillContainer) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.tvSeeAll = tvSeeAll;
    this.vgTestPillContainer = vgTestPillContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresubPopularTestsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header, see-all, then container. If tv_header and tv_see_all are found but
    // vg_test_pill_container is not, id is left at the container's ID, and only that name is
    // reported even if later checks would also fail.
    missingId: {
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      AppCompatTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.vg_test_pill_container;
      ConstraintLayout vgTestPillContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgTestPillContainer == null) {
        break missingId;
      }

      return new PresubPopularTestsBinding((ConstraintLayout) rootView, tvHeader, tvSeeAll,
          vgTestPillContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
