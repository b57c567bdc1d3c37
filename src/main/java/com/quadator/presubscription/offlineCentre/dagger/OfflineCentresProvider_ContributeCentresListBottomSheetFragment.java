/*
 * Registers the injector for OfflineCentresListBottomSheetFragment. Its subcomponent installs
 * OfflineCentresListBsModule, and the subcomponent's factory is bound into the class-keyed map
 * that a dispatching AndroidInjector reads.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.offlineCentre.ui.OfflineCentresListBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineCentresProvider_ContributeCentresListBottomSheetFragment.OfflineCentresListBottomSheetFragmentSubcomponent.class
)
public abstract class OfflineCentresProvider_ContributeCentresListBottomSheetFragment {
  private OfflineCentresProvider_ContributeCentresListBottomSheetFragment() {
  }

  /**
   * Each fragment class may be the key of only one entry; registering it twice fails when Dagger
   * builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineCentresListBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineCentresListBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Injector for the centres list bottom sheet. It adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = OfflineCentresListBsModule.class
  )
  public interface OfflineCentresListBottomSheetFragmentSubcomponent extends AndroidInjector<OfflineCentresListBottomSheetFragment> {
    /**
     * The factory's create takes the bottom sheet instance and binds it, so modules of this
     * subcomponent can depend on the fragment itself.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflineCentresListBottomSheetFragment> {
    }
  }
}
