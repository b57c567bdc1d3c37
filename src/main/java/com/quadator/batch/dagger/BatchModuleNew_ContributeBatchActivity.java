/*
 * Puts BatchDetailsActivity into dagger-android's injector map. An activity-scoped subcomponent is
 * declared with the twelve modules listed on it, among them BatchActivityModule,
 * PrimaryBatchBuilderModule and the fragment modules whose injectors become its children. Its
 * factory is bound into the map under the activity's class key.
 */
package com.quadator.batch.dagger;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.batch.BatchDetailsActivity;
import com.quadator.batch.primarybatch.di.PrimaryBatchBuilderModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BatchModuleNew_ContributeBatchActivity.BatchDetailsActivitySubcomponent.class
)
public abstract class BatchModuleNew_ContributeBatchActivity {
  private BatchModuleNew_ContributeBatchActivity() {
  }

  /**
   * Each injection of a BatchDetailsActivity goes through this factory and creates a new
   * subcomponent, so activity-scoped objects live per subcomponent and are not shared across
   * activity instances.
   */
  @Binds
  @IntoMap
  @ClassKey(BatchDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchDetailsActivitySubcomponent.Factory builder);

  /**
   * Injects dependencies into the members of a given BatchDetailsActivity instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = {BatchActivityModule.class, BatchDetailsFragModule.class, BatchFullScheduleFragModule.class, BatchScheduleLandingFragModule.class, CalendarBsFragModule.class, RecordedBatchFullScheduleFragModule.class, SeeAllTestFragModule.class, SyllabusConceptFragModule.class, SyllabusHomeFragModule.class, TopicDetailFragModule.class, TopicGroupFragModule.class, PrimaryBatchBuilderModule.class}
  )
  public interface BatchDetailsActivitySubcomponent extends AndroidInjector<BatchDetailsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchDetailsActivity> {
    }
  }
}
