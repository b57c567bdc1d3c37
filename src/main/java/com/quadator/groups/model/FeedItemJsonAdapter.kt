/*
 * Converts FeedItem objects to and from a JSON object with eight snake_case keys, passing each
 * value to a Moshi adapter chosen for its type. Reading walks the object once and stores each
 * recognised value in a local. For every key seen except entity_type, it also clears one bit in an
 * int mask. If all seven tracked keys appeared, the primary constructor is called directly;
 * otherwise a cached reflective constructor receives the mask, so absent fields take their
 * defaults. Writing emits all eight keys in a fixed order.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedItemJsonAdapter(moshi: Moshi) : JsonAdapter<FeedItem>() {
  /**
   * Positions here are the indices that selectName returns and that fromJson's when branches match
   * on, so reordering or inserting a name means renumbering those branches and their mask bits as
   * well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entity_type",
      "created_at", "post_uid", "user_reactions", "reactions", "total_comments", "comments",
      "user_uid")

  /**
   * One String adapter serves entity_type, post_uid and user_uid alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "entityType")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdAt")

  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "userReactions")

  private val nullableMutableListOfReactionAdapter:
      JsonAdapter<MutableList<com.quadator.groups.model.Reaction>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      com.quadator.groups.model.Reaction::class.java), emptySet(), "reactions")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalComments")

  private val nullableMutableListOfUserAdapter: JsonAdapter<MutableList<User>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, User::class.java),
      emptySet(), "comments")

  /**
   * Holds the default-argument constructor after its first reflective lookup; Volatile makes a
   * stored reference visible to other threads, and if two threads race, the lookup simply runs
   * twice.
   */
  @Volatile
  private var constructorRef: Constructor<FeedItem>? = null

  /**
   * Capacity 30 is the exact length of GeneratedJsonAdapter(FeedItem), which is 21 + 8 + 1
   * characters.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FeedItem").append(')') }

  override fun fromJson(reader: JsonReader): FeedItem {
    // Starts with every bit set; bit n is cleared when the key at options index n is read, for n
    // from 1 to 7, so bits left set mark fields absent from the JSON.
    var mask = -1
    var entityType: String? = null
    var createdAt: Long? = null
    var postUid: String? = null
    var userReactions: MutableList<String>? = null
    var reactions: MutableList<com.quadator.groups.model.Reaction>? = null
    var totalComments: Int? = null
    var comments: MutableList<User>? = null
    var userUid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are skipped together with their whole value, nested or not, so extra
          // fields don't make parsing fail.
          reader.skipValue()
        }
        0 -> entityType = nullableStringAdapter.fromJson(reader)
        1 -> {
          createdAt = nullableLongAdapter.fromJson(reader)
          // A key whose value is JSON null still clears its bit, so an explicit null replaces that
          // field's default with null.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          postUid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          userReactions = nullableMutableListOfStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          reactions = nullableMutableListOfReactionAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          totalComments = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          comments = nullableMutableListOfUserAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          userUid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // This value is -1 with bits 1 to 7 cleared, meaning all seven tracked keys were present; bit
    // 0 stays set because entity_type never touches the mask. Example: JSON with only created_at
    // and post_uid yields 0xfffffff9, so the reflective path runs.
    return if (mask == 0xffffff01.toInt()) {
      FeedItem(
          entityType = entityType,
          createdAt = createdAt,
          postUid = postUid,
          userReactions = userReactions,
          reactions = reactions,
          totalComments = totalComments,
          comments = comments,
          userUid = userUid
      )
    } else {
      // The parameter types mirror FeedItem's eight fields, followed by the int mask and the
      // marker type that identify the synthetic default-argument constructor; the lookup throws if
      // FeedItem's constructor no longer matches this signature.
      val localConstructor: Constructor<FeedItem> = this.constructorRef ?:
          FeedItem::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType,
          String::class.java, MutableList::class.java, MutableList::class.java, Integer::class.java,
          MutableList::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in the mask tell the constructor which parameters to fill from their
      // declared defaults; the trailing null fills the marker slot.
      localConstructor.newInstance(
          entityType,
          createdAt,
          postUid,
          userReactions,
          reactions,
          totalComments,
          comments,
          userUid,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeedItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options; null fields still go through their adapters,
    // and whether they appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("entity_type")
    nullableStringAdapter.toJson(writer, value_.entityType)
    writer.name("created_at")
    nullableLongAdapter.toJson(writer, value_.createdAt)
    writer.name("post_uid")
    nullableStringAdapter.toJson(writer, value_.postUid)
    writer.name("user_reactions")
    nullableMutableListOfStringAdapter.toJson(writer, value_.userReactions)
    writer.name("reactions")
    nullableMutableListOfReactionAdapter.toJson(writer, value_.reactions)
    writer.name("total_comments")
    nullableIntAdapter.toJson(writer, value_.totalComments)
    writer.name("comments")
    nullableMutableListOfUserAdapter.toJson(writer, value_.comments)
    writer.name("user_uid")
    nullableStringAdapter.toJson(writer, value_.userUid)
    writer.endObject()
  }
}
