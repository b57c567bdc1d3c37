/*
 * Identifies which action an LmpClickListener callback reports.
 */
package com.quadator.unacademyhome.lmp.interfaces

enum class ClickTypes {
    GET_SUBSCRIPTION,
    VIEW_OFFER,
    BATCH_DETAILS,
    BATCH_SEE_ALL,
    COUNSELLORS_NOT_AVAILABLE,
    DOWNLOAD_PDF
}
