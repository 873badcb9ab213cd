// Stand-in for the in-app rating dialog's listener (not served) under an invented package: onRatingSubmitted runs once the user rated.
package review;

public interface RatingListener {
    void onRatingSubmitted(RatingEvent event);
}
