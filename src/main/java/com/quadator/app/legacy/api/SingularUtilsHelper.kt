/*
 * Contract for starting Singular from a launch intent and version, and for building share links
 * asynchronously.
 */
package com.quadator.app.legacy.api

import android.content.Intent
import java.io.UnsupportedEncodingException

interface SingularUtilsHelper {
    fun initSingular(intent: Intent, version: String?)

    /**
     * May throw UnsupportedEncodingException; the outcome arrives through callBack as a Boolean
     * and a String, and the four trailing optional fields default to null.
     */
    @Throws(UnsupportedEncodingException::class)
    fun generateSingularLinks(
        singlurToken: String,
        medium: String?,
        source: String?,
        utm_campaign: String,
        utm_content: String,
        title: String,
        description: String,
        previewUrl: String,
        utm_term: String? = null,
        referral_type: String? = null,
        entity_id: String? = null,
        entity_type: String? = null,
        callBack: (Boolean, String) -> Unit
    )
}
