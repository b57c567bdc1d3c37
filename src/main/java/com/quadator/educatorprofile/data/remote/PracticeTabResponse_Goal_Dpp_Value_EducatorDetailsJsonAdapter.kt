/*
 * Reads the educator object (avatar, first_name, last_name) into EducatorDetails and writes it
 * back. Each key found clears one bit of a mask. With all three present, the constructor is called
 * directly. Otherwise a cached reflective default-argument constructor fills the missing
 * properties from their defaults. toJson follows the key order of the options list.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.educatorprofile.data.remote.PracticeTabResponse.Goal.Dpp.Value.EducatorDetails
import java.lang.reflect.Constructor

class PracticeTabResponse_Goal_Dpp_Value_EducatorDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<EducatorDetails>() {
    /**
     * Shared across calls and threads; set the first time an object lacks one of the keys.
     */
    @Volatile
    private var constructorRef: Constructor<EducatorDetails>? = null

    /**
     * avatar is index 0 (bit 0), first_name is 1 and last_name is 2.
     */
    private val options: Options = Options.of("avatar", "first_name", "last_name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "avatar")

    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("PracticeTabResponse.Goal.Dpp.Value.EducatorDetails")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): EducatorDetails {
        var avatar: String? = null
        var firstName: String? = null
        var lastName: String? = null
        // Starts as all ones. For an empty object {} nothing is cleared and the mask stays -1, so
        // all three properties come from their defaults through the reflective path.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // The name must be skipped before the value, because skipValue consumes only
                    // what follows the current name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared. It is reached only when every key was read at
        // least once.
        if (mask0 == 0xfffffff8.toInt()) {
            return EducatorDetails(
                    avatar = avatar,
                    firstName = firstName,
                    lastName = lastName
            )
        } else {
            // Three Strings, then the primitive int mask and the marker type: the exact parameter
            // list of the default-argument constructor.
            val localConstructor: Constructor<EducatorDetails> = this.constructorRef ?:
                    EducatorDetails::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask selects defaults for the still-set bits, and the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                    avatar,
                    firstName,
                    lastName,
                    mask0,
                    null
            )
        }
    }

    /**
     * Throws on a null EducatorDetails. Null fields are passed to the string adapter unchanged
     * under their keys.
     */
    override fun toJson(writer: JsonWriter, details: EducatorDetails?) {
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, details.avatar)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, details.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, details.lastName)
        writer.endObject()
    }
}
