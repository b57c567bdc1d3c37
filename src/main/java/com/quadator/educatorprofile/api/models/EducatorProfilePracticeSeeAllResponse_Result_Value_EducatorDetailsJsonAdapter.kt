/*
 * Converts JSON objects with the keys avatar, first_name and last_name into EducatorDetails values
 * and back, reading and writing all three keys through one shared nullable String adapter.
 * fromJson records in a bit mask which keys it found. When all three are present it calls the
 * plain constructor. Otherwise it calls Kotlin's defaults constructor, looked up once by
 * reflection and cached, so that missing keys take their declared defaults.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfilePracticeSeeAllResponse_Result_Value_EducatorDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails>() {
    /**
     * selectName returns the index of the matched key in this list, so this order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar",
        "first_name", "last_name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatar")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; concurrent first
     * calls may each do the lookup and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef:
            Constructor<EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails>? = null

    override fun toString(): String = buildString(88) {
            append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails").append(')') }

    override fun fromJson(reader: JsonReader):
            EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails {
        var avatar: String? = null
        var firstName: String? = null
        var lastName: String? = null
        // Starts with every bit set, and reading key i clears bit i, so any bit still set after
        // the loop marks a parameter that was absent.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so the field becomes null rather
                    // than taking its default.
                    mask = mask and (0xffffffff.toInt() xor (1 shl 0))
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() xor (1 shl 1))
                }
                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() xor (1 shl 2))
                }
            }
        }
        reader.endObject()
        // All three low bits cleared means every key was present. For example, a body with only
        // avatar and first_name leaves mask 0xFFFFFFFC, so bit 2 stays set and the else branch
        // lets lastName take its default.
        if (mask == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails(
                avatar,
                firstName,
                lastName) as
                    EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails
        } else {
            val localConstructor: Constructor<EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails> =
                    this.constructorRef ?:
                            EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails::class.java.getDeclaredConstructor(String::class.java,
                                    String::class.java,
                                    String::class.java, Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(avatar,
                    firstName,
                    lastName,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null and its name actually
        // appear depends on the writer's serializeNulls setting.
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
