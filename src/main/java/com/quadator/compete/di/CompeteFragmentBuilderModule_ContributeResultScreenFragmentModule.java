/*
 * Makes CompeteResultScreenFragment injectable through dagger.android. Its subcomponent has no
 * modules of its own. @Binds puts the subcomponent's Factory into the AndroidInjector.Factory map
 * under the fragment class, where a dispatching injector finds and uses it.
 */
package com.quadator.compete.di;

import com.quadator.compete.ui.fragments.CompeteResultScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteFragmentBuilderModule_ContributeResultScreenFragmentModule.CompeteResultScreenFragmentSubcomponent.class
)
public abstract class CompeteFragmentBuilderModule_ContributeResultScreenFragmentModule {
  private CompeteFragmentBuilderModule_ContributeResultScreenFragmentModule() {
  }

  /**
   * If another module maps the same ClassKey, Dagger fails the build with a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(CompeteResultScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteResultScreenFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CompeteResultScreenFragmentSubcomponent extends AndroidInjector<CompeteResultScreenFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteResultScreenFragment> {
    }
  }
}
