/*
 * Converts SubmitDoubtRequest to and from JSON with Moshi, pairing each snake_case key with a
 * constructor parameter. fromJson reads each known key through a delegate adapter for its type,
 * clears that key's bit in an int mask, and skips unknown keys. If all ten keys appeared, it calls
 * the constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection, passing the mask so that absent parameters take their declared defaults. toJson
 * always writes all ten keys in a fixed order.
 */
package com.quadator.askadoubt.model.doubtSubmit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubmitDoubtRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitDoubtRequest>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on that order, so reordering names here means renumbering the branches and mask bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachments",
            "topology_uid",
            "language",
            "goal_uid",
            "is_demo",
            "doubt_uid",
            "is_asd_flow",
            "is_fast_doubts_flow",
            "is_submission_limit_enabled",
            "is_ai_doubts_flow")

    private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java),
            emptySet(), "attachments")

    /**
     * One nullable String adapter serves topology_uid, goal_uid and doubt_uid alike; the trailing
     * name only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "topologyUid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "language")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDemoFlow")

    /**
     * A non-null Boolean adapter is used for the two flags that fromJson refuses to accept as JSON
     * null, unlike the other boolean keys, which go through nullableBooleanAdapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSubmissionLimitEnabled")

    @Volatile
    private var constructorRef: Constructor<SubmitDoubtRequest>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SubmitDoubtRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SubmitDoubtRequest {
        var attachment: List<Attachment>? = null
        var topologyUid: String? = null
        var language: Int? = null
        var goalUid: String? = null
        var isDemoFlow: Boolean? = null
        var doubtUid: String? = null
        var isAsdFlow: Boolean? = null
        var isFastDoubtsFlow: Boolean? = null
        // When this key is absent, its mask bit stays set, so the defaults constructor ignores
        // this false and uses the declared default instead.
        var isSubmissionLimitEnabled: Boolean? = false
        var isAIDoubtFlow: Boolean? = false

        // Starts with every bit set; bit i stands for parameter i, and a set bit means "use the
        // default". Reading key i clears bit i.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->{
                    attachment = nullableListOfAttachmentAdapter.fromJson(reader)
                    // Example: JSON with only "attachments" and "language" clears bits 0 and 2,
                    // leaving 0xFFFFFFFA. That does not equal 0xFFFFFC00, so the defaults path
                    // runs for the other eight parameters. A repeated key overwrites the local and
                    // clears the same bit again.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    topologyUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    isDemoFlow = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    doubtUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    isAsdFlow = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    isFastDoubtsFlow = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    // A JSON null is rejected with a Moshi data exception naming both the Kotlin
                    // property and the JSON key, rather than being stored.
                    isSubmissionLimitEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSubmissionLimitEnabled",
                            "is_submission_limit_enabled", reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    isAIDoubtFlow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAIDoubtFlow", "is_ai_doubts_flow", reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped, along with their whole value, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC00 is -1 with its low ten bits cleared, meaning every one of the ten keys was
        // read at least once. Only then can the plain constructor run without defaults; the casts
        // hold because keys 8 and 9 never store null.
        if (mask == 0xFFFFFC00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SubmitDoubtRequest(
                    attachments = attachment,
                    topologyUid = topologyUid,
                    language = language,
                    goalUid = goalUid,
                    isDemoFlow = isDemoFlow,
                    doubtUid = doubtUid,
                    isAsdFlow = isAsdFlow,
                    isFastDoubtsFlow = isFastDoubtsFlow,
                    isSubmissionLimitEnabled = isSubmissionLimitEnabled as Boolean,
                    isAIDoubtFlow = isAIDoubtFlow as Boolean
            )
        } else {
            val cachedConstructor: Constructor<SubmitDoubtRequest>? = this.constructorRef
            // The synthetic constructor takes the ten properties, then the Int mask, then a
            // DefaultConstructorMarker. The last two flags are primitive boolean here, matching
            // their non-null property types.
            val localConstructor: Constructor<SubmitDoubtRequest> = cachedConstructor ?: SubmitDoubtRequest::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The final null fills the marker parameter, which the synthetic constructor does not
            // use.
            return localConstructor.newInstance(attachment, topologyUid, language, goalUid, isDemoFlow, doubtUid,
                    isAsdFlow, isFastDoubtsFlow, isSubmissionLimitEnabled, isAIDoubtFlow, mask, null)
        }
    }

    /**
     * A null request throws here; callers that need to write null must use nullSafe() on this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, request: SubmitDoubtRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether nulls show up in the output
        // depends on the writer's serializeNulls setting.
        writer.name("attachments")
        nullableListOfAttachmentAdapter.toJson(writer, request.attachments)
        writer.name("topology_uid")
        nullableStringAdapter.toJson(writer, request.topologyUid)
        writer.name("language")
        nullableIntAdapter.toJson(writer, request.language)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, request.goalUid)
        writer.name("is_demo")
        nullableBooleanAdapter.toJson(writer, request.isDemoFlow)
        writer.name("doubt_uid")
        nullableStringAdapter.toJson(writer, request.doubtUid)
        writer.name("is_asd_flow")
        nullableBooleanAdapter.toJson(writer, request.isAsdFlow)
        writer.name("is_fast_doubts_flow")
        nullableBooleanAdapter.toJson(writer, request.isFastDoubtsFlow)
        writer.name("is_submission_limit_enabled")
        booleanAdapter.toJson(writer, request.isSubmissionLimitEnabled)
        writer.name("is_ai_doubts_flow")
        booleanAdapter.toJson(writer, request.isAIDoubtFlow)
        writer.endObject()
    }
}
