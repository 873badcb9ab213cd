package unnamed

/**
 * Marker type: a null of it picks the rating constructor of CustomReviewViewHolder.
 */
class RatingType private constructor()
