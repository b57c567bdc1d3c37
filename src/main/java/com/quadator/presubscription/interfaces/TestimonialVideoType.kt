package com.quadator.presubscription.interfaces

/**
 * A played testimonial video: the video's uid and the title (topology path) sent with the
 * played event.
 */
data class TestimonialVideoType(val id: String, val title: String)
