/*
 * Reads and writes the fifteen-key JSON form of OfflineEducatorRatingFeedbackResponse with Moshi,
 * including nested lists of Choice, Educator and Class that are delegated to adapters obtained
 * from the same Moshi instance. fromJson walks the object once and stores each recognised key in a
 * local variable. Each read also clears that key's bit in a mask, so at the end the method knows
 * which keys were absent. If every key was present, it calls the constructor directly. Otherwise
 * it passes the mask to Kotlin's default-arguments constructor, which is looked up by reflection
 * once and kept in constructorRef. toJson writes every property back under the same snake_case
 * names.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OfflineEducatorRatingFeedbackResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfflineEducatorRatingFeedbackResponse>() {
    /**
     * The position of each name is the case number in fromJson and the bit that case clears. For
     * example, "classes" is index 13 and clears bit 13. Inserting or reordering names shifts every
     * later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "description", "sub_text",
            "skippable", "mandatory_banner_title", "mandatory_banner_description", "start_time",
            "end_time", "positive_choice_id", "negative_choice_id", "choices", "educators",
            "center_name", "classes", "absent_choice_id")

    /**
     * This single String adapter is reused for all seven string keys, not just uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "skippable")

    /**
     * This adapter is shared by positive_choice_id, negative_choice_id and absent_choice_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "positiveChoiceId")

    /**
     * Built from a parameterised List type so that Moshi supplies the element adapter for Choice.
     * The Educator and Class list adapters below are built the same way.
     */
    private val nullableListOfNullableChoiceAdapter:
            JsonAdapter<List<OfflineEducatorRatingFeedbackResponse.Choice?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OfflineEducatorRatingFeedbackResponse.Choice::class.java), emptySet(), "choices")

    private val nullableListOfNullableEducatorAdapter:
            JsonAdapter<List<OfflineEducatorRatingFeedbackResponse.Educator?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OfflineEducatorRatingFeedbackResponse.Educator::class.java), emptySet(), "educators")

    private val nullableListOfNullableClassAdapter:
            JsonAdapter<List<OfflineEducatorRatingFeedbackResponse.Class?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OfflineEducatorRatingFeedbackResponse.Class::class.java), emptySet(), "classes")

    @Volatile
    private var constructorRef: Constructor<OfflineEducatorRatingFeedbackResponse>? = null

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("OfflineEducatorRatingFeedbackResponse").append(
            ')')
    }

    override fun fromJson(reader: JsonReader): OfflineEducatorRatingFeedbackResponse {
        var uid: String? = null
        var description: String? = null
        var subText: String? = null
        var skippable: Boolean? = null
        var mandatoryBannerTitle: String? = null
        var mandatoryBannerDescription: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var positiveChoiceId: Int? = null
        var negativeChoiceId: Int? = null
        var choices: List<OfflineEducatorRatingFeedbackResponse.Choice?>? = null
        var educators: List<OfflineEducatorRatingFeedbackResponse.Educator?>? = null
        var centerName: String? = null
        var classes: List<OfflineEducatorRatingFeedbackResponse.Class?>? = null
        var absentChoiceId: Int? = null
        // Starts with all 32 bits set. Bits 0 to 14 are cleared as their keys are read, and bits
        // 15 to 31 are never touched.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null reaches the
                    // constructor as null, while a missing key leaves its bit set and lets the
                    // class default apply.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    subText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    skippable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    mandatoryBannerTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    mandatoryBannerDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    positiveChoiceId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    negativeChoiceId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    // A missing "choices" key leaves choices null here, but bit 10 stays set, so
                    // the reflective path uses the property's default and not this null.
                    choices = nullableListOfNullableChoiceAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    educators = nullableListOfNullableEducatorAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    centerName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    classes = nullableListOfNullableClassAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    absentChoiceId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFF8000 is the starting -1 with the low fifteen bits cleared, meaning every key was
        // read. For example, if only "classes" is missing, bit 13 remains set, the mask is
        // 0xFFFFA000, and control goes to the else branch.
        return if (mask == 0xFFFF8000.toInt()) {
            OfflineEducatorRatingFeedbackResponse(
                uid = uid,
                description = description,
                subText = subText,
                skippable = skippable,
                mandatoryBannerTitle = mandatoryBannerTitle,
                mandatoryBannerDescription = mandatoryBannerDescription,
                startTime = startTime,
                endTime = endTime,
                positiveChoiceId = positiveChoiceId,
                negativeChoiceId = negativeChoiceId,
                choices = choices,
                educators = educators,
                centerName = centerName,
                classes = classes,
                absentChoiceId = absentChoiceId
            )
        } else {
            // The parameter types must match the declared property order. They are followed by the
            // Int mask and the DefaultConstructorMarker, which is the shape of Kotlin's synthetic
            // default-arguments constructor. If they don't match, getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<OfflineEducatorRatingFeedbackResponse> =
                    this.constructorRef ?:
                    OfflineEducatorRatingFeedbackResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, List::class.java, List::class.java, String::class.java,
                    List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the same order as the types above. The trailing null fills the
            // marker slot.
            localConstructor.newInstance(uid, description, subText, skippable, mandatoryBannerTitle,
                    mandatoryBannerDescription, startTime, endTime, positiveChoiceId,
                    negativeChoiceId, choices, educators, centerName, classes, absentChoiceId, mask,
                    null)
        }
    }

    /**
     * Always emits all fifteen names in options order, so a value read by fromJson is written back
     * under the same key. Each null property is passed to its adapter, and whether it appears as
     * JSON null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OfflineEducatorRatingFeedbackResponse?) {
        // A null top-level value is rejected here. Callers who need null support wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("sub_text")
        nullableStringAdapter.toJson(writer, value_.subText)

        writer.name("skippable")
        nullableBooleanAdapter.toJson(writer, value_.skippable)

        writer.name("mandatory_banner_title")
        nullableStringAdapter.toJson(writer, value_.mandatoryBannerTitle)

        writer.name("mandatory_banner_description")
        nullableStringAdapter.toJson(writer, value_.mandatoryBannerDescription)

        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)

        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.endTime)

        writer.name("positive_choice_id")
        nullableIntAdapter.toJson(writer, value_.positiveChoiceId)

        writer.name("negative_choice_id")
        nullableIntAdapter.toJson(writer, value_.negativeChoiceId)

        writer.name("choices")
        // List elements are written by the Choice adapter that Moshi resolved, so null elements
        // are handled according to that adapter.
        nullableListOfNullableChoiceAdapter.toJson(writer, value_.choices)

        writer.name("educators")
        nullableListOfNullableEducatorAdapter.toJson(writer, value_.educators)

        writer.name("center_name")
        nullableStringAdapter.toJson(writer, value_.centerName)

        writer.name("classes")
        nullableListOfNullableClassAdapter.toJson(writer, value_.classes)

        writer.name("absent_choice_id")
        nullableIntAdapter.toJson(writer, value_.absentChoiceId)

        writer.endObject()
    }
}
