/*
 * Reads and writes EducatorDetails as a JSON object with the keys avatar, first_name and
 * last_name, all handled by one nullable String adapter. fromJson tracks which keys appeared in a
 * three-bit mask. When all three were present it calls the primary constructor; otherwise it calls
 * the cached default-argument constructor. toJson writes all three keys every time, in the same
 * order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.practice.data.models.response.DppHomeResponse.EducatorDetails
import java.lang.reflect.Constructor

class DppHomeResponse_EducatorDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EducatorDetails>() {
    /**
     * This index order must match the when branches: avatar is 0, first_name is 1 and last_name is
     * 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("avatar", "first_name", "last_name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatar")

    /**
     * Filled by the first fromJson call that finds a key missing, and reused by every later call.
     */
    @Volatile
    private var constructorRef: Constructor<EducatorDetails>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("DppHomeResponse.EducatorDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): EducatorDetails {
        var avatar: String? = null
        var firstName: String? = null
        var lastName: String? = null
        // Starts with every bit set; reading the key at index i clears bit i.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Fields not listed in options are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)

                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides any declared default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared. If only avatar is present, mask0 ends at -2, so the
        // reflective path passes the bits for first_name and last_name as set, and the constructor
        // fills in their defaults.
        if (mask0 == -8) {
            return EducatorDetails(
                avatar = avatar,
                firstName = firstName,
                lastName = lastName
            )
        } else {
            @Suppress("UNCHECKED_CAST") var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types must follow the constructor order: three Strings, the Int
                // mask, then the marker class.
                localConstructor = EducatorDetails::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            return localConstructor.newInstance(avatar,
                firstName,
                lastName,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EducatorDetails?): Unit {
        // Writing a null EducatorDetails requires wrapping this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
