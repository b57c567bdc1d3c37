/*
 * Converts PlusSubscriptionFeedbackSubmitModel to and from a JSON object with six snake_case keys,
 * using Moshi. fromJson matches each key against a fixed name table and decodes its value with a
 * String, List<Option> or Int child adapter. It also records in a bitmask whether feedback_log_id
 * and previous_log_id appeared. If either is missing, the model is built through a reflectively
 * found default-argument constructor, which is cached in a volatile field. toJson writes the same
 * six keys in the same order.
 */
package com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class PlusSubscriptionFeedbackSubmitModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlusSubscriptionFeedbackSubmitModel>() {
    /**
     * Cached after the first reflective lookup; volatile so a constructor stored by one thread is
     * seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PlusSubscriptionFeedbackSubmitModel>? = null

    /**
     * selectName returns the position in this list, so this order must match the branch numbers in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("others", "options", "choice_id",
            "object_id", "feedback_log_id", "previous_log_id")

    /**
     * Shared by all four String properties, not just others.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "others")

    private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java),
            emptySet(), "options")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "choiceId")

    /**
     * 57 is the exact length of the resulting text: 21 + 35 + 1 characters.
     */
    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(").append("PlusSubscriptionFeedbackSubmitModel").append(')') }

    override fun fromJson(reader: JsonReader): PlusSubscriptionFeedbackSubmitModel {
        // Bits cleared here mark parameters with default values that were present in the JSON
        var mask0 = -1
        var others: String? = null
        // This local shadows the options field, which is why the name table is read as
        // this.options below.
        var options: List<Option>? = null
        var choiceId: Int? = null
        var objectId: String? = null
        var feedbackLogId: String? = null
        var previousLogId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values; a repeated known key
                    // simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> others = this.nullableStringAdapter.fromJson(reader)
                1 -> options = this.nullableListOfOptionAdapter.fromJson(reader)
                2 -> choiceId = this.nullableIntAdapter.fromJson(reader)
                3 -> objectId = this.nullableStringAdapter.fromJson(reader)
                4 -> {
                    feedbackLogId = this.nullableStringAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null is kept rather
                    // than replaced by the default.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    previousLogId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -49 equals -1 with both 0x10 and 0x20 cleared, meaning both defaulted keys were present
        // and the plain constructor can take every value as read.
        if (mask0 == -49) {
            return PlusSubscriptionFeedbackSubmitModel(
                    others = others,
                    options = options,
                    choiceId = choiceId,
                    objectId = objectId,
                    feedbackLogId = feedbackLogId,
                    previousLogId = previousLogId
            )
        }
        // Missing defaulted parameters are filled in through the synthetic default constructor
        val localConstructor: Constructor<PlusSubscriptionFeedbackSubmitModel> = this.constructorRef
                ?: PlusSubscriptionFeedbackSubmitModel::class.java.getDeclaredConstructor(
                        String::class.java, List::class.java, Int::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Set bits in the mask make the synthetic constructor use defaults. For example, with only
        // feedback_log_id present mask0 is -17, so bit 0x20 stays set and previousLogId gets its
        // default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(others, options, choiceId, objectId, feedbackLogId,
                previousLogId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: PlusSubscriptionFeedbackSubmitModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all six keys in fixed order; whether null values appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("others")
        this.nullableStringAdapter.toJson(writer, value_.others)
        writer.name("options")
        this.nullableListOfOptionAdapter.toJson(writer, value_.options)
        writer.name("choice_id")
        this.nullableIntAdapter.toJson(writer, value_.choiceId)
        writer.name("object_id")
        this.nullableStringAdapter.toJson(writer, value_.objectId)
        writer.name("feedback_log_id")
        this.nullableStringAdapter.toJson(writer, value_.feedbackLogId)
        writer.name("previous_log_id")
        this.nullableStringAdapter.toJson(writer, value_.previousLogId)
        writer.endObject()
    }
}
