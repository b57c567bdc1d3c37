/*
 * Converts SpecialClassesEdu objects to and from JSON objects keyed "_score", "type", "value" and
 * "_scores", handing each value to a Moshi adapter built once in the constructor. Reading walks
 * the object's keys, fills locals and records in a bit mask which keys appeared. An object with
 * all four keys is built with the plain constructor; otherwise a defaults constructor is found by
 * reflection and cached for later calls. Writing emits all four keys in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class SpecialClassesEduJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpecialClassesEdu>() {
    /**
     * Key order here fixes the indexes matched in fromJson, so reordering keys without reordering
     * the branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_score", "type", "value", "_scores")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "Score")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableValueAdapter: JsonAdapter<Value?> = moshi.adapter(Value::class.java, emptySet(), "value")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "Scores")

    /**
     * Holds the reflective constructor after its first lookup; it is volatile so other threads see
     * it, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SpecialClassesEdu>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SpecialClassesEdu").append(')')
    }

    override fun fromJson(reader: JsonReader): SpecialClassesEdu {
        var score: Int? = null
        var type: String? = null
        var value: Value? = null
        var scores: List<Int>? = null
        reader.beginObject()
        // Starts with every bit set. Each known key clears its own bit, from bit 0 for _score up
        // to bit 3 for _scores, even when its JSON value is null, so only absent keys keep their
        // bit.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    score = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    value = nullableValueAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    scores = nullableListOfIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits clear means every key arrived. Example: with only type and value
        // present the mask is 0xfffffff9, so the else path passes that mask and score and scores
        // take the class's declared defaults.
        if (mask == 0xfffffff0.toInt()) {
            return SpecialClassesEdu(score, type, value, scores)
        } else {
            val localConstructor: Constructor<SpecialClassesEdu>? = this.constructorRef
            return (localConstructor ?: (com.quadator.educatorprofile.data.remote.SpecialClassesEdu::class.java.getDeclaredConstructor(java.lang.Integer::class.java, java.lang.String::class.java, com.quadator.educatorprofile.data.remote.Value::class.java, java.util.List::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })).newInstance(score, type, value, scores, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SpecialClassesEdu?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_score")
        nullableIntAdapter.toJson(writer, value_.Score)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableValueAdapter.toJson(writer, value_.value)
        writer.name("_scores")
        nullableListOfIntAdapter.toJson(writer, value_.Scores)
        writer.endObject()
    }
}
