/*
 * Registers AadCuratedDoubtsFragment with dagger-android: the subcomponent's Factory is bound into
 * the AndroidInjector.Factory map under the fragment class, and the subcomponent installs
 * AadCuratedDoubtsFragmentModule. Every injection of the fragment builds a new subcomponent, so
 * bindings from that module are never reused across fragment instances.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.curateddoubts.AadCuratedDoubtsFragmentModule;
import com.quadator.askadoubt.ui.fragments.curateddoubts.AadCuratedDoubtsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadCuratedDoubtsFragment.AadCuratedDoubtsFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadCuratedDoubtsFragment {
  /**
   * Private constructor: Dagger only reads this abstract module's annotations and never creates an
   * instance.
   */
  private AadActivityFragmentsModule_ContributeAadCuratedDoubtsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AadCuratedDoubtsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadCuratedDoubtsFragmentSubcomponent.Factory builder);

  /**
   * Injects AadCuratedDoubtsFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent(
      modules = AadCuratedDoubtsFragmentModule.class
  )
  public interface AadCuratedDoubtsFragmentSubcomponent extends AndroidInjector<AadCuratedDoubtsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadCuratedDoubtsFragment> {
    }
  }
}
