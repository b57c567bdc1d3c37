/*
 * Converts ReactLessonData to and from JSON objects with Moshi, using one JSON name per property
 * for all 31 properties. fromJson reads the object once and routes each known key through the
 * options table to one of three shared nullable adapters. For the defaulted properties, it records
 * in mask0 which keys appeared. If every defaulted key appeared, it calls the primary constructor
 * directly. Otherwise it looks up the Kotlin defaults constructor once, caches it in
 * constructorRef, and passes mask0 so that absent properties take their defaults. toJson writes
 * the properties back in the same fixed order.
 */
package com.quadator.askadoubt.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to resolve the three value adapters when the adapter is built, and
 * keeps no field for it afterwards.
 */
class ReactLessonDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReactLessonData>() {

    @Volatile
    private var constructorRef: Constructor<ReactLessonData>? = null

    /**
     * selectName returns a key's position in this list. The when branches in fromJson and the mask
     * bit numbers both use that same index, so inserting or reordering names means moving the
     * branches and bit shifts with it. A key missing from this list makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uId", "title", "subtitle",
        "type", "doubtId", "solutionId", "solutionVideoUrl", "solutionDuration",
        "negativeFeedbackSubmitted", "shouldAskForFeedback", "doubtImageUrl",
        "flowType", "featureVersion", "doubtType", "feedback", "exerciseName",
        "entityId", "exerciseOffset", "goalUid", "solutionCategory", "isFastDoubt",
        "solutionRank", "solutionViewType", "solutionTypes", "goalName", "subjectName",
        "educatorName", "questionNo", "topic", "difficulty")

    /**
     * Each adapter serves every property of its type, and the name passed in only labels it, so
     * the Int adapter is labelled "id" for all Int fields. javaObjectType asks for the boxed
     * Integer so that JSON null can be read and written.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(), "id")
    /**
     * One String adapter is shared by all 24 String properties, with the label "uId".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "uId")
    /**
     * Uses the boxed Boolean for the same null handling as the Int adapter, shared by the three
     * Boolean properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(), "negativeFeedbackSubmitted")

    /**
     * Gives a fixed label for the adapter when it is printed, for example in debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ReactLessonData)"
    }

    /**
     * Expects the reader at the start of a JSON object and leaves it after the matching end. Keys
     * may arrive in any order. A repeated key overwrites the earlier value because each branch
     * simply reassigns. A missing key among the first nine properties leaves that property null,
     * since no mask bit tracks it.
     */
    override fun fromJson(reader: JsonReader): ReactLessonData {
        reader.beginObject()
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        // Each local stays null until its key is read. A JSON null and a missing key both leave
        // null here, and only the mask tells them apart for defaulted properties.
        var id: Int? = null
        var uId: String? = null
        var title: String? = null
        var subtitle: String? = null
        var type: String? = null
        var doubtId: String? = null
        var solutionId: String? = null
        var solutionVideoUrl: String? = null
        var solutionDuration: String? = null
        var negativeFeedbackSubmitted: Boolean? = null
        var shouldAskForFeedback: Boolean? = null
        var doubtImageUrl: String? = null
        var flowType: String? = null
        var featureVersion: Int? = null
        var doubtType: String? = null
        var feedback: String? = null
        var exerciseName: String? = null
        var entityId: String? = null
        var exerciseOffset: Int? = null
        var goalUid: String? = null
        var solutionCategory: String? = null
        var isFastDoubt: Boolean? = null
        var solutionRank: Int? = null
        var solutionViewType: String? = null
        var solutionTypes: String? = null
        var goalName: String? = null
        var subjectName: String? = null
        var educatorName: String? = null
        var questionNo: Int? = null
        var topic: String? = null
        var difficulty: String? = null
        // Each branch consumes exactly one value, so the reader stays lined up on the next name
        // until the object has no keys left.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    uId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    doubtId = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    solutionId = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    solutionVideoUrl = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    solutionDuration = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    // From index 9 on, reading a key also clears its bit, even when the value is
                    // JSON null, so an explicit null replaces the property's default.
                    negativeFeedbackSubmitted = nullableBooleanAdapter.fromJson(reader)
                    // Example: (1 shl 9) is 512, its inverse is -513, and -1 and -513 gives -513,
                    // so only bit 9 is now clear.
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    shouldAskForFeedback = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    doubtImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    flowType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    featureVersion = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    doubtType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    feedback = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    exerciseName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    entityId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    exerciseOffset = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    solutionCategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    isFastDoubt = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    solutionRank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    solutionViewType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    solutionTypes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    goalName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    subjectName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    educatorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    questionNo = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    topic = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    difficulty = nullableStringAdapter.fromJson(reader)
                    // Index 30 is the last bit any branch clears. Bit 31 and bits 0..8 are never
                    // touched, so they stay set.
                    mask0 = mask0 and (1 shl 30).inv()
                }
                -1 -> {
                    // selectName does not consume a name it fails to match, so skipName drops the
                    // key first. skipValue then discards its whole value, including any nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop has ended because hasNext returned false, so the reader sits at the closing
        // brace this consumes.
        reader.endObject()
        // All defaulted properties (bits 9..30) were present: use the primary constructor
        if (mask0 == -2147483137) {
            // This direct call needs no reflection. Properties read as JSON null are passed as
            // null.
            return ReactLessonData(
                id = id,
                uId = uId,
                title = title,
                subtitle = subtitle,
                type = type,
                doubtId = doubtId,
                solutionId = solutionId,
                solutionVideoUrl = solutionVideoUrl,
                solutionDuration = solutionDuration,
                negativeFeedbackSubmitted = negativeFeedbackSubmitted,
                shouldAskForFeedback = shouldAskForFeedback,
                doubtImageUrl = doubtImageUrl,
                flowType = flowType,
                featureVersion = featureVersion,
                doubtType = doubtType,
                feedback = feedback,
                exerciseName = exerciseName,
                entityId = entityId,
                exerciseOffset = exerciseOffset,
                goalUid = goalUid,
                solutionCategory = solutionCategory,
                isFastDoubt = isFastDoubt,
                solutionRank = solutionRank,
                solutionViewType = solutionViewType,
                solutionTypes = solutionTypes,
                goalName = goalName,
                subjectName = subjectName,
                educatorName = educatorName,
                questionNo = questionNo,
                topic = topic,
                difficulty = difficulty
            )
        }
        // Otherwise use the synthetic defaults constructor so missing properties get their default values
        val localConstructor: Constructor<ReactLessonData> = this.constructorRef
            ?: ReactLessonData::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The constructor looked up above takes the 31 properties, then an int mask, then a
        // parameter of type Util.DEFAULT_CONSTRUCTOR_MARKER. newInstance passes mask0 as that int,
        // where a set bit asks for the parameter's default, and null as the marker. Example: a
        // body missing only "topic" leaves bit 29 set, so topic gets its declared default while
        // the rest use the read values. An exception thrown inside the constructor arrives wrapped
        // by reflection.
        return localConstructor.newInstance(
            id, uId, title, subtitle, type, doubtId, solutionId, solutionVideoUrl, solutionDuration,
            negativeFeedbackSubmitted, shouldAskForFeedback, doubtImageUrl, flowType, featureVersion,
            doubtType, feedback, exerciseName, entityId, exerciseOffset, goalUid, solutionCategory,
            isFastDoubt, solutionRank, solutionViewType, solutionTypes, goalName, subjectName,
            educatorName, questionNo, topic, difficulty, mask0, null
        )
    }

