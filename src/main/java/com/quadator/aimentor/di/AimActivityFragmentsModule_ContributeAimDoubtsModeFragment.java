/*
 * Wires AIMDoubtsModeFragment into dagger.android: a subcomponent injects its members, and its
 * factory is bound in the class-keyed map that the activity's dispatching injector reads.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AIMDoubtsModeFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AimActivityFragmentsModule_ContributeAimDoubtsModeFragment.AIMDoubtsModeFragmentSubcomponent.class
)
public abstract class AimActivityFragmentsModule_ContributeAimDoubtsModeFragment {
  private AimActivityFragmentsModule_ContributeAimDoubtsModeFragment() {
  }

  /**
   * The subcomponent is a child of the activity's, so the fragment can receive the activity's
   * bindings as well as its own.
   */
  @Binds
  @IntoMap
  @ClassKey(AIMDoubtsModeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AIMDoubtsModeFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of an AIMDoubtsModeFragment instance passed to inject.
   */
  @Subcomponent
  public interface AIMDoubtsModeFragmentSubcomponent extends AndroidInjector<AIMDoubtsModeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AIMDoubtsModeFragment> {
    }
  }
}
