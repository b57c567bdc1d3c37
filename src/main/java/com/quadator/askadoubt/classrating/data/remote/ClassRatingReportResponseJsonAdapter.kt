/*
 * Converts ClassRatingReportResponse to and from JSON, using list and string adapters obtained
 * from Moshi at construction. fromJson records in a bitmask which of the three keys appeared. It
 * then builds the object through the primary constructor when all three did, or through a cached
 * reflective defaults constructor otherwise. toJson writes all three keys in a fixed order.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ClassRatingReportResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassRatingReportResponse>() {
    /**
     * Key order sets selectName's indexes (0 choices, 1 description, 2 uid), which match the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choices", "description",
            "uid")

    private val nullableListOfNullableClassRatingChoiceAdapter:
            JsonAdapter<List<ClassRatingChoice?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ClassRatingChoice::class.java), emptySet(), "choices")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<ClassRatingReportResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ClassRatingReportResponse"})"

    override fun fromJson(reader: JsonReader): ClassRatingReportResponse {
        var choices: List<ClassRatingChoice?>? = null
        var description: String? = null
        var uid: String? = null
        // Starts with all bits set; reading a field clears its bit (1, 2 or 4), so bits still set
        // mark parameters that take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    choices = this.nullableListOfNullableClassRatingChoiceAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    uid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown keys give -1, and both the name and its value are consumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 equals -1 with bits 1, 2 and 4 cleared, meaning all three keys were read.
        if (mask0 == -8) {
            return ClassRatingReportResponse(
                    choices,
                    description,
                    uid
            )
        }
        // The synthetic constructor takes the three fields, then the mask, then a marker; for
        // example, reading only choices gives mask -2, so description and uid default.
        val localConstructor: Constructor<ClassRatingReportResponse> = this.constructorRef ?:
        ClassRatingReportResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                return localConstructor.newInstance(
                choices,
                description,
                uid,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClassRatingReportResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choices")
        this.nullableListOfNullableClassRatingChoiceAdapter.toJson(writer, value_.choices)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
