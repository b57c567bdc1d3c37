package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.AccountNotFoundFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for AccountNotFoundFragment; it declares nothing of its own.
 */
public interface GlobalLoginActivityFragmentsModule_ContributesAccountNotFoundFragment$AccountNotFoundFragmentSubcomponent extends AndroidInjector<AccountNotFoundFragment> {
}
