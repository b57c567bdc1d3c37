/*
 * Holds typed references to a preferences card made of an icon, a pill button, a title and a
 * subtitle, all taken from an existing view tree through bind. bind resolves each child in turn.
 * It then either constructs the holder, whose constructor only stores the references, or throws a
 * NullPointerException with the first absent id. Callers read the public fields after bind.
 * Nothing here inflates the layout, so the tree must be created elsewhere.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class ItemAddNotesPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addNotesPreferenceIcon;

  @NonNull
  public final UnPillButton addNotesPreferencesButton;

  @NonNull
  public final AppCompatTextView addNotesPreferencesSubtitle;

  @NonNull
  public final AppCompatTextView addNotesPreferencesTitle;

  private ItemAddNotesPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addNotesPreferenceIcon,
      @NonNull UnPillButton addNotesPreferencesButton,
      @NonNull AppCompatTextView addNotesPreferencesSubtitle,
      @NonNull AppCompatTextView addNotesPreferencesTitle) {
    this.rootView = rootView;
    this.addNotesPreferenceIcon = addNotesPreferenceIcon;
    this.addNotesPreferencesButton = addNotesPreferencesButton;
    this.addNotesPreferencesSubtitle = addNotesPreferencesSubtitle;
    this.addNotesPreferencesTitle = addNotesPreferencesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNotesPreferencesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    // id is reassigned before each lookup, so when the block is left early it names exactly the
    // lookup that found nothing.
    missingId: {
      id = R.id.add_notes_preference_icon;
      AppCompatImageView addNotesPreferenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNotesPreferenceIcon == null) {
        break missingId;
      }

      // The result is assigned to an UnPillButton, so a view with this id but of another type
      // fails with ClassCastException on assignment rather than with the missing-view error.
      id = R.id.add_notes_preferences_button;
      UnPillButton addNotesPreferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (addNotesPreferencesButton == null) {
        break missingId;
      }

      // The subtitle is resolved before the title, so if both are absent the exception names the
      // subtitle id.
      id = R.id.add_notes_preferences_subtitle;
      AppCompatTextView addNotesPreferencesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addNotesPreferencesSubtitle == null) {
        break missingId;
      }

      id = R.id.add_notes_preferences_title;
      AppCompatTextView addNotesPreferencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNotesPreferencesTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException even
      // though all four children were found.
      return new ItemAddNotesPreferencesBinding((ConstraintLayout) rootView,
          addNotesPreferenceIcon, addNotesPreferencesButton, addNotesPreferencesSubtitle,
          addNotesPreferencesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
