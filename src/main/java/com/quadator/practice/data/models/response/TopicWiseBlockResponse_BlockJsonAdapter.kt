/*
 * Converts TopicWiseBlockResponse.Block to and from JSON using Moshi streaming. fromJson maps each
 * of the five known keys to a local, tracks which ones were present in a bit mask and skips
 * unknown keys. The mask then selects either the direct constructor or the cached default-argument
 * constructor. One nullable String adapter serves image_url, name and block_type, and one nullable
 * Int adapter serves both counts. toJson writes all five fields in a fixed order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicWiseBlockResponse_BlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicWiseBlockResponse.Block>() {
    /**
     * Order defines the indices matched in fromJson, from free_question_count at 0 through
     * block_type at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("free_question_count",
            "image_url", "name", "total_question_count", "block_type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "freeQuestionCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imageUrl")

    /**
     * Set by fromJson the first time an object arrives with some key missing; later calls reuse
     * it.
     */
    @Volatile
    private var constructorRef: Constructor<TopicWiseBlockResponse.Block>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("TopicWiseBlockResponse.Block").append(')')
        }

    override fun fromJson(reader: JsonReader): TopicWiseBlockResponse.Block {
        var freeQuestionCount: Int? = null
        var imageUrl: String? = null
        var name: String? = null
        var totalQuestionCount: Int? = null
        var blockType: String? = null
        // Bit i, for i from 0 to 4, stays set until the key at option index i is read; an explicit
        // JSON null still clears it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    freeQuestionCount = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    totalQuestionCount = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    blockType = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so that the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning every key appeared. Example:
        // {"name":"A","block_type":"B"} clears bits 2 and 4, giving 0xffffffeb, so the reflective
        // path runs and freeQuestionCount, imageUrl and totalQuestionCount take their declared
        // defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TopicWiseBlockResponse.Block(
                freeQuestionCount = freeQuestionCount,
                imageUrl = imageUrl,
                name = name,
                totalQuestionCount = totalQuestionCount,
                blockType = blockType
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TopicWiseBlockResponse.Block> =
                constructorRef ?: {
                    // Parameters mirror the five properties in declaration order, followed by the
                    // Int mask and the marker, which newInstance receives as null.
                    TopicWiseBlockResponse.Block::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            String::class.java, String::class.java, Int::class.javaObjectType,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
                }()
            localConstructor.newInstance(
                freeQuestionCount,
                imageUrl,
                name,
                totalQuestionCount,
                blockType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TopicWiseBlockResponse.Block?) {
        // A null Block is rejected rather than written; callers needing null output must use the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties still go through the value adapters; whether their names appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("free_question_count")
        nullableIntAdapter.toJson(writer, value.freeQuestionCount)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("total_question_count")
        nullableIntAdapter.toJson(writer, value.totalQuestionCount)
        writer.name("block_type")
        nullableStringAdapter.toJson(writer, value.blockType)
        writer.endObject()
    }
}
