/*
 * Registers AIDoubtsFragment with dagger-android: the @Binds method files its subcomponent's
 * Factory in the AndroidInjector.Factory map under the fragment class. The subcomponent installs
 * no modules.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AIDoubtsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadAIDoubtFragment.AIDoubtsFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadAIDoubtFragment {
  private AadActivityFragmentsModule_ContributeAadAIDoubtFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AIDoubtsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AIDoubtsFragmentSubcomponent.Factory builder);

  /**
   * Injects AIDoubtsFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent
  public interface AIDoubtsFragmentSubcomponent extends AndroidInjector<AIDoubtsFragment> {
    /**
     * create, inherited from AndroidInjector.Factory, receives the fragment and binds it into the
     * new subcomponent before injection.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AIDoubtsFragment> {
    }
  }
}
