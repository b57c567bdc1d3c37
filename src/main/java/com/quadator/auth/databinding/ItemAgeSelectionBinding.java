/*
 * Gives typed access to the views of the age-selection item: four guidelines, a leading image, a
 * toggle and two text labels. Unlike the other bindings here, inflate adds the layout's content
 * straight into the supplied parent and then binds that parent. The parent therefore becomes the
 * binding's root, and all lookups run against it. bind throws on the first required view it cannot
 * find, naming its resource ID.
 */
package com.quadator.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.auth.R;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

/**
 * A view binding class for the layout R.layout.item_age_selection
 * It provides access to all the view IDs present in the layout.
 *
 * @see R.layout.item_age_selection
 */
public final class ItemAgeSelectionBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, because it is the container passed to inflate or whatever
   * view the caller gave to bind, not a root from this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The four guidelines must exist in the tree even though they only position other views, since
   * bind treats each one as required.
   */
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
   * parent is mandatory here: the layout is always inflated into it, and there is no
   * attachToParent choice.
   */
  @NonNull
  public static ItemAgeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected explicitly
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is
    // ignored because the next line binds parent itself.
    inflater.inflate(R.layout.item_age_selection, parent);
    // Binding parent means getRoot() returns the caller's container, and the child lookups search
    // that container.
    return bind(parent);
  }

  /**
   * Resolves the eight required views in a fixed order and builds the binding from them together
   * with rootView as given.
   */
  @NonNull
  public static ItemAgeSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out with id set to the view just tried, so the first absent view in
    // this order is the one reported.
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

      // rootView is passed on without a cast, so this binding accepts any view type as its root.
      return new ItemAgeSelectionBinding(rootView, guidelineBottom, guidelineEnd, guidelineStart,
          guidelineTop, imgStart, toggleViewAgeSelected, tvSubTitle, tvTitle);
    }
    // Only reached through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
