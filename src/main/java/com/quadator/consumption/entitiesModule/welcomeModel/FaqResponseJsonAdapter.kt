/*
 * Converts FaqResponse to and from a four-key JSON object. fromJson records which keys it saw in a
 * bitmask. When all four arrive, it calls the primary constructor; otherwise it calls Kotlin's
 * default-argument constructor through reflection, so absent properties take their declared
 * defaults. The reflective constructor is looked up once and cached in constructorRef for later
 * calls.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FaqResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FaqResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "question", "answer", "sortOrder")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "question")

    @Volatile
    private var constructorRef: Constructor<FaqResponse>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FaqResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FaqResponse {
        var id: Int? = null
        var question: String? = null
        var answer: String? = null
        var sortOrder: Int? = null
        // mask0 starts with every bit set, and each decoded key clears its own bit: id is bit 0,
        // question bit 1, answer bit 2 and sortOrder bit 3. The hex literals are Long in Kotlin,
        // so toInt() is needed; for example, 0xfffffffe becomes -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    question = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    answer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    sortOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four bits cleared, the mask equals 0xfffffff0. For input holding only question
        // and answer, mask0 is 0xfffffff9, so bits 0 and 3 remain set and the else branch runs.
        if (mask0 == 0xfffffff0.toInt()) {
            return FaqResponse(
                id = id,
                question = question,
                answer = answer,
                sortOrder = sortOrder
            )
        } else {
            // The lookup is cached in a volatile field. Two threads arriving together may each
            // look it up, and both store the same constructor.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = FaqResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Arguments follow the parameter list requested above: the four values, then the mask
            // whose set bits tell the constructor which parameters to replace with defaults, then
            // null for the marker parameter.
            return localConstructor.newInstance(
                id,
                question,
                answer,
                sortOrder,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: FaqResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, response.id)
        writer.name("question")
        nullableStringAdapter.toJson(writer, response.question)
        writer.name("answer")
        nullableStringAdapter.toJson(writer, response.answer)
        writer.name("sortOrder")
        nullableIntAdapter.toJson(writer, response.sortOrder)
        writer.endObject()
    }
}
