/*
 * Makes TipsToCaptureDoubtUnaFragment injectable: the subcomponent below injects its members, and
 * its factory is bound in the injector map under the fragment's class.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.TipsToCaptureDoubtUnaFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AimActivityFragmentsModule_ContributeTipsToCaptureFragment.TipsToCaptureDoubtUnaFragmentSubcomponent.class
)
public abstract class AimActivityFragmentsModule_ContributeTipsToCaptureFragment {
  private AimActivityFragmentsModule_ContributeTipsToCaptureFragment() {
  }

  /**
   * The method is abstract; Dagger supplies the subcomponent's factory as this map entry's value.
   */
  @Binds
  @IntoMap
  @ClassKey(TipsToCaptureDoubtUnaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TipsToCaptureDoubtUnaFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of a TipsToCaptureDoubtUnaFragment instance passed to inject.
   */
  @Subcomponent
  public interface TipsToCaptureDoubtUnaFragmentSubcomponent extends AndroidInjector<TipsToCaptureDoubtUnaFragment> {
    /**
     * create(fragment) builds the subcomponent with the fragment bound into it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TipsToCaptureDoubtUnaFragment> {
    }
  }
}
