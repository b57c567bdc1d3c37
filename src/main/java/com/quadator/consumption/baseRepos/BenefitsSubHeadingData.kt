/*
 * Holds one nullable string and no other state.
 */
package com.quadator.consumption.baseRepos

class BenefitsSubHeadingData(
    val liteSubHeadingData: String?,
)
