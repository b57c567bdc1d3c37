/*
 * Declares the subcomponent that injects BatchGroupActivity and files its factory in the
 * class-keyed injector map. Including BatchGroupFragModule makes the BatchesGroupListFragment
 * injector a child of this subcomponent.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.platformbatches.view.BatchGroupActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BatchGroupModule_ContributeBatchActivity.BatchGroupActivitySubcomponent.class
)
public abstract class BatchGroupModule_ContributeBatchActivity {
  /**
   * Never instantiated; the class carries only abstract bindings.
   */
  private BatchGroupModule_ContributeBatchActivity() {
  }

  /**
   * Keyed by the activity class, so only one factory per activity type may be bound.
   */
  @Binds
  @IntoMap
  @ClassKey(BatchGroupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchGroupActivitySubcomponent.Factory builder);

  /**
   * Injects members into one BatchGroupActivity through AndroidInjector.
   */
  @ActivityScope
  @Subcomponent(
      modules = {BatchGroupActivityModule.class, BatchGroupFragModule.class}
  )
  public interface BatchGroupActivitySubcomponent extends AndroidInjector<BatchGroupActivity> {
    // Each create call builds a new subcomponent, so ActivityScope bindings last for one injected
    // activity.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchGroupActivity> {
    }
  }
}
