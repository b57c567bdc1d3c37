package com.quadator.unacademyhome.presubscription.repository

import com.quadator.consumption.networkingModule.apiServices.TtuService

/**
 * Declares no members beyond the service; TTU/LMP data is fetched through TtuServiceRepo.
 */
class TtuRepository(
    private val ttuService: TtuService
) {
}
