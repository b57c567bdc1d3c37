package com.quadator.compete.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.api.R;

/**
 * A view binding class for the layout_compete_tracker_dot_item_view.xml file.
 */
public final class LayoutCompeteTrackerDotItemViewBinding implements ViewBinding {
  /**
   * This holds the parent passed to inflate, not a freshly inflated view, so getRoot hands back
   * the caller's own ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lottieIcon;

  @NonNull
  public final AppCompatImageView staticIcon;

  private LayoutCompeteTrackerDotItemViewBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lottieIcon, @NonNull AppCompatImageView staticIcon) {
    this.rootView = rootView;
    this.lottieIcon = lottieIcon;
    this.staticIcon = staticIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource and adds it to the given parent view group,
   * then returns a binding bound to the parent.
   *
   * @param layoutInflater The layout inflater used to inflate the view hierarchy.
   * @param parent The parent view group to which the view hierarchy should be added.
   * @return The binding for the inflated view hierarchy.
   * @throws NullPointerException if the parent view group is null.
   */
  @NonNull
  public static LayoutCompeteTrackerDotItemViewBinding inflate(
      @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here before any inflation
    // takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new children to parent, and the view it returns is not
    // used.
    layoutInflater.inflate(R.layout.layout_compete_tracker_dot_item_view, parent);
    // The ids are searched across the whole parent. Inflating twice into one parent adds a second
    // set of children, and the lookups return the first match found.
    return bind(parent);
  }

  /**
   * Binds the child views of the given root view to a new binding.
   *
   * @param rootView the root view of a layout inflated with this object's {@code inflate} method
   * @return a new {@code LayoutCompeteTrackerDotItemViewBinding} instance bound to the provided {@code rootView}
   * @throws NullPointerException if any of the required views are missing
   */
  @NonNull
  public static LayoutCompeteTrackerDotItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.lottie_icon;
      LottieAnimationView lottieIcon = ViewBindings.findChildViewById(rootView, id);
      if (lottieIcon == null) {
        break missingId;
      }

      id = R.id.static_icon;
      AppCompatImageView staticIcon = ViewBindings.findChildViewById(rootView, id);
      if (staticIcon == null) {
        break missingId;
      }

      return new LayoutCompeteTrackerDotItemViewBinding(rootView, lottieIcon, staticIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
