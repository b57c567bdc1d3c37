/*
 * Binds an already inflated ConstraintLayout root to two children: a UnButtonNew and a TextView
 * used as the header label. The class has only bind, so the caller inflates the layout. bind looks
 * up btn_see_all and then tv_header, and throws naming whichever one is missing first.
 */
package com.quadator.syllabus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.syllabus.R;

public final class SyllabusSearchHomeCarouselHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnSeeAll;

  @NonNull
  public final TextView tvHeader;

  private SyllabusSearchHomeCarouselHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnSeeAll, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyllabusSearchHomeCarouselHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last id tried, so the shared throw after this block reports the exact child
    // that was not found.
    missingId: {
      id = R.id.btn_see_all;
      UnButtonNew btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      // Other layouts in this module also use the tv_header id, but the search is limited to views
      // below this rootView, so those layouts do not affect this lookup.
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new SyllabusSearchHomeCarouselHeaderBinding((ConstraintLayout) rootView, btnSeeAll,
          tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
