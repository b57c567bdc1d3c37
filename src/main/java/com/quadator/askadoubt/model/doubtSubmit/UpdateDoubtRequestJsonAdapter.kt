/*
 * Converts UpdateDoubtRequest to and from JSON with Moshi, mapping the snake_case keys to the data
 * class properties. fromJson matches keys against a prebuilt options list and hands each value to
 * a list adapter or to a string adapter shared by the three ids. It records in a bitmask which
 * keys appeared. When all four keys appear, it calls the primary constructor directly. Otherwise
 * it looks up the synthetic defaults constructor by reflection once and caches it. toJson writes
 * all four names in a fixed order.
 */
package com.quadator.askadoubt.model.doubtSubmit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateDoubtRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateDoubtRequest>() {

  @Volatile
  private var constructorRef: Constructor<UpdateDoubtRequest>? = null

  /**
   * The indices 0 to 3 returned by selectName follow this key order, so the when branches below
   * depend on it.
   */
  private val options: JsonReader.Options =
          JsonReader.Options.of("attachments", "goal_uid", "doubt_uid", "topology_uid")

  private val attachmentsAdapter: JsonAdapter<List<Attachment>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java),
                  emptySet(), "attachments")

  private val stringAdapter: JsonAdapter<String?> =
          moshi.adapter(String::class.java, emptySet(),
                  "goalUid")

  override fun fromJson(reader: JsonReader): UpdateDoubtRequest {
    // Each bit still set marks a property that was absent and takes its default value
    var mask0 = -1
    var attachments: List<Attachment>? = null
    var goalUid: String? = null
    var doubtUid: String? = null
    var topologyUid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attachments = attachmentsAdapter.fromJson(reader)
          // Clearing a bit marks that key as present; for example, if only goal_uid and doubt_uid
          // appear, the mask goes from -1 to -3 and then to -7.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          goalUid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          doubtUid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          topologyUid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Skips keys that are not in options along with their values, so extra fields never fail
          // the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -16 has bits 0 to 3 cleared, meaning every key was present and no parameter needs its
    // default.
    if (mask0 == -16) {
      return UpdateDoubtRequest(attachments, goalUid, doubtUid, topologyUid)
    }
    // The defaults constructor takes the four values plus the mask and a marker; each set bit
    // tells it to replace that parameter with its declared default of null.
    val localConstructor: Constructor<UpdateDoubtRequest> = this.constructorRef
            ?: UpdateDoubtRequest::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
    return localConstructor.newInstance(attachments, goalUid, doubtUid, topologyUid, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: UpdateDoubtRequest?) {
    if (value == null) {
      // Throws on a null value instead of writing JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachments")
    attachmentsAdapter.toJson(writer, value.attachments)
    writer.name("goal_uid")
    stringAdapter.toJson(writer, value.goalUid)
    writer.name("doubt_uid")
    stringAdapter.toJson(writer, value.doubtUid)
    writer.name("topology_uid")
    stringAdapter.toJson(writer, value.topologyUid)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdateDoubtRequest").append(')')
    }
  }
}
