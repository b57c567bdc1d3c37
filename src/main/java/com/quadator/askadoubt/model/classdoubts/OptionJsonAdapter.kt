/*
 * Converts Option to and from JSON with the keys id, name, rank and value. Because value has a
 * Kotlin default, fromJson tracks whether that key appeared. If it did, the ordinary constructor
 * is called. If not, Kotlin's synthetic defaults constructor is found by reflection, cached in
 * constructorRef, and told through a bit mask to apply the default.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "rank", "value")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(${"Option"})"

    /**
     * Volatile so that a constructor looked up on one thread is seen by other threads; two threads
     * racing may each look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<Option>? = null

    override fun fromJson(reader: JsonReader): Option {
        var id: Int? = null
        var name: String? = null
        var rank: Int? = null
        var value: Int? = null

        reader.beginObject()
        // Each set bit marks a parameter still needing its default; -1 starts with all bits set,
        // and bit 3 (value 8) belongs to value, the fourth parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> rank = nullableIntAdapter.fromJson(reader)
                3 -> {
                    // An explicit "value": null clears the bit too, so the result holds null
                    // rather than 0.
                    value = nullableIntAdapter.fromJson(reader)
                    // Unset its bit as value is handled
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 3 cleared is -9, meaning value was read; for example, {"id":1} leaves mask0
        // at -1, so the else branch runs and value becomes 0.
        if (mask0 == -9) {
            return Option(id = id, name = name, rank = rank, value = value)
        } else {
            val localConstructor: Constructor<Option> = this.constructorRef ?:
            Option::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
                java.lang.String::class.java,
                java.lang.Integer::class.java,
                java.lang.Integer::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(id,
                name,
                rank,
                value,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Option?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
