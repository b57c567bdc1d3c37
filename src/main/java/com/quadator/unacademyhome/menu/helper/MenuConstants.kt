/*
 * String keys for menu entry types; two contain a literal ampersand, so matches must be exact.
 */
package com.quadator.unacademyhome.menu.helper

const val TYPE_NOTES = "NOTES"
const val TYPE_LIVE_MENTORING = "LIVE_MENTORING"
const val TYPE_SYLLABUS = "SYLLABUS"
const val TYPE_TESTS_PRACTICE = "TESTS_&_PRACTICE"
const val TYPE_DOUBTS_SOLUTIONS = "DOUBT_&_SOLUTIONS"
const val TYPE_BROWSE = "BROWSE"
