/*
 * Converts an educator block between JSON and
 * EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails, using three nullable String
 * keys. fromJson clears one bit of mask0 per key found and uses the primary constructor only when
 * all three were present. Otherwise it uses the defaults constructor cached in constructorRef.
 * toJson writes avatar, first_name and last_name in that order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfilePracticeSeeAllResponse_Result_Value_EducatorDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails>() {
    /**
     * Index n from selectName selects the branch that clears bit 1 shl n, so this order must match
     * the when branches and the 0xfffffff8 check.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("avatar", "first_name", "last_name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatar")

    @Volatile
    private var constructorRef:
            Constructor<EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails>? = null

    /**
     * 88 is the exact length: 21 for the prefix, 66 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(88) {
        append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails")
        append(')') }

    override fun fromJson(reader: JsonReader):
            EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails {
        var avatar: String? = null
        var firstName: String? = null
        var lastName: String? = null
        // All bits start set. A key found with JSON null still clears its bit and yields null, not
        // the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    // Unmatched keys and their whole values are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 were all cleared. Example: JSON holding only avatar leaves
        // 0xfffffffe, so first_name and last_name take their declared defaults through the other
        // constructor.
        if (mask0 == 0xfffffff8.toInt()) {
            return EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails(
                avatar = avatar,
                firstName = firstName,
                lastName = lastName
            )
        } else {
            // Some fields were absent: the synthetic defaults constructor fills them using the mask
            val localConstructor:
                    Constructor<EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails> =
                this.constructorRef ?: EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Arguments are the three values in declared order, the mask whose set bits mark
            // parameters to default, and null for the marker.
            return localConstructor.newInstance(avatar, firstName, lastName, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
                        details: EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails?) {
        // Null input is refused; wrap the adapter with nullSafe() to allow it.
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
