/*
 * Converts FeedBackSubmitRequest to and from JSON with Moshi, mapping the snake_case keys onto the
 * five nullable properties. fromJson reads keys in any order and clears one mask bit for each key
 * it sees. It calls the plain constructor only when all five keys appeared; otherwise it passes
 * the mask to a cached defaults constructor, so absent properties take their declared defaults.
 * toJson writes the five keys in a fixed order.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedBackSubmitRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FeedBackSubmitRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("question_uid", "options",
            "activity_type", "others", "feedback_type")

    /**
     * Shared by questionUid, others and feedbackType, because all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "questionUid")

    /**
     * Built from a parameterized List<String> type, so Moshi supplies a collection adapter whose
     * elements are Strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "options")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "activityType")

    @Volatile
    private var constructorRef: Constructor<FeedBackSubmitRequest>? = null

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("FeedBackSubmitRequest").append(')') }

    override fun fromJson(reader: JsonReader): FeedBackSubmitRequest {
        var questionUid: String? = null
        var options: List<String>? = null
        var activityType: Int? = null
        var others: String? = null
        var feedbackType: String? = null
        // Bits 0 to 4 stand for the five keys in options order; a key read with a JSON null still
        // clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    questionUid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    options = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    activityType = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    others = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    feedbackType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // 0.inv().shl(5) has every bit set except the low five, that is 0xffffffe0, so equality
        // means every key was present.
        if (mask0 == 0.inv().shl(5)) {
            return FeedBackSubmitRequest(
                    questionUid, options, activityType, others, feedbackType)
        } else {
            // The signature is the five properties followed by the int mask and the default
            // constructor marker; the lookup happens once and is then reused from constructorRef.
            val localConstructor = this.constructorRef ?:
            FeedBackSubmitRequest::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Example: a body with only question_uid leaves mask0 at 0xfffffffe, so the other four
            // properties use their defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(questionUid, options, activityType, others,
                    feedbackType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, request: FeedBackSubmitRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question_uid")
        this.nullableStringAdapter.toJson(writer, request.questionUid)
        writer.name("options")
        this.nullableListOfStringAdapter.toJson(writer, request.options)
        writer.name("activity_type")
        this.nullableIntAdapter.toJson(writer, request.activityType)
        writer.name("others")
        this.nullableStringAdapter.toJson(writer, request.others)
        writer.name("feedback_type")
        this.nullableStringAdapter.toJson(writer, request.feedbackType)
        writer.endObject()
    }
}
