/*
 * Where a doubt comes from, camera or gallery, with integer codes 1 and 2.
 */
package com.quadator.askadoubt.helper

enum class DoubtSource(val type: Int) {
    CAMERA(1),
    GALLERY(2)
}
