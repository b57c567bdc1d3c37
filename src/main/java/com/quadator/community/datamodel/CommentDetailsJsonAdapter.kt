/*
 * Converts CommentDetails to and from JSON with Moshi, using ten snake_case keys. fromJson matches
 * each key against a fixed option table and reads its value through a delegate adapter for that
 * type. It clears one bit in a mask for every key it sees and skips keys it does not know. If
 * every key was seen, it calls the constructor directly; otherwise it calls the defaults-aware
 * constructor through reflection, so Kotlin fills in defaults for the absent keys. toJson writes
 * all ten keys in the same order, and the delegates all come from the Moshi instance passed in.
 */
package com.quadator.community.datamodel

import com.google.firebase.firestore.DocumentReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentDetails>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 9
     * in fromJson and each field's mask bit depend on this order; reordering it alone would send
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachments", "author",
            "created_at", "description", "has_educator_replied", "parent_comment", "reactions",
            "reported_count", "status", "updated_at")

    private val nullableListOfAttachmentAdapter: JsonAdapter<List<CommentDetails.Attachment>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CommentDetails.Attachment::class.java), emptySet(), "attachments")

    /**
     * Shared by "author" and "parent_comment", which are both read as nullable references.
     */
    private val nullableDocumentReferenceAdapter: JsonAdapter<DocumentReference?> =
            moshi.adapter(DocumentReference::class.java, emptySet(), "author")

    /**
     * Primitive long delegate shared by "created_at" and "updated_at"; these keys may be absent
     * but may not be JSON null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "created_at")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "has_educator_replied")

    private val nullableReactionsAdapter: JsonAdapter<CommentDetails.Reactions?> =
            moshi.adapter(CommentDetails.Reactions::class.java, emptySet(), "reactions")

    /**
     * Shared by "reported_count" and "status".
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "reported_count")

    @Volatile
    private var constructorRef: Constructor<CommentDetails>? = null

    /**
     * The capacity 36 is the exact length of "GeneratedJsonAdapter(CommentDetails)": 21 + 14 + 1
     * characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CommentDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentDetails {
        var attachments: List<CommentDetails.Attachment>? = null
        var authorRef: DocumentReference? = null
        // The primitive fields start at zero placeholders; if their key is absent, the defaults
        // constructor ignores the placeholder because that field's mask bit is still set.
        var createdAt: Long? = 0L
        var description: String? = null
        var educatorReplied: Boolean? = null
        var parentCommentRef: DocumentReference? = null
        var reactions: CommentDetails.Reactions? = null
        var reportedCount: Int? = 0
        var status: Int? = 0
        var updatedAt: Long? = 0L
        // Bits 0 to 9 each stand for one option index and start set, meaning not read; reading key
        // i clears bit i, so a duplicate key overwrites the value but leaves the mask unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the object gets null instead
                    // of the class default for this key; the same holds for every nullable field
                    // below.
                    attachments = nullableListOfAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    authorRef = nullableDocumentReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    // A JSON null for this non-null field throws a JsonDataException naming the
                    // property and the key, instead of falling back to the default.
                    createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "created_at", "created_at", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    educatorReplied = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    parentCommentRef = nullableDocumentReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    reactions = nullableReactionsAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    reportedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "reported_count", "reported_count", reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "status", "status", reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    updatedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "updated_at", "updated_at", reader)
                    mask0 = mask0 and (512.inv())
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with bits 0 to 9 cleared, so every key was present; for example, a missing
        // "status" leaves bit 8 set, gives -768, and takes the reflective path.
        if (mask0 == -1024) {
            // All parameters with defaults are set, invoke the constructor directly
            return CommentDetails(
                    attachments,
                    authorRef,
                    createdAt!!,
                    description,
                    educatorReplied,
                    parentCommentRef,
                    reactions,
                    reportedCount!!,
                    status!!,
                    updatedAt!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: CommentDetails::class.java.getDeclaredConstructor(
                    List::class.java,
                    DocumentReference::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    DocumentReference::class.java,
                    CommentDetails.Reactions::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Arguments must follow the parameter types looked up just above: ten values, then the
            // mask, where a set bit makes Kotlin use that parameter's default, then a null marker;
            // exceptions thrown inside the constructor come back wrapped by reflection.
            return localConstructor.newInstance(
                    attachments,
                    authorRef,
                    createdAt,
                    description,
                    educatorReplied,
                    parentCommentRef,
                    reactions,
                    reportedCount,
                    status,
                    updatedAt,
                    mask0,
                    null)
        }
    }

    /**
     * A null object throws rather than being written as JSON null; callers that need nulls wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, commentDetails: CommentDetails?) {
        if (commentDetails == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written in option order; for null values, whether the name appears
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("attachments")
        nullableListOfAttachmentAdapter.toJson(writer, commentDetails.attachments)
        writer.name("author")
        nullableDocumentReferenceAdapter.toJson(writer, commentDetails.author)
        writer.name("created_at")
        longAdapter.toJson(writer, commentDetails.created_at)
        writer.name("description")
        nullableStringAdapter.toJson(writer, commentDetails.description)
        writer.name("has_educator_replied")
        nullableBooleanAdapter.toJson(writer, commentDetails.has_educator_replied)
        writer.name("parent_comment")
        nullableDocumentReferenceAdapter.toJson(writer, commentDetails.parent_comment)
        writer.name("reactions")
        nullableReactionsAdapter.toJson(writer, commentDetails.reactions)
        writer.name("reported_count")
        intAdapter.toJson(writer, commentDetails.reported_count)
        writer.name("status")
        intAdapter.toJson(writer, commentDetails.status)
        writer.name("updated_at")
        longAdapter.toJson(writer, commentDetails.updated_at)
        writer.endObject()
    }
}
