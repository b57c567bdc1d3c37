/*
 * Registers injection for AIMentorLoaderFragment by declaring its subcomponent and binding that
 * subcomponent's factory into the class-keyed injector map read by dagger.android.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AIMentorLoaderFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AimActivityFragmentsModule_ContributeAiMentorLoaderFragment.AIMentorLoaderFragmentSubcomponent.class
)
public abstract class AimActivityFragmentsModule_ContributeAiMentorLoaderFragment {
  private AimActivityFragmentsModule_ContributeAiMentorLoaderFragment() {
  }

  /**
   * The lookup key is the instance's exact class, so an instance of a subclass finds no factory
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(AIMentorLoaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AIMentorLoaderFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of an AIMentorLoaderFragment instance passed to inject.
   */
  @Subcomponent
  public interface AIMentorLoaderFragmentSubcomponent extends AndroidInjector<AIMentorLoaderFragment> {
    /**
     * Empty: create(fragment), inherited from AndroidInjector.Factory, builds the subcomponent
     * around that instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AIMentorLoaderFragment> {
    }
  }
}
