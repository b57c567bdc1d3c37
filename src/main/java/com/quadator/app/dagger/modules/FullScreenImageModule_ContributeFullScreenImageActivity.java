/*
 * Registers FullScreenImageActivity with dagger-android: its subcomponent's Factory is bound into
 * the AndroidInjector.Factory map under the activity class. The subcomponent installs no modules,
 * so what it injects comes from the parent component or @Inject constructors, plus the activity
 * itself, which the factory binds as an instance.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.unacademyapp.FullScreenImageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FullScreenImageModule_ContributeFullScreenImageActivity.FullScreenImageActivitySubcomponent.class
)
public abstract class FullScreenImageModule_ContributeFullScreenImageActivity {
  private FullScreenImageModule_ContributeFullScreenImageActivity() {
  }

  /**
   * Binding the factory rather than the subcomponent defers creation until an activity is
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(FullScreenImageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullScreenImageActivitySubcomponent.Factory builder);

  /**
   * Inherits inject(FullScreenImageActivity) from AndroidInjector and adds no members.
   */
  @Subcomponent
  public interface FullScreenImageActivitySubcomponent extends AndroidInjector<FullScreenImageActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FullScreenImageActivity> {
    }
  }
}
