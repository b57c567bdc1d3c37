/*
 * Sets out the injector that EducatorFollowListModule declares for EducatorFollowListActivity. It
 * is a class-keyed map entry pointing at the factory of the subcomponent below. That subcomponent
 * wraps each activity and fills its fields from EducatorFollowListActivityModule and the parent
 * component.
 */
package com.quadator.unacademyhome.educator.dagger;

import com.quadator.unacademyhome.educator.EducatorFollowListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EducatorFollowListModule_ContributeEducatorFollowListActivity.EducatorFollowListActivitySubcomponent.class
)
public abstract class EducatorFollowListModule_ContributeEducatorFollowListActivity {
  private EducatorFollowListModule_ContributeEducatorFollowListActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(EducatorFollowListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EducatorFollowListActivitySubcomponent.Factory builder);

  /**
   * Injects members into an EducatorFollowListActivity through AndroidInjector's inject method.
   */
  @Subcomponent(
      modules = EducatorFollowListActivityModule.class
  )
  public interface EducatorFollowListActivitySubcomponent extends AndroidInjector<EducatorFollowListActivity> {
    /**
     * The subcomponent carries no scope annotation, so none of its own bindings are held per
     * activity.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EducatorFollowListActivity> {
    }
  }
}
