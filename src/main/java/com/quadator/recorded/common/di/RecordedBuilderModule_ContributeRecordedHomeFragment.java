/*
 * Registers the member injector of RecordedHomeFragment. The module lists the fragment's
 * subcomponent and binds its factory into the dagger.android map under the fragment's class. On
 * injection, that key selects the factory, which builds a subcomponent with
 * RecordedHomeFragmentModule installed and keeps @FragmentScope bindings for that subcomponent's
 * life.
 */
package com.quadator.recorded.common.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.recorded.ui.RecordedHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RecordedBuilderModule_ContributeRecordedHomeFragment.RecordedHomeFragmentSubcomponent.class
)
public abstract class RecordedBuilderModule_ContributeRecordedHomeFragment {
  private RecordedBuilderModule_ContributeRecordedHomeFragment() {
  }

  /**
   * Two bindings under this class key in the same map make the graph fail.
   */
  @Binds
  @IntoMap
  @ClassKey(RecordedHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordedHomeFragmentSubcomponent.Factory builder);

  /**
   * Injector for RecordedHomeFragment. It adds nothing beyond AndroidInjector.
   */
  @FragmentScope
  @Subcomponent(
      modules = RecordedHomeFragmentModule.class
  )
  public interface RecordedHomeFragmentSubcomponent extends AndroidInjector<RecordedHomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RecordedHomeFragment> {
    }
  }
}
