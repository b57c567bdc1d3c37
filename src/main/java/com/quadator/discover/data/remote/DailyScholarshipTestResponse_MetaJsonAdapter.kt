/*
 * Maps a Meta JSON object of four optional string keys (quiz_uid, session_uid, class_preference,
 * preference_type) to and from Meta's camelCase properties, all through one String adapter.
 * fromJson clears one mask bit per key read. When every key was present it calls the primary
 * constructor; otherwise it calls a reflectively found default-argument constructor, cached after
 * the first lookup. toJson writes the four keys back in the same order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.DailyScholarshipTestResponse.Meta
import java.lang.reflect.Constructor

class DailyScholarshipTestResponse_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {
    /**
     * selectName returns the index of the name in this list, which the when branches 0 to 3 rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quiz_uid", "session_uid", "class_preference",
            "preference_type")

    /**
     * This one adapter serves all four properties, since every Meta property is a String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "quizUid")

    @Volatile
    private var constructorRef: Constructor<Meta>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("DailyScholarshipTestResponse.Meta").append(')')
    }

    override fun fromJson(reader: JsonReader): Meta {
        var quizUid: String? = null
        var sessionUid: String? = null
        var classPreference: String? = null
        var preferenceType: String? = null
        // -1 sets every bit, and reading the key at index i clears bit i. An empty object {}
        // leaves mask0 at -1, so every property takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    quizUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    sessionUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    classPreference = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    preferenceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with bits 0 to 3 cleared, which means all four keys were read. Missing
        // session_uid alone leaves mask0 at 0xfffffff2, which routes to the reflective
        // constructor.
        if (mask0 == 0xfffffff0.toInt()) {
            return Meta(
                    quizUid = quizUid,
                    sessionUid = sessionUid,
                    classPreference = classPreference,
                    preferenceType = preferenceType
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
            // The lookup needs the four String parameters, the int mask and the marker type. It
            // runs only until one call stores the result in constructorRef.
            val constructor: Constructor<Meta> = localConstructor ?:
                    Meta::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            return constructor.newInstance(
                    quizUid,
                    sessionUid,
                    classPreference,
                    preferenceType,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null Meta throws, but null properties are still handed to the String adapter. How those
     * nulls appear is left to the writer.
     */
    override fun toJson(writer: JsonWriter, value: Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quiz_uid")
        nullableStringAdapter.toJson(writer, value.quizUid)
        writer.name("session_uid")
        nullableStringAdapter.toJson(writer, value.sessionUid)
        writer.name("class_preference")
        nullableStringAdapter.toJson(writer, value.classPreference)
        writer.name("preference_type")
        nullableStringAdapter.toJson(writer, value.preferenceType)
        writer.endObject()
    }
}
