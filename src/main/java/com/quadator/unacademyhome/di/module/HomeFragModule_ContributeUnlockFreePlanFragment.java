/*
 * Registers UnlockFreePlanBSFragment for member injection; a lookup by its class yields the
 * Factory bound here, which builds a subcomponent from UnlockFragmentModule plus parent bindings
 * for each fragment injected.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.unlock.UnlockFragmentModule;
import com.quadator.unacademyhome.unlock.UnlockFreePlanBSFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragModule_ContributeUnlockFreePlanFragment.UnlockFreePlanBSFragmentSubcomponent.class)
public abstract class HomeFragModule_ContributeUnlockFreePlanFragment {
    private HomeFragModule_ContributeUnlockFreePlanFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(UnlockFreePlanBSFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UnlockFreePlanBSFragmentSubcomponent.Factory factory);

    /**
     * Any binding annotated FragmentScope is created at most once per subcomponent, hence once per
     * injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = UnlockFragmentModule.class)
    public interface UnlockFreePlanBSFragmentSubcomponent extends AndroidInjector<UnlockFreePlanBSFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UnlockFreePlanBSFragment> {
        }
    }
}
