package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.LMSessionsExhaustedDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for LMSessionsExhaustedDialogFragment: inject fills the dialog fragment's
 * injected members.
 */
public interface LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent extends AndroidInjector<LMSessionsExhaustedDialogFragment> {
}
