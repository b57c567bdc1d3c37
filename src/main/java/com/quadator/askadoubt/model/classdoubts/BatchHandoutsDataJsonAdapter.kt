/*
 * Converts between JSON objects and BatchHandoutsData with Moshi, sending each of six snake_case
 * keys through a nullable String, Int or BatchObjectDetails adapter. fromJson records in a bit
 * mask which keys appeared. When all six did, it calls the primary constructor; otherwise it
 * calls, through reflection, a constructor that takes the mask so missing arguments get their
 * defaults. That constructor is looked up once and cached. toJson writes all six keys in a fixed
 * order.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatchHandoutsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatchHandoutsData>() {
    /**
     * Entry order fixes the indexes selectName returns, 0 for uid through 5 for object_details,
     * and the when branches in fromJson rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "object_type",
        "presented_at", "handout_content_type", "content_details", "object_details")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "uid")

    /**
     * The boxed Integer type yields an adapter that reads JSON null as a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "objectType")

    private val nullableBatchObjectDetailsAdapter: JsonAdapter<BatchObjectDetails?> =
        moshi.adapter<BatchObjectDetails?>(BatchObjectDetails::class.java, emptySet(),
            "contentDetails")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BatchHandoutsData>? = null

    /**
     * 39 is the exact length of the result: 21 characters for the prefix, 17 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BatchHandoutsData").append(')')
    }

    override fun fromJson(reader: JsonReader): BatchHandoutsData {
        var uid: String? = null
        var objectType: Int? = null
        var presentedAt: String? = null
        var handoutContentType: Int? = null
        var contentDetails: BatchObjectDetails? = null
        var objectDetail: BatchObjectDetails? = null
        // Starts with all bits set, and each recognized key clears its own bit, 0 to 5. An
        // explicit JSON null still clears the bit, so that field gets null instead of its default.
        // A repeated key keeps the later value.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    objectType = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    presentedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    handoutContentType = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    contentDetails = nullableBatchObjectDetailsAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    objectDetail = nullableBatchObjectDetailsAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is all bits set except the low six, so every key was read. For example,
        // without presented_at, bit 2 stays set, the mask is 0xffffffc4 and the reflective path
        // runs instead.
        if (mask == (0xffffffc0).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BatchHandoutsData(
                uid,
                objectType,
                presentedAt,
                handoutContentType,
                contentDetails,
                objectDetail
            )
        }

        // The Int parameter receives the mask, whose set bits tell Kotlin's default-argument
        // constructor which arguments to replace with their defaults; the marker argument is
        // passed as null.
        val localConstructor: Constructor<BatchHandoutsData> = this.constructorRef ?:
                BatchHandoutsData::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    BatchObjectDetails::class.java, BatchObjectDetails::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(uid, objectType, presentedAt, handoutContentType,
            contentDetails, objectDetail, mask, null)
    }

    override fun toJson(writer: JsonWriter, data: BatchHandoutsData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, data.uid)
        writer.name("object_type")
        nullableIntAdapter.toJson(writer, data.objectType)
        writer.name("presented_at")
        nullableStringAdapter.toJson(writer, data.presentedAt)
        writer.name("handout_content_type")
        nullableIntAdapter.toJson(writer, data.handoutContentType)
        writer.name("content_details")
        nullableBatchObjectDetailsAdapter.toJson(writer, data.contentDetails)
        writer.name("object_details")
        nullableBatchObjectDetailsAdapter.toJson(writer, data.objectDetail)
        writer.endObject()
    }
}
