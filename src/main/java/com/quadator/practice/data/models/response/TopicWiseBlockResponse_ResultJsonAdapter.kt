/*
 * Converts between JSON objects and `Result` values, which hold lists of blocks and chapters plus
 * name, threshold, chapter count and uid. `fromJson` collects the six known keys into locals,
 * clearing one mask bit per key found. It calls the primary constructor when all were seen and
 * otherwise a cached reflective defaults constructor. `toJson` emits the same keys in the same
 * order. Nested list elements are decoded and encoded by the list adapters Moshi supplies for
 * `Block` and `Chapter`.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.practice.data.models.response.TopicWiseBlockResponse.Block
import com.quadator.practice.data.models.response.TopicWiseBlockResponse.Chapter
import com.quadator.practice.data.models.response.TopicWiseBlockResponse.Result
import java.lang.reflect.Constructor

class TopicWiseBlockResponse_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
    /**
     * Holds the defaults constructor after its first lookup. Volatile publication means a
     * concurrent first call at most performs the lookup twice.
     */
    @Volatile
    private var constructorRef: Constructor<Result>? = null

    /**
     * Indexes 0 to 5 returned by `selectName` follow this order, and so do mask bits 0 to 5 and
     * the `when` branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "blocks",
            "chapters",
            "name",
            "question_threshold_in_practice_session",
            "total_chapters",
            "uid",
        )

    /**
     * Built from a parameterized `List<Block>` type so Moshi returns an adapter that handles each
     * element.
     */
    private val nullableListOfNullableBlockAdapter = moshi.adapter<List<Block>?>(
        Types.newParameterizedType(
            List::class.java,
            Block::class.java
        ), emptySet(), "blocks"
    )

    private val nullableListOfNullableChapterAdapter = moshi.adapter<List<Chapter>?>(
        Types.newParameterizedType(
            List::class.java,
            Chapter::class.java
        ), emptySet(), "chapters"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * Used for both `questionThresholdInPracticeSession` and `totalChapters`.
     */
    private val nullableIntAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "questionThresholdInPracticeSession")

    override fun fromJson(reader: JsonReader): Result {
        var blocks: List<Block>? = null
        var chapters: List<Chapter>? = null
        var name: String? = null
        var questionThresholdInPracticeSession: Int? = null
        var totalChapters: Int? = null
        var uid: String? = null

        // All bits start set, and reading a key clears its bit, even when the JSON value is null.
        // Only keys that are missing entirely keep their bit and later receive constructor
        // defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    blocks = nullableListOfNullableBlockAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    chapters = nullableListOfNullableChapterAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    questionThresholdInPracticeSession = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    totalChapters = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means bits 0 to 5 were all cleared. Example: a payload without `blocks` and
        // `chapters` leaves 0xffffffc3, so it takes the defaults constructor.
        if (mask == 0xffffffc0.toInt()) {
            // Every field was present, so the primary constructor can be called directly
            return Result(
                blocks,
                chapters,
                name,
                questionThresholdInPracticeSession,
                totalChapters,
                uid
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<Result> = this.constructorRef ?: Result::class.java.getDeclaredConstructor(
            List::class.java, List::class.java, String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            // The lookup names raw `List` classes because generic element types are erased on the
            // JVM. Storing it here avoids repeating the search.
            this.constructorRef = it; it
        }
        // The mask follows the six values so the constructor can substitute declared defaults for
        // each parameter whose bit is still set. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            blocks,
            chapters,
            name,
            questionThresholdInPracticeSession,
            totalChapters,
            uid,
            mask,
            null
        )
    }

    /**
     * Throws for a null `Result` instead of writing JSON null. Callers that need null output use
     * `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are emitted in `options` order. A null property goes through its adapter as
        // a null value, and the writer's `serializeNulls` setting decides whether that pair is
        // kept.
        writer.beginObject()
        writer.name("blocks")
        nullableListOfNullableBlockAdapter.toJson(writer, value_.blocks)
        writer.name("chapters")
        nullableListOfNullableChapterAdapter.toJson(writer, value_.chapters)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("question_threshold_in_practice_session")
        nullableIntAdapter.toJson(writer, value_.questionThresholdInPracticeSession)
        writer.name("total_chapters")
        nullableIntAdapter.toJson(writer, value_.totalChapters)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    /**
     * The capacity 51 matches the built text exactly: 21 characters for "GeneratedJsonAdapter(",
     * 29 for "TopicWiseBlockResponse.Result", and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("TopicWiseBlockResponse.Result").append(')') }
}
