/*
 * Reads and writes the JSON object for CombatItemDetailsContent, mapping snake_case keys such as
 * start_time and max_question_count onto the content's properties. Moshi supplies one delegate
 * adapter per value type when the class is built. fromJson walks the object key by key, routes
 * each key through the options table to the matching delegate, and collects the values in local
 * variables before calling the constructor once. Only uid is required: it must be present and
 * non-null, while every other field may be absent or null and then stays null. toJson writes the
 * same eleven keys back in table order.
 */
package com.quadator.planner.combatbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [CombatItemDetailsContent].
 */
class CombatItemDetailsContentJsonAdapter(moshi: Moshi) : JsonAdapter<CombatItemDetailsContent>() {

    /**
     * Key table for selectName, where the index of each name is the branch number in fromJson.
     * Reordering or inserting a key here means renumbering those branches, and toJson writes its
     * names separately, so it must be kept in step by hand.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "uid",
            "syllabus",
            "start_time",
            "is_live",
            "duration",
            "total_marks",
            "max_question_count",
            "rewards",
            "format",
            "code",
            "available_languages"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    private val syllabusAdapter: JsonAdapter<List<CombatItemDetailsSyllabus>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CombatItemDetailsSyllabus::class.java
            ), emptySet(),
            "syllabus"
        )

    private val startTimeAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "startTime")

    private val isLiveAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

    /**
     * One Int adapter serves duration, total_marks, max_question_count and code; the key index
     * alone decides which local receives the value.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quizDuration")

    private val rewardsAdapter: JsonAdapter<List<CombatItemDetailsReward>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CombatItemDetailsReward::class.java
            ), emptySet(),
            "rewards"
        )

    private val formatAdapter: JsonAdapter<List<CombatItemDetailsFormat>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CombatItemDetailsFormat::class.java
            ), emptySet(),
            "format"
        )
    private val languagesAdapter: JsonAdapter<List<ItemDetailsAvailableLanguages>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ItemDetailsAvailableLanguages::class.java
            ), emptySet(),
            "availableLanguages"
        )

    /**
     * Example: {"uid":"a1","duration":30,"extra":[1]} selects 0, 4 and -1, giving uid "a1" and
     * quizDuration 30, skipping the extra array, and leaving every other field null. A key
     * repeated in the object overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CombatItemDetailsContent {
        var uid: String? = null
        var syllabus: List<CombatItemDetailsSyllabus>? = null
        var startTime: Long? = null
        var isLive: Boolean? = null
        var quizDuration: Int? = null
        var totalMarks: Int? = null
        var maxQuestions: Int? = null
        var formats: List<CombatItemDetailsFormat>? = null
        var rewards: List<CombatItemDetailsReward>? = null
        var code: Int? = null
        var availableLanguages: List<ItemDetailsAvailableLanguages>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A uid given as JSON null fails at once with a JsonDataException naming both
                    // the property and the JSON key, rather than being treated as absent.
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uid",
                        "uid",
                        reader
                    )
                }
                1 -> syllabus = syllabusAdapter.fromJson(reader)
                2 -> startTime = startTimeAdapter.fromJson(reader)
                3 -> isLive = isLiveAdapter.fromJson(reader)
                4 -> quizDuration = intAdapter.fromJson(reader)
                5 -> totalMarks = intAdapter.fromJson(reader)
                6 -> maxQuestions = intAdapter.fromJson(reader)
                7 -> rewards = rewardsAdapter.fromJson(reader)
                8 -> formats = formatAdapter.fromJson(reader)
                9 -> code = intAdapter.fromJson(reader)
                10 -> availableLanguages = languagesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys return -1, and both the name and its whole value, including
                    // nested objects, must be consumed, or the next selectName would read the
                    // wrong token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing uid is reported only here, after the whole object has been consumed, so an
        // object lacking uid still has all its other keys read first.
        return CombatItemDetailsContent(
            uid ?: throw Util.missingProperty("uid", "uid", reader),
            syllabus,
            startTime,
            isLive,
            quizDuration,
            totalMarks,
            maxQuestions,
            rewards,
            formats,
            code,
            availableLanguages
        )
    }

    /**
     * Every key is written even when its value is null; the delegates then emit null, and the
     * writer's serializeNulls setting decides whether such keys appear. A null content object
     * itself throws, so callers needing nulls must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CombatItemDetailsContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("syllabus")
        syllabusAdapter.toJson(writer, value.syllabus)
        writer.name("start_time")
        startTimeAdapter.toJson(writer, value.startTime)
        writer.name("is_live")
        isLiveAdapter.toJson(writer, value.isLive)
        writer.name("duration")
        intAdapter.toJson(writer, value.quizDuration)
        writer.name("total_marks")
        intAdapter.toJson(writer, value.totalMarks)
        writer.name("max_question_count")
        intAdapter.toJson(writer, value.maxQuestions)
        writer.name("rewards")
        rewardsAdapter.toJson(writer, value.rewards)
        writer.name("format")
        formatAdapter.toJson(writer, value.format)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("available_languages")
        languagesAdapter.toJson(writer, value.availableLanguages)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = 46
        // Returns a fixed label for debugging; the number above is only the builder's initial
        // capacity.
        return StringBuilder(sb).apply {
            append("GeneratedJsonAdapter(")
            append("CombatItemDetailsContent")
            append(')')
        }.toString()
    }
}
