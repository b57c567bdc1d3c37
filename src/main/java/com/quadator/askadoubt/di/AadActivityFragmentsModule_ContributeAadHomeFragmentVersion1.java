/*
 * Binds an injector factory for AadHomeVersion1Fragment into dagger.android's class-keyed map; the
 * fragment's subcomponent is @FragmentScope and installs AadHomeVersion1FragModule.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AadHomeVersion1Fragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The parent component that installs this module owns the subcomponent and supplies its inherited
 * bindings.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadHomeFragmentVersion1.AadHomeVersion1FragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadHomeFragmentVersion1 {
  /**
   * Never instantiated; Dagger uses only the annotations and abstract methods.
   */
  private AadActivityFragmentsModule_ContributeAadHomeFragmentVersion1() {
  }

  /**
   * Keyed apart from AadHomeFragment, so each of the two home fragments gets its own subcomponent
   * and module.
   */
  @Binds
  @IntoMap
  @ClassKey(AadHomeVersion1Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadHomeVersion1FragmentSubcomponent.Factory builder);

  /**
   * Injector for AadHomeVersion1Fragment. Its Factory builds one from a fragment instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = AadHomeVersion1FragModule.class
  )
  public interface AadHomeVersion1FragmentSubcomponent extends AndroidInjector<AadHomeVersion1Fragment> {
    /**
     * Scoped bindings are cached per created subcomponent, which means per injected fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadHomeVersion1Fragment> {
    }
  }
}
