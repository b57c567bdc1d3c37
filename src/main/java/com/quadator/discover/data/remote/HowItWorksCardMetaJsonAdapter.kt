/*
 * Reads and writes HowItWorksCardMeta with Moshi, passing the bullet value to the adapter Moshi
 * supplies for Bullet. The single property has no default, so no mask or reflective constructor is
 * needed: a missing bullet key simply leaves the value null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for HowItWorksCardMeta
 */
class HowItWorksCardMetaJsonAdapter(moshi: Moshi) : JsonAdapter<HowItWorksCardMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bullet"
    )

    private val nullableBulletAdapter: JsonAdapter<Bullet?> = moshi.adapter(
        Bullet::class.java, emptySet(), "bullet"
    )

    override fun fromJson(reader: JsonReader): HowItWorksCardMeta {
        reader.beginObject()
        var bulletValue: Bullet? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated bullet key overwrites the earlier value; any other key is skipped
                // together with its value.
                0 -> { bulletValue = nullableBulletAdapter.fromJson(reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return HowItWorksCardMeta(
            bulletValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: HowItWorksCardMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bullet")
        nullableBulletAdapter.toJson(writer, value_.bullet)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 = 21 for the prefix + 18 for the class name + 1 for the closing parenthesis.
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("HowItWorksCardMeta").append(')')
        return sb.toString()
    }
}
