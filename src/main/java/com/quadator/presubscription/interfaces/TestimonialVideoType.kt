package com.quadator.presubscription.interfaces

/**
 * The testimonial video that was played: its uid and its title (the topology path shown with it).
 */
data class TestimonialVideoType(val id: String, val title: String)
