/*
 * Binds the bs_syllabus_info_item layout: a RelativeLayout root with a container, a divider and
 * three text views for icon, title and description. bind looks up five children in order and
 * throws naming the first missing ID. The sixth exposed view, sessionBsEducatorContent, is never
 * looked up; it is the root itself. The inflate overloads inflate the layout and hand the result
 * to bind.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class BsSyllabusInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; it is public, while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout sessionBsEducatorContent;

  @NonNull
  public final LinearLayout syllabusInfoContainer;

  @NonNull
  public final AppCompatTextView syllabusInfoItemDescription;

  /**
   * It is declared as a plain View, so any view class under syllabus_info_item_divider is
   * accepted.
   */
  @NonNull
  public final View syllabusInfoItemDivider;

  @NonNull
  public final AppCompatTextView syllabusInfoItemIcon;

  @NonNull
  public final AppCompatTextView syllabusInfoItemTitle;

  private BsSyllabusInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout sessionBsEducatorContent,
      @NonNull LinearLayout syllabusInfoContainer,
      @NonNull AppCompatTextView syllabusInfoItemDescription,
      @NonNull View syllabusInfoItemDivider, @NonNull AppCompatTextView syllabusInfoItemIcon,
      @NonNull AppCompatTextView syllabusInfoItemTitle) {
    this.rootView = rootView;
    this.sessionBsEducatorContent = sessionBsEducatorContent;
    this.syllabusInfoContainer = syllabusInfoContainer;
    this.syllabusInfoItemDescription = syllabusInfoItemDescription;
    this.syllabusInfoItemDivider = syllabusInfoItemDivider;
    this.syllabusInfoItemIcon = syllabusInfoItemIcon;
    this.syllabusInfoItemTitle = syllabusInfoItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsSyllabusInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsSyllabusInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.bs_syllabus_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsSyllabusInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly rather than found by ID, so this cast cannot reach the
      // missing-view path. A root that is not a RelativeLayout throws ClassCastException before
      // any lookup.
      RelativeLayout sessionBsEducatorContent = (RelativeLayout) rootView;

      id = R.id.syllabus_info_container;
      LinearLayout syllabusInfoContainer = rootView.findViewById(id);
      if (syllabusInfoContainer == null) {
        break missingId;
      }

      id = R.id.syllabus_info_item_description;
      AppCompatTextView syllabusInfoItemDescription = rootView.findViewById(id);
      if (syllabusInfoItemDescription == null) {
        break missingId;
      }

      id = R.id.syllabus_info_item_divider;
      View syllabusInfoItemDivider = rootView.findViewById(id);
      if (syllabusInfoItemDivider == null) {
        break missingId;
      }

      id = R.id.syllabus_info_item_icon;
      AppCompatTextView syllabusInfoItemIcon = rootView.findViewById(id);
      if (syllabusInfoItemIcon == null) {
        break missingId;
      }

      id = R.id.syllabus_info_item_title;
      AppCompatTextView syllabusInfoItemTitle = rootView.findViewById(id);
      if (syllabusInfoItemTitle == null) {
        break missingId;
      }

      return new BsSyllabusInfoItemBinding((RelativeLayout) rootView, sessionBsEducatorContent,
          syllabusInfoContainer, syllabusInfoItemDescription, syllabusInfoItemDivider,
          syllabusInfoItemIcon, syllabusInfoItemTitle);
    }
    // This is reached only by a break. For example, if the container, description and divider are
    // found but syllabus_info_item_icon is not, id still holds that ID and it is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
