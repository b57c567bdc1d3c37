/*
 * Builds an InfoController for Dagger from five dependencies: a Context, a LivementorshipApi, a
 * CommonEventsInterface, a TtuHelperApi and a LivementorshipNavigation.
 * BatchDetailsFragmentModule's providesInfoController does the building. get() reads each provider
 * once per call and passes the values, with the module, to the static method. That method turns a
 * null controller into an exception through Preconditions. create and the constructor take the
 * module followed by the five providers in the same order.
 */
package com.quadator.unacademyhome.batch.dagger;

import android.content.Context;

import com.quadator.livementorship.api.LivementorshipApi;
import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.interfaces.TtuHelperApi;
import com.quadator.unacademyhome.batch.controllers.InfoController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesInfoControllerFactory implements Factory<InfoController> {
    private final BatchDetailsFragmentModule module;

    private final Provider<Context> contextProvider;

    /**
     * The field is named lmpSalesEventsProvider but supplies a LivementorshipApi. That name
     * carries through to the parameter of the static method.
     */
    private final Provider<LivementorshipApi> lmpSalesEventsProvider;

    private final Provider<CommonEventsInterface> commonEventsProvider;

    private final Provider<TtuHelperApi> ttuHelperApiProvider;

    /**
     * The navigation provider comes last, after the TTU helper, in the constructor, in create and
     * in the module call.
     */
    private final Provider<LivementorshipNavigation> liveMentorshipNavigationProvider;

    public BatchDetailsFragmentModule_ProvidesInfoControllerFactory(BatchDetailsFragmentModule module, Provider<Context> contextProvider, Provider<LivementorshipApi> lmpSalesEventsProvider,
                                                                    Provider<CommonEventsInterface> commonEventsProvider, Provider<TtuHelperApi> ttuHelperApiProvider,
                                                                    Provider<LivementorshipNavigation> liveMentorshipNavigationProvider) {
        this.module = module;
        // Each provider is stored unchanged, and none is read before get().
        this.contextProvider = contextProvider;
        this.lmpSalesEventsProvider = lmpSalesEventsProvider;
        this.commonEventsProvider = commonEventsProvider;
        this.ttuHelperApiProvider = ttuHelperApiProvider;
        this.liveMentorshipNavigationProvider = liveMentorshipNavigationProvider;
    }

    @Override
    public InfoController get() {
        // The providers are read in this order: context, LivementorshipApi, common events, TTU
        // helper, navigation. All five are read again on every call.
        return providesInfoController(module, contextProvider.get(), lmpSalesEventsProvider.get(), commonEventsProvider.get(), ttuHelperApiProvider.get(), liveMentorshipNavigationProvider.get());
    }

    public static InfoController providesInfoController(
            BatchDetailsFragmentModule instance,
            Context context,
            LivementorshipApi lmpSalesEvents,
            CommonEventsInterface commonEvents,
            TtuHelperApi ttuHelperApi,
            LivementorshipNavigation liveMentorshipNavigation) {
        // The arguments reach the module in the order the parameters are declared. A null
        // controller throws instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.providesInfoController(context, lmpSalesEvents, commonEvents, ttuHelperApi, liveMentorshipNavigation));
    }

  public static BatchDetailsFragmentModule_ProvidesInfoControllerFactory create(BatchDetailsFragmentModule module, Provider<Context> contextProvider, Provider<LivementorshipApi> lmpSalesEventsProvider, Provider<CommonEventsInterface> commonEventsProvider, Provider<TtuHelperApi> ttuHelperApiProvider, Provider<LivementorshipNavigation> liveMentorshipNavigationProvider) {
    return new BatchDetailsFragmentModule_ProvidesInfoControllerFactory(module, contextProvider, lmpSalesEventsProvider, commonEventsProvider, ttuHelperApiProvider, liveMentorshipNavigationProvider);
  }
}
