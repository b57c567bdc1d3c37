/*
 * Holds a TtuService but declares no methods, so it exposes no operations.
 */
package com.quadator.presubscription.repository

import com.quadator.consumption.networkingModule.apiServices.TtuService

class TtuRepository(
    private val ttuService: TtuService
) {

}
