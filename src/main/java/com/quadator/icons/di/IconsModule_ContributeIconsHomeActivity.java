/*
 * Registers IconsHomeActivity for dagger.android injection. Its class keys the factory of an
 * activity-scoped subcomponent that carries IconsHomeActivityModule.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.icons.home.IconsHomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsModule_ContributeIconsHomeActivity.IconsHomeActivitySubcomponent.class
)
public abstract class IconsModule_ContributeIconsHomeActivity {
  private IconsModule_ContributeIconsHomeActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(IconsHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IconsHomeActivitySubcomponent.Factory builder);

  /**
   * Installing IconsHomeActivityModule here makes its bindings available only within this
   * activity's injection graph, next to the activity's ActivityScope bindings.
   */
  @ActivityScope
  @Subcomponent(
      modules = IconsHomeActivityModule.class
  )
  public interface IconsHomeActivitySubcomponent extends AndroidInjector<IconsHomeActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IconsHomeActivity> {
    }
  }
}
