/*
 * Gives CompeteLeaderBoardRankFragment its own subcomponent, built from
 * CompeteLeaderBoardRankFragmentModule, and binds that subcomponent's factory into the injector
 * map under the fragment's class. Because CompeteBuilderModule contributes it directly, its parent
 * is the component that includes CompeteBuilderModule, not an activity subcomponent.
 */
package com.quadator.compete.di;

import com.quadator.compete.di.fragments.CompeteLeaderBoardRankFragmentModule;
import com.quadator.compete.ui.fragments.CompeteLeaderBoardRankFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteBuilderModule_ContributeCompeteLeaderBoardRankFragmentModule.CompeteLeaderBoardRankFragmentSubcomponent.class
)
public abstract class CompeteBuilderModule_ContributeCompeteLeaderBoardRankFragmentModule {
  /**
   * Never instantiated; Dagger only reads the declarations.
   */
  private CompeteBuilderModule_ContributeCompeteLeaderBoardRankFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(CompeteLeaderBoardRankFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteLeaderBoardRankFragmentSubcomponent.Factory builder);

  /**
   * Injects a CompeteLeaderBoardRankFragment and adds nothing beyond the AndroidInjector contract.
   */
  @Subcomponent(
      modules = CompeteLeaderBoardRankFragmentModule.class
  )
  public interface CompeteLeaderBoardRankFragmentSubcomponent extends AndroidInjector<CompeteLeaderBoardRankFragment> {
    /**
     * create receives the fragment instance, which then becomes available for injection inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteLeaderBoardRankFragment> {
    }
  }
}
