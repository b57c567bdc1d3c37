/*
 * Connects the pic_detail_fragment layout to typed references. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up each of seven child views by id
 * and stores them in the final fields. A binding is produced only when every one of those views is
 * found. Otherwise bind throws an exception naming the first missing id, so callers get either a
 * complete set of views or nothing.
 */
package com.quadator.payincash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.payincash.R;

public final class PicDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton button;

  @NonNull
  public final LottieAnimationView creativeItem;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout lottieLoader;

  @NonNull
  public final UnCollapsableHeaderLayout rootUn;

  @NonNull
  public final TextView subHeading;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private PicDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton button, @NonNull LottieAnimationView creativeItem,
      @NonNull EpoxyRecyclerView epoxyRv, @NonNull TextView heading,
      @NonNull LinearLayout lottieLoader, @NonNull UnCollapsableHeaderLayout rootUn,
      @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.button = button;
    this.creativeItem = creativeItem;
    this.epoxyRv = epoxyRv;
    this.heading = heading;
    this.lottieLoader = lottieLoader;
    this.rootUn = rootUn;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // separately by addView, which means bind always receives the layout's own root. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pic_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicDetailFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null. id is set before each lookup, so it
    // holds the failing id when the block breaks. For example, if heading is missing, button,
    // creative_item and epoxy_rv were found, id is R.id.heading, and the exception names it.
    missingId: {
      id = R.id.button;
      UnComboButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.creative_item;
      LottieAnimationView creativeItem = ViewBindings.findChildViewById(rootView, id);
      if (creativeItem == null) {
        break missingId;
      }

      id = R.id.epoxy_rv;
      EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.lottie_loader;
      LinearLayout lottieLoader = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoader == null) {
        break missingId;
      }

      id = R.id.rootUn;
      UnCollapsableHeaderLayout rootUn = ViewBindings.findChildViewById(rootView, id);
      if (rootUn == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new PicDetailFragmentBinding((ConstraintLayout) rootView, button, creativeItem,
          epoxyRv, heading, lottieLoader, rootUn, subHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
