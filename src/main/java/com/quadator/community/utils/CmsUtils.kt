/*
 * Turns a CMS JSON object into a typed model with Moshi.
 */
package com.quadator.community.utils

import com.squareup.moshi.Moshi
import org.json.JSONObject

/**
 * The "description" field holds JSON as a string, so it is parsed again before decoding. A missing
 * key, bad JSON or type mismatch returns null.
 */
internal fun <T> JSONObject.toCmsData(moshi: Moshi, classType:Class<T>): T? {
    return try {
        val cmsDescription = JSONObject(getString("description")).toString()
        moshi.adapter(classType).fromJson(cmsDescription)
    } catch (e: Exception) {
        null
    }
}
