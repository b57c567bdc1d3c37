/*
 * Backs bindSubscriptionActivity. The key class is ManageSubscriptionActivity, so the method's
 * shorter name plays no part in the lookup.
 */
package com.quadator.profile.common.di;

import com.quadator.profile.managesubscription.ManageSubscriptionActivity;
import com.quadator.profile.managesubscription.di.GloQuestionBSModule;
import com.quadator.profile.managesubscription.di.ManageSubscriptionActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ProfileBuilderModule_BindSubscriptionActivity.ManageSubscriptionActivitySubcomponent.class
)
public abstract class ProfileBuilderModule_BindSubscriptionActivity {
  private ProfileBuilderModule_BindSubscriptionActivity() {
  }

  /**
   * The map's value type is AndroidInjector.Factory<?>, so one map can hold factories for screens
   * of different types.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageSubscriptionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageSubscriptionActivitySubcomponent.Factory builder);

  /**
   * Both modules are installed only in this activity's subcomponent, so their bindings are visible
   * there and in any subcomponent under it, but not in the parent component.
   */
  @Subcomponent(
      modules = {ManageSubscriptionActivityModule.class, GloQuestionBSModule.class}
  )
  public interface ManageSubscriptionActivitySubcomponent extends AndroidInjector<ManageSubscriptionActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ManageSubscriptionActivity> {
    }
  }
}
