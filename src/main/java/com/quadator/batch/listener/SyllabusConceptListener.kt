/*
 * Callback for syllabus clicks that passes a click type with data of any type.
 */
package com.quadator.batch.listener

interface SyllabusConceptListener {
    fun<T:Any?> onClicked(type: SyllabusClickTypes, data : T)
}
