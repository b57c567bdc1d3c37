/*
 * Supplies a RecordedHomeController built by RecordedHomeFragmentModule from a Context, the home
 * fragment and a MiscHelperInterface. Each get() asks all three providers, then hands the values
 * to the static method, which calls the module and rejects a null controller. No controller is
 * kept between calls, so every get() goes through the module again.
 */
package com.quadator.recorded.common.di;

import android.content.Context;

import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.recorded.epoxy.controller.RecordedHomeController;
import com.quadator.recorded.ui.RecordedHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordedHomeFragmentModule_ProvideRecordedHomeControllerFactory implements Factory<RecordedHomeController> {
  private final RecordedHomeFragmentModule module;

  /**
   * The Context comes from its own provider, separate from the fragment provider, even though both
   * are passed to the module.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RecordedHomeFragment> recordedHomeFragmentProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  public RecordedHomeFragmentModule_ProvideRecordedHomeControllerFactory(
      RecordedHomeFragmentModule module, Provider<Context> contextProvider,
      Provider<RecordedHomeFragment> recordedHomeFragmentProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.recordedHomeFragmentProvider = recordedHomeFragmentProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
  }

  @Override
  public RecordedHomeController get() {
    // The providers are asked in argument order: context, then fragment, then helper.
    return provideRecordedHomeController(module, contextProvider.get(), recordedHomeFragmentProvider.get(), miscHelperInterfaceProvider.get());
  }

  public static RecordedHomeController provideRecordedHomeController(
      RecordedHomeFragmentModule module, Context context,
      RecordedHomeFragment recordedHomeFragment, MiscHelperInterface miscHelperInterface) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRecordedHomeController(context, recordedHomeFragment, miscHelperInterface));
  }

  public static RecordedHomeFragmentModule_ProvideRecordedHomeControllerFactory create(RecordedHomeFragmentModule module, Provider<Context> contextProvider, Provider<RecordedHomeFragment> recordedHomeFragmentProvider, Provider<MiscHelperInterface> miscHelperInterfaceProvider) {
    return new RecordedHomeFragmentModule_ProvideRecordedHomeControllerFactory(module, contextProvider, recordedHomeFragmentProvider, miscHelperInterfaceProvider);
  }
}
