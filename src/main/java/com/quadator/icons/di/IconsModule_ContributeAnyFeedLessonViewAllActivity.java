/*
 * Registers AnyFeedLessonViewAllActivity with dagger.android. The activity's class keys a map
 * entry whose value is the factory of the activity-scoped subcomponent declared below.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.icons.home.anyfeed.AnyFeedLessonViewAllActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsModule_ContributeAnyFeedLessonViewAllActivity.AnyFeedLessonViewAllActivitySubcomponent.class
)
public abstract class IconsModule_ContributeAnyFeedLessonViewAllActivity {
  private IconsModule_ContributeAnyFeedLessonViewAllActivity() {
  }

  /**
   * On injection, dagger.android finds this factory by the activity's class and calls
   * create(activity). Without this entry, injecting the activity fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(AnyFeedLessonViewAllActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnyFeedLessonViewAllActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AnyFeedLessonViewAllActivitySubcomponent extends AndroidInjector<AnyFeedLessonViewAllActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AnyFeedLessonViewAllActivity> {
    }
  }
}
