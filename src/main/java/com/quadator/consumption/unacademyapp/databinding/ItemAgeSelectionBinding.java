/*
 * Inflates item_age_selection straight into a required parent and binds eight descendants: four
 * Guidelines, a start image, a toggle and two texts. Unlike the other bindings, the root it
 * exposes is the parent passed in rather than a view of its own, because inflate attaches the
 * layout to the parent and then binds the parent itself. bind looks each id up in a fixed order
 * and throws on the first one missing.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

public final class ItemAgeSelectionBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container was bound, not a fixed layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imgStart;

  @NonNull
  public final UnToggleView toggleViewAgeSelected;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemAgeSelectionBinding(@NonNull View rootView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView imgStart,
      @NonNull UnToggleView toggleViewAgeSelected, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgStart = imgStart;
    this.toggleViewAgeSelected = toggleViewAgeSelected;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument overload exists: the layout can't be inflated without a container, and
   * no attach flag is offered.
   */
  @NonNull
  public static ItemAgeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException whose message is just parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the inflated views to parent, so they
    // are already its children when bind runs.
    inflater.inflate(R.layout.item_age_selection, parent);
    // Binding parent means getRoot returns the caller's container, and the id lookups search all
    // of its children, including any it held before.
    return bind(parent);
  }

  @NonNull
  public static ItemAgeSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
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

      id = R.id.img_start;
      AppCompatImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.toggle_view_age_selected;
      UnToggleView toggleViewAgeSelected = ViewBindings.findChildViewById(rootView, id);
      if (toggleViewAgeSelected == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is needed since rootView is kept as a plain View.
      return new ItemAgeSelectionBinding(rootView, guidelineBottom, guidelineEnd, guidelineStart,
          guidelineTop, imgStart, toggleViewAgeSelected, tvSubTitle, tvTitle);
    }
    // Example: if the toggle is absent, the six earlier lookups succeed, id is left at
    // R.id.toggle_view_age_selected, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
