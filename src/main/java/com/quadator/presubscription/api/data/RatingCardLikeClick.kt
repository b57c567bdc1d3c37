package com.quadator.presubscription.api.data

/**
 * Event for a like click on a rating card.
 */
class RatingCardLikeClick
