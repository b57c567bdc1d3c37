/*
 * Binds the views of the un_header_massive_layout resource to typed final fields, including the
 * header texts, a story slide header and a nested toolbar binding. inflate attaches the layout to
 * a parent and then binds against that same parent, and bind can also be called on its own for an
 * existing tree. bind checks eight ids in a fixed order and builds the instance only when each one
 * resolves. The first absent id ends the search with a NullPointerException that carries its
 * resource name.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.story.UnStorySlideHeaderView;

public final class UnHeaderMassiveLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final FrameLayout flDividerParent;

  /**
   * A nested binding over the included toolbar, not a view. It is built from the view that carries
   * the toolBarWrapper id.
   */
  @NonNull
  public final UnToolbarBinding toolBarWrapper;

  @NonNull
  public final TextView tvBottomSubheader;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final UnStorySlideHeaderView unStorySlides;

  private UnHeaderMassiveLayoutBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull UnDivider divider, @NonNull FrameLayout flDividerParent,
      @NonNull UnToolbarBinding toolBarWrapper, @NonNull TextView tvBottomSubheader,
      @NonNull TextView tvHeader, @NonNull TextView tvSubHeader,
      @NonNull UnStorySlideHeaderView unStorySlides) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.divider = divider;
    this.flDividerParent = flDividerParent;
    this.toolBarWrapper = toolBarWrapper;
    this.tvBottomSubheader = tvBottomSubheader;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
    this.unStorySlides = unStorySlides;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnHeaderMassiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter annotation is not checked by the runtime, so the null case is handled
    // explicitly here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so getRoot on the result returns parent itself.
    inflater.inflate(R.layout.un_header_massive_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UnHeaderMassiveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the report: if tv_header is missing, the search stops there, and
    // tv_subHeader and unStorySlides are never looked up even if they are also absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_divider_parent;
      FrameLayout flDividerParent = ViewBindings.findChildViewById(rootView, id);
      if (flDividerParent == null) {
        break missingId;
      }

      id = R.id.toolBarWrapper;
      // Only existence is checked at this point; the typed toolbar views come from the nested bind
      // below.
      View toolBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolBarWrapper == null) {
        break missingId;
      }
      // Anything this nested bind throws escapes before the later text and slide lookups run.
      UnToolbarBinding binding_toolBarWrapper = UnToolbarBinding.bind(toolBarWrapper);

      id = R.id.tv_bottom_subheader;
      TextView tvBottomSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSubheader == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_subHeader;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.unStorySlides;
      // Because the lookup is generic, a view under unStorySlides that is not an
      // UnStorySlideHeaderView fails here with ClassCastException.
      UnStorySlideHeaderView unStorySlides = ViewBindings.findChildViewById(rootView, id);
      if (unStorySlides == null) {
        break missingId;
      }

      return new UnHeaderMassiveLayoutBinding(rootView, appbar, divider, flDividerParent,
          binding_toolBarWrapper, tvBottomSubheader, tvHeader, tvSubHeader, unStorySlides);
    }
    // id still holds the lookup that broke out of the block; getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
