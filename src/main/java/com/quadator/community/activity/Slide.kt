/*
 * Three slide kinds; their ordinals follow declaration order, with INTRO first.
 */
package com.quadator.community.activity

enum class Slide { INTRO, FOLLOWING_ENROLLED_EDUCATORS, TOP_EDUCATORS }
