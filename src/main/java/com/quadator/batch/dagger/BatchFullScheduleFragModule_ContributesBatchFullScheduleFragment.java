/*
 * Puts FullScheduleFragment into dagger-android's injector map. A fragment-scoped subcomponent
 * installing BatchFullScheduleFragmentModule is declared, and its factory is bound into the map
 * under the fragment's class key. Injecting the fragment looks up that key, creates a subcomponent
 * through the factory and injects the fragment's members with it.
 */
package com.quadator.batch.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.batch.FullScheduleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BatchFullScheduleFragModule_ContributesBatchFullScheduleFragment.FullScheduleFragmentSubcomponent.class
)
public abstract class BatchFullScheduleFragModule_ContributesBatchFullScheduleFragment {
  private BatchFullScheduleFragModule_ContributesBatchFullScheduleFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FullScheduleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullScheduleFragmentSubcomponent.Factory builder);

  /**
   * Injects dependencies into the members of a given FullScheduleFragment instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = BatchFullScheduleFragmentModule.class
  )
  public interface FullScheduleFragmentSubcomponent extends AndroidInjector<FullScheduleFragment> {
    /**
     * Takes the fragment instance and yields its subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FullScheduleFragment> {
    }
  }
}
