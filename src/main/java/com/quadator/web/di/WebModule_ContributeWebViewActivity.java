/*
 * Dagger-android wiring for WebViewActivity: the module declares a subcomponent built from
 * WebViewActivityModule and binds that subcomponent's factory into the AndroidInjector.Factory map
 * under the WebViewActivity class key. On injection, dagger-android's dispatching injector looks
 * up that key, creates the subcomponent through the factory and injects the activity's fields.
 */
package com.quadator.web.di;

import com.quadator.web.ui.WebViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WebModule_ContributeWebViewActivity.WebViewActivitySubcomponent.class
)
public abstract class WebModule_ContributeWebViewActivity {
  private WebModule_ContributeWebViewActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewActivitySubcomponent.Factory builder);

  /**
   * Injector for WebViewActivity's fields; declares nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = WebViewActivityModule.class
  )
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WebViewActivity> {
    }
  }
}
