/*
 * Reads and writes UserFeedback as a JSON object with intent and reason keys. Reading marks in a
 * bitmask which keys appeared and passes it to the default-arguments constructor, so absent keys
 * keep the class's null defaults. Writing emits both keys in order.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserFeedbackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserFeedback>() {
    private val options: JsonReader.Options = JsonReader.Options.of("intent", "reason")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "intent")

    /**
     * Caches the reflective constructor after the first read; volatile so other threads see it.
     */
    @Volatile
    private var constructorRef: Constructor<UserFeedback>? = null


    override fun fromJson(reader: JsonReader): UserFeedback? {
        reader.beginObject()
        var intent: String? = null
        var reason: String? = null
        // All bits set means both defaults apply; reading intent clears bit 0 and reason clears
        // bit 1, so a body with only reason gives mask 0xfffffffd and intent takes its default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    intent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        // Always go through the synthetic defaults constructor; the mask marks which fields were absent
        val localConstructor: Constructor<UserFeedback> = this.constructorRef ?: UserFeedback::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }

        // The arguments are intent, reason, the mask, then null for the marker parameter.
        return localConstructor.newInstance(intent, reason, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: UserFeedback?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("intent")
        this.nullableStringAdapter.toJson(writer, value.intent)
        writer.name("reason")
        this.nullableStringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(34).append("GeneratedJsonAdapter(").append("UserFeedback").append(')').toString()

}
