/*
 * Registers injection for CalendarDrawerFragment with dagger.android. It declares a subcomponent
 * built from CalendarFragmentModule and binds that subcomponent's factory into a map keyed by the
 * fragment's class. An AndroidInjector looks up that key to find the factory when the fragment is
 * injected.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.calendar.CalendarDrawerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HomeFragModule_ContributeCalendarFragment.CalendarDrawerFragmentSubcomponent.class
)
public abstract class HomeFragModule_ContributeCalendarFragment {
  /**
   * The private constructor prevents instantiation; Dagger reads only the annotations and the
   * abstract binding.
   */
  private HomeFragModule_ContributeCalendarFragment() {
  }

  /**
   * Contributes the subcomponent factory to the multibound map under CalendarDrawerFragment.class,
   * widened to AndroidInjector.Factory so entries for different fragment types share one map type.
   */
  @Binds
  @IntoMap
  @ClassKey(CalendarDrawerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalendarDrawerFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CalendarFragmentModule.class
  )
  @FragmentScope
  public interface CalendarDrawerFragmentSubcomponent extends AndroidInjector<CalendarDrawerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarDrawerFragment> {
    }
  }
}
