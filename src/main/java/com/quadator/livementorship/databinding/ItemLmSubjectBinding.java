/*
 * Binds a subject header row. inflate builds R.layout.item_lm_subject, and bind finds an expand
 * icon, a header icon and a header text by id, keeping them in final fields alongside the root.
 * The root ConstraintLayout doubles as subjectContainer. The expand icon and header text are
 * AppCompat widgets while the header icon is a plain ImageView. bind throws a NullPointerException
 * naming the first id it fails to find.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.livementorship.R;

public final class ItemLmSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout subjectContainer;

  /**
   * Typed as AppCompatImageView, while the header icon below is declared as ImageView, so the two
   * icons are handled through different types.
   */
  @NonNull
  public final AppCompatImageView subjectExpandIcon;

  @NonNull
  public final ImageView subjectHeaderIcon;

  @NonNull
  public final AppCompatTextView subjectHeaderText;

  private ItemLmSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout subjectContainer, @NonNull AppCompatImageView subjectExpandIcon,
      @NonNull ImageView subjectHeaderIcon, @NonNull AppCompatTextView subjectHeaderText) {
    this.rootView = rootView;
    this.subjectContainer = subjectContainer;
    this.subjectExpandIcon = subjectExpandIcon;
    this.subjectHeaderIcon = subjectHeaderIcon;
    this.subjectHeaderText = subjectHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLmSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLmSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. addView below runs only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_lm_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLmSubjectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Throws ClassCastException here, before any lookup, if the root is not a ConstraintLayout.
      ConstraintLayout subjectContainer = (ConstraintLayout) rootView;

      id = R.id.subject_expand_icon;
      // The lookup result is cast to AppCompatImageView implicitly, so a plain ImageView under
      // this id would throw ClassCastException rather than report a missing view.
      AppCompatImageView subjectExpandIcon = rootView.findViewById(id);
      if (subjectExpandIcon == null) {
        break missingId;
      }

      id = R.id.subject_header_icon;
      ImageView subjectHeaderIcon = rootView.findViewById(id);
      if (subjectHeaderIcon == null) {
        break missingId;
      }

      // Checked last, so an error about subject_header_text means the other two ids were found.
      id = R.id.subject_header_text;
      AppCompatTextView subjectHeaderText = rootView.findViewById(id);
      if (subjectHeaderText == null) {
        break missingId;
      }

      return new ItemLmSubjectBinding((ConstraintLayout) rootView, subjectContainer,
          subjectExpandIcon, subjectHeaderIcon, subjectHeaderText);
    }
    // The numeric id is turned into its resource name here for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
