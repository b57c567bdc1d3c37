/*
 * Plain holder for a testimonial's text, goal name and author name.
 */
package com.quadator.batch.model

class BatchesTestimonialData(val testimonial: String, val goalName: String, val userName: String)
