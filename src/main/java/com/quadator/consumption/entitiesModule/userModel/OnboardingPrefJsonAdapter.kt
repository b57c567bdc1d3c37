/*
 * Converts OnboardingPref to and from JSON, pairing pref_type with a nullable Int adapter and uid
 * and description with a shared nullable String adapter. fromJson collects the three values in
 * locals while it scans keys in any order, then builds the object once. toJson always writes
 * pref_type, uid and description in that order.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OnboardingPrefJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingPref>() {
    override fun toString(): String = """GeneratedJsonAdapter(${"OnboardingPref"})"""

    private val options: JsonReader.Options = JsonReader.Options.of("pref_type", "uid", "description")

    /**
     * javaObjectType selects the boxed Integer so the nullable prefType can hold a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
                "prefType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
                "uid")

    override fun fromJson(reader: JsonReader): OnboardingPref {
        // Any of the three keys may be missing; its property then stays null instead of causing an
        // error.
        var prefType: Int? = null
        var uid: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // pref_type must be a JSON number that fits an Int; a fractional value such as 1.5
                // makes the reader throw.
                0 -> prefType = this.nullableIntAdapter.fromJson(reader)
                1 -> uid = this.nullableStringAdapter.fromJson(reader)
                2 -> description = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their whole value, so extra server fields are
                    // ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnboardingPref(
                    prefType = prefType,
                    uid = uid,
                    description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingPref?) {
        // Throws instead of emitting null; nullable callers must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pref_type")
        this.nullableIntAdapter.toJson(writer, value_.prefType)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
