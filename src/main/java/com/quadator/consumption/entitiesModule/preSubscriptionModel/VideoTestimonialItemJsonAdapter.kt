/*
 * Converts between JSON objects and VideoTestimonialItem, using six keys and adapters taken once
 * from the supplied Moshi. fromJson matches each key against a fixed name table and records in a
 * bit mask which keys appeared. That mask decides between the plain constructor and a reflectively
 * found one that lets the class's defaults fill absent fields. toJson writes all six keys back in
 * table order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoTestimonialItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoTestimonialItem>() {

    /**
     * Each name's position is the index selectName returns, so the branches in fromJson depend on
     * this order; the JSON key value is paired with the topologyInfo property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reviewer",
            "statement",
            "subscription_type",
            "uid",
            "value",
            "video_url")

    private val nullableReviewerAdapter: JsonAdapter<Reviewer?> = moshi.adapter<Reviewer?>(Reviewer::class.java,
            emptySet(), "reviewer")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "statement")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "subscriptionType")

    private val nullableTopologyInfoAdapter: JsonAdapter<TopologyInfo?> =
            moshi.adapter<TopologyInfo?>(TopologyInfo::class.java, emptySet(), "topologyInfo")

    @Volatile
    private var constructorRef: Constructor<VideoTestimonialItem>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("VideoTestimonialItem").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoTestimonialItem {
        var reviewer: Reviewer? = null
        var statement: String? = null
        var subscriptionType: Int? = null
        var uid: String? = null
        var topologyInfo: TopologyInfo? = null
        var videoUrl: String? = null
        // Starts with every bit set. Each recognised key clears its own bit (1, 2, 4, 8, 0x10,
        // 0x20) even when its value is JSON null, so a bit still set means that key never
        // appeared; a repeated key just overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    reviewer = nullableReviewerAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    statement = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    subscriptionType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    topologyInfo = nullableTopologyInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    videoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, so all six keys were seen. For example, an
        // object lacking only uid leaves bit 8 set, giving -56, and takes the else branch.
        if (mask0 == -64) {
            return VideoTestimonialItem(
                    reviewer = reviewer,
                    statement = statement,
                    subscriptionType = subscriptionType,
                    uid = uid,
                    topologyInfo = topologyInfo,
                    videoUrl = videoUrl
            )
        } else {
            // The trailing Int and marker parameters form Kotlin's default-argument constructor,
            // which gets mask0 so each parameter whose bit is still set takes its declared default
            // instead of the null passed here.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            VideoTestimonialItem::class.java.getDeclaredConstructor(Reviewer::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, TopologyInfo::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    reviewer, statement, subscriptionType, uid, topologyInfo, videoUrl, mask0, null)
        }

    }

    override fun toJson(writer: JsonWriter, value_: VideoTestimonialItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties go to the nullable adapters unchanged rather than being skipped here.
        writer.beginObject()
        writer.name("reviewer")
        nullableReviewerAdapter.toJson(writer, value_.reviewer)
        writer.name("statement")
        nullableStringAdapter.toJson(writer, value_.statement)
        writer.name("subscription_type")
        nullableIntAdapter.toJson(writer, value_.subscriptionType)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("value")
        nullableTopologyInfoAdapter.toJson(writer, value_.topologyInfo)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value_.videoUrl)
        writer.endObject()
    }

}
