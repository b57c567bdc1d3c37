/*
 * Provides MenuDialogFragment's injector: its class key maps to the Factory, which creates a
 * fragment-scoped subcomponent whose MenuDaggerModule bindings exist only inside that dialog's
 * graph.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.menu.di.MenuDaggerModule;
import com.quadator.unacademyhome.menu.ui.MenuDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragModule_ContributeMenuFragment.MenuDialogFragmentSubcomponent.class)
public abstract class HomeFragModule_ContributeMenuFragment {
    /**
     * Private and never called, because the module holds only abstract bindings and Dagger needs
     * no instance of it.
     */
    private HomeFragModule_ContributeMenuFragment() {
    }

    @ClassKey(MenuDialogFragment.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MenuDialogFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = MenuDaggerModule.class)
    public interface MenuDialogFragmentSubcomponent
            extends AndroidInjector<MenuDialogFragment> {
        /**
         * The dialog passed to create is bound in the subcomponent, so its modules may depend on
         * it.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<MenuDialogFragment> {
        }

    }
}
