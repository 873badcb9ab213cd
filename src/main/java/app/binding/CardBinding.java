/*
 * Holds fixed references to a card layout's views in public final fields, all set once by the
 * single constructor. Nothing here inflates a layout or looks up views, so the caller must find
 * every view before building it.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Referências às views de um cartão; só parte das views recebidas é guardada.
 */
public final class CardBinding {
    public final ImageView logoImage;
    public final RelativeLayout headerLayout;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout bottomLayout;
    public final ImageView arrowImage;
    /**
     * Only rootLayout, logoImage, contentLayout, footerLayout, headerLayout, bottomLayout and
     * arrowImage reach a field. The restaurantInfo views, imageView5 to imageView11 and
     * restaurantInfoReviewTime are accepted and dropped, so exposing one of them also needs a new
     * field here.
     */
    public CardBinding(
            ConstraintLayout rootLayout,
            ImageView logoImage,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            ImageView restaurantInfoOpen,
            ImageView restaurantInfoFavorite,
            ImageView restaurantInfoExperiment,
            RelativeLayout headerLayout,
            ImageView restaurantInfoClosed,
            ImageView restaurantInfoFavoriteIcon,
            ImageView restaurantInfoExperimentIcon,
            ImageView imageView5,
            ImageView imageView6,
            ImageView imageView7,
            ImageView imageView8,
            ImageView imageView9,
            ImageView imageView10,
            ImageView imageView11,
            ConstraintLayout bottomLayout,
            TextView restaurantInfoReviewTime,
            ImageView arrowImage
    ) {
        // Arguments are copied without checks, so a null view becomes a null field.
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.arrowImage = arrowImage;
    }
}
