/*
 * Lists six click kinds as plain named constants that carry no extra data.
 */
package com.quadator.home.api.lmpsales

enum class ClickTypes{
    GET_SUBSCRIPTION,
    VIEW_OFFER,
    BATCH_DETAILS,
    BATCH_SEE_ALL,
    COUNSELLORS_NOT_AVAILABLE,
    DOWNLOAD_PDF,
}
