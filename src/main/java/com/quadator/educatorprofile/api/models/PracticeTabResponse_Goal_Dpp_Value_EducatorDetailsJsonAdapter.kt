/*
 * Converts between EducatorDetails and a JSON object with avatar, first_name and last_name,
 * reading and writing all three through one nullable string adapter. While parsing, a bitmask
 * tracks which keys were seen. A complete object goes through the primary constructor, and a
 * partial one goes through a cached reflective constructor that fills defaults for the missing
 * keys.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeTabResponse_Goal_Dpp_Value_EducatorDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PracticeTabResponse.Goal.Dpp.Value.EducatorDetails>() {
    /**
     * Positions 0 to 2 are the indexes fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar", "first_name", "last_name"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatar")

    /**
     * Filled on the first partial object and reused afterwards; volatile publishes it across
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<PracticeTabResponse.Goal.Dpp.Value.EducatorDetails>? = null

    public override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("PracticeTabResponse.Goal.Dpp.Value.EducatorDetails").append(')')
    }

    public override fun fromJson(reader: JsonReader): PracticeTabResponse.Goal.Dpp.Value.EducatorDetails {
        var avatar: String? = null
        var firstName: String? = null
        var lastName: String? = null
        // Reading avatar, first_name and last_name clears bits 1, 2 and 4 in turn; any bit still
        // set marks an absent key.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // avatar
                    avatar = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // firstName
                    firstName = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // lastName
                    lastName = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means the low three bits are cleared. With only avatar and last_name present, mask is
        // -6: bit 2 stays set, so firstName gets its declared default.
        return if (mask == -8) {
            PracticeTabResponse.Goal.Dpp.Value.EducatorDetails(avatar, firstName, lastName)
        } else {
            // Lazily look up and cache the synthetic defaults constructor
            val localConstructor: Constructor<PracticeTabResponse.Goal.Dpp.Value.EducatorDetails> =
                constructorRef ?: PracticeTabResponse.Goal.Dpp.Value.EducatorDetails::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Argument order must match the parameter types passed to getDeclaredConstructor:
            // three strings, the mask as a primitive int, then null for the marker.
            localConstructor.newInstance(avatar, firstName, lastName, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: PracticeTabResponse.Goal.Dpp.Value.EducatorDetails?) {
        // Throws instead of writing null; callers who need null output wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
