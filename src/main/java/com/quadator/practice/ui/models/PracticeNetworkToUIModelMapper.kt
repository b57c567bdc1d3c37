/*
 * Injectable wrapper that turns a result response into its UI holder.
 */
package com.quadator.practice.ui.models

import com.quadator.practice.data.models.response.PracticeResultResponse
import javax.inject.Inject

class PracticeNetworkToUIModelMapper @Inject constructor() {
    fun mapResultData(response: PracticeResultResponse): PracticeResultDataHolder? {
        // A non-null input always yields a holder.
        return PracticeResultDataHolder.from(response)
    }
}
