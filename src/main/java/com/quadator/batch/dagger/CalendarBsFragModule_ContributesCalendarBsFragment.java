/*
 * Puts CalendarBs into dagger-android's injector map. The module declares a fragment-scoped
 * subcomponent with no modules and binds its factory into the map under CalendarBs's class key.
 * Injecting a CalendarBs finds that factory, creates a subcomponent and injects the sheet's
 * members.
 */
package com.quadator.batch.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.batch.BottomSheets.CalendarBs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CalendarBsFragModule_ContributesCalendarBsFragment.CalendarBsSubcomponent.class
)
public abstract class CalendarBsFragModule_ContributesCalendarBsFragment {
  private CalendarBsFragModule_ContributesCalendarBsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CalendarBs.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarBsSubcomponent.Factory builder);

  /**
   * Injects dependencies into the members of a given CalendarBs instance.
   */
  @FragmentScope
  @Subcomponent
  public interface CalendarBsSubcomponent extends AndroidInjector<CalendarBs> {
    /**
     * Builds the subcomponent from the CalendarBs instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CalendarBs> {
    }
  }
}
