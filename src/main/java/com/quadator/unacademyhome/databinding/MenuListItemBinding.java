/*
 * Binds the menu_list_item layout: a ConstraintLayout root with chevron, divider, icon, subtitle
 * and title children. inflate builds the tree from the layout and passes it to bind, which
 * resolves each child by id and stores them with the root. The root is also exposed as
 * menuListItemContainer.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class MenuListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevron;

  /**
   * Typed as a plain View, so any view class in the layout satisfies it and no cast can fail for
   * it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout menuListItemContainer;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private MenuListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chevron, @NonNull View divider, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout menuListItemContainer, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.divider = divider;
    this.icon = icon;
    this.menuListItemContainer = menuListItemContainer;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, so bind receives
    // the item's own root.
    View root = inflater.inflate(R.layout.menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order chevron, divider, icon, sub_title, title. The first null breaks to
    // the error path, with id naming that view.
    missingId: {
      id = R.id.chevron;
      AppCompatImageView chevron = (AppCompatImageView) rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root, so id is not updated and this step
      // can never trigger the missing-view error. A root that is not a ConstraintLayout throws
      // ClassCastException here, before sub_title and title are checked.
      ConstraintLayout menuListItemContainer = (ConstraintLayout) rootView;

      id = R.id.sub_title;
      AppCompatTextView subTitle = (AppCompatTextView) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MenuListItemBinding((ConstraintLayout) rootView, chevron, divider, icon,
          menuListItemContainer, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
