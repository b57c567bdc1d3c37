/*
 * Names three states, each paired with a fixed integer code.
 */
package com.quadator.consumption.entitiesModule.centreModel

enum class Types(val value: Int) {
    CREATED(0),
    LIVE(10),
    COMPLETED(20)
}
