/*
 * Lets GtpHomeFragment be injected by class lookup. The map entry points to a factory whose
 * create() builds a subcomponent around the fragment with GtpHomeFragmentModule's bindings, and
 * that subcomponent injects the fragment's members.
 */
package com.quadator.globaltestprep.common.di;

import com.quadator.globaltestprep.ui.GtpHomeFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GtpBuilderModule_ContributeGtpHomeFragment.GtpHomeFragmentSubcomponent.class
)
public abstract class GtpBuilderModule_ContributeGtpHomeFragment {
  /**
   * Blocks instantiation; only the annotations matter.
   */
  private GtpBuilderModule_ContributeGtpHomeFragment() {
  }

  /**
   * Map key is the exact GtpHomeFragment class; subclasses would not match.
   */
  @Binds
  @IntoMap
  @ClassKey(GtpHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GtpHomeFragmentSubcomponent.Factory builder);

  /**
   * Injects a GtpHomeFragment's members; declares no bindings itself.
   */
  @Subcomponent(
      modules = GtpHomeFragmentModule.class
  )
  public interface GtpHomeFragmentSubcomponent extends AndroidInjector<GtpHomeFragment> {
    /**
     * The fragment handed to create() is itself bound within the subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GtpHomeFragment> {
    }
  }
}
