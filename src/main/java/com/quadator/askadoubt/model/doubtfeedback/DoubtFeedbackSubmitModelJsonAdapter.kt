/*
 * Converts DoubtFeedbackSubmitModel to and from a JSON object with six snake_case keys: five
 * strings and one list of strings. fromJson reads the object in one pass and matches each key
 * against options. It stores the value and clears that key's bit in mask0. The mask then picks
 * either the plain constructor or the reflective default-argument constructor, which is cached in
 * constructorRef. toJson writes all six keys in a fixed order, so the options indices, the when
 * branches and the mask bits must stay aligned.
 */
package com.quadator.askadoubt.model.doubtfeedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DoubtFeedbackSubmitModelJsonAdapter(moshi: Moshi) : JsonAdapter<DoubtFeedbackSubmitModel>() {
    /**
     * A name's index here is both its selectName result and its bit in mask0: choice_uid is 0
     * (0x01), solution_uid is 5 (0x20).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choice_uid", "choice_uids", "description", "doubt_uid",
            "goal_uid", "solution_uid")

    /**
     * This one adapter serves all five string properties; the "choiceUid" argument only labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "choiceUid")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
                Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(), "choiceUidList")

    /**
     * Set on first need only; volatile so other threads see the stored value, and a racing second
     * lookup just finds the same constructor again.
     */
    @Volatile
    private var constructorRef: Constructor<DoubtFeedbackSubmitModel>? = null

    override fun fromJson(reader: JsonReader): DoubtFeedbackSubmitModel {
        // Every bit set means every key is still missing; each key read clears its bit, even when
        // its JSON value is null.
        var mask0 = -1
        var choiceUid: String? = null
        var choiceUidList: List<String>? = null
        var description: String? = null
        var doubtUid: String? = null
        var goalUid: String? = null
        var solutionUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one.
                    choiceUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x01.inv())
                }
                1 -> {
                    choiceUidList = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x02.inv())
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x04.inv())
                }
                3 -> {
                    doubtUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x08.inv())
                }
                4 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    solutionUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
            }
        }
        reader.endObject()
        // -0x40 is -1 with the six low bits (0x3F) cleared, which happens only when all six keys
        // appeared.
        if (mask0 == -0x40) {
            return DoubtFeedbackSubmitModel(choiceUid, choiceUidList, description,
                    doubtUid, goalUid, solutionUid)
        } else {
            // Example: JSON with only doubt_uid leaves mask0 = -1 and not 0x08 = -9, and the set
            // bits tell the constructor to use the defaults for the other five parameters.
            var constructorRef = constructorRef
            if (constructorRef == null) {
                constructorRef = DoubtFeedbackSubmitModel::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The trailing null fills the marker parameter that the default-argument constructor
            // requires.
            return constructorRef.newInstance(choiceUid, choiceUidList, description,
                    doubtUid, goalUid, solutionUid, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DoubtFeedbackSubmitModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when null; with serializeNulls off, the writer drops a key
        // whose value is null.
        writer.beginObject()
        writer.name("choice_uid")
        nullableStringAdapter.toJson(writer, value_.choiceUid)

        writer.name("choice_uids")
        nullableListOfStringAdapter.toJson(writer, value_.choiceUidList)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("doubt_uid")
        nullableStringAdapter.toJson(writer, value_.doubtUid)

        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)

        writer.name("solution_uid")
        nullableStringAdapter.toJson(writer, value_.solutionUid)

        writer.endObject()
    }

    /**
     * Capacity 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("DoubtFeedbackSubmitModel").append(')')
        }
}
