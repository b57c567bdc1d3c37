/*
 * Holds typed references to the four views of the bottom tab icon layout: two Lottie animation
 * views, a notification tag and a text view. inflate adds the layout's views straight into a given
 * parent and then binds that parent. bind looks up each view by id under a root that was built
 * elsewhere. The lookups run in a fixed order and stop at the first id not found, which ends in a
 * NullPointerException naming that id, so a binding object exists only when all four views were
 * found.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.UnLottieAnimationView;
import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView;

public final class UnBottomTabIconLayoutBinding implements ViewBinding {
  /**
   * This is the view the lookups searched; after inflate it is the caller's parent, not a view the
   * layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final UnLottieAnimationView lottieIcon;

  @NonNull
  public final UnLottieAnimationView lottieIconSecondary;

  @NonNull
  public final UnNotificationTagView tagPulse;

  @NonNull
  public final AppCompatTextView tvBottomIcon;

  private UnBottomTabIconLayoutBinding(@NonNull View rootView,
      @NonNull UnLottieAnimationView lottieIcon, @NonNull UnLottieAnimationView lottieIconSecondary,
      @NonNull UnNotificationTagView tagPulse, @NonNull AppCompatTextView tvBottomIcon) {
    this.rootView = rootView;
    this.lottieIcon = lottieIcon;
    this.lottieIconSecondary = lottieIconSecondary;
    this.tagPulse = tagPulse;
    this.tvBottomIcon = tvBottomIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnBottomTabIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is caught here with a named exception
    // before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent instead of
    // returning a fresh root, which is why parent itself is handed to bind.
    inflater.inflate(R.layout.un_bottom_tab_icon_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UnBottomTabIconLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Example: if tagPulse is absent, id still holds R.id.tagPulse when the block is left, and
    // getResourceName turns it into a package:id/tagPulse style name for the message.
    missingId: {
      id = R.id.lottieIcon;
      UnLottieAnimationView lottieIcon = ViewBindings.findChildViewById(rootView, id);
      if (lottieIcon == null) {
        break missingId;
      }

      id = R.id.lottieIconSecondary;
      UnLottieAnimationView lottieIconSecondary = ViewBindings.findChildViewById(rootView, id);
      if (lottieIconSecondary == null) {
        break missingId;
      }

      id = R.id.tagPulse;
      UnNotificationTagView tagPulse = ViewBindings.findChildViewById(rootView, id);
      if (tagPulse == null) {
        break missingId;
      }

      id = R.id.tvBottomIcon;
      AppCompatTextView tvBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomIcon == null) {
        break missingId;
      }

      return new UnBottomTabIconLayoutBinding(rootView, lottieIcon, lottieIconSecondary, tagPulse,
          tvBottomIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
