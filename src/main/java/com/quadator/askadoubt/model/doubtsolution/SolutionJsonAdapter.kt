/*
 * Converts Solution objects to and from JSON objects for Moshi, mapping snake_case JSON names such
 * as general_feedback and tags onto the Kotlin properties. Reading walks the object once and hands
 * each recognised value to a per-type adapter taken from the Moshi instance at construction. It
 * also records in a bitmask which of the eleven fields were seen. When every field was seen it
 * calls the primary constructor; otherwise it reflectively calls Kotlin's default-argument
 * constructor and caches that lookup. Writing emits all eleven names in a fixed order through the
 * same per-type adapters.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.askadoubt.model.doubtfilter.Language
import java.lang.reflect.Constructor

class SolutionJsonAdapter(moshi: Moshi) : JsonAdapter<Solution>() {
    /**
     * Cache for Kotlin's default-argument constructor of Solution, filled on the first read that
     * lacks a field. It is volatile so a value stored by one thread is visible to others, and two
     * threads racing on the first lookup only repeat the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<Solution>? = null

    /**
     * Positions in this list are the indices selectName returns, so the order must stay in step
     * with the when branches in fromJson; index 10 is the JSON name tags, which is read into
     * solutionTags.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("attachments", "languages", "method", "general_feedback", "rank",
            "title", "uid", "user_feedback", "should_ask_for_feedback", "is_watched", "tags")

    private val nullableListOfSolutionAttachmentAdapter: JsonAdapter<List<SolutionAttachment?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SolutionAttachment::class.java),
            setOf(), "attachments")

    private val nullableListOfLanguageAdapter: JsonAdapter<List<Language?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Language::class.java),
            setOf(), "languages")

    /**
     * Shared by the method, title and uid fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "method")

    private val nullableGeneralFeedbackAdapter: JsonAdapter<GeneralFeedback?> =
        moshi.adapter(GeneralFeedback::class.java, setOf(), "generalFeedback")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(), "rank")

    private val nullableUserFeedbackAdapter: JsonAdapter<UserFeedback?> =
        moshi.adapter(UserFeedback::class.java, setOf(), "userFeedback")

    /**
     * Shared by shouldAskForFeedback and isWatched.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(), "shouldAskForFeedback")

    private val nullableListOfNullableSolutionTagAdapter: JsonAdapter<List<SolutionTag?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SolutionTag::class.java),
            setOf(), "solutionTags")


    override fun toString(): String = "GeneratedJsonAdapter(" + "Solution" + ")"

    /**
     * Fails through beginObject if the next token is not an object. Keys may arrive in any order,
     * and a key repeated in the input keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Solution {
        reader.beginObject()

        // Each bit cleared marks a field that was present in the JSON
        var mask0 = -1
        var attachments: List<SolutionAttachment?>? = null
        var languages: List<Language?>? = null
        var method: String? = null
        var generalFeedback: GeneralFeedback? = null
        var rank: Int? = null
        var title: String? = null
        var uid: String? = null
        var userFeedback: UserFeedback? = null
        var shouldAskForFeedback: Boolean? = null
        var isWatched: Boolean? = null
        var solutionTags: List<SolutionTag?>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attachments = nullableListOfSolutionAttachmentAdapter.fromJson(reader)
                    // Each branch clears its bit even when the JSON value is null, so an explicit
                    // null is passed to the constructor instead of being replaced by the
                    // property's default. Bit n belongs to options index n.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    languages = nullableListOfLanguageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    method = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    generalFeedback = nullableGeneralFeedbackAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    userFeedback = nullableUserFeedbackAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    shouldAskForFeedback =
                        nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isWatched = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    solutionTags =
                        nullableListOfNullableSolutionTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The eleven fields own bits 0 through 10, which together make 0x7FF. When all were
        // present, -1 with 0x7FF cleared leaves 0xFFFFF800, which is -2048, and the plain
        // constructor is enough.
        if (mask0 == -2048) {
            return Solution(attachments=attachments,
                    languages=languages,
                    method=method,
                    generalFeedback=generalFeedback,
                    rank=rank,
                    title=title,
                    uid=uid,
                    userFeedback=userFeedback,
                    shouldAskForFeedback=shouldAskForFeedback,
                    isWatched=isWatched,
                    solutionTags=solutionTags)
        }
        // Some fields were absent: the synthetic constructor applies their defaults
        val localConstructor: Constructor<Solution> = this.constructorRef
            ?: Solution::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                String::class.java, GeneralFeedback::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, UserFeedback::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Kotlin's default-argument constructor treats every low bit still set in mask0 as a
        // request for that parameter's default; for example, with only rank missing, bit 0x10
        // stays set. The trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(attachments, languages, method, generalFeedback, rank,
                title, uid, userFeedback, shouldAskForFeedback, isWatched, solutionTags, mask0, null)
    }

    /**
     * Throws for a null Solution instead of writing JSON null; callers that want null output must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Solution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All eleven names are written in a fixed order; whether a name with a null value appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("attachments")
        nullableListOfSolutionAttachmentAdapter.toJson(writer, value_.attachments)
        writer.name("languages")
        nullableListOfLanguageAdapter.toJson(writer, value_.languages)
        writer.name("method")
        nullableStringAdapter.toJson(writer, value_.method)
        writer.name("general_feedback")
        nullableGeneralFeedbackAdapter.toJson(writer, value_.generalFeedback)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("user_feedback")
        nullableUserFeedbackAdapter.toJson(writer, value_.userFeedback)
        writer.name("should_ask_for_feedback")
        nullableBooleanAdapter.toJson(writer, value_.shouldAskForFeedback)
        writer.name("is_watched")
        nullableBooleanAdapter.toJson(writer, value_.isWatched)
        writer.name("tags")
        nullableListOfNullableSolutionTagAdapter.toJson(writer, value_.solutionTags)
        writer.endObject()
    }
}
