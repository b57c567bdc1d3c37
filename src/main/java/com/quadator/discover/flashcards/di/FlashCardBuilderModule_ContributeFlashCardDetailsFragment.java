/*
 * Registers FlashCardDetailsFragment for dagger-android injection: a FragmentScope subcomponent
 * with no modules becomes a child of whichever component includes this module. Its factory sits in
 * the injector map under the fragment's class.
 */
package com.quadator.discover.flashcards.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.discover.flashcards.details.FlashCardDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FlashCardBuilderModule_ContributeFlashCardDetailsFragment.FlashCardDetailsFragmentSubcomponent.class
)
public abstract class FlashCardBuilderModule_ContributeFlashCardDetailsFragment {
  private FlashCardBuilderModule_ContributeFlashCardDetailsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FlashCardDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlashCardDetailsFragmentSubcomponent.Factory builder);

  /**
   * Injector contract for FlashCardDetailsFragment; it adds nothing to AndroidInjector.
   */
  @FragmentScope
  @Subcomponent
  public interface FlashCardDetailsFragmentSubcomponent extends AndroidInjector<FlashCardDetailsFragment> {
    /**
     * Each create(fragment) call makes a fresh subcomponent, so objects held under FragmentScope
     * live only as long as that one fragment's graph.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FlashCardDetailsFragment> {
    }
  }
}
