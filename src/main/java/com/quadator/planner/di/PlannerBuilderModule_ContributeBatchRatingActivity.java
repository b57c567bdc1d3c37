/*
 * Connects BatchRatingActivity to dagger.android. Injecting the activity finds this module's
 * factory by the activity's class, and that factory builds a subcomponent using
 * BatchRatingBindingModule to fill the activity's fields.
 */
package com.quadator.planner.di;

import com.quadator.planner.batchrating.BatchRatingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_ContributeBatchRatingActivity.BatchRatingActivitySubcomponent.class
)
public abstract class PlannerBuilderModule_ContributeBatchRatingActivity {
  private PlannerBuilderModule_ContributeBatchRatingActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(BatchRatingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchRatingActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = com.quadator.planner.batchrating.di.BatchRatingBindingModule.class
  )
  public interface BatchRatingActivitySubcomponent extends AndroidInjector<BatchRatingActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchRatingActivity> {
    }
  }
}
