/*
 * Converts a Doubt to and from a JSON object through Moshi, mapping wire keys such as
 * is_moved_to_manual onto Kotlin properties. Delegate adapters are built once from the Moshi
 * instance in the constructor, so nested attachment, solution and subject values are parsed by
 * whatever adapters Moshi holds for those types. fromJson accepts missing and unknown keys and
 * leaves absent fields null. toJson writes all six keys in the order of the options table.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
class DoubtJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Doubt>() {
    /**
     * selectName returns a position in this list, so the when branches in fromJson must follow the
     * same order; inserting a key shifts every later index.
     */
    private val options = JsonReader.Options.of(
        "attachments",
        "uid",
        "solutions",
        "state",
        "is_moved_to_manual",
        "subject"
    )

    private val nullableListOfDoubtAttachmentAdapter =
        moshi.adapter<List<DoubtAttachment>?>(
            Types.newParameterizedType(
                List::class.java,
                DoubtAttachment::class.java
            ), emptySet(), "attachments")

    /**
     * The same nullable string adapter is reused for both uid and state, because the two have the
     * same type.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "uid")

    private val nullableListOfSolutionAdapter =
        moshi.adapter<List<Solution>?>(
            Types.newParameterizedType(
                List::class.java,
                Solution::class.java
            ), emptySet(), "solutions")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can be held rather than failing as
     * a primitive.
     */
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isMovedToManual")

    private val nullableSubjectAdapter =
        moshi.adapter<Subject?>(Subject::class.java, emptySet(), "subject")

    /**
     * A capacity of 27 fits the label exactly: 21 characters for the prefix, 5 for Doubt and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(27)
        .append("GeneratedJsonAdapter(")
        .append("Doubt")
        .append(')')
        .toString()

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Doubt {
        reader.beginObject()
        var attachments: List<DoubtAttachment>? = null
        var uid: String? = null
        var solutions: List<Solution>? = null
        var state: String? = null
        var isMovedToManual: Boolean? = null
        var subject: Subject? = null
        while (reader.hasNext()) {
            // If a key appears twice it is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> attachments = nullableListOfDoubtAttachmentAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> solutions = nullableListOfSolutionAdapter.fromJson(reader)
                3 -> state = nullableStringAdapter.fromJson(reader)
                4 -> isMovedToManual = nullableBooleanAdapter.fromJson(reader)
                5 -> subject = nullableSubjectAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared stay null, so {"uid":"a1"} yields a Doubt with only uid set.
        return Doubt(
            attachments = attachments,
            uid = uid,
            solutions = solutions,
            state = state,
            isMovedToManual = isMovedToManual,
            subject = subject
        )
    }

    override fun toJson(writer: JsonWriter, value: Doubt?) {
        if (value == null) {
            // A null Doubt is rejected instead of being written as JSON null; callers needing that
            // must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachments")
        nullableListOfDoubtAttachmentAdapter.toJson(writer, value.attachments)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("solutions")
        nullableListOfSolutionAdapter.toJson(writer, value.solutions)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        // Null properties still go through the delegates, and the writer's serializeNulls setting
        // decides whether the key and its null appear in the output.
        writer.name("is_moved_to_manual")
        nullableBooleanAdapter.toJson(writer, value.isMovedToManual)
        writer.name("subject")
        nullableSubjectAdapter.toJson(writer, value.subject)
        writer.endObject()
    }
}
