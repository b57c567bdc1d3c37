/*
 * Gives FlashcardTopicBottomSheet a dagger.android injector: the factory of its fragment-scoped
 * subcomponent is bound into the AndroidInjector.Factory map keyed by the sheet's class. Injecting
 * a sheet looks that key up, and the factory builds a new subcomponent that sets the sheet's
 * members.
 */
package com.quadator.discover.flashcards.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.discover.flashcards.bs.FlashcardTopicBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FlashCardBuilderModule_ContributeFlashCardTopicBs.FlashcardTopicBottomSheetSubcomponent.class
)
public abstract class FlashCardBuilderModule_ContributeFlashCardTopicBs {
  private FlashCardBuilderModule_ContributeFlashCardTopicBs() {
  }

  /**
   * Dagger rejects a duplicate entry for this class key in the injector map at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(FlashcardTopicBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlashcardTopicBottomSheetSubcomponent.Factory builder);

  /**
   * Injector contract for FlashcardTopicBottomSheet; it adds nothing to AndroidInjector.
   */
  @FragmentScope
  @Subcomponent
  public interface FlashcardTopicBottomSheetSubcomponent extends AndroidInjector<FlashcardTopicBottomSheet> {
    /**
     * Adds no methods; the inherited create(instance) builds one subcomponent per injected sheet.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FlashcardTopicBottomSheet> {
    }
  }
}
