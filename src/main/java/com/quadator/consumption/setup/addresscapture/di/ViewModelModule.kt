package com.quadator.consumption.setup.addresscapture.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * This puts AddressCaptureViewModel into the ViewModel map, keyed by its class, so that
     * AddressCaptureActivityModule can get it from the map-based factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddressCaptureViewModel::class)
    internal abstract fun bindsAddressCaptureViewModel(addressCaptureViewModel: AddressCaptureViewModel): ViewModel

}
