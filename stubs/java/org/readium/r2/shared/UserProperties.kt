// Stand-in for Readium's toolkit (r2-shared 2.x, not served by any registry): the user settings of
// the EPUB navigator, each one a ReadiumCSS property (name) with a value, saved by its ref.
package org.readium.r2.shared

sealed class UserProperty(var ref: String, var name: String) {

    abstract override fun toString(): String

    val json: String
        get() = """{name:"$name",value:"$this"}"""
}

class Enumerable(var index: Int, private val values: List<String>, ref: String, name: String) :
    UserProperty(ref, name) {

    override fun toString(): String = values[index]
}

class Incremental(
    var value: Float,
    val min: Float,
    val max: Float,
    private val step: Float,
    private val suffix: String,
    ref: String,
    name: String
) : UserProperty(ref, name) {

    fun increment() {
        if (value + step <= max) value += step
    }

    fun decrement() {
        if (value - step >= min) value -= step
    }

    override fun toString(): String = value.toString() + suffix
}

class Switchable(
    private val onValue: String,
    private val offValue: String,
    var on: Boolean,
    ref: String,
    name: String
) : UserProperty(ref, name) {

    override fun toString(): String = if (on) onValue else offValue
}

class UserProperties {

    val properties: MutableList<UserProperty> = mutableListOf()

    fun addIncremental(value: Float, min: Float, max: Float, step: Float, suffix: String, ref: String, key: String) {
        properties.add(Incremental(value, min, max, step, suffix, ref, key))
    }

    fun addSwitchable(onValue: String, offValue: String, on: Boolean, ref: String, key: String) {
        properties.add(Switchable(onValue, offValue, on, ref, key))
    }

    fun addEnumerable(index: Int, values: List<String>, ref: String, key: String) {
        properties.add(Enumerable(index, values, ref, key))
    }
}
