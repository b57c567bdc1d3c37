/*
 * Reads and writes PostData as a JSON object whose only known key is post_type. fromJson always
 * builds a plain PostData, never a subclass, so any other fields in the object are skipped and
 * lost. toJson likewise writes only postType, even when it is given a subclass instance.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostDataJsonAdapter(moshi: Moshi) : JsonAdapter<PostData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("post_type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "postType")

    override fun fromJson(reader: JsonReader): PostData {
        return reader.run {
            beginObject()
            var postType: String? = null

            while (hasNext()) {
                // -1 marks any key other than post_type, and both its name and its value are
                // skipped.
                when (selectName(options)) {
                    0 -> postType = nullableStringAdapter.fromJson(this)
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()

            // An object without post_type, or with it null, gives PostData(postType = null).
            return@run PostData(
                postType = postType
            )
        }
    }

    override fun toJson(writer: JsonWriter, data: PostData?) {
        // Null is refused here; nullSafe() wrapping is needed to write a JSON null.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("post_type")
            nullableStringAdapter.toJson(this, data.postType)
            endObject()
        }
    }

    override fun toString(): String {
        return buildString(30) { append("GeneratedJsonAdapter(").append("PostData").append(')') }
    }
}
