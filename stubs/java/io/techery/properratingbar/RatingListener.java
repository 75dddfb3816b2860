// Stand-in for the star rating library's RatingListener: called after a tap picks a rating.
package io.techery.properratingbar;

public interface RatingListener {
    void onRatePicked(ProperRatingBar ratingBar);
}
