/*
 * Converts CompeteScholarshipCodeResponse to and from JSON objects. Reading matches each key
 * against a fixed option list and decodes its value with a nullable adapter for that type. It also
 * records in a bit mask which keys appeared. When all four keys appeared, the primary constructor
 * is called; otherwise a defaults constructor found by reflection receives the mask, so missing
 * properties take their declared defaults. Writing emits all four keys in a fixed order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
internal class CompeteScholarshipCodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompeteScholarshipCodeResponse>() {
    /**
     * selectName returns a position in this list, so this order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expiry",
            "scholarship_code", "scholarship_percentage", "state")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "expiry")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "scholarshipCode")

    /**
     * Shared by scholarshipPercentage and state, which are both Int?.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "scholarshipPercentage")

    /**
     * Caches the constructor after its first reflective lookup; Volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CompeteScholarshipCodeResponse>? = null

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("CompeteScholarshipCodeResponse").append(')') }

    override fun fromJson(reader: JsonReader): CompeteScholarshipCodeResponse {
        var expiry: Long? = null
        var scholarshipCode: String? = null
        var scholarshipPercentage: Int? = null
        var state: Int? = null
        // Starts with all bits set; bit n is cleared when option n is read, even if its JSON value
        // is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    expiry = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    scholarshipCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    scholarshipPercentage = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    state = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key was present. Example: if only expiry and state
        // are present, bits 1 and 2 stay set, giving 0xfffffff6, so this branch is skipped.
        if (mask0 == 0xfffffff0.toInt()) {
            return CompeteScholarshipCodeResponse(
                expiry = expiry,
                scholarshipCode = scholarshipCode,
                scholarshipPercentage = scholarshipPercentage,
                state = state
            )
        } else {
            // Matches the synthetic constructor that takes the four properties, an int mask and a
            // marker; each set mask bit makes that parameter use its default.
            val localConstructor: Constructor<CompeteScholarshipCodeResponse> =
                this.constructorRef ?:
                    CompeteScholarshipCodeResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                expiry,
                scholarshipCode,
                scholarshipPercentage,
                state,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CompeteScholarshipCodeResponse?) {
        if (value == null) {
            // Null input is refused; callers that need to write null must wrap the adapter with
            // nullSafe().
            throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiry")
        this.nullableLongAdapter.toJson(writer, value.expiry)
        writer.name("scholarship_code")
        this.nullableStringAdapter.toJson(writer, value.scholarshipCode)
        writer.name("scholarship_percentage")
        this.nullableIntAdapter.toJson(writer, value.scholarshipPercentage)
        writer.name("state")
        this.nullableIntAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
