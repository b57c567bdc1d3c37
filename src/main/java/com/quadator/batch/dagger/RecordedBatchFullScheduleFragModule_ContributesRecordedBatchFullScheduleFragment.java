/*
 * Puts RecordedBatchFullScheduleFragment into dagger-android's injector map. A fragment-scoped
 * subcomponent installing RecordedBatchFullScheduleFragmentModule is declared, and its factory is
 * bound into the map under the fragment's class key. Injecting the fragment looks up that key,
 * creates a fresh subcomponent through the factory and injects the fragment's members, so
 * fragment-scoped objects last as long as that subcomponent.
 */
package com.quadator.batch.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.batch.RecordedBatchFullScheduleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RecordedBatchFullScheduleFragModule_ContributesRecordedBatchFullScheduleFragment.RecordedBatchFullScheduleFragmentSubcomponent.class
)
public abstract class RecordedBatchFullScheduleFragModule_ContributesRecordedBatchFullScheduleFragment {
  private RecordedBatchFullScheduleFragModule_ContributesRecordedBatchFullScheduleFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RecordedBatchFullScheduleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordedBatchFullScheduleFragmentSubcomponent.Factory builder);

  /**
   * Injects dependencies into the members of a given RecordedBatchFullScheduleFragment instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = RecordedBatchFullScheduleFragmentModule.class
  )
  public interface RecordedBatchFullScheduleFragmentSubcomponent extends AndroidInjector<RecordedBatchFullScheduleFragment> {
    /**
     * Takes the fragment instance and returns its subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RecordedBatchFullScheduleFragment> {
    }
  }
}
