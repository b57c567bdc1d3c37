/*
 * Converts FeedBackBottomSheetData to and from JSON using the keys should_ask_feedback,
 * feedback_metadata and feedback_data. The flag goes through a boxed Boolean adapter, and the two
 * nested objects go through adapters taken from the same Moshi instance, which do the nested
 * parsing. fromJson marks seen keys in a bit mask and uses the reflective defaults constructor
 * when any key is missing.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedBackBottomSheetDataJsonAdapter(moshi: Moshi) : JsonAdapter<FeedBackBottomSheetData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("should_ask_feedback", "feedback_metadata", "feedback_data")

    /**
     * javaObjectType is needed because Boolean? maps to boxed java.lang.Boolean, which can hold a
     * JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "shouldAskFeedback")

    private val nullableFeedbackMetadataAdapter: JsonAdapter<FeedbackMetadata?> =
        moshi.adapter(FeedbackMetadata::class.java,
        emptySet(), "feedbackMetadata")

    private val nullableFeedbackDataAdapter: JsonAdapter<FeedbackData?> =
        moshi.adapter(FeedbackData::class.java,
        emptySet(), "feedbackData")

    @Volatile
    private var constructorRef: Constructor<FeedBackBottomSheetData>? = null

    /**
     * 45 is the length of the produced text.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FeedBackBottomSheetData").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedBackBottomSheetData {
        var shouldAskFeedback: Boolean? = null
        var feedbackMetadata: FeedbackMetadata? = null
        var feedbackData: FeedbackData? = null
        // Bits 0 to 2 stand for the three keys in options order; each read clears its bit even
        // when the value is JSON null.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    shouldAskFeedback = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    feedbackMetadata = nullableFeedbackMetadataAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    feedbackData = nullableFeedbackDataAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 means all three bits are clear; if, say, feedback_data is missing, mask1 ends at -4
        // and the defaults constructor fills that property in.
        if (mask1 == -8) {
            return FeedBackBottomSheetData(
                shouldAskFeedback = shouldAskFeedback,
                feedbackMetadata = feedbackMetadata,
                feedbackData = feedbackData,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: FeedBackBottomSheetData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                FeedbackMetadata::class.java, FeedbackData::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The final null fills the marker parameter.
            return localConstructor.newInstance(
                shouldAskFeedback,
                feedbackMetadata,
                feedbackData,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedBackBottomSheetData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even for null properties; whether a name with a null value is kept
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("should_ask_feedback")
        nullableBooleanAdapter.toJson(writer, value_.shouldAskFeedback)
        writer.name("feedback_metadata")
        nullableFeedbackMetadataAdapter.toJson(writer, value_.feedbackMetadata)
        writer.name("feedback_data")
        nullableFeedbackDataAdapter.toJson(writer, value_.feedbackData)
        writer.endObject()
    }
}
