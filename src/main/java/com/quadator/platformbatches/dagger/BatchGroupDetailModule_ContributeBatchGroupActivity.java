/*
 * Declares the subcomponent that injects BatchGroupDetailsActivity and puts its factory into the
 * class-keyed injector map that dagger.android reads when such an activity asks to be injected.
 * Because BatchGroupDetailsFragModule is among the subcomponent's modules, the fragment injector
 * it declares becomes a child of this one and can use its activity-scoped bindings.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.platformbatches.view.BatchGroupDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BatchGroupDetailModule_ContributeBatchGroupActivity.BatchGroupDetailsActivitySubcomponent.class
)
public abstract class BatchGroupDetailModule_ContributeBatchGroupActivity {
  /**
   * Never instantiated; the class only carries abstract binding declarations.
   */
  private BatchGroupDetailModule_ContributeBatchGroupActivity() {
  }

  /**
   * The map key is the activity class, so another binding under the same key would be a
   * duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(BatchGroupDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchGroupDetailsActivitySubcomponent.Factory builder);

  /**
   * Injector for BatchGroupDetailsActivity. It adds nothing beyond the AndroidInjector inject
   * contract.
   */
  @ActivityScope
  @Subcomponent(
      modules = {BatchGroupDetailActivityModule.class, BatchGroupDetailsFragModule.class}
  )
  public interface BatchGroupDetailsActivitySubcomponent extends AndroidInjector<BatchGroupDetailsActivity> {
    // Each create call builds a fresh subcomponent, so ActivityScope bindings exist once per
    // injected activity.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchGroupDetailsActivity> {
    }
  }
}
