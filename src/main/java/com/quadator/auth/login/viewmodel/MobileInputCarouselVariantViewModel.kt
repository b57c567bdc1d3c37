/*
 * Exposes a fixed carousel list from getCarouselVariantStaticData, built on first read of data and
 * then reused.
 */
package com.quadator.auth.login.viewmodel

import androidx.lifecycle.ViewModel
import com.quadator.auth.login.constant.getCarouselVariantStaticData
import com.quadator.auth.login.data.local.MobileInputCarouselData
import javax.inject.Inject

class MobileInputCarouselVariantViewModel @Inject constructor() : ViewModel() {

    val data: List<MobileInputCarouselData> by lazy {
        getCarouselVariantStaticData()
    }

}
