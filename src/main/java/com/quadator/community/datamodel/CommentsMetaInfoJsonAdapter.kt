/*
 * Converts CommentsMetaInfo to and from JSON with Moshi. Each field is handed to a type-specific
 * adapter that is obtained from the Moshi instance once, at construction. fromJson matches keys by
 * their position in options and clears one bit of mask0 for each key it reads. It then builds the
 * object either through the ordinary constructor or through a reflectively found defaults-aware
 * constructor, which is cached in constructorRef. toJson writes all five keys in a fixed order.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CommentsMetaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CommentsMetaInfo>() {
  /**
   * The order of these names sets the indices 0 to 4 handled in fromJson and the bit each key
   * clears in mask0, so reordering them means changing both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("noOfComments", "isNewComment",
      "unReadMention", "avatarList", "postId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "noOfComments")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewComment")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "avatarList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "postId")

  /**
   * Volatile so that a constructor looked up on one thread is seen by the others; if two threads
   * race, each one only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CommentsMetaInfo>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CommentsMetaInfo").append(')') }

  override fun fromJson(reader: JsonReader): CommentsMetaInfo {
    // The 0L is only a placeholder: a value read for this key must be non-null, or fromJson
    // throws.
    var noOfComments: Long? = 0L
    var isNewComment: Boolean? = null
    var unReadMention: Boolean? = null
    var avatarList: List<String>? = null
    var postId: String? = null
    // All bits start set, and bit n is cleared when key n is read. For example, JSON holding only
    // noOfComments and postId leaves -1 and ~1 and ~16, which is 0xffffffee.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra server fields do not
          // cause a failure.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          noOfComments = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noOfComments",
            "noOfComments", reader)
          mask0 = mask0 and 0xfffffffe.toInt() }
        1 -> {
          isNewComment = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          unReadMention = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          avatarList = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          postId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "postId",
            reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // This value means the low five bits are all cleared, so every key was present. The !! calls
    // hold here because branches 0 and 4 throw rather than store null.
    if (mask0 == 0xffffffe0.toInt()) {
      return CommentsMetaInfo(
        noOfComments = noOfComments!!,
        isNewComment = isNewComment,
        unReadMention = unReadMention,
        avatarList = avatarList,
        postId = postId!!
      )
    } else {
      // Some key was missing, so the synthetic Kotlin constructor is used: the bits still set in
      // the mask tell it which parameters take their declared defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommentsMetaInfo> = this.constructorRef ?:
          CommentsMetaInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      // The trailing null fills the constructor-marker parameter, which exists only to make the
      // synthetic signature distinct.
      return localConstructor.newInstance(
        noOfComments,
        isNewComment,
        unReadMention,
        avatarList,
        postId,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommentsMetaInfo?) {
    // A null value is rejected here; callers that need to write null must use the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("noOfComments")
    longAdapter.toJson(writer, value_.noOfComments)
    writer.name("isNewComment")
    nullableBooleanAdapter.toJson(writer, value_.isNewComment)
    writer.name("unReadMention")
    nullableBooleanAdapter.toJson(writer, value_.unReadMention)
    writer.name("avatarList")
    nullableListOfStringAdapter.toJson(writer, value_.avatarList)
    writer.name("postId")
    stringAdapter.toJson(writer, value_.postId)
    writer.endObject()
  }
}
