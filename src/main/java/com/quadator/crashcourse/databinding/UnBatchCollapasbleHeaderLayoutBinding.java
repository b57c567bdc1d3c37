/*
 * Binds a header layout that is inflated straight into a caller-supplied parent. It covers the app
 * bar, collapsing toolbar, header image, title and subtitle, preview controls, tab layout and tab
 * container, plus an included toolbar wrapped in its own binding. inflate attaches the layout to
 * parent and binds the parent itself, so the binding's root is that parent. bind checks fifteen
 * child ids in a fixed order and either returns a binding with every reference set or throws,
 * naming the first id it could not find.
 */
package com.quadator.crashcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.crashcourse.R;
import com.quadator.designsystem.platform.databinding.UnToolbarBinding;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.header.UnTabLayoutWithDividerOverlay;

@SuppressWarnings({"all", "WeakerAccess"})
public final class UnBatchCollapasbleHeaderLayoutBinding implements ViewBinding {
  // Typed as a plain View because the root is whatever parent was passed to inflate or bind, not a
  // view from this layout.
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final ConstraintLayout flCollapsing;

  @NonNull
  public final ShapeableImageView headerImage;

  @NonNull
  public final AppCompatImageView imgLanguageTag;

  @NonNull
  public final View previewBg;

  // A ConstraintLayout Group: setting its visibility changes the visibility of every view it
  // references.
  @NonNull
  public final Group previewGroup;

  @NonNull
  public final AppCompatImageView previewPlayIcon;

  @NonNull
  public final AppCompatTextView previewTv;

  // A nested binding, not a view. It wraps the included toolbar found under the toolBarWrapper id,
  // and that view is its own root.
  @NonNull
  public final UnToolbarBinding toolBarWrapper;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final UnTabLayoutWithDividerOverlay unTabLayout;

  @NonNull
  public final FrameLayout viewTabParent;

  private UnBatchCollapasbleHeaderLayoutBinding(@NonNull View rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull UnDivider divider, @NonNull ConstraintLayout flCollapsing,
      @NonNull ShapeableImageView headerImage, @NonNull AppCompatImageView imgLanguageTag,
      @NonNull View previewBg, @NonNull Group previewGroup,
      @NonNull AppCompatImageView previewPlayIcon, @NonNull AppCompatTextView previewTv,
      @NonNull UnToolbarBinding toolBarWrapper, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle, @NonNull UnTabLayoutWithDividerOverlay unTabLayout,
      @NonNull FrameLayout viewTabParent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.divider = divider;
    this.flCollapsing = flCollapsing;
    this.headerImage = headerImage;
    this.imgLanguageTag = imgLanguageTag;
    this.previewBg = previewBg;
    this.previewGroup = previewGroup;
    this.previewPlayIcon = previewPlayIcon;
    this.previewTv = previewTv;
    this.toolBarWrapper = toolBarWrapper;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.unTabLayout = unTabLayout;
    this.viewTabParent = viewTabParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnBatchCollapasbleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is needed because the layout must be attached to parent; without a parent there is
    // nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent for all fifteen ids.
    inflater.inflate(R.layout.un_batch_collapasble_header_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UnBatchCollapasbleHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a check breaks out, id still names the
    // missing view. For example, if appbar is found but collapsing_toolbar is not, the message
    // names collapsing_toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flCollapsing;
      ConstraintLayout flCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (flCollapsing == null) {
        break missingId;
      }

      id = R.id.header_image;
      ShapeableImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.img_language_tag;
      AppCompatImageView imgLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageTag == null) {
        break missingId;
      }

      id = R.id.preview_bg;
      View previewBg = ViewBindings.findChildViewById(rootView, id);
      if (previewBg == null) {
        break missingId;
      }

      id = R.id.preview_group;
      Group previewGroup = ViewBindings.findChildViewById(rootView, id);
      if (previewGroup == null) {
        break missingId;
      }

      id = R.id.preview_play_icon;
      AppCompatImageView previewPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (previewPlayIcon == null) {
        break missingId;
      }

      id = R.id.preview_tv;
      AppCompatTextView previewTv = ViewBindings.findChildViewById(rootView, id);
      if (previewTv == null) {
        break missingId;
      }

      id = R.id.toolBarWrapper;
      // Found as a plain View because only its existence is checked here; its children are
      // resolved by UnToolbarBinding.bind on the next line.
      View toolBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolBarWrapper == null) {
        break missingId;
      }
      UnToolbarBinding binding_toolBarWrapper = UnToolbarBinding.bind(toolBarWrapper);

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.un_tab_layout;
      UnTabLayoutWithDividerOverlay unTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (unTabLayout == null) {
        break missingId;
      }

      id = R.id.view_tab_parent;
      FrameLayout viewTabParent = ViewBindings.findChildViewById(rootView, id);
      if (viewTabParent == null) {
        break missingId;
      }

      // Passes binding_toolBarWrapper rather than the raw view, so callers reach the toolbar's
      // children through the toolBarWrapper field.
      return new UnBatchCollapasbleHeaderLayoutBinding(rootView, appbar, collapsingToolbar, divider,
          flCollapsing, headerImage, imgLanguageTag, previewBg, previewGroup, previewPlayIcon,
          previewTv, binding_toolBarWrapper, tvSubtitle, tvTitle, unTabLayout, viewTabParent);
    }
    // Reached only through a break; getResourceName turns the missing id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
