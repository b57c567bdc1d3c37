/*
 * Reads and writes BatchUserDetailData as a JSON object with eight snake_case keys, sharing one
 * adapter per value type across the matching properties. fromJson collects each known key into a
 * local, skips unknown keys, and tracks in an int mask whether batch_type appeared. If it did, the
 * data class constructor is called directly; otherwise a cached reflective handle to Kotlin's
 * synthetic defaults constructor is used, so batchType takes its declared default. toJson writes
 * the eight keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import java.lang.reflect.Constructor

class BatchUserDetailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatchUserDetailData>() {
    /**
     * Positions in this list are the branch numbers in fromJson; batch_type sits at index 5, which
     * is why bit 5 (value 32) is the mask bit that gets cleared.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "next_item",
        "continue_watching", "live_now", "batch_type", "is_primary_centre_batch", "is_enrolled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java,
        emptySet(), "nextItem")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "batchType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrimaryCentreBatch")

    @Volatile
    private var constructorRef: Constructor<BatchUserDetailData>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BatchUserDetailData").append(')') }

    override fun fromJson(reader: JsonReader): BatchUserDetailData {
        var uid: String? = null
        var name: String? = null
        var nextItem: Result? = null
        var continueWatching: Result? = null
        var liveNow: Result? = null
        var batchType: Int? = null
        var isPrimaryCentreBatch: Boolean? = null
        var isEnrolled: Boolean? = null
        reader.beginObject()
        // Starts with every bit set, which marks each parameter to take its default; only bit 5 is
        // ever cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> nextItem = nullableResultAdapter.fromJson(reader)
                3 -> continueWatching = nullableResultAdapter.fromJson(reader)
                4 -> liveNow = nullableResultAdapter.fromJson(reader)
                5 -> {
                    batchType = nullableIntAdapter.fromJson(reader)

                    // Clear the batch_type bit so the read value replaces the default.
                    mask = mask and 32.inv()
                }
                6 -> isPrimaryCentreBatch = nullableBooleanAdapter.fromJson(reader)
                7 -> isEnrolled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when batch_type was present, mask is -1 and 32.inv(), which is -33, so the
        // plain constructor receives the read value, even a JSON null. When batch_type is absent,
        // mask stays -1 and the synthetic path runs.
        return if (mask == -33) {
            // All parameters with defaults are set, invoke the constructor directly
            BatchUserDetailData(
                uid = uid,
                name = name,
                nextItem = nextItem,
                continueWatching = continueWatching,
                liveNow = liveNow,
                batchType = batchType,
                isPrimaryCentreBatch = isPrimaryCentreBatch,
                isEnrolled = isEnrolled
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            val localConstructorRef = this.constructorRef ?:
                BatchUserDetailData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Result::class.java, Result::class.java, Result::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask follows the eight values, and the trailing marker argument is passed as
            // null. The synthetic constructor uses the declared default for each parameter whose
            // bit is set, which here changes only batchType.
            localConstructorRef.newInstance(uid, name, nextItem, continueWatching, liveNow,
                batchType, isPrimaryCentreBatch, isEnrolled, mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BatchUserDetailData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names and order mirror the options list, so output read back by fromJson maps each
        // value to the same property.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("next_item")
        nullableResultAdapter.toJson(writer, value.nextItem)
        writer.name("continue_watching")
        nullableResultAdapter.toJson(writer, value.continueWatching)
        writer.name("live_now")
        nullableResultAdapter.toJson(writer, value.liveNow)
        writer.name("batch_type")
        nullableIntAdapter.toJson(writer, value.batchType)
        writer.name("is_primary_centre_batch")
        nullableBooleanAdapter.toJson(writer, value.isPrimaryCentreBatch)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value.isEnrolled)
        writer.endObject()
    }
}
