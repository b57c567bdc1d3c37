/*
 * Registers how FlashCardActivity is injected: its subcomponent installs
 * FlashCardActivityBuilderModule and FlashCardBuilderModule and is a child of any component that
 * includes this module. The activity's members, and the injectors of the screens that
 * FlashCardBuilderModule contributes, therefore come from one graph per activity.
 */
package com.quadator.discover.di;

import com.quadator.discover.flashcards.FlashCardActivity;
import com.quadator.discover.flashcards.di.FlashCardActivityBuilderModule;
import com.quadator.discover.flashcards.di.FlashCardBuilderModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DiscoverDiBuilderModule_ContributeFlashCardActivity.FlashCardActivitySubcomponent.class
)
public abstract class DiscoverDiBuilderModule_ContributeFlashCardActivity {
  private DiscoverDiBuilderModule_ContributeFlashCardActivity() {
  }

  /**
   * Each call to Factory.create(activity) builds a new subcomponent with that activity instance
   * bound into it, and only then are the members injected.
   */
  @Binds
  @IntoMap
  @ClassKey(FlashCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlashCardActivitySubcomponent.Factory builder);

  /**
   * Injects a FlashCardActivity's members with the bindings of its modules.
   */
  @Subcomponent(
      modules = {FlashCardActivityBuilderModule.class, FlashCardBuilderModule.class}
  )
  public interface FlashCardActivitySubcomponent extends AndroidInjector<FlashCardActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FlashCardActivity> {
    }
  }
}
