/*
 * Backs bindMyEducatorsActivity: it registers a subcomponent factory for MyEducatorsActivity,
 * whose graph adds MyEducatorsActivityBuilderModule to the parent's bindings.
 */
package com.quadator.profile.common.di;

import com.quadator.profile.myeducator.MyEducatorsActivity;
import com.quadator.profile.myeducator.di.MyEducatorsActivityBuilderModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ProfileBuilderModule_BindMyEducatorsActivity.MyEducatorsActivitySubcomponent.class
)
public abstract class ProfileBuilderModule_BindMyEducatorsActivity {
  /**
   * Private, so the module holds only abstract declarations and is never instantiated.
   */
  private ProfileBuilderModule_BindMyEducatorsActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyEducatorsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyEducatorsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = MyEducatorsActivityBuilderModule.class
  )
  public interface MyEducatorsActivitySubcomponent extends AndroidInjector<MyEducatorsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyEducatorsActivity> {
    }
  }
}
