/*
 * Pairs AnyFeedViewAllActivity with an activity-scoped subcomponent and binds that subcomponent's
 * factory into the injector-factory map under the activity's class.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.icons.home.anyfeed.AnyFeedViewAllActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsModule_ContributeAnyFeedViewAllActivity.AnyFeedViewAllActivitySubcomponent.class
)
public abstract class IconsModule_ContributeAnyFeedViewAllActivity {
  private IconsModule_ContributeAnyFeedViewAllActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(AnyFeedViewAllActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnyFeedViewAllActivitySubcomponent.Factory builder);

  /**
   * ActivityScope ties scoped bindings to this subcomponent, which is created for one activity
   * instance, so they are not shared with other AnyFeedViewAllActivity instances.
   */
  @ActivityScope
  @Subcomponent
  public interface AnyFeedViewAllActivitySubcomponent extends AndroidInjector<AnyFeedViewAllActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AnyFeedViewAllActivity> {
    }
  }
}
