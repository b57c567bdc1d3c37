/*
 * Reads and writes AIDoubtSubmit as a JSON object with keys goal_uid, attachments, flow_type and
 * history through Moshi. Only history has a Kotlin default, so fromJson tracks just that field in
 * a bitmask. That mask picks between the plain constructor and a cached reflective call to the
 * synthetic defaults constructor. Unknown keys are skipped, and absent fields without defaults end
 * up null.
 */
package com.quadator.askadoubt.model.aIDoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AIDoubtSubmitJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AIDoubtSubmit>() {
    /**
     * Indices 0 to 3 here are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goal_uid", "attachments",
        "flow_type", "history")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "goalUid")

    private val nullableListOfAttachmentsAdapter:
            JsonAdapter<List<Attachments>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Attachments::class.java),
            emptySet(), "attachments")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "flowType")

    private val nullableListOfHistoryAdapter:
            JsonAdapter<List<History>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, History::class.java),
            emptySet(), "history")

    /**
     * Filled on the first read that lacks history and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<AIDoubtSubmit>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AIDoubtSubmit").append(')') }

    override fun fromJson(reader: JsonReader): AIDoubtSubmit {
        var goalUid: String? = null
        var attachments: List<Attachments>? = null
        var flowType: Int? = null
        var history: List<History>? = null
        // Bit 3 (0x8) stands for history, the fourth parameter and the only one with a default;
        // the other three keys set no bit because a missing value simply stays null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // goal_uid, attachments and flow_type have no defaults, so an absent key passes
                // null straight to the constructor.
                0 -> goalUid = this.nullableStringAdapter.fromJson(reader)
                1 -> attachments = this.nullableListOfAttachmentsAdapter.fromJson(reader)
                2 -> flowType = this.nullableIntAdapter.fromJson(reader)
                3 -> {
                    history = this.nullableListOfHistoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Equal only when history was present. Example: {"goal_uid":"g"} leaves mask0 at -1, so
        // the defaults constructor runs and history takes its null default; attachments and
        // flowType are null because they never appeared.
        return if (mask0 == 0x8.inv()) {
            // All parameters match the defaults constructor, so just use it.
            @Suppress("UNCHECKED_CAST")
            AIDoubtSubmit(
                goalUid = goalUid,
                attachments = attachments,
                flowType = flowType,
                history = history,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<AIDoubtSubmit> = this.constructorRef ?:
                    AIDoubtSubmit::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, Int::class.javaObjectType, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it }
            // Argument order is the four properties, the int mask, then null for the marker,
            // matching the types passed to getDeclaredConstructor.
            localConstructor.newInstance(
                goalUid,
                attachments,
                flowType,
                history,
                mask0,
                null,
            )
        }
    }

    /**
     * Emits all four keys under the same names that options reads, so the output parses back
     * through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: AIDoubtSubmit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal_uid")
        this.nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("attachments")
        this.nullableListOfAttachmentsAdapter.toJson(writer, value_.attachments)
        writer.name("flow_type")
        this.nullableIntAdapter.toJson(writer, value_.flowType)
        writer.name("history")
        this.nullableListOfHistoryAdapter.toJson(writer, value_.history)
        writer.endObject()
    }
}
