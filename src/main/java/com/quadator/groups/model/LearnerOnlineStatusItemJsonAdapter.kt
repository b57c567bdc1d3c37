/*
 * Reads and writes LearnerOnlineStatusItem as a JSON object with the keys status and user_uid.
 * fromJson records in a bitmask which keys it has seen. When both were read, it calls the normal
 * constructor. Otherwise it calls, through a cached reflective lookup, the constructor that takes
 * that mask, so any missing parameters get their declared defaults.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class LearnerOnlineStatusItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<LearnerOnlineStatusItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "user_uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<LearnerOnlineStatusItem>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LearnerOnlineStatusItem").append(')')
  }

  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): LearnerOnlineStatusItem {
    reader.beginObject()
    var status: String? = null
    var userUid: String? = null
    // The mask starts with all 32 bits set. Each key that is read clears its own bit: bit 0 for
    // status and bit 1 for userUid.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          userUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared, so both keys were present. For example, input
    // with only status leaves 0xfffffffe, with bit 1 still set, so the else branch runs and
    // userUid takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      LearnerOnlineStatusItem(
        status = status,
        userUid = userUid
      )
    } else {
      // The parameter types must match the constructor that takes two Strings followed by an Int
      // mask and the marker class. The marker argument itself is passed as null.
      val localConstructor: Constructor<LearnerOnlineStatusItem>? = this.constructorRef
          ?: LearnerOnlineStatusItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
      val localConstructor2: Constructor<LearnerOnlineStatusItem> = localConstructor!!
      localConstructor2.newInstance(
          /* status = */ status,
          /* userUid = */ userUid,
          /* mask0 = */ mask0,
          /* constructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LearnerOnlineStatusItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("user_uid")
    nullableStringAdapter.toJson(writer, value_.userUid)
    writer.endObject()
  }
}
