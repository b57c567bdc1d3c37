/*
 * Supplies EnrollmentsHomeFragment's injector within the EnrollmentsActivity graph. It is a
 * @FragmentScope subcomponent that installs EnrollmentsHomeFragModule, and its factory is bound
 * under the fragment's class into dagger.android's map.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.enrollments.ui.EnrollmentsHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EnrollmentsActivityFragmentsModule_ContributeEnrollmentsHomeFragment.EnrollmentsHomeFragmentSubcomponent.class
)
public abstract class EnrollmentsActivityFragmentsModule_ContributeEnrollmentsHomeFragment {
  private EnrollmentsActivityFragmentsModule_ContributeEnrollmentsHomeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EnrollmentsHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnrollmentsHomeFragmentSubcomponent.Factory builder);

  /**
   * Injector for EnrollmentsHomeFragment, with no members beyond AndroidInjector's.
   */
  @FragmentScope
  @Subcomponent(
      modules = EnrollmentsHomeFragModule.class
  )
  public interface EnrollmentsHomeFragmentSubcomponent extends AndroidInjector<EnrollmentsHomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EnrollmentsHomeFragment> {
    }
  }
}
