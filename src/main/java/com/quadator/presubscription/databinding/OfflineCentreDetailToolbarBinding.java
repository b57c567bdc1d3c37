/*
 * Binds the detail screen's toolbar layout under a ConstraintLayout root. Its views are navigation
 * and share icons, a centre name with a chevron inside a LinearLayout, a divider and a horizontal
 * loader. Only bind is offered, so it works on a view inflated elsewhere, such as the toolbar view
 * that OfflineCentreDetailFragmentBinding.bind passes in. bind checks seven child ids in order and
 * returns a holder only when all of them are present. The root itself is exposed a second time as
 * container.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.presubscription.R;

public final class OfflineCentreDetailToolbarBinding implements ViewBinding {
  /**
   * Same object as container; both come from the single view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevronImage;

  /**
   * Not looked up by id: it is the root cast to ConstraintLayout, so it is never null once bind
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView profileToolbarLeftNav;

  @NonNull
  public final AppCompatImageView profileToolbarShareIcon;

  @NonNull
  public final AppCompatTextView toolbarCentreName;

  /**
   * The view with this id must be a LinearLayout, or the assignment in bind fails with
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final LinearLayout toolbarCentreNameContainer;

  @NonNull
  public final UnDivider toolbarDivider;

  /**
   * UnHorizontalLoader and UnDivider are design-system views; like the rest, each must be present
   * for bind to return.
   */
  @NonNull
  public final UnHorizontalLoader toolbarLoader;

  private OfflineCentreDetailToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chevronImage, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView profileToolbarLeftNav,
      @NonNull AppCompatImageView profileToolbarShareIcon,
      @NonNull AppCompatTextView toolbarCentreName,
      @NonNull LinearLayout toolbarCentreNameContainer, @NonNull UnDivider toolbarDivider,
      @NonNull UnHorizontalLoader toolbarLoader) {
    this.rootView = rootView;
    this.chevronImage = chevronImage;
    this.container = container;
    this.profileToolbarLeftNav = profileToolbarLeftNav;
    this.profileToolbarShareIcon = profileToolbarShareIcon;
    this.toolbarCentreName = toolbarCentreName;
    this.toolbarCentreNameContainer = toolbarCentreNameContainer;
    this.toolbarDivider = toolbarDivider;
    this.toolbarLoader = toolbarLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreDetailToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are written before each lookup, so a break leaves id on the first absent child, and the
    // ids after it are never checked.
    missingId: {
      id = R.id.chevron_image;
      AppCompatImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      // No break can come from this step. id still holds R.id.chevron_image, but that does not
      // matter, because a wrong root type throws ClassCastException straight out of bind.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.profile_toolbar_left_nav;
      AppCompatImageView profileToolbarLeftNav = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarLeftNav == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_share_icon;
      AppCompatImageView profileToolbarShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarShareIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_centre_name;
      AppCompatTextView toolbarCentreName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCentreName == null) {
        break missingId;
      }

      id = R.id.toolbar_centre_name_container;
      LinearLayout toolbarCentreNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCentreNameContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      UnDivider toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.toolbar_loader;
      UnHorizontalLoader toolbarLoader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoader == null) {
        break missingId;
      }

      // The root is cast again here and yields the same object already held as container.
      return new OfflineCentreDetailToolbarBinding((ConstraintLayout) rootView, chevronImage,
          container, profileToolbarLeftNav, profileToolbarShareIcon, toolbarCentreName,
          toolbarCentreNameContainer, toolbarDivider, toolbarLoader);
    }
    // Only one of the seven looked-up ids can reach this point, and it is always the first child
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
