/*
 * Declares OpenChapter, an empty class that carries no data.
 */
package com.quadator.syllabus.event

class OpenChapter()
