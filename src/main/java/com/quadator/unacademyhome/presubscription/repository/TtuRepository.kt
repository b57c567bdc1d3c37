/*
 * Holds an injected TtuService but exposes no methods, so it makes no requests.
 */
package com.quadator.unacademyhome.presubscription.repository

import com.quadator.consumption.networkingModule.apiServices.TtuService
import javax.inject.Inject

class TtuRepository @Inject constructor(
    private val ttuService: TtuService
) {
}
