/*
 * Value holder pairing an Int image with text, whose hand-written equals treats two instances as
 * equal exactly when both fields match.
 */
package com.quadator.subscriptions.data.local

class ValueProps(val image : Int, val content : String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueProps) return false

        if (image != other.image) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image
        // Combines the fields as 31 * image + content hash, consistent with equals.
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "ValueProps(image=$image, content=$content)"
    }
}
