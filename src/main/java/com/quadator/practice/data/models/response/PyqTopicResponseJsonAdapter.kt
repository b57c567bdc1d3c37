/*
 * Reads and writes PyqTopicResponse as a JSON object with keys name, uid and year, where year is a
 * list of integer lists. fromJson records in a bit mask which keys were present. If all three were
 * present it calls the plain constructor; otherwise it calls a default-argument constructor found
 * by reflection and cached in constructorRef. toJson writes the three keys in one fixed order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PyqTopicResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PyqTopicResponse>() {
    /**
     * The index of each name here is what selectName returns, so the when branches 0, 1 and 2
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "year")

    /**
     * One String adapter serves both name and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfNullableListOfNullableIntAdapter:
            JsonAdapter<List<List<Int>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
            ),
            emptySet(),
            "year"
        )

    /**
     * Volatile so that a constructor looked up on one thread is seen by the others; two threads
     * racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PyqTopicResponse>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
            .append("PyqTopicResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PyqTopicResponse {
        reader.beginObject()
        var name: String? = null
        var uid: String? = null
        var year: List<List<Int>>? = null

        // Each property read clears its bit; -8 means all three were present
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    year = nullableListOfNullableListOfNullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // Example: if year is absent, mask is -1 and ~1 and ~2 = -4, which is not -8, so the
        // reflective path runs.
        if (mask == -8) {
            return PyqTopicResponse(
                name = name,
                uid = uid,
                year = year
            )
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<PyqTopicResponse> =
                this.constructorRef ?:
                PyqTopicResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The mask goes in as it is: its set bits mark the parameters to fill from their
            // defaults, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                name,
                uid,
                year,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PyqTopicResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written even when its value is null; whether a null pair appears in the
        // output is left to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("year")
        nullableListOfNullableListOfNullableIntAdapter.toJson(writer, value_.year)
        writer.endObject()
    }
}
