/*
 * Builds a fresh holder for the chosen country that starts on US_COUNTRY_INFO, so a default
 * country is present before any selection.
 */
package com.quadator.settings.editProfile.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.userModel.CountryInfo
import com.quadator.settings.common.US_COUNTRY_INFO

private object SelectedCountryInfoInitializer : () -> MutableLiveData<CountryInfo?> {
    /**
     * The value type is nullable, so callers may later clear the selection to null.
     */
    override fun invoke(): MutableLiveData<CountryInfo?> {
        return MutableLiveData(US_COUNTRY_INFO)
    }
}
