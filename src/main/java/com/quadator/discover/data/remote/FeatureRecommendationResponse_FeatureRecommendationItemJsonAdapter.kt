/*
 * Converts FeatureRecommendationItem to and from a JSON object with snake_case keys through Moshi.
 * fromJson walks the object once. It sends each recognised key, by its index in options, to a
 * nested or scalar adapter and clears that key's bit in an Int mask. Unknown keys are skipped.
 * When all 25 keys were seen it calls the primary constructor directly. Otherwise it looks up the
 * default-argument constructor once, caches it in constructorRef and passes the mask, so absent
 * properties take their declared defaults. toJson writes all 25 keys in the same order through the
 * same adapters.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FeatureRecommendationResponse_FeatureRecommendationItemJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureRecommendationResponse.FeatureRecommendationItem>() {
    @Volatile
    private var constructorRef: Constructor<FeatureRecommendationResponse.FeatureRecommendationItem>? = null

    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson and the bit each branch clears. Index i clears bit i; for example uid is index 5
     * and clears bit 5 with mask and -33. Keys match only exactly as written, in snake_case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("class_details", "educator_details", "num_questions", "session_details", "total_quiz_attempts", "uid", "exam_data", "free_question_count", "icon_color", "name", "practice_session_color", "question_threshold_in_practice_session", "total_question_count", "total_question_threshold", "total_questions_attempted", "type", "year_end", "year_start", "parent", "card_text", "card_type", "header_text", "title", "description", "item_info")
    /**
     * Each nested adapter is obtained from moshi when this adapter is built, so that Moshi
     * instance must already be able to supply adapters for these types. The third argument only
     * names the property in error messages.
     */
    private val nullableClassDetailsAdapter: JsonAdapter<FeatureRecommendationResponse.ClassDetails?> = moshi.adapter(FeatureRecommendationResponse.ClassDetails::class.java, emptySet(), "classDetails")
    private val nullableEducatorDetailsAdapter: JsonAdapter<FeatureRecommendationResponse.EducatorDetails?> = moshi.adapter(FeatureRecommendationResponse.EducatorDetails::class.java, emptySet(), "educatorDetails")
    /**
     * This single boxed-Int adapter serves all nine Int? properties, not just numQuestions. The
     * boxed type lets a JSON null come back as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "numQuestions")
    private val nullableSessionDetailsAdapter: JsonAdapter<FeatureRecommendationResponse.SessionDetails?> = moshi.adapter(FeatureRecommendationResponse.SessionDetails::class.java, emptySet(), "sessionDetails")
    /**
     * Shared by all ten String? properties, despite the property name given here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "totalQuizAttempts")
    private val nullableExamDataAdapter: JsonAdapter<FeatureRecommendationResponse.ExamData?> = moshi.adapter(FeatureRecommendationResponse.ExamData::class.java, emptySet(), "examData")
    private val nullableParentAdapter: JsonAdapter<FeatureRecommendationResponse.Parent?> = moshi.adapter(FeatureRecommendationResponse.Parent::class.java, emptySet(), "parent")
    private val nullableItemInfoAdapter: JsonAdapter<FeatureRecommendationResponse.ItemInfo?> = moshi.adapter(FeatureRecommendationResponse.ItemInfo::class.java, emptySet(), "itemInfo")

    /**
     * A key that is absent leaves its local null and its mask bit set. A key present with an
     * explicit JSON null still clears its bit, so that property becomes null rather than its
     * default.
     */
    override fun fromJson(reader: JsonReader): FeatureRecommendationResponse.FeatureRecommendationItem {
        reader.beginObject()
        // -1 has every bit set, and bit i stays set until key i is read. Example: if only uid and
        // title arrive, bits 5 and 22 are cleared and the other 23 of the low 25 bits stay set.
        var mask = -1
        var classDetails: FeatureRecommendationResponse.ClassDetails? = null
        var educatorDetails: FeatureRecommendationResponse.EducatorDetails? = null
        var numQuestions: Int? = null
        var sessionDetails: FeatureRecommendationResponse.SessionDetails? = null
        var totalQuizAttempts: String? = null
        var uid: String? = null
        var examData: FeatureRecommendationResponse.ExamData? = null
        var freeQuestionCount: Int? = null
        var iconColor: String? = null
        var name: String? = null
        var practiceSessionColor: String? = null
        var questionThresholdInPracticeSession: Int? = null
        var totalQuestionCount: Int? = null
        var totalQuestionThreshold: Int? = null
        var totalQuestionsAttempted: Int? = null
        var type: Int? = null
        var yearEnd: Int? = null
        var yearStart: Int? = null
        var parent: FeatureRecommendationResponse.Parent? = null
        var cardText: String? = null
        var cardType: String? = null
        var headerText: String? = null
        var title: String? = null
        var description: String? = null
        var itemInfo: FeatureRecommendationResponse.ItemInfo? = null
        // A key repeated in one object overwrites the earlier value; its bit is already clear, so
        // the mask does not change.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Discards the unknown name and its whole value, nested objects included, so
                    // extra fields do not break parsing. If the reader has failOnUnknown set,
                    // skipValue throws instead.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    classDetails = nullableClassDetailsAdapter.fromJson(reader)
                    // -2 is ~1, which clears bit 0. Each later branch clears bit i with ~(2^i),
                    // which is -(2^i)-1; for example index 2 uses -5.
                    mask = mask and -2
                }
                1 -> {
                    educatorDetails = nullableEducatorDetailsAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    numQuestions = nullableIntAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    sessionDetails = nullableSessionDetailsAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    totalQuizAttempts = nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    examData = nullableExamDataAdapter.fromJson(reader)
                    mask = mask and -65
                }
                7 -> {
                    freeQuestionCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and -129
                }
                8 -> {
                    iconColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and -257
                }
                9 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and -513
                }
                10 -> {
                    practiceSessionColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and -1025
                }
                11 -> {
                    questionThresholdInPracticeSession = nullableIntAdapter.fromJson(reader)
                    mask = mask and -2049
                }
                12 -> {
                    totalQuestionCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and -4097
                }
                13 -> {
                    totalQuestionThreshold = nullableIntAdapter.fromJson(reader)
                    mask = mask and -8193
                }
                14 -> {
                    totalQuestionsAttempted = nullableIntAdapter.fromJson(reader)
                    mask = mask and -16385
                }
                15 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask = mask and -32769
                }
                16 -> {
                    yearEnd = nullableIntAdapter.fromJson(reader)
                    mask = mask and -65537
                }
                17 -> {
                    yearStart = nullableIntAdapter.fromJson(reader)
                    mask = mask and -131073
                }
                18 -> {
                    parent = nullableParentAdapter.fromJson(reader)
                    mask = mask and -262145
                }
                19 -> {
                    cardText = nullableStringAdapter.fromJson(reader)
                    mask = mask and -524289
                }
                20 -> {
                    cardType = nullableStringAdapter.fromJson(reader)
                    mask = mask and -1048577
                }
                21 -> {
                    headerText = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2097153
                }
                22 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and -4194305
                }
                23 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and -8388609
                }
                24 -> {
                    itemInfo = nullableItemInfoAdapter.fromJson(reader)
                    // 2^24 is 16777216, so -16777217 clears bit 24, the last of the 25 keys.
                    mask = mask and -16777217
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -33554432 is -2^25, which is -1 with bits 0 to 24 cleared. It is reached only when every
        // one of the 25 keys appeared at least once, so no defaults are needed and the reflective
        // path is skipped.
        if (mask == -33554432) {
            return FeatureRecommendationResponse.FeatureRecommendationItem(classDetails, educatorDetails, numQuestions, sessionDetails, totalQuizAttempts, uid, examData, freeQuestionCount, iconColor, name, practiceSessionColor, questionThresholdInPracticeSession, totalQuestionCount, totalQuestionThreshold, totalQuestionsAttempted, type, yearEnd, yearStart, parent, cardText, cardType, headerText, title, description, itemInfo)
        }
        // Some properties were absent: use the synthetic constructor that applies their defaults.
        var constructor = this.constructorRef
        if (constructor == null) {
            // The synthetic default-argument constructor takes the 25 property types in
            // declaration order, with Int? as boxed Integer, then a primitive int bitmask and the
            // marker type. If the class's constructor parameters change, this type list must
            // change too, or getDeclaredConstructor throws NoSuchMethodException.
            constructor = FeatureRecommendationResponse.FeatureRecommendationItem::class.java.getDeclaredConstructor(FeatureRecommendationResponse.ClassDetails::class.java, FeatureRecommendationResponse.EducatorDetails::class.java, Int::class.javaObjectType, FeatureRecommendationResponse.SessionDetails::class.java, String::class.java, String::class.java, FeatureRecommendationResponse.ExamData::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, FeatureRecommendationResponse.Parent::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, FeatureRecommendationResponse.ItemInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // For each parameter whose mask bit is still set, this constructor uses the declared
        // default. The nulls passed in those positions are ignored. The trailing null fills the
        // marker parameter.
        return constructor!!.newInstance(classDetails, educatorDetails, numQuestions, sessionDetails, totalQuizAttempts, uid, examData, freeQuestionCount, iconColor, name, practiceSessionColor, questionThresholdInPracticeSession, totalQuestionCount, totalQuestionThreshold, totalQuestionsAttempted, type, yearEnd, yearStart, parent, cardText, cardType, headerText, title, description, itemInfo, mask, null)
    }

    /**
     * Writes every key, including those whose value is null. Whether a null value actually appears
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, featureRecommendationItem: FeatureRecommendationResponse.FeatureRecommendationItem?) {
        if (featureRecommendationItem != null) {
            writer.beginObject()
            writer.name("class_details")
            nullableClassDetailsAdapter.toJson(writer, featureRecommendationItem.classDetails)
            writer.name("educator_details")
            nullableEducatorDetailsAdapter.toJson(writer, featureRecommendationItem.educatorDetails)
            writer.name("num_questions")
            nullableIntAdapter.toJson(writer, featureRecommendationItem.numQuestions)
            writer.name("session_details")
            nullableSessionDetailsAdapter.toJson(writer, featureRecommendationItem.sessionDetails)
            writer.name("total_quiz_attempts")
            nullableStringAdapter.toJson(writer, featureRecommendationItem.totalQuizAttempts)
            writer.name("uid")
            nullableStringAdapter.toJson(writer, featureRecommendationItem.uid)
            writer.name("exam_data")
            nullableExamDataAdapter.toJson(writer, featureRecommendationItem.examData)
            writer.name("free_question_count")
            nullableIntAdapter.toJson(writer, featureRecommendationItem.freeQuestionCount)
            writer.name("icon_color")
            nullableStringAdapter.toJson(writer, featureRecommendationItem.iconColor)
            writer.name("name")
            nullableStringAdapter.toJson(writer, featureRecommendationItem.name)
            writer.name("practice_session_color")
            nullableStringAdapter.toJson(writer, featureRecommendationItem.practiceSessionColor)
            writer.name("question_threshold_in_practice_session")
            nullableIntAdapter.toJson(writer, featureRecommendationItem.questionThresholdInPracticeSession)
            writer.name("total_question_count")
            nullableIntAdapter.toJson(writer, featureRecommendationItem.totalQuestionCount)
            writer.name("total_question_threshold")
            nullableIntAdapter.toJson(writer, featureRecommendationItem.totalQuestionThreshold)
            writer.name("total_questions_attempted")
            nullableIntAdapter.toJson(writer, featureRecommendationItem.totalQuestionsAttempted)
            writer.name("type")
            nullableIntAdapter.toJson(writer, featureRecommendationItem.type)
            writer.name("year_end")
            nullableIntAdapter.toJson(writer, featureRecommendationItem.yearEnd)
            writer.name("year_start")
            nullableIntAdapter.toJson(writer, featureRecommendationItem.yearStart)
            writer.name("parent")
            nullableParentAdapter.toJson(writer, featureRecommendationItem.parent)
            writer.name("card_text")
            nullableStringAdapter.toJson(writer, featureRecommendationItem.cardText)
            writer.name("card_type")
            nullableStringAdapter.toJson(writer, featureRecommendationItem.cardType)
            writer.name("header_text")
            nullableStringAdapter.toJson(writer, featureRecommendationItem.headerText)
            writer.name("title")
            nullableStringAdapter.toJson(writer, featureRecommendationItem.title)
            writer.name("description")
            nullableStringAdapter.toJson(writer, featureRecommendationItem.description)
            writer.name("item_info")
            nullableItemInfoAdapter.toJson(writer, featureRecommendationItem.itemInfo)
            writer.endObject()
            return
        }
        // A null item is rejected instead of being written as JSON null. Callers that need nulls
        // must wrap this adapter with nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // 77 is the exact final length: 21 for the prefix, 55 for the type name and 1 for the
        // closing parenthesis.
        val sb = StringBuilder(77)
        sb.append("GeneratedJsonAdapter(")
        sb.append("FeatureRecommendationResponse.FeatureRecommendationItem")
        sb.append(')')
        return sb.toString()
    }
}
