/*
 * Binds an assigned-educator row: an avatar, a divider and two text views inside a
 * ConstraintLayout root. bind finds each child by id, uses the root itself as container, and
 * constructs the binding. A missing child raises a NullPointerException naming its id. The two
 * combined educator bindings in this package call this bind on a nested child, so a failure here
 * also aborts their construction.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.educator.UnEducatorAvatar;
import com.quadator.livementorship.R;

public final class ItemLmEducatorAssignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEducatorAvatar avatar;

  /**
   * Same object as the root; bind sets it by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView educatorInfo;

  @NonNull
  public final AppCompatTextView educatorName;

  private ItemLmEducatorAssignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEducatorAvatar avatar, @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull AppCompatTextView educatorInfo, @NonNull AppCompatTextView educatorName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.divider = divider;
    this.educatorInfo = educatorInfo;
    this.educatorName = educatorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLmEducatorAssignedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.avatar;
      UnEducatorAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.educator_info;
      AppCompatTextView educatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (educatorInfo == null) {
        break missingId;
      }

      id = R.id.educator_name;
      AppCompatTextView educatorName = ViewBindings.findChildViewById(rootView, id);
      if (educatorName == null) {
        break missingId;
      }

      return new ItemLmEducatorAssignedBinding((ConstraintLayout) rootView, avatar, container,
          divider, educatorInfo, educatorName);
    }
    // id still holds the failed lookup's id, for example educator_name when only that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
