/*
 * Reads and writes BatchData, mapping _score, type and value onto its three nullable properties
 * and delegating Value objects to the adapter Moshi supplies for that type. fromJson records which
 * keys appeared in a three-bit mask and uses the plain constructor only when all three did;
 * otherwise it uses a cached reflective constructor that applies defaults for the rest. toJson
 * writes the three keys in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatchDataJsonAdapter(moshi: Moshi) : JsonAdapter<BatchData>() {
    /**
     * Indices 0, 1 and 2 select the branches below and clear mask bits 1, 2 and 4 respectively.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_score", "type", "value")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "Score")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableValueAdapter: JsonAdapter<Value?> = moshi.adapter(Value::class.java,
            emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<BatchData>? = null

    /**
     * 31 is 21 prefix characters, plus 9 for BatchData, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(31).append("GeneratedJsonAdapter(").append("BatchData").append(')').toString()

    override fun fromJson(reader: JsonReader): BatchData {
        return reader.run {
            var Score: Int? = null
            var type: String? = null
            var value: Value? = null
            // For example, an object with only "type" clears bit 1 and leaves -3; bits 0 and 2
            // stay set and mark Score and value as absent.
            var mask = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        Score = nullableIntAdapter.fromJson(reader)
                        mask = mask and 1.inv()
                    }
                    1 -> {
                        type = nullableStringAdapter.fromJson(reader)
                        mask = mask and 2.inv()
                    }
                    2 -> {
                        value = nullableValueAdapter.fromJson(reader)
                        mask = mask and 4.inv()
                    }
                }
            }
            endObject()
            // -1 with bits 0 to 2 cleared is -8, which is reached only when all three keys were
            // read, even if some of them held JSON null.
            if (mask == -8) {
                BatchData(Score, type, value)
            } else {
                val localConstructor: Constructor<BatchData> = constructorRef
                        ?: BatchData::class.java.getDeclaredConstructor(Integer::class.java,
                                String::class.java, Value::class.java, Integer.TYPE,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
                // With mask -3, Score and value take their constructor defaults while type gets
                // the parsed string.
                val localResult: BatchData = localConstructor.newInstance(Score, type, value, mask,
                        null)
                localResult
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: BatchData?) {
        // Null items are rejected here; wrap the adapter with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("_score")
            nullableIntAdapter.toJson(this, value_.Score)
            name("type")
            nullableStringAdapter.toJson(this, value_.type)
            name("value")
            nullableValueAdapter.toJson(this, value_.value)
            endObject()
        }
    }
}
