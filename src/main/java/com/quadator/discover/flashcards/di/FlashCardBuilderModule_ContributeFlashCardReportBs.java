/*
 * Lets dagger.android inject FlashcardReportBottomSheet: the sheet's subcomponent factory goes
 * into the AndroidInjector.Factory map under the sheet's class, and each injection request builds
 * a fresh fragment-scoped subcomponent from it that fills the sheet's members.
 */
package com.quadator.discover.flashcards.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.discover.flashcards.bs.FlashcardReportBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FlashCardBuilderModule_ContributeFlashCardReportBs.FlashcardReportBottomSheetSubcomponent.class
)
public abstract class FlashCardBuilderModule_ContributeFlashCardReportBs {
  private FlashCardBuilderModule_ContributeFlashCardReportBs() {
  }

  /**
   * Map keys must be unique, so a second binding under this class key fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(FlashcardReportBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlashcardReportBottomSheetSubcomponent.Factory builder);

  /**
   * Injector contract for FlashcardReportBottomSheet; it adds nothing to AndroidInjector.
   */
  @FragmentScope
  @Subcomponent
  public interface FlashcardReportBottomSheetSubcomponent extends AndroidInjector<FlashcardReportBottomSheet> {
    /**
     * Its only entry point is the inherited create(instance), which builds the subcomponent for
     * one sheet.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FlashcardReportBottomSheet> {
    }
  }
}
