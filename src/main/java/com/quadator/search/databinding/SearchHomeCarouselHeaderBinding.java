/*
 * Binds a carousel header layout to typed references for its see-all button and header text. bind
 * finds both children below the root and returns a holder exposing them, with the root typed as a
 * ConstraintLayout. A missing child throws a NullPointerException naming its id.
 */
package com.quadator.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.search.R;

public final class SearchHomeCarouselHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnSeeAll;

  @NonNull
  public final TextView header;

  private SearchHomeCarouselHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnSeeAll, @NonNull TextView header) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * btn_see_all is checked before header. With both absent, the error reports btn_see_all. A
   * header found with a type other than TextView is not reported through the missing-view error.
   */
  @NonNull
  public static SearchHomeCarouselHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_see_all;
      UnButtonNew btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after both children are found, so a root of the wrong
      // type surfaces as ClassCastException here.
      return new SearchHomeCarouselHeaderBinding((ConstraintLayout) rootView, btnSeeAll, header);
    }
    // Converts the failed id into its resource name so the thrown message identifies the child
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
