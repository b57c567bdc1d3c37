/*
 * Moshi adapter pair that reads a JSON object into an org.json JSONObject and writes a JSONObject
 * back as JSON.
 */
package com.quadator.consumption.networkingModule.networkAdapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import okio.Buffer

import org.json.JSONException
import org.json.JSONObject

object JSONObjectAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): JSONObject? {
        // Arrays, strings and other non-object values cast to null, so fromJson returns null
        // rather than failing; a JSONException during construction also gives null.
        val data = (reader.readJsonValue() as? Map<*, *>)
        return try {
            data?.let { JSONObject(it) }
        } catch (e: JSONException) {
            null
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, json: JSONObject?) {
        if (json != null) {
            // Writes the JSON text raw into the stream; a null object writes a JSON null.
            writer.value(Buffer().writeUtf8(json.toString()))
        } else {
            writer.nullValue()
        }
    }
}
