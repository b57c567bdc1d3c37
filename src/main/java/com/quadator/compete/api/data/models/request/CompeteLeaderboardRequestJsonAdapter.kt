/*
 * Converts CompeteLeaderboardRequest to and from JSON with Moshi, using one sub-adapter per field
 * type. fromJson matches each name to its index in options and skips unknown names. It rejects
 * null or missing required fields, and records in a bit mask which optional fields appeared. That
 * mask decides between the plain constructor and a cached reflective one that applies Kotlin
 * defaults. toJson writes all five names, nulls included.
 */
package com.quadator.compete.api.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteLeaderboardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CompeteLeaderboardRequest>() {

    /**
     * selectName returns the index of the name in this list, so the order must stay aligned with
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goalUId", "offset", "limit", "stateCode", "examPreferenceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "goalUId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "offset")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "stateCode")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "examPreferenceId")

    /**
     * The reflective default-argument constructor is looked up once and then reused. Volatile
     * makes a stored value visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CompeteLeaderboardRequest>? = null

    override fun fromJson(reader: JsonReader): CompeteLeaderboardRequest {
        var goalUId: String? = null
        var offset: Int? = null
        var limit: Int? = null
        var stateCode: String? = null
        var examPreferenceId: Int? = null

        reader.beginObject()
        // Bits cleared here mark optional properties that were present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips an unknown name together with its whole value, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field throws here at once, while an absent field
                    // is only detected after the loop.
                    goalUId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goalUId", "goalUId", reader)
                }
                1 -> {
                    offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
                }
                2 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                }
                3 -> {
                    stateCode = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (0x8), which is the position of stateCode in the constructor.
                    // An explicit JSON null still counts as present.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    examPreferenceId = nullableIntAdapter.fromJson(reader)
                    // Clears bit 4 (0x10), which is the position of examPreferenceId.
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()

        // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both optional fields appeared, so
        // the ordinary constructor is enough. For example, if only stateCode is present the mask
        // is 0xfffffff7, which differs, so the else branch runs.
        return if (mask == 0xffffffe7.toInt()) {
            CompeteLeaderboardRequest(
                goalUId = goalUId ?: throw Util.missingProperty("goalUId", "goalUId", reader),
                offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                stateCode = stateCode,
                examPreferenceId = examPreferenceId
            )
        } else {
            // Missing optional properties fall back to the constructor defaults
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: CompeteLeaderboardRequest::class.java.getDeclaredConstructor(
                String::class.java, Integer.TYPE, Integer.TYPE, String::class.java, Integer::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // In that example, bit 4 is still set, so Kotlin's default-argument constructor uses
            // the declared default null for examPreferenceId. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                goalUId ?: throw Util.missingProperty("goalUId", "goalUId", reader),
                offset ?: throw Util.missingProperty("offset", "offset", reader),
                limit ?: throw Util.missingProperty("limit", "limit", reader),
                stateCode, examPreferenceId, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompeteLeaderboardRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written, so absent optional values appear as JSON null, and the
        // names match options so the output reads back.
        writer.beginObject()
        writer.name("goalUId")
        stringAdapter.toJson(writer, value_.goalUId)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.name("examPreferenceId")
        nullableIntAdapter.toJson(writer, value_.examPreferenceId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CompeteLeaderboardRequest)"
    }
}