    /**
     * Rejects a null value rather than writing JSON null, so callers wanting nulls must wrap this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ReactLessonData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property under the same name that options uses, in index order, with null
        // values included.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("uId")
        nullableStringAdapter.toJson(writer, value_.uId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("doubtId")
        nullableStringAdapter.toJson(writer, value_.doubtId)
        writer.name("solutionId")
        nullableStringAdapter.toJson(writer, value_.solutionId)
        writer.name("solutionVideoUrl")
        nullableStringAdapter.toJson(writer, value_.solutionVideoUrl)
        writer.name("solutionDuration")
        nullableStringAdapter.toJson(writer, value_.solutionDuration)
        writer.name("negativeFeedbackSubmitted")
        // The Boolean and Int properties go through the boxed adapters, so a null is written as
        // JSON null instead of failing.
        nullableBooleanAdapter.toJson(writer, value_.negativeFeedbackSubmitted)
        writer.name("shouldAskForFeedback")
        nullableBooleanAdapter.toJson(writer, value_.shouldAskForFeedback)
        writer.name("doubtImageUrl")
        nullableStringAdapter.toJson(writer, value_.doubtImageUrl)
        writer.name("flowType")
        nullableStringAdapter.toJson(writer, value_.flowType)
        writer.name("featureVersion")
        nullableIntAdapter.toJson(writer, value_.featureVersion)
        writer.name("doubtType")
        nullableStringAdapter.toJson(writer, value_.doubtType)
        writer.name("feedback")
        nullableStringAdapter.toJson(writer, value_.feedback)
        writer.name("exerciseName")
        nullableStringAdapter.toJson(writer, value_.exerciseName)
        writer.name("entityId")
        nullableStringAdapter.toJson(writer, value_.entityId)
        writer.name("exerciseOffset")
        nullableIntAdapter.toJson(writer, value_.exerciseOffset)
        writer.name("goalUid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("solutionCategory")
        nullableStringAdapter.toJson(writer, value_.solutionCategory)
        writer.name("isFastDoubt")
        nullableBooleanAdapter.toJson(writer, value_.isFastDoubt)
        writer.name("solutionRank")
        nullableIntAdapter.toJson(writer, value_.solutionRank)
        writer.name("solutionViewType")
        nullableStringAdapter.toJson(writer, value_.solutionViewType)
        writer.name("solutionTypes")
        nullableStringAdapter.toJson(writer, value_.solutionTypes)
        writer.name("goalName")
        nullableStringAdapter.toJson(writer, value_.goalName)
        writer.name("subjectName")
        nullableStringAdapter.toJson(writer, value_.subjectName)
        writer.name("educatorName")
        nullableStringAdapter.toJson(writer, value_.educatorName)
        writer.name("questionNo")
        nullableIntAdapter.toJson(writer, value_.questionNo)
        writer.name("topic")
        nullableStringAdapter.toJson(writer, value_.topic)
        writer.name("difficulty")
        nullableStringAdapter.toJson(writer, value_.difficulty)
        // Output read back by fromJson restores each property. If the writer is set to drop names
        // whose value is null, those defaulted keys are absent on reading, so they come back as
        // their defaults rather than null.
        writer.endObject()
    }
}
