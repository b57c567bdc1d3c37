/*
 * Registers PauseMentorshipConfirmationFragment with dagger-android. The subcomponent factory is
 * bound into the injector map under the fragment class, and an inject call on the fragment builds
 * a new subcomponent for that instance and fills its injected fields and methods.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.ui.PauseMentorshipConfirmationFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributePauseMentorshipConfirmationFragment.PauseMentorshipConfirmationFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributePauseMentorshipConfirmationFragment {
  private LmActivityFragmentsModule_ContributePauseMentorshipConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PauseMentorshipConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PauseMentorshipConfirmationFragmentSubcomponent.Factory builder);

  /**
   * No modules are installed here, so its bindings come from the enclosing components;
   * fragment-scoped ones exist once per subcomponent.
   */
  @FragmentScope
  @Subcomponent
  public interface PauseMentorshipConfirmationFragmentSubcomponent extends AndroidInjector<PauseMentorshipConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PauseMentorshipConfirmationFragment> {
    }
  }
}
