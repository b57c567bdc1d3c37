/*
 * Optional book uid, educator name and subject name, each null by default.
 */
package com.quadator.askadoubt.data_models

data class CuratedDeepLinkData(
    val bookUid: String? = null,
    val educatorName: String? = null,
    val subjectName: String? = null
)
