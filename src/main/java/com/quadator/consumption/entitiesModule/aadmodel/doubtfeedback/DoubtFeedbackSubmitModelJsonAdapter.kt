/*
 * Converts DoubtFeedbackSubmitModel to and from a JSON object with five string keys. fromJson
 * matches each key against options and decodes it with one shared nullable String adapter. It
 * clears the key's bit in a mask, skips unknown keys, and then calls a cached reflective
 * default-argument constructor with the five values and the mask. toJson writes the five keys in
 * declaration order.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtfeedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DoubtFeedbackSubmitModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DoubtFeedbackSubmitModel>() {
    /**
     * The order here fixes the indexes 0 to 4 used by the when branches and by bits 0 to 4 of the
     * mask, so any reordering must change all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choice_uid", "description",
        "doubt_uid", "goal_uid", "solution_uid")

    /**
     * One adapter serves all five fields, because every field is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "choiceUid")

    @Volatile
    private var constructorRef: Constructor<DoubtFeedbackSubmitModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DoubtFeedbackSubmitModel)"

    override fun fromJson(reader: JsonReader): DoubtFeedbackSubmitModel {
        var choiceUid: String? = null
        var description: String? = null
        var doubtUid: String? = null
        var goalUid: String? = null
        var solutionUid: String? = null
        // A field's bit stays set, and its default applies, only when its key is absent. For
        // {"doubt_uid":"d","goal_uid":"g"}, bits 2 and 3 are cleared, which gives 0xfffffff3, so
        // choiceUid, description and solutionUid take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is still pending after selectName, so it must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    choiceUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    doubtUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    solutionUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()

        // The parameter list must mirror the five properties in declaration order, followed by the
        // int mask and the marker; otherwise getDeclaredConstructor throws.
        val localConstructor: Constructor<DoubtFeedbackSubmitModel> = this.constructorRef ?:
        DoubtFeedbackSubmitModel::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                    it
                }
        return localConstructor.newInstance(
                choiceUid,
                description,
                doubtUid,
                goalUid,
                solutionUid,
                mask,
                /*DefaultConstructorMarker*/null
            )
    }

    override fun toJson(writer: JsonWriter, value: DoubtFeedbackSubmitModel?) {
        // A null model throws here instead of producing JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are passed on to the adapter. Whether a null pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("choice_uid")
        this.nullableStringAdapter.toJson(writer, value.choiceUid)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("doubt_uid")
        this.nullableStringAdapter.toJson(writer, value.doubtUid)
        writer.name("goal_uid")
        this.nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("solution_uid")
        this.nullableStringAdapter.toJson(writer, value.solutionUid)
        writer.endObject()

    }
}
