/*
 * Gives typed access to the seven children of a banner layout rooted in a ConstraintLayout. It
 * covers an image, an UnPillButton, three Guidelines, a LinearLayoutCompat container and a title.
 * A caller passes an already inflated root to bind, which finds each child by id and either builds
 * the binding or throws naming the first missing id.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.testfeature.R;

public final class TestBannerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final UnPillButton button;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Bound as a LinearLayoutCompat, so a view with this id of another class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Positional arguments in the order bind passes them. The three Guideline parameters share a
   * type, so their order in the call must match this list.
   */
  private TestBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull UnPillButton button,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull LinearLayoutCompat itemContainer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.button = button;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.itemContainer = itemContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up background, button, guideline_bottom, guideline_start, guideline_top, item_container
   * and title in that order. A break from the block leaves id on the first one that returned null.
   */
  @NonNull
  public static TestBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The UnPillButton type is checked through the cast on assignment, so a plain view with this
      // id is rejected with ClassCastException.
      id = R.id.button;
      UnPillButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayoutCompat itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found.
      return new TestBannerBinding((ConstraintLayout) rootView, background, button,
          guidelineBottom, guidelineStart, guidelineTop, itemContainer, title);
    }
    // For example, if guideline_start were absent while background, button and guideline_bottom
    // exist, the message would end with ":id/guideline_start".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
