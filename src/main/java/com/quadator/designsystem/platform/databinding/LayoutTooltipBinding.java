/*
 * Gives typed access to the tooltip layout: a LinearLayoutCompat root holding two
 * AppCompatImageViews and a TextView. Both inflate overloads create the layout and delegate to
 * bind. bind finds the three children in order and fails with a NullPointerException naming the
 * first missing id.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;

public final class LayoutTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imDown;

  @NonNull
  public final AppCompatImageView imUp;

  @NonNull
  public final TextView tvTooltip;

  private LayoutTooltipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imDown, @NonNull AppCompatImageView imUp,
      @NonNull TextView tvTooltip) {
    this.rootView = rootView;
    this.imDown = imDown;
    this.imUp = imUp;
    this.tvTooltip = tvTooltip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is a separate step, done only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_down;
      AppCompatImageView imDown = ViewBindings.findChildViewById(rootView, id);
      if (imDown == null) {
        break missingId;
      }

      id = R.id.im_up;
      AppCompatImageView imUp = ViewBindings.findChildViewById(rootView, id);
      if (imUp == null) {
        break missingId;
      }

      id = R.id.tv_tooltip;
      TextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires a LinearLayoutCompat root
      // and throws ClassCastException otherwise.
      return new LayoutTooltipBinding((LinearLayoutCompat) rootView, imDown, imUp, tvTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
