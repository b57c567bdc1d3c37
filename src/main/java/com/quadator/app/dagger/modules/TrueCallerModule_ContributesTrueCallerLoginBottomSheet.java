/*
 * Registers TrueCallerLoginBottomSheet with dagger-android by binding its subcomponent's Factory
 * into the AndroidInjector.Factory map under the fragment class. A dispatching injector looks the
 * map up by the fragment's exact runtime class, so a subclass would need its own entry; each
 * injection creates a new subcomponent seeded with the fragment.
 */
package com.quadator.app.dagger.modules;

import com.quadator.auth.login.ui.fragment.TrueCallerLoginBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TrueCallerModule_ContributesTrueCallerLoginBottomSheet.TrueCallerLoginBottomSheetSubcomponent.class
)
public abstract class TrueCallerModule_ContributesTrueCallerLoginBottomSheet {
  private TrueCallerModule_ContributesTrueCallerLoginBottomSheet() {
  }

  @Binds
  @IntoMap
  @ClassKey(TrueCallerLoginBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrueCallerLoginBottomSheetSubcomponent.Factory builder);

  /**
   * Lets dagger-android inject members into TrueCallerLoginBottomSheet; it declares nothing beyond
   * AndroidInjector.
   */
  @Subcomponent
  public interface TrueCallerLoginBottomSheetSubcomponent extends AndroidInjector<TrueCallerLoginBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TrueCallerLoginBottomSheet> {
    }
  }
}
