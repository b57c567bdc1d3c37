/*
 * Holds typed references to the thirteen required child views of the test details bottom sheet
 * layout, whose root is an UnBottomSheetLayout. inflate builds the layout from
 * R.layout.test_details_bottomsheet_layout, attaches it if asked and hands the root to bind; bind
 * can also be called on a view that is already inflated. bind looks up each child in a fixed order
 * and stops at the first absent id, throwing a NullPointerException that names it. A returned
 * binding therefore has every field set, and callers reach the recycler, footer buttons and loader
 * through its public final fields.
 */
package com.quadator.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.testfeature.R;

public final class TestDetailsBottomsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final UnButtonNew button;

  @NonNull
  public final UnButtonNew button2;

  @NonNull
  public final UnDivider divider;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerBottomMargin;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final UnHorizontalLoader horizontalLoader;

  @NonNull
  public final AppCompatImageView testSeeAllArrow;

  @NonNull
  public final AppCompatTextView testSeeAllText;

  @NonNull
  public final AppCompatTextView usersInfoText;

  @NonNull
  public final RelativeLayout viewTestDetailsContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TestDetailsBottomsheetLayoutBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierBottom, @NonNull UnButtonNew button,
      @NonNull UnButtonNew button2, @NonNull UnDivider divider,
      @NonNull View dividerBottomMargin, @NonNull UnEpoxyRecyclerView epoxyRecyclerView,
      @NonNull ConstraintLayout footerContainer, @NonNull UnHorizontalLoader horizontalLoader,
      @NonNull AppCompatImageView testSeeAllArrow, @NonNull AppCompatTextView testSeeAllText,
      @NonNull AppCompatTextView usersInfoText, @NonNull RelativeLayout viewTestDetailsContainer) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierBottom = barrierBottom;
    this.button = button;
    this.button2 = button2;
    this.divider = divider;
    this.dividerBottomMargin = dividerBottomMargin;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.footerContainer = footerContainer;
    this.horizontalLoader = horizontalLoader;
    this.testSeeAllArrow = testSeeAllArrow;
    this.testSeeAllText = testSeeAllText;
    this.usersInfoText = usersInfoText;
    this.viewTestDetailsContainer = viewTestDetailsContainer;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static TestDetailsBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params from the
    // parent while leaving the attach to the explicit addView below, so root is always the
    // inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.test_details_bottomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the view
    // stays added to parent.
    return bind(root);
  }

  @NonNull
  public static TestDetailsBottomsheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // searched; the block ends in a return, so the code after it runs only on a failure.
    missingId: {
      // The order of these checks decides which id is reported when several are missing: a layout
      // lacking both button2 and divider reports button2.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.button;
      UnButtonNew button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      UnButtonNew button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_bottom_margin;
      View dividerBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomMargin == null) {
        break missingId;
      }

      id = R.id.epoxyRecyclerView;
      UnEpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.footer_container;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_loader;
      UnHorizontalLoader horizontalLoader = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLoader == null) {
        break missingId;
      }

      id = R.id.test_see_all_arrow;
      AppCompatImageView testSeeAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (testSeeAllArrow == null) {
        break missingId;
      }

      id = R.id.test_see_all_text;
      AppCompatTextView testSeeAllText = ViewBindings.findChildViewById(rootView, id);
      if (testSeeAllText == null) {
        break missingId;
      }

      id = R.id.users_info_text;
      AppCompatTextView usersInfoText = ViewBindings.findChildViewById(rootView, id);
      if (usersInfoText == null) {
        break missingId;
      }

      id = R.id.view_test_details_container;
      RelativeLayout viewTestDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTestDetailsContainer == null) {
        break missingId;
      }

      // The cast requires the root to be an UnBottomSheetLayout; the found children are passed in
      // the same order as the private constructor's parameters.
      return new TestDetailsBottomsheetLayoutBinding((UnBottomSheetLayout) rootView, barrier,
          barrierBottom, button, button2, divider, dividerBottomMargin, epoxyRecyclerView,
          footerContainer, horizontalLoader, testSeeAllArrow, testSeeAllText, usersInfoText,
          viewTestDetailsContainer);
    }
    // Resources.getResourceName gives the full package:type/entry name for the message; this line
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
