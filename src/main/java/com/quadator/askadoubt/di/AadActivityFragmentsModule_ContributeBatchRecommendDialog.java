/*
 * Maps HeroBatchFloatingDialogFragment to its subcomponent Factory in dagger.android's
 * injector-factory map, so that dialog fragment can be member-injected.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.dialogs.HeroBatchFloatingDialogFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here lets the parent component that installs this module provide its
 * Factory.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeBatchRecommendDialog.HeroBatchFloatingDialogFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeBatchRecommendDialog {
  private AadActivityFragmentsModule_ContributeBatchRecommendDialog() {
  }

  /**
   * The map key is HeroBatchFloatingDialogFragment, so the dispatcher serves only that dialog
   * class from this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(HeroBatchFloatingDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HeroBatchFloatingDialogFragmentSubcomponent.Factory builder);

  /**
   * Injects HeroBatchFloatingDialogFragment members through the dagger.android AndroidInjector
   * contract.
   */
  @Subcomponent
  public interface HeroBatchFloatingDialogFragmentSubcomponent extends AndroidInjector<HeroBatchFloatingDialogFragment> {
    /**
     * Without modules, the subcomponent offers only the parent's bindings and the dialog passed to
     * create.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HeroBatchFloatingDialogFragment> {
    }
  }
}
