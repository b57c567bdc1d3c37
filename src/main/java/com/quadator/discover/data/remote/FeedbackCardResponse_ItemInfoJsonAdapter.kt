/*
 * Converts FeedbackCardResponse.ItemInfo to and from a flat JSON object of eight string keys,
 * reading and writing every value through one nullable String adapter. fromJson walks the object
 * once, storing each value and clearing one mask bit per recognised key. It then builds the result
 * directly, or through a cached default-argument constructor when a key was missing. toJson always
 * emits all eight keys in the same order as the options list.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackCardResponse_ItemInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackCardResponse.ItemInfo>() {

    /**
     * Positions 0 to 7 line up with the when branches in fromJson and with mask bits 1 through
     * 128.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "entity_content_type",
        "entity_title",
        "feedback_type",
        "feedback_uid",
        "header",
        "image_url",
        "object_uid",
        "sub_text"
    )

    /**
     * One adapter serves all eight string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "entityContentType"
    )

    @Volatile
    private var constructorRef: Constructor<FeedbackCardResponse.ItemInfo>? = null

    override fun fromJson(reader: JsonReader): FeedbackCardResponse.ItemInfo {
        reader.beginObject()
        // Bit n stays set while the key at options index n is absent. A repeated key overwrites
        // the earlier value and clears the same bit again.
        var mask0 = -1
        var entityContentType: String? = null
        var entityTitle: String? = null
        var feedbackType: String? = null
        var feedbackUid: String? = null
        var header: String? = null
        var imageUrl: String? = null
        var objectUid: String? = null
        var subText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { entityContentType = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
                1 -> { entityTitle = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                2 -> { feedbackType = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                3 -> { feedbackUid = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 8.inv() }
                4 -> { header = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 16.inv() }
                5 -> { imageUrl = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 32.inv() }
                6 -> { objectUid = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 64.inv() }
                7 -> { subText = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 128.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, which means every key was present. For
        // example, if only image_url is missing, mask0 is -224 with bit 32 still set, so the
        // default-argument constructor supplies imageUrl's default.
        return if (mask0 == -256) {
            FeedbackCardResponse.ItemInfo(entityContentType, entityTitle, feedbackType, feedbackUid, header, imageUrl, objectUid, subText)
        } else {
            // The parameter list is the eight String properties, then the Int mask, then the
            // marker type. If it does not match a declared constructor, getDeclaredConstructor
            // throws NoSuchMethodException.
            val localConstructor = constructorRef ?: FeedbackCardResponse.ItemInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(entityContentType, entityTitle, feedbackType, feedbackUid, header, imageUrl, objectUid, subText, mask0, null)
        }
    }

    /**
     * A null ItemInfo throws instead of being written as JSON null, so nullable call sites need
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, info: FeedbackCardResponse.ItemInfo?) {
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are written as null values, so whether their keys appear in the output
        // depends on the writer's serializeNulls setting.
        writer.name("entity_content_type")
        nullableStringAdapter.toJson(writer, info.entityContentType)
        writer.name("entity_title")
        nullableStringAdapter.toJson(writer, info.entityTitle)
        writer.name("feedback_type")
        nullableStringAdapter.toJson(writer, info.feedbackType)
        writer.name("feedback_uid")
        nullableStringAdapter.toJson(writer, info.feedbackUid)
        writer.name("header")
        nullableStringAdapter.toJson(writer, info.header)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, info.imageUrl)
        writer.name("object_uid")
        nullableStringAdapter.toJson(writer, info.objectUid)
        writer.name("sub_text")
        nullableStringAdapter.toJson(writer, info.subText)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("FeedbackCardResponse.ItemInfo").append(')')
    }
}
