/*
 * Wires CalendarDrawerFragment into dagger.android injection. The module declares a subcomponent
 * that includes CalendarDrawerModule and binds that subcomponent's factory into the class-keyed
 * map of injector factories, where injecting the fragment looks it up by class.
 */
package com.quadator.planner.calendar.di;

import com.quadator.planner.calendar.CalendarDrawerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CalendarDrawerBuilderModule_ContributeCalendarFragment.CalendarDrawerFragmentSubcomponent.class
)
public abstract class CalendarDrawerBuilderModule_ContributeCalendarFragment {
  private CalendarDrawerBuilderModule_ContributeCalendarFragment() {
  }

  /**
   * Binding the factory rather than a subcomponent instance lets a new subcomponent be built per
   * injected fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(CalendarDrawerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarDrawerFragmentSubcomponent.Factory builder);
  /**
   * Through AndroidInjector, its inject call fills the injectable fields of one
   * CalendarDrawerFragment.
   */

  @Subcomponent(
      modules = com.quadator.planner.calendar.di.CalendarDrawerModule.class
  )
  public interface CalendarDrawerFragmentSubcomponent extends AndroidInjector<CalendarDrawerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CalendarDrawerFragment> {
    }
  }
}
