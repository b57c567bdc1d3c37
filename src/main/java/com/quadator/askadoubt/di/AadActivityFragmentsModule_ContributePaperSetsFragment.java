/*
 * Registers PaperSetsFragment with dagger.android by mapping its class to a @FragmentScope
 * subcomponent Factory; that subcomponent installs PaperSetsFragModule.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.paperset.PaperSetsFragModule;
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetsFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent draws on the bindings of the component that installs this module.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributePaperSetsFragment.PaperSetsFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributePaperSetsFragment {
  private AadActivityFragmentsModule_ContributePaperSetsFragment() {
  }

  /**
   * The Factory is stored as the map value unchanged, keyed by PaperSetsFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(PaperSetsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaperSetsFragmentSubcomponent.Factory builder);

  /**
   * Injects PaperSetsFragment members through the dagger.android AndroidInjector contract.
   */
  @FragmentScope
  @Subcomponent(
      modules = PaperSetsFragModule.class
  )
  public interface PaperSetsFragmentSubcomponent extends AndroidInjector<PaperSetsFragment> {
    /**
     * Every create call gives a fresh scope, so scoped bindings from PaperSetsFragModule belong to
     * one injection.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaperSetsFragment> {
    }
  }
}
