package com.quadator.payment.di.emi;

import com.quadator.payment.ui.fragment.CardLessEmiTenureFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for CardLessEmiTenureFragment; it declares nothing beyond AndroidInjector.
 */
public interface CardLessEmiTenureFragModule_ContributesCardLessEmiTenureFragment$CardLessEmiTenureFragmentSubcomponent extends AndroidInjector<CardLessEmiTenureFragment> {}
