/*
 * Registers TipsToCaptureDoubtFragment with dagger.android. The module installs one subcomponent
 * for that fragment and puts the subcomponent's factory into the injector-factory map, keyed by
 * the fragment's class. The dispatching injector finds that factory by the class, builds the
 * subcomponent and injects the fragment's members.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.camera.TipsToCaptureDoubtFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeTipsToCaptureDoubtFragment.TipsToCaptureDoubtFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeTipsToCaptureDoubtFragment {
  private AadActivityFragmentsModule_ContributeTipsToCaptureDoubtFragment() {
  }

  /**
   * Only one factory may be bound under this ClassKey in a graph, because a second binding with
   * the same map key fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(TipsToCaptureDoubtFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TipsToCaptureDoubtFragmentSubcomponent.Factory builder);

  /**
   * Injects TipsToCaptureDoubtFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent
  public interface TipsToCaptureDoubtFragmentSubcomponent extends AndroidInjector<TipsToCaptureDoubtFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TipsToCaptureDoubtFragment> {
    }
  }
}
