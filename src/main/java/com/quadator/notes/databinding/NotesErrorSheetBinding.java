/*
 * Binds the notes_error_sheet layout to typed references for a heading, a top indicator, and the
 * icon, text, ripple view and group that make up a report button. inflate inflates the layout
 * unattached, adds it to the given parent only on request, then passes the root to bind. bind
 * finds each view by id and either builds the holder through the private constructor or throws
 * naming the first missing id.
 */
package com.quadator.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.notes.R;

public final class NotesErrorSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that references other views by id rather than drawing content of its
   * own.
   */
  @NonNull
  public final Group buttonReportGroup;

  @NonNull
  public final AppCompatImageView buttonReportIcon;

  @NonNull
  public final View buttonReportRipple;

  @NonNull
  public final AppCompatTextView buttonReportText;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final View topIndicator;

  private NotesErrorSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group buttonReportGroup, @NonNull AppCompatImageView buttonReportIcon,
      @NonNull View buttonReportRipple, @NonNull AppCompatTextView buttonReportText,
      @NonNull AppCompatTextView heading, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.buttonReportGroup = buttonReportGroup;
    this.buttonReportIcon = buttonReportIcon;
    this.buttonReportRipple = buttonReportRipple;
    this.buttonReportText = buttonReportText;
    this.heading = heading;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesErrorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself for bind, while still taking layout
    // params from parent. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.notes_error_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesErrorSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id holding the view that was
    // not found. With button_report_group present but button_report_icon absent, the message names
    // button_report_icon.
    missingId: {
      id = R.id.button_report_group;
      Group buttonReportGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportGroup == null) {
        break missingId;
      }

      id = R.id.button_report_icon;
      AppCompatImageView buttonReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportIcon == null) {
        break missingId;
      }

      id = R.id.button_report_ripple;
      View buttonReportRipple = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportRipple == null) {
        break missingId;
      }

      id = R.id.button_report_text;
      AppCompatTextView buttonReportText = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportText == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // Reached only once all views are found; throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new NotesErrorSheetBinding((ConstraintLayout) rootView, buttonReportGroup,
          buttonReportIcon, buttonReportRipple, buttonReportText, heading, topIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
