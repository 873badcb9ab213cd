// Stand-in for the in-app rating dialog's rating result (not served) under an invented package: the stars given.
package review;

public final class RatingEvent {
    public final float rating;

    public RatingEvent(float rating) {
        this.rating = rating;
    }
}
