/*
 * Converts OfflineEducatorRatingFeedbackResponse.Educator to and from a JSON object with eight
 * keys: avatar, avatar_v2, avatar_v1, first_name, last_name, topic_groups, uid and username. Seven
 * of them share one String? adapter from the given Moshi. topic_groups goes through a List adapter
 * whose elements use Moshi's adapter for Educator.TopicGroup. fromJson tracks present keys in an
 * eight-bit mask and builds the object directly when all appeared, otherwise through a cached
 * reflective defaults constructor. toJson writes each key back under the same name it is read
 * from.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineEducatorRatingFeedbackResponse_EducatorJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfflineEducatorRatingFeedbackResponse.Educator>() {
    /**
     * Index order matters: index 1 (avatar_v2) fills avatarV1 and index 2 (avatar_v1) fills
     * avatarWithoutBg, and toJson uses the same pairing. Reordering this list without editing the
     * when branches puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avatar_v2", "avatar_v1", "first_name",
            "last_name", "topic_groups", "uid", "username")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "avatar")

    /**
     * The parameterized type List<TopicGroup> makes Moshi return a list adapter that hands each
     * element to the TopicGroup adapter, typed to allow a null list and null elements.
     */
    private val nullableListOfNullableTopicGroupAdapter:
            JsonAdapter<List<OfflineEducatorRatingFeedbackResponse.Educator.TopicGroup?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OfflineEducatorRatingFeedbackResponse.Educator.TopicGroup::class.java), emptySet(),
            "topicGroups")

    @Volatile
    private var constructorRef: Constructor<OfflineEducatorRatingFeedbackResponse.Educator>? = null

    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("OfflineEducatorRatingFeedbackResponse.Educator").append(')')
    }

    override fun fromJson(reader: JsonReader): OfflineEducatorRatingFeedbackResponse.Educator {
        var avatar: String? = null
        var avatarV1: String? = null
        var avatarWithoutBg: String? = null
        var lastName: String? = null
        var firstName: String? = null
        var topicGroups: List<OfflineEducatorRatingFeedbackResponse.Educator.TopicGroup?>? = null
        var username: String? = null
        var uid: String? = null
        // The bits follow the option indices: avatar 0x1, avatar_v2 0x2, avatar_v1 0x4, first_name
        // 0x8, last_name 0x10, topic_groups 0x20, uid 0x40 and username 0x80. Each bit is 1
        // shifted left by its index.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    avatarWithoutBg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }
                7 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80.inv())
                }
            }
        }
        reader.endObject()
        // With eight keys the full mask is 0xffffff00, with all eight low bits clear. For
        // instance, input that holds every key except username ends at 0xffffff80 and takes the
        // reflective path.
        return if (mask0 == 0xffffff00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            OfflineEducatorRatingFeedbackResponse.Educator(
                    avatar = avatar,
                    avatarV1 = avatarV1,
                    avatarWithoutBg = avatarWithoutBg,
                    firstName = firstName,
                    lastName = lastName,
                    topicGroups = topicGroups,
                    uid = uid,
                    username = username
                )
        } else {
            // The lookup lists eight parameter types in constructor order: avatar, avatarV1,
            // avatarWithoutBg, firstName, lastName, topicGroups, uid and username. These are
            // followed by the primitive int mask and the marker type. newInstance below passes the
            // values in that same order, with null for the marker, and the constructor is stored
            // in constructorRef for later reads.
            val localConstructor: Constructor<OfflineEducatorRatingFeedbackResponse.Educator> =
                    this.constructorRef ?: OfflineEducatorRatingFeedbackResponse.Educator::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    String::class.java, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                    avatar,
                    avatarV1,
                    avatarWithoutBg,
                    firstName,
                    lastName,
                    topicGroups,
                    uid,
                    username,
                    mask0,
                    null
                    )
        }
    }

    /**
     * A null Educator throws NullPointerException; wrap the adapter with nullSafe() when nulls
     * must be written.
     */
    override fun toJson(writer: JsonWriter, value_: OfflineEducatorRatingFeedbackResponse.Educator?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        // avatarV1 is written under avatar_v2, matching how fromJson reads it, so a read followed
        // by a write keeps each value under its original key.
        writer.name("avatar_v2")
        nullableStringAdapter.toJson(writer, value_.avatarV1)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarWithoutBg)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("topic_groups")
        nullableListOfNullableTopicGroupAdapter.toJson(writer, value_.topicGroups)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
