package com.quadator.consumption.baseRepos.utils

import com.squareup.moshi.Moshi
import org.json.JSONObject

const val DESCRIPTION = "description"

fun <T> JSONObject.toCmsData(moshi: Moshi, classType: Class<T>): T? {
    return try {
        // "description" holds JSON text, which is parsed here before adapting.
        val description = JSONObject(getString(DESCRIPTION)).toString()
        val adapter = moshi.adapter(classType)
        adapter.fromJson(description)
    } catch (exception: Exception) {
        null
    }
}

/**
 * Same as [JSONObject.toCmsData] for a body that may be null; a null body gives null.
 */
@JvmName("toCmsDataOfNullable")
fun <T> toCmsData(json: JSONObject?, moshi: Moshi, classType: Class<T>): T? =
    json?.toCmsData(moshi, classType)
