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
 * A view binding class for the layout_compete_tracker_item.xml file.
 */
public final class LayoutCompeteTrackerItemBinding implements ViewBinding {
  /**
   * The root is the parent passed to inflate, so this binding does not own a separate root view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lottieIcon;

  @NonNull
  public final AppCompatImageView staticIcon;

  private LayoutCompeteTrackerItemBinding(@NonNull View rootView,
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
   * Inflates the layout for this binding and attaches it to the given parent view group.
   * Returns a binding bound to the parent.
   *
   * @param layoutInflater the layout inflater used to inflate the layout
   * @param parent the parent view group to attach the inflated layout to
   * @return the binding for the inflated layout
   * @throws NullPointerException if the parent view group is null
   */
  @NonNull
  public static LayoutCompeteTrackerItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, because the annotation alone does not prevent one
    // reaching this point.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the layout's children to that parent, and bind
    // then searches the parent for them.
    layoutInflater.inflate(R.layout.layout_compete_tracker_item, parent);
    return bind(parent);
  }

  /**
   * Binds the given view to this layout and returns it.
   *
   * @param rootView The view to bind to this layout.
   * @return The binding object for this layout.
   */
  @NonNull
  public static LayoutCompeteTrackerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // This layout uses the same lottie_icon and static_icon ids as the tracker dot item layout.
    // Inflating both into one parent makes each lookup return whichever matching view is found
    // first.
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

      return new LayoutCompeteTrackerItemBinding(rootView, lottieIcon, staticIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
