package unnamed

/**
 * Marker type: a null of it picks the free-text constructor of CustomReviewViewHolder.
 */
class TextType private constructor()
