/*
 * Registers DeepLinkActivity with dagger-android: the @Binds method files its subcomponent's
 * Factory in the AndroidInjector.Factory map keyed by the activity class. Injecting an activity
 * creates a new subcomponent from that factory with the activity bound as an instance, then fills
 * its @Inject members.
 */
package com.quadator.app.deeplink;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DeeplinkActivityModule_ContributesDeepLinkActivity.DeepLinkActivitySubcomponent.class
)
public abstract class DeeplinkActivityModule_ContributesDeepLinkActivity {
  private DeeplinkActivityModule_ContributesDeepLinkActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(DeepLinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkActivitySubcomponent.Factory builder);

  /**
   * Lets dagger.android inject a DeepLinkActivity using this subcomponent's bindings.
   */
  @Subcomponent
  public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeepLinkActivity> {
    }
  }
}
