/*
 * Converts PracticeQuestionReportRequest to and from JSON objects with the keys choice_id,
 * object_id, options and others. Each value is passed to a Moshi adapter that is obtained once
 * when this adapter is built. Reading matches keys against a prebuilt option table and records in
 * a bit mask which keys appeared. It then uses the plain constructor when all four keys are
 * present, and otherwise the constructor that fills in defaults. Writing emits the four keys in a
 * fixed order.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeQuestionReportRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PracticeQuestionReportRequest>() {
    /**
     * Key table for selectName; each name's index is its branch number in fromJson, so the two
     * orders must match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choice_id",
        "object_id",
        "options",
        "others")

    /**
     * Uses the boxed Integer type so that a JSON null decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "choiceId")

    /**
     * Shared by objectId and others, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "objectId")

    private val nullableListOfNullableReportOptionAdapter: JsonAdapter<List<ReportOption>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ReportOption::class.java), emptySet(), "options")

    @Volatile
    private var constructorRef: Constructor<PracticeQuestionReportRequest>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PracticeQuestionReportRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): PracticeQuestionReportRequest {
        var choiceId: Int? = null
        var objectId: String? = null
        var options: List<ReportOption>? = null
        var others: String? = null
        // Starts with all bits set; each recognized key clears its bit (1 choice_id, 2 object_id,
        // 4 options, 8 others), so a bit still set marks an absent field.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    choiceId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    objectId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    options = nullableListOfNullableReportOptionAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    others = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // -1 with its low four bits cleared is -16, which means all four keys appeared and no
        // default is needed.
        if (mask0 == -16) {
            return PracticeQuestionReportRequest(
                choiceId = choiceId,
                objectId = objectId,
                options = options,
                others = others
            )
        }
        // Kotlin's synthetic constructor takes the four arguments plus the mask and a marker, and
        // applies the property default wherever a mask bit is set. For example, if only choice_id
        // and others are present, the mask is -10, so objectId and options get their null
        // defaults.
        val localConstructor: Constructor<PracticeQuestionReportRequest> = this.constructorRef ?:
        PracticeQuestionReportRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            choiceId,
            objectId,
            options,
            others,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Throws on a null value instead of writing a JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: PracticeQuestionReportRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four keys in a fixed order; whether null fields appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("choice_id")
        nullableIntAdapter.toJson(writer, value_.choiceId)
        writer.name("object_id")
        nullableStringAdapter.toJson(writer, value_.objectId)
        writer.name("options")
        nullableListOfNullableReportOptionAdapter.toJson(writer, value_.options)
        writer.name("others")
        nullableStringAdapter.toJson(writer, value_.others)
        writer.endObject()
    }
}
