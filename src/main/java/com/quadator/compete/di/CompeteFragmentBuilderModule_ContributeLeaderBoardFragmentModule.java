/*
 * Hooks CompeteLeaderBoardFragment into dagger.android: its subcomponent's Factory sits in the
 * AndroidInjector.Factory map under the fragment class. The lookup uses the exact runtime class,
 * so a subclass of the fragment finds no entry here.
 */
package com.quadator.compete.di;

import com.quadator.compete.di.fragments.CompeteLeaderBoardFragmentModule;
import com.quadator.compete.ui.fragments.CompeteLeaderBoardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteFragmentBuilderModule_ContributeLeaderBoardFragmentModule.CompeteLeaderBoardFragmentSubcomponent.class
)
public abstract class CompeteFragmentBuilderModule_ContributeLeaderBoardFragmentModule {
  /**
   * Every member is abstract or an interface, so nothing here needs an instance and none can be
   * made.
   */
  private CompeteFragmentBuilderModule_ContributeLeaderBoardFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(CompeteLeaderBoardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteLeaderBoardFragmentSubcomponent.Factory builder);

  /**
   * Injects a CompeteLeaderBoardFragment and adds nothing beyond the AndroidInjector contract.
   */
  @Subcomponent(
      modules = CompeteLeaderBoardFragmentModule.class
  )
  public interface CompeteLeaderBoardFragmentSubcomponent extends AndroidInjector<CompeteLeaderBoardFragment> {
    /**
     * create binds the given fragment into the new subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteLeaderBoardFragment> {
    }
  }
}
