/*
 * Supplies Dagger with the providers behind a profile fragment's dependencies, and sets one of
 * those dependencies directly on a fragment instance. The constructor only stores the five
 * providers. injectSettingsNavigation is static, so it can set the fragment's settingsNavigation
 * field without an instance of this class.
 */
package com.quadator.icons.profile;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.icons.util.ImageUtil;
import com.quadator.settings.api.SettingsNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IconsProfileFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AppViewModelFactory> factoryProvider;
    private final Provider<ImageUtil> imageUtilProvider;
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<SettingsNavigation> settingsNavigationProvider;

    /**
     * The parameters put navigationProvider before imageUtilProvider, which is not the order the
     * fields are declared in. Arguments are matched by position, so any caller must follow this
     * parameter list.
     */
    public IconsProfileFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AppViewModelFactory> factoryProvider, Provider<NavigationInterface> navigationProvider, Provider<ImageUtil> imageUtilProvider, Provider<SettingsNavigation> settingsNavigationProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
        this.navigationProvider = navigationProvider;
        this.imageUtilProvider = imageUtilProvider;
        this.settingsNavigationProvider = settingsNavigationProvider;
    }

    /**
     * Writes straight into the fragment's settingsNavigation field, so that field must be
     * reachable from this package. A null argument is stored as is, with no check.
     */
    public static void injectSettingsNavigation(IconsProfileFragment iconsProfileFragment, SettingsNavigation settingsNavigation) {
        iconsProfileFragment.settingsNavigation = settingsNavigation;
    }
}
