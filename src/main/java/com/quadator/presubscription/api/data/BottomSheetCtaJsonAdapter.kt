/*
 * Converts BottomSheetCta to and from a JSON object with back_home and start_trial keys. fromJson
 * records in a bit mask which keys appeared, then uses the primary constructor if both did, else
 * the cached reflective defaults constructor; toJson always writes both keys.
 */
package com.quadator.presubscription.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BottomSheetCtaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BottomSheetCta>() {
    /**
     * Index order matches the when branches: 0 is back_home, 1 is start_trial.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("back_home", "start_trial")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backHome")

    /**
     * Volatile makes a cached lookup visible across threads; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BottomSheetCta>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BottomSheetCta").append(')')
    }

    override fun fromJson(reader: JsonReader): BottomSheetCta {
        var backHome: String? = null
        var startTrial: String? = null
        // Each known key read clears its bit, even for a JSON null; only back_home present gives
        // -1 and ~1 = -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backHome = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    startTrial = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both clear, so every constructor argument came from JSON.
        return if (mask0 == -4) {
            BottomSheetCta(
                backHome = backHome,
                startTrial = startTrial
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BottomSheetCta> = constructorRef ?:
                BottomSheetCta::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Set bits in the mask tell the constructor which parameters take their defaults; with
            // mask -2, startTrial gets null.
            localConstructor.newInstance(
                backHome,
                startTrial,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BottomSheetCta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("back_home")
        nullableStringAdapter.toJson(writer, value.backHome)
        writer.name("start_trial")
        nullableStringAdapter.toJson(writer, value.startTrial)
        writer.endObject()
    }
}
