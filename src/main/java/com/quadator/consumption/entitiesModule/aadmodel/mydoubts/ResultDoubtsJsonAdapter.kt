/*
 * Converts ResultDoubts to and from a JSON object with six keys, handing each value to an adapter
 * taken from the given Moshi instance. fromJson accepts the keys in any order and records in a bit
 * mask which ones it read. It then builds the object through Kotlin's default-argument
 * constructor, which takes that mask, so a key that never appeared falls back to its parameter's
 * default. The constructor is looked up by reflection once and cached, and toJson always writes
 * all six keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.aadmodel.mydoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultDoubtsJsonAdapter(moshi: Moshi) : JsonAdapter<ResultDoubts>() {
  /**
   * The order of these names sets the index that selectName returns, which must match the when
   * branches 0 to 5 in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("attachments", "state", "subject", "tag", "timestamp", "uid")

  private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java),
      emptySet(), "attachments")

  /**
   * This one adapter is reused for state, tag and uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "state")

  private val nullableSubjectAdapter: JsonAdapter<Subject?> = moshi.adapter(Subject::class.java,
      emptySet(), "subject")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  /**
   * Volatile lets other threads see a constructor cached by one thread; if two threads race, the
   * lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<ResultDoubts>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"ResultDoubts"})"

  override fun fromJson(reader: JsonReader): ResultDoubts {
    var attachments: List<Attachment?>? = null
    var state: String? = null
    var subject: Subject? = null
    var tag: String? = null
    var timestamp: Long? = null
    var uid: String? = null
    // Every bit starts set and each key that is read clears its bit. For example, reading only
    // state and uid gives -1 and not 0x2 and not 0x20, which is 0xFFFFFFDD. A key sent as explicit
    // null still clears its bit, so that field becomes null rather than its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attachments = nullableListOfAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }

        1 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }

        2 -> {
          subject = nullableSubjectAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }

        3 -> {
          tag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }

        4 -> {
          timestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010).inv()
        }

        5 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000020).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Parameter order is the six properties, then the Int mask, then the marker type; the marker
    // argument is passed as null.
    val localConstructor: Constructor<ResultDoubts> = this.constructorRef ?:
        ResultDoubts::class.java.getDeclaredConstructor(List::class.java, String::class.java,
        Subject::class.java, String::class.java, Long::class.javaObjectType, String::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(attachments, state, subject, tag, timestamp, uid,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ResultDoubts?) {
    // Null is rejected here; writing null needs a nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachments")
    nullableListOfAttachmentAdapter.toJson(writer, value.attachments)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("subject")
    nullableSubjectAdapter.toJson(writer, value.subject)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value.tag)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value.timestamp)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
