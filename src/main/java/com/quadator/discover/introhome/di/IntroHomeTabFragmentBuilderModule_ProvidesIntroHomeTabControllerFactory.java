/*
 * Builds an IntroHomeTabController from three inputs: a Context, an IntroHomeTabClickListener and
 * a CommonEventsInterface. The same module also has factories in this package that derive a
 * Context and a click listener from the fragment. Each get() resolves all three providers in
 * argument order and passes them to the module's providesIntroHomeTabController. The resulting
 * controller is null-checked before it is returned.
 */
package com.quadator.discover.introhome.di;

import android.content.Context;

import com.quadator.discover.introhome.IntroHomeTabClickListener;
import com.quadator.discover.introhome.IntroHomeTabController;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The controller has no dependency on the fragment itself; it reaches the fragment only through
 * the Context and listener it is given.
 */
public final class IntroHomeTabFragmentBuilderModule_ProvidesIntroHomeTabControllerFactory implements Factory<IntroHomeTabController> {
    private final IntroHomeTabFragmentBuilderModule module;
    private final Provider<Context> contextProvider;
    private final Provider<IntroHomeTabClickListener> listenerProvider;
    private final Provider<CommonEventsInterface> commonEventsInterfaceProvider;

    public IntroHomeTabFragmentBuilderModule_ProvidesIntroHomeTabControllerFactory(IntroHomeTabFragmentBuilderModule introHomeTabFragmentBuilderModule, Provider<Context> provider, Provider<IntroHomeTabClickListener> provider2, Provider<CommonEventsInterface> provider3) { 
        this.module = introHomeTabFragmentBuilderModule;
        this.contextProvider = provider;
        this.listenerProvider = provider2;
        this.commonEventsInterfaceProvider = provider3;
    }


    
    public IntroHomeTabController get() {
        // The providers are resolved left to right: the context first, then the listener, then the
        // common events. If the context provider throws, neither of the other two is asked.
        return providesIntroHomeTabController(module, this.contextProvider.get(), this.listenerProvider.get(), this.commonEventsInterfaceProvider.get());
    }

    public static IntroHomeTabController providesIntroHomeTabController(IntroHomeTabFragmentBuilderModule introHomeTabFragmentBuilderModule, Context context, IntroHomeTabClickListener introHomeTabClickListener, CommonEventsInterface commonEventsInterface) {
        // A null controller from the module becomes a NullPointerException here rather than a null
        // reaching a caller.
        return Preconditions.checkNotNullFromProvides(introHomeTabFragmentBuilderModule.providesIntroHomeTabController(context, introHomeTabClickListener, commonEventsInterface));
    }
    

  public static IntroHomeTabFragmentBuilderModule_ProvidesIntroHomeTabControllerFactory create(IntroHomeTabFragmentBuilderModule introHomeTabFragmentBuilderModule, Provider<Context> provider, Provider<IntroHomeTabClickListener> provider2, Provider<CommonEventsInterface> provider3) {
    return new IntroHomeTabFragmentBuilderModule_ProvidesIntroHomeTabControllerFactory(introHomeTabFragmentBuilderModule, provider, provider2, provider3);
  }
}
