/*
 * Doubt filter kinds by subject, language or state; each type string equals its name.
 */
package com.quadator.askadoubt.helper

enum class DoubtFilter(val type: String) {
    SUBJECT("SUBJECT"),
    LANGUAGE("LANGUAGE"),
    STATE("STATE");
}
