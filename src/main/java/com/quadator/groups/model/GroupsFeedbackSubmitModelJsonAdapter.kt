/*
 * Converts GroupsFeedbackSubmitModel to and from JSON objects. fromJson matches keys against a
 * fixed table, hands each value to a String, nullable String or list adapter, checks the required
 * fields, then builds the model. A bitmask records whether "others" was read, which decides
 * between the plain constructor and a reflective one that applies the Kotlin default. toJson
 * writes the five keys in a fixed order.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupsFeedbackSubmitModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupsFeedbackSubmitModel>() {

    /**
     * selectName returns the index into this list, so cases 0 to 4 in fromJson must keep this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choice_id", "group_uid",
        "object_id", "options", "others")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "choiceId")

    private val listOfFeedbackOptionAdapter: JsonAdapter<List<FeedbackOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, FeedbackOption::class.java),
        emptySet(), "options")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "feedbackInputText")

    /**
     * Cached on first use of the default-argument path. Volatile lets other threads see the stored
     * reference, though concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GroupsFeedbackSubmitModel>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GroupsFeedbackSubmitModel").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupsFeedbackSubmitModel {
        var choiceId: String? = null
        var groupUid: String? = null
        var goalId: String? = null
        var options: List<FeedbackOption>? = null
        var feedbackInputText: String? = null
        // All bits start set, meaning "use the default". Bit 4 (0x10) stands for the fifth
        // parameter, feedbackInputText.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> choiceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "choiceId", "choice_id", reader)
                1 -> groupUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupUid",
                    "group_uid", reader)
                2 -> goalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goalId",
                    "object_id", reader)
                3 -> options = listOfFeedbackOptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("options_", "options", reader)
                4 -> {
                    feedbackInputText = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4 even when the value is JSON null, so "others": null yields a
                    // null field rather than the empty-string default.
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key present with a null value already threw unexpectedNull above. These throw only
        // when a required key never appeared.
        val localChoiceId = choiceId ?: throw Util.missingProperty("choiceId",
            "choice_id", reader)
        val localGroupUid = groupUid?:throw Util.missingProperty("groupUid", "group_uid", reader)
        val localGoalId = goalId ?: throw Util.missingProperty("goalId",
            "object_id", reader)
        val localOptions = options ?: throw Util.missingProperty("options_",
            "options", reader)
        // 0xffffffef is -1 with only bit 4 cleared, meaning "others" was read. Every argument is
        // then known, so the primary constructor is used.
        return if (mask0 == 0xffffffef.toInt()) {
            GroupsFeedbackSubmitModel(localChoiceId, localGroupUid, localGoalId,
                localOptions, feedbackInputText)
        } else {
            // Otherwise the synthetic constructor takes the mask and a marker. With bit 4 still
            // set, it substitutes "" for the null passed as feedbackInputText.
            val localConstructorRef = this.constructorRef
            val constructor = localConstructorRef
                ?: GroupsFeedbackSubmitModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, List::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        this.constructorRef = it
                    }
            constructor.newInstance(localChoiceId, localGroupUid, localGoalId,
                localOptions, feedbackInputText, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GroupsFeedbackSubmitModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choice_id")
        stringAdapter.toJson(writer, value.choiceId)
        writer.name("group_uid")
        stringAdapter.toJson(writer, value.groupUid)

        writer.name("object_id")
        stringAdapter.toJson(writer, value.goalId)
        writer.name("options")
        listOfFeedbackOptionAdapter.toJson(writer, value.options)
        writer.name("others")
        // The name is always written. Whether a null "others" appears in the output depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.feedbackInputText)
        writer.endObject()
    }
}
