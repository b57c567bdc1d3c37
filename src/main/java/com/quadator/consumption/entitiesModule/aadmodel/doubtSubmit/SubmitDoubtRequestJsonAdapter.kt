/*
 * Converts SubmitDoubtRequest to and from JSON with Moshi for its five properties. fromJson
 * records in a bit mask which keys were present. It builds the object through Kotlin's synthetic
 * default-argument constructor, found once by reflection and cached, so properties whose keys are
 * absent take their declared defaults. toJson writes all five keys in a fixed order, under the
 * same names that fromJson reads.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtSubmit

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
     * Each index matches a when branch in fromJson and the mask bit that branch clears: index n
     * clears bit n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("attachments", "topology_uid", "language", "goal_uid", "is_demo")

    private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Attachment::class.java
            ),
            emptySet(), "attachments"
        )

    /**
     * Shared by topology_uid and goal_uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "topologyUid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "language")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDemoFlow")

    @Volatile
    private var constructorRef: Constructor<SubmitDoubtRequest>? =
        null

    /**
     * The capacity 40 is the exact length of GeneratedJsonAdapter(SubmitDoubtRequest).
     */
    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter")
            append('(')
            append("SubmitDoubtRequest")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SubmitDoubtRequest {
        reader.beginObject()
        var attachments: List<Attachment>? = null
        var topologyUid: String? = null
        var language: Int? = null
        var goalUid: String? = null
        var isDemoFlow: Boolean? = null
        // Bits cleared for fields present in the JSON; set bits use constructor defaults
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    attachments = nullableListOfAttachmentAdapter.fromJson(reader)
                    // Clears bit 0. Example: a body with only language and goal_uid takes the mask
                    // from -1 to 0xfffffffb, then to 0xfffffff3. Bits 0, 1 and 4 stay set, so
                    // attachments, topologyUid and isDemoFlow fall back to their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    topologyUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isDemoFlow = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list is the five property types, then the primitive int mask and the
        // DefaultConstructorMarker, which is the shape Kotlin gives the synthetic constructor of a
        // class with default arguments.
        val localConstructor: Constructor<SubmitDoubtRequest> = this.constructorRef
            ?: SubmitDoubtRequest::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
        // null is passed for the marker parameter; only the mask decides which arguments are
        // replaced by defaults.
        return localConstructor.newInstance(
            attachments,
            topologyUid,
            language,
            goalUid,
            isDemoFlow,
            mask0,
            null
        )
    }

    /**
     * Keys are emitted in the same order as options; null properties are written as JSON null or
     * dropped, according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SubmitDoubtRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachments")
        nullableListOfAttachmentAdapter.toJson(writer, value.attachments)
        writer.name("topology_uid")
        nullableStringAdapter.toJson(writer, value.topologyUid)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value.language)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("is_demo")
        nullableBooleanAdapter.toJson(writer, value.isDemoFlow)
        writer.endObject()
    }
}
