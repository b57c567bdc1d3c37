/*
 * Supplies the EducatorFilterController for EducatorFilterBottomSheet by handing the bottom sheet
 * to the module's provideEducatorFilterController method. get() resolves the bottom sheet and
 * calls the module each time, so this factory holds only the module and the provider, never a
 * controller.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.educatorfilter.EducatorFilterBottomSheet;
import com.quadator.browse.ui.educatorfilter.EducatorFilterController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorFilterBSFragModule_ProvideEducatorFilterControllerFactory implements Factory<EducatorFilterController> {
    private final EducatorFilterBSFragModule module;
    private final Provider<EducatorFilterBottomSheet> fragmentProvider;

    public EducatorFilterBSFragModule_ProvideEducatorFilterControllerFactory(EducatorFilterBSFragModule module, Provider<EducatorFilterBottomSheet> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public EducatorFilterController get() {
        return provideEducatorFilterController(module, fragmentProvider.get());
    }

    public static EducatorFilterBSFragModule_ProvideEducatorFilterControllerFactory create(EducatorFilterBSFragModule module, Provider<EducatorFilterBottomSheet> fragmentProvider) {
    // create is the static entry point and gives the same result as calling the constructor with
    // these two arguments.
    return new EducatorFilterBSFragModule_ProvideEducatorFilterControllerFactory(module, fragmentProvider);
  }

  public static EducatorFilterController provideEducatorFilterController(EducatorFilterBSFragModule instance, EducatorFilterBottomSheet fragment) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // get() never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideEducatorFilterController(fragment));
    }
}
