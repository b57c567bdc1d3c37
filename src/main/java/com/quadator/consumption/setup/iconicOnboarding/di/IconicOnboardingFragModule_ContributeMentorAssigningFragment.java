/*
 * Registers the MentorAssigningFragment subcomponent's factory in the class-keyed injector map.
 * The subcomponent lists no modules, so all of the fragment's @Inject members must be met by its
 * parent component's bindings.
 */
package com.quadator.consumption.setup.iconicOnboarding.di;

import com.quadator.consumption.setup.iconicOnboarding.ui.MentorAssigningFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconicOnboardingFragModule_ContributeMentorAssigningFragment.MentorAssigningFragmentSubcomponent.class
)
public abstract class IconicOnboardingFragModule_ContributeMentorAssigningFragment {
  private IconicOnboardingFragModule_ContributeMentorAssigningFragment() {
  }

  /**
   * The fragment class is the key, so only an injection request for exactly that class finds this
   * factory, not one for a subclass.
   */
  @Binds
  @IntoMap
  @ClassKey(MentorAssigningFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MentorAssigningFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a MentorAssigningFragment through AndroidInjector.inject.
   */
  @Subcomponent
  public interface MentorAssigningFragmentSubcomponent extends AndroidInjector<MentorAssigningFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MentorAssigningFragment> {
    }
  }
}
