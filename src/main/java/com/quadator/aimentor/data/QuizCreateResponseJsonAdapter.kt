/*
 * Converts QuizCreateResponse to and from JSON with Moshi's streaming reader and writer. The
 * constructor resolves one delegate adapter per distinct property type from the given Moshi, and
 * fromJson and toJson route each key through them. Reading matches keys by their position in the
 * options table, skips unknown keys, and builds the data class once the object closes. Writing
 * emits all thirteen keys in a fixed order.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class QuizCreateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuizCreateResponse>() {
    /**
     * Key order here matters: selectName returns the position of the matched key, and the when
     * branches in fromJson assume page_no is 2, quiz_data is 4 and so on. Reordering or inserting
     * a key without renumbering those branches would store values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "total_questions",
            "page_no", "page_size", "quiz_data", "session_id", "meta_data", "difficulty_level",
            "topics", "plan_type", "quota_type", "quota_details", "limit_exceeded_cta_details")

    /**
     * One adapter serves all seven Int? properties, from count through quotaType; "count" is only
     * the field name passed with this lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    /**
     * The List<QuizData> type is built with Types.newParameterizedType so that Moshi resolves a
     * list adapter whose elements use QuizData's own adapter.
     */
    private val nullableListOfQuizDataAdapter: JsonAdapter<List<QuizData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, QuizData::class.java),
        emptySet(), "quizData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sessionId")

    private val nullableQuizMetaDataAdapter: JsonAdapter<QuizMetaData?> =
        moshi.adapter(QuizMetaData::class.java, emptySet(), "metaData")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "topics")

    private val nullableQuotaDetailsAdapter: JsonAdapter<QuotaDetails?> =
        moshi.adapter(QuotaDetails::class.java, emptySet(), "quotaDetails")

    private val nullableListOfLimitExceededCtaDetailsAdapter:
            JsonAdapter<List<LimitExceededCtaDetails>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        LimitExceededCtaDetails::class.java), emptySet(), "limitExceededCtaDetails")

    /**
     * Returns a fixed label naming the target type; the 40 only presizes the buffer.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("QuizCreateResponse").append(')')
    }

    /**
     * Every property starts as null, so a key absent from the JSON stays null in the result, and a
     * key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): QuizCreateResponse {
        var count: Int? = null
        var totalQuestions: Int? = null
        var pageNo: Int? = null
        var pageSize: Int? = null
        var quizData: List<QuizData>? = null
        var sessionId: String? = null
        var metaData: QuizMetaData? = null
        var difficultyLevel: Int? = null
        var topics: List<String>? = null
        var planType: Int? = null
        var quotaType: Int? = null
        var quotaDetails: QuotaDetails? = null
        var limitExceededCtaDetails: List<LimitExceededCtaDetails>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"page_no":2,"extra":true}, selectName yields 2, so pageNo becomes 2. "extra"
            // yields -1 and is skipped, which leaves every other property null.
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> totalQuestions = nullableIntAdapter.fromJson(reader)
                2 -> pageNo = nullableIntAdapter.fromJson(reader)
                3 -> pageSize = nullableIntAdapter.fromJson(reader)
                4 -> quizData = nullableListOfQuizDataAdapter.fromJson(reader)
                5 -> sessionId = nullableStringAdapter.fromJson(reader)
                6 -> metaData = nullableQuizMetaDataAdapter.fromJson(reader)
                7 -> difficultyLevel = nullableIntAdapter.fromJson(reader)
                8 -> topics = nullableListOfStringAdapter.fromJson(reader)
                9 -> planType = nullableIntAdapter.fromJson(reader)
                10 -> quotaType = nullableIntAdapter.fromJson(reader)
                11 -> quotaDetails = nullableQuotaDetailsAdapter.fromJson(reader)
                12 -> limitExceededCtaDetails =
                        nullableListOfLimitExceededCtaDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must run first because an unmatched selectName leaves the name
                    // unread. skipValue then consumes the whole value, including any nested object
                    // or array.
                    reader.skipValue()
                }
            }
        }
        // The object is built only after endObject succeeds, so a truncated body throws from the
        // reader rather than yielding a partial response.
        reader.endObject()
        return QuizCreateResponse(
            count = count,
            totalQuestions = totalQuestions,
            pageNo = pageNo,
            pageSize = pageSize,
            quizData = quizData,
            sessionId = sessionId,
            metaData = metaData,
            difficultyLevel = difficultyLevel,
            topics = topics,
            planType = planType,
            quotaType = quotaType,
            quotaDetails = quotaDetails,
            limitExceededCtaDetails = limitExceededCtaDetails,
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizCreateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table. A null property still has its
        // name written, and whether it appears in the output depends on the writer's
        // serializeNulls setting.
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("total_questions")
        nullableIntAdapter.toJson(writer, value_.totalQuestions)
        writer.name("page_no")
        nullableIntAdapter.toJson(writer, value_.pageNo)
        writer.name("page_size")
        nullableIntAdapter.toJson(writer, value_.pageSize)
        writer.name("quiz_data")
        nullableListOfQuizDataAdapter.toJson(writer, value_.quizData)
        writer.name("session_id")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("meta_data")
        nullableQuizMetaDataAdapter.toJson(writer, value_.metaData)
        writer.name("difficulty_level")
        nullableIntAdapter.toJson(writer, value_.difficultyLevel)
        writer.name("topics")
        nullableListOfStringAdapter.toJson(writer, value_.topics)
        writer.name("plan_type")
        nullableIntAdapter.toJson(writer, value_.planType)
        writer.name("quota_type")
        nullableIntAdapter.toJson(writer, value_.quotaType)
        writer.name("quota_details")
        nullableQuotaDetailsAdapter.toJson(writer, value_.quotaDetails)
        writer.name("limit_exceeded_cta_details")
        nullableListOfLimitExceededCtaDetailsAdapter.toJson(writer, value_.limitExceededCtaDetails)
        writer.endObject()
    }
}
