/*
 * Registers PrivacyActivity with dagger.android's class-keyed injector map. Its subcomponent
 * installs PrivacyActivityWebModule, which brings in WebViewActivityModule and binds the activity
 * being injected as WebViewActivity, so the web view's dependencies are built around this
 * activity.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.unacademyapp.PrivacyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AppWebModule_ContributePrivacyActivity.PrivacyActivitySubcomponent.class
)
public abstract class AppWebModule_ContributePrivacyActivity {
  private AppWebModule_ContributePrivacyActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PrivacyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrivacyActivitySubcomponent.Factory builder);

  /**
   * Injects members into the PrivacyActivity passed to inject().
   */
  @Subcomponent(
      modules = PrivacyActivityWebModule.class
  )
  public interface PrivacyActivitySubcomponent extends AndroidInjector<PrivacyActivity> {
    /**
     * create(activity) is called once per injected activity and gives it its own subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PrivacyActivity> {
    }
  }
}
