/*
 * Reads and writes QuotaText with Moshi, keeping an Int? adapter and a String? adapter. fromJson
 * tracks which of the two keys it has seen in a bitmask. It builds the object directly when both
 * keys arrived, and otherwise through a cached reflective constructor that fills in defaults.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuotaTextJsonAdapter(moshi: Moshi) : JsonAdapter<QuotaText>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_plan_type", "text")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "userPlanType")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("QuotaText").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): QuotaText {
        var userPlanType: Int? = null
        var text: String? = null
        // Bit 0 stands for user_plan_type and bit 1 for text. A bit stays set while its key is
        // missing.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userPlanType =
                            nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    text =
                            nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when both bits are cleared (0xfffffffc) are all values known. With only text
        // present the mask is 0xfffffffd, so the reflective path is taken.
        return if (mask == 0xfffffffc.toInt())  {
            QuotaText(
                userPlanType = userPlanType,
                text = text
            )
        } else {
            // The trailing Int parameter is the defaults mask, and the marker slot receives null.
            // The lookup happens once and is then reused from constructorRef.
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?:
            QuotaText::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(userPlanType, text, mask, null)
        }
    }

    /**
     * A null argument throws rather than emitting JSON null; use nullSafe() for nullable output.
     */
    override fun toJson(writer: JsonWriter, text: QuotaText?) {
        if (text == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_plan_type")
        nullableIntAdapter.toJson(writer, text.userPlanType)
        writer.name("text")
        nullableStringAdapter.toJson(writer, text.text)
        writer.endObject()
    }

    /**
     * Volatile so a constructor cached by one thread is seen by the others. Concurrent first calls
     * may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<QuotaText>? = null
}
