/*
 * Marker event type that declares no properties and no body.
 */
package com.quadator.recorded.api.data

class RecordedHomeLessonClickEvent
