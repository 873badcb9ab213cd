/*
 * Holds the views of two different item layouts behind one type. Each constructor fills every
 * field, but the concrete class stored in the Object fields depends on which constructor ran. The
 * TextView, ImageView and Button fields work the same for either variant.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import per.wsj.library.AndRatingBar;

/**
 * Referências às views de um item. Os dois construtores atendem a layouts diferentes,
 * por isso parte dos campos é declarada como Object.
 */
public final class ReviewItemBinding {

    /**
     * The fields typed Object hold a different view class for each constructor, so code reading
     * them must test with instanceof before casting.
     */
    public final Object primaryCard;
    public final Object closeButton;
    public final Object infoContainer;
    public final Object dateView;
    public final TextView detailView;
    public final Object statusView;
    public final ImageView imageView;
    public final TextView priceView;
    public final TextView countView;
    public final TextView titleView;

    public final Object secondaryCard;
    public final TextView subtitleView;
    public final Button actionButton;

    /** Variante com cartões (CardView). */
    public ReviewItemBinding(
            CardView primaryCard,
            CardView secondaryCard,
            ImageButton closeButton,
            TextView titleView,
            ImageView imageView,
            LinearLayout infoContainer,
            TextView subtitleView,
            TextView priceView,
            TextView detailView,
            TextView countView,
            Button actionButton,
            TextView dateView,
            TextView statusView) {
        // In this variant primaryCard and secondaryCard get CardViews, closeButton an ImageButton,
        // infoContainer a LinearLayout, and dateView and statusView TextViews.
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.imageView = imageView;
        this.infoContainer = infoContainer;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.detailView = detailView;
        this.countView = countView;
        this.actionButton = actionButton;
        this.dateView = dateView;
        this.statusView = statusView;
    }

    /** Variante com avaliações (AndRatingBar). */
    public ReviewItemBinding(
            ConstraintLayout primaryCard,
            Button actionButton,
            EditText closeButton,
            Button secondaryCard,
            ImageView imageView,
            TextView titleView,
            AndRatingBar infoContainer,
            TextView subtitleView,
            AndRatingBar dateView,
            TextView priceView,
            TextView detailView,
            AndRatingBar statusView,
            TextView countView) {
        // Here primaryCard gets a ConstraintLayout, secondaryCard a Button, closeButton an
        // EditText, and infoContainer, dateView and statusView each an AndRatingBar. Like the
        // first constructor, it assigns every field.
        this.primaryCard = primaryCard;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.secondaryCard = secondaryCard;
        this.imageView = imageView;
        this.titleView = titleView;
        this.infoContainer = infoContainer;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.countView = countView;
    }
}
