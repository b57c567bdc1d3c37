/*
 * Plain holder of the three texts shown by one testimonial card.
 */
package com.quadator.unacademyhome.batch.model

class BatchesTestimonialData(
    val testimonial: String,
    val goalName: String,
    val userName: String
)
