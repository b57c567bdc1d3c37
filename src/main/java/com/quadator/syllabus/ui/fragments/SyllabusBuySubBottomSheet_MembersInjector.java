/*
 * Keeps three providers for SyllabusBuySubBottomSheet and sets the three matching fields through
 * static methods, each a plain assignment onto the sheet. The sheet's navigationHelper field takes
 * a NavigationInterface, the same type the activity injectors store under the name navigation.
 */
package com.quadator.syllabus.ui.fragments;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.syllabus.event.SyllabusEvents;
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel;

import javax.inject.Provider;

public final class SyllabusBuySubBottomSheet_MembersInjector {
  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<SyllabusEvents> syllabusEventsProvider;

  private final Provider<SyllabusMainViewModel> mainViewModelProvider;

  public SyllabusBuySubBottomSheet_MembersInjector(
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<SyllabusEvents> syllabusEventsProvider,
      Provider<SyllabusMainViewModel> mainViewModelProvider) {
    this.navigationHelperProvider = navigationHelperProvider;
    this.syllabusEventsProvider = syllabusEventsProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static void injectNavigationHelper(SyllabusBuySubBottomSheet instance,
      NavigationInterface navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectSyllabusEvents(SyllabusBuySubBottomSheet instance,
      SyllabusEvents syllabusEvents) {
    instance.syllabusEvents = syllabusEvents;
  }

  /**
   * Takes the same SyllabusMainViewModel type that SyllabusActivity is given. Whether both receive
   * the same instance depends on the caller, not on this method.
   */
  public static void injectMainViewModel(SyllabusBuySubBottomSheet instance,
      SyllabusMainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
