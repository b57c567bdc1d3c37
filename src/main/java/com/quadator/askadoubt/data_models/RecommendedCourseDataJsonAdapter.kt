/*
 * Reads and writes RecommendedCourseData as a JSON object with the keys data, header_overlay,
 * header_summary and autoplay_timer. fromJson matches keys through a prebuilt options table, hands
 * each value to a type-specific adapter obtained from Moshi, and records in a bit mask which keys
 * appeared. When every key was seen, it calls the primary constructor; otherwise it reflectively
 * calls the Kotlin defaults constructor and caches it for later calls. toJson writes the same four
 * keys in a fixed order.
 */
package com.quadator.askadoubt.data_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendedCourseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendedCourseData>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "header_overlay",
        "header_summary", "autoplay_timer")

    private val nullableListOfNullableRecommendedCourseAdapter:
            JsonAdapter<List<RecommendedCourseData.RecommendedCourse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RecommendedCourseData.RecommendedCourse::class.java),
            emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "headerOverlay")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null can map to a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "autoPlayTimer")

    /**
     * Filled lazily on the first object that lacks a key; volatile so a reference written by one
     * thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<RecommendedCourseData>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RecommendedCourseData").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendedCourseData {
        var data: List<RecommendedCourseData.RecommendedCourse>? = null
        var headerOverlay: String? = null
        var headerSummary: String? = null
        var autoPlayTimer: Int? = null
        // All bits start set; reading key i clears bit i, even when its value is JSON null, so an
        // explicit null counts as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfNullableRecommendedCourseAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    headerOverlay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(1).inv()
                }
                2 -> {
                    headerSummary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(2).inv()
                }
                3 -> {
                    autoPlayTimer = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(3).inv()
                }
                -1 -> {
                    // Unknown keys are consumed and dropped so the reader stays aligned on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four keys read, mask0 equals ~15, which is -16. If only data appeared, mask0
        // stays -2 with bits 1 to 3 still set, so the reflective path is taken.
        return if (mask0 == (1.shl(4) - 1).inv()) {
            RecommendedCourseData(
                data = data,
                headerOverlay = headerOverlay,
                headerSummary = headerSummary,
                autoPlayTimer = autoPlayTimer,
            )
        } else {
            // The trailing int and marker parameters select the synthetic constructor, which fills
            // in defaults for each parameter whose mask bit is still set.
            val localConstructor: Constructor<RecommendedCourseData> = this.constructorRef ?:
            RecommendedCourseData::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            localConstructor.newInstance(
                data,
                headerOverlay,
                headerSummary,
                autoPlayTimer,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RecommendedCourseData?) {
       if (value == null) {
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
       }
       writer.beginObject()
       writer.name("data")
       nullableListOfNullableRecommendedCourseAdapter.toJson(writer, value.data)
       writer.name("header_overlay")
       nullableStringAdapter.toJson(writer, value.headerOverlay)
       writer.name("header_summary")
       nullableStringAdapter.toJson(writer, value.headerSummary)
       writer.name("autoplay_timer")
       nullableIntAdapter.toJson(writer, value.autoPlayTimer)
       writer.endObject()
    }
}
