/*
 * Makes AIMentorProfileFragment injectable by declaring its subcomponent and placing that
 * subcomponent's factory in the injector map under the fragment's class.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AIMentorProfileFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AimActivityFragmentsModule_ContributeAimProfileFragment.AIMentorProfileFragmentSubcomponent.class
)
public abstract class AimActivityFragmentsModule_ContributeAimProfileFragment {
  /**
   * Never instantiated.
   */
  private AimActivityFragmentsModule_ContributeAimProfileFragment() {
  }

  /**
   * Looked up by class name at injection time; without this entry, injecting the fragment fails
   * because no injector factory is bound for it.
   */
  @Binds
  @IntoMap
  @ClassKey(AIMentorProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AIMentorProfileFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of an AIMentorProfileFragment instance passed to inject.
   */
  @Subcomponent
  public interface AIMentorProfileFragmentSubcomponent extends AndroidInjector<AIMentorProfileFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AIMentorProfileFragment> {
    }
  }
}
