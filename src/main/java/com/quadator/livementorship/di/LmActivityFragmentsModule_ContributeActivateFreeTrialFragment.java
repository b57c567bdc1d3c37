/*
 * Connects ActivateFreeTrialFragment to dagger-android's injector map. It declares a FragmentScope
 * subcomponent for the fragment and binds that subcomponent's factory into the map under the
 * fragment's class. An injection request for that fragment is looked up there by class and served
 * by a new subcomponent.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.ui.ActivateFreeTrialFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeActivateFreeTrialFragment.ActivateFreeTrialFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeActivateFreeTrialFragment {
  /**
   * Dagger reads this class's annotations and never instantiates it.
   */
  private LmActivityFragmentsModule_ContributeActivateFreeTrialFragment() {}

  /**
   * The ClassKey makes ActivateFreeTrialFragment.class the map key, so this factory is used only
   * for that exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivateFreeTrialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivateFreeTrialFragmentSubcomponent.Factory builder);

  /**
   * The scope limits any FragmentScope binding to one injected fragment instance, because each
   * injection creates its own subcomponent.
   */
  @FragmentScope
  @Subcomponent
  public interface ActivateFreeTrialFragmentSubcomponent extends AndroidInjector<ActivateFreeTrialFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivateFreeTrialFragment> {
    }
  }
}
