/*
 * Holds providers for a navigation helper, a notes view model and notes events, and offers static
 * methods that each put one ready value into the matching field of a NotesBuySubBottomSheet. Each
 * method assigns straight to the field, so those fields must stay visible to this package or these
 * methods stop compiling.
 */
package com.quadator.notes.ui;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.notes.events.NotesEvents;
import com.quadator.notes.viewmodel.NotesViewModel;

import javax.inject.Provider;

public final class NotesBuySubBottomSheet_MembersInjector {
  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<NotesViewModel> notesViewModelProvider;

  private final Provider<NotesEvents> notesEventsProvider;

  /**
   * Keeps the three providers exactly as passed, with no null check, and asks none of them for a
   * value here.
   */
  public NotesBuySubBottomSheet_MembersInjector(Provider<NavigationInterface> navigationHelperProvider,
      Provider<NotesViewModel> notesViewModelProvider,
      Provider<NotesEvents> notesEventsProvider) {
    this.navigationHelperProvider = navigationHelperProvider;
    this.notesViewModelProvider = notesViewModelProvider;
    this.notesEventsProvider = notesEventsProvider;
  }

  public static void injectNavigationHelper(NotesBuySubBottomSheet instance,
      NavigationInterface navigationHelper) {
    // A null argument is stored as is, and a second call replaces whatever reference the sheet
    // held before.
    instance.navigationHelper = navigationHelper;
  }

  public static void injectNotesViewModel(NotesBuySubBottomSheet instance,
      NotesViewModel notesViewModel) {
    instance.notesViewModel = notesViewModel;
  }

  public static void injectNotesEvents(NotesBuySubBottomSheet instance, NotesEvents notesEvents) {
    instance.notesEvents = notesEvents;
  }
}
