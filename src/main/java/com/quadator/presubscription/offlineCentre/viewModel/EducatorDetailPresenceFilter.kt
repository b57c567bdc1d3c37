package com.quadator.presubscription.offlineCentre.viewModel

import com.quadator.presubscription.offlineCentre.model.Educator

// Keep only educators that have details (null educatorsDetail filtered out).
internal object EducatorDetailPresenceFilter : (Educator?) -> Boolean {
    /**
     * A null educator also fails, so retainAll drops it as well.
     */
    override fun invoke(educator: Educator?): Boolean =
        educator?.educatorsDetail != null
}
