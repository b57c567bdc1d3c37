/*
 * Converts between JSON objects and MyDoubts values for Moshi. fromJson matches each key to an
 * index in options, reads its value with the adapter for that field and tracks the keys it has
 * seen in a bit mask. The mask then chooses the direct constructor or a lazily cached reflective
 * one that fills in defaults for keys that were absent. toJson writes count, next, prev and
 * results in that order, and next and prev share one string adapter.
 */
package com.quadator.askadoubt.model.mydoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyDoubtsJsonAdapter(moshi: Moshi) : JsonAdapter<MyDoubts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "prev",
            "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "next")

    /**
     * The adapter is built from a parameterized List type, so each element goes through the
     * ResultDoubts adapter rather than being read as an untyped value.
     */
    private val nullableListOfResultDoubtsAdapter: JsonAdapter<List<ResultDoubts>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ResultDoubts::class.java),
                    emptySet(), "results")

    @Volatile
    private var constructorRef: Constructor<MyDoubts>? = null

    override fun fromJson(reader: JsonReader): MyDoubts {
        var count: Int? = null
        var next: String? = null
        var prev: String? = null
        var results: List<ResultDoubts>? = null
        // Each key read clears its bit. For example, a body with count, next and results but no
        // prev gives -1 and ~1 and ~2 and ~8 = 0xFFFFFFF4, which is not 0xFFFFFFF0, so prev is
        // left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed together with their values, so extra fields sent
                    // by the server do not cause failures.
                    reader.skipValue()
                }
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    prev = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    results = nullableListOfResultDoubtsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters present, invoke the constructor.
            MyDoubts(
                    count,
                    next,
                    prev,
                    results
            )
        } else {
            // The signature uses the erased List class, then the primitive int mask and the marker
            // type, because that is how the default-argument constructor is declared. The lookup
            // happens once, and its result is stored in the volatile field.
            val localConstructor: Constructor<MyDoubts> = this.constructorRef ?:
                    (MyDoubts::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            String::class.java, String::class.java,
                            List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            localConstructor.newInstance(
                count,
                next,
                prev,
                results,
                mask0,
                null)
        }
    }

    /**
     * A null value makes this throw; callers that need null output must wrap the adapter with
     * nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: MyDoubts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("prev")
        nullableStringAdapter.toJson(writer, value_.prev)
        writer.name("results")
        nullableListOfResultDoubtsAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    /**
     * Capacity 30 matches the result length exactly: 21 characters for the prefix, 8 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MyDoubts").append(')')
    }
}
