/*
 * Wraps the views of the product_item_view_pager_item layout. inflate builds the layout,
 * optionally attaches it to a parent, then finds each required child by ID and passes them all to
 * the constructor, which copies them into public final fields. The lookups are nested, so each one
 * runs only if every earlier one found its view. The local i always holds the ID being sought, so
 * the first absent view ends the chain and is named in a NullPointerException. A binding from
 * inflate therefore has no null field, while the constructor itself accepts whatever it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.ViewLookup;
import caltanor.fgl.com.saovicente.R;

/**
 * Binding para o layout product_item_view_pager_item.
 */
public final class ProductItemBinding {

    /**
     * This is the inflated layout's root. inflate casts it to LinearLayout, so a layout whose root
     * is another class makes that cast throw ClassCastException.
     */
    public final LinearLayout rootView;

    /**
     * Each view field from here on is found by ID under rootView during inflate, which returns
     * only when all of them, plus ivBandejaBg, were found.
     */
    public final TextView amountInKiloView;
    public final TextView amountView;
    public final ImageView crmBadgeView;
    public final TextView descriptionView;
    public final ImageView freeDeliveryView;
    public final ImageView imageView;
    public final ImageButton listAddButton;
    public final LinearLayout listInfoContainer;
    public final LinearLayout listPromoContainer;
    public final ImageView offerBadgeView;
    public final TextView originalPriceView;
    public final TextView priceInKiloView;
    public final TextView priceView;
    public final LinearLayout promotionContainer;
    public final TextView shortDescriptionView;
    public final TextView sponsoredView;
    /**
     * ratingFiveIcon and ratingFiveLabel are ImageView, bound to tvCinco and tvCincoL, while the
     * other rating pairs are TextView, so these two cannot take text through the types this
     * binding gives them.
     */
    public final ImageView ratingFiveIcon;
    public final ImageView ratingFiveLabel;
    /**
     * The TextView rating pairs are bound to tvDois/tvDoisL, tvQuatro/tvQuatroL, tvTres/tvTresL
     * and tvUm/tvUmL, and their field order matches the order in which inflate searches for them.
     */
    public final TextView ratingTwoView;
    public final TextView ratingTwoLabel;
    public final TextView ratingFourView;
    public final TextView ratingFourLabel;
    public final TextView ratingThreeView;
    public final TextView ratingThreeLabel;
    public final TextView ratingOneView;
    public final TextView ratingOneLabel;
    /**
     * weightAmountView is the last view inflate looks for, so it is only reported missing once
     * every other view has been found.
     */
    public final TextView weightAmountView;
    /**
     * Copies each argument into the field of the same name except ivBandejaBg, which inflate
     * requires but which is kept nowhere. No argument is checked, so only inflate guarantees
     * non-null fields.
     */
    public ProductItemBinding(
            LinearLayout rootView,
            TextView amountInKiloView,
            TextView amountView,
            ImageView crmBadgeView,
            TextView descriptionView,
            ImageView freeDeliveryView,
            ImageView imageView,
            ImageView ivBandejaBg,
            ImageButton listAddButton,
            LinearLayout listInfoContainer,
            LinearLayout listPromoContainer,
            ImageView offerBadgeView,
            TextView originalPriceView,
            TextView priceInKiloView,
            TextView priceView,
            LinearLayout promotionContainer,
            TextView shortDescriptionView,
            TextView sponsoredView,
            ImageView ratingFiveIcon,
            ImageView ratingFiveLabel,
            TextView ratingTwoView,
            TextView ratingTwoLabel,
            TextView ratingFourView,
            TextView ratingFourLabel,
            TextView ratingThreeView,
            TextView ratingThreeLabel,
            TextView ratingOneView,
            TextView ratingOneLabel,
            TextView weightAmountView) {
        this.rootView = rootView;
        this.amountInKiloView = amountInKiloView;
        this.amountView = amountView;
        this.crmBadgeView = crmBadgeView;
        this.descriptionView = descriptionView;
        this.freeDeliveryView = freeDeliveryView;
        this.imageView = imageView;
        // ivBandejaBg sits between imageView and listAddButton in the parameters but has no
        // assignment, so the view passed for it cannot be reached through the binding afterwards.
        this.listAddButton = listAddButton;
        this.listInfoContainer = listInfoContainer;
        this.listPromoContainer = listPromoContainer;
        this.offerBadgeView = offerBadgeView;
        this.originalPriceView = originalPriceView;
        this.priceInKiloView = priceInKiloView;
        this.priceView = priceView;
        this.promotionContainer = promotionContainer;
        this.shortDescriptionView = shortDescriptionView;
        this.sponsoredView = sponsoredView;
        this.ratingFiveIcon = ratingFiveIcon;
        this.ratingFiveLabel = ratingFiveLabel;
        this.ratingTwoView = ratingTwoView;
        this.ratingTwoLabel = ratingTwoLabel;
        this.ratingFourView = ratingFourView;
        this.ratingFourLabel = ratingFourLabel;
        this.ratingThreeView = ratingThreeView;
        this.ratingThreeLabel = ratingThreeLabel;
        this.ratingOneView = ratingOneView;
        this.ratingOneLabel = ratingOneLabel;
        this.weightAmountView = weightAmountView;
    }

    /** Infla o layout; lança NullPointerException com o nome do recurso se faltar alguma view. */
    public static ProductItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching it, so the inflater can use parent to build
        // the root's layout params, then adds the view by hand only when asked. parent may be null
        // only when attachToParent is false, because otherwise addView is called on null.
        View view = inflater.inflate(R.layout.product_item_view_pager_item, parent, false);
        // Attaching happens before any lookup, so if a required view is missing the exception is
        // thrown with the view already added to parent.
        if (attachToParent) {
            parent.addView(view);
        }

        // i tracks the ID being searched. Each step overwrites it before its lookup, so when a
        // lookup returns null and control falls out of the nested ifs, i still names that view.
        // Example: if amountInKiloTextView is found but amountTextView is not, i equals
        // R.id.amountTextView at the throw.
        int i = R.id.amountInKiloTextView;
        // A null result from ViewLookup.findChildView counts as missing. Every later lookup sits
        // inside this if, so nothing more is searched once one view is absent.
        TextView amountInKiloView = ViewLookup.findChildView(view, R.id.amountInKiloTextView);
        if (amountInKiloView != null) {
            i = R.id.amountTextView;
            TextView amountView = ViewLookup.findChildView(view, R.id.amountTextView);
            if (amountView != null) {
                i = R.id.crmBadgeImageView;
                ImageView crmBadgeView = ViewLookup.findChildView(view, R.id.crmBadgeImageView);
                if (crmBadgeView != null) {
                    i = R.id.descriptionTextView;
                    TextView descriptionView = ViewLookup.findChildView(view, R.id.descriptionTextView);
                    if (descriptionView != null) {
                        i = R.id.freeDeliveryImageView;
                        ImageView freeDeliveryView =
                                ViewLookup.findChildView(view, R.id.freeDeliveryImageView);
                        if (freeDeliveryView != null) {
                            i = R.id.imageView;
                            ImageView imageView = ViewLookup.findChildView(view, R.id.imageView);
                            if (imageView != null) {
                                // ivBandejaBg must exist for inflate to succeed even though the
                                // constructor discards it, so removing that ID from the layout
                                // makes every inflate throw.
                                i = R.id.ivBandejaBg;
                                ImageView ivBandejaBg = ViewLookup.findChildView(view, R.id.ivBandejaBg);
                                if (ivBandejaBg != null) {
                                    i = R.id.listAddButton;
                                    ImageButton listAddButton =
                                            ViewLookup.findChildView(view, R.id.listAddButton);
                                    if (listAddButton != null) {
                                        i = R.id.listInfoContainer;
                                        LinearLayout listInfoContainer =
                                                ViewLookup.findChildView(view, R.id.listInfoContainer);
                                        if (listInfoContainer != null) {
                                            i = R.id.listPromoContainer;
                                            LinearLayout listPromoContainer =
                                                    ViewLookup.findChildView(view, R.id.listPromoContainer);
                                            if (listPromoContainer != null) {
                                                i = R.id.offerBadgeImageView;
                                                ImageView offerBadgeView =
                                                        ViewLookup.findChildView(view, R.id.offerBadgeImageView);
                                                if (offerBadgeView != null) {
                                                    // The order of these steps decides which ID is
                                                    // reported when several views are absent: only the
                                                    // first missing one in this sequence appears in the
                                                    // message.
                                                    i = R.id.originalPriceTextView;
                                                    TextView originalPriceView =
                                                            ViewLookup.findChildView(view, R.id.originalPriceTextView);
                                                    if (originalPriceView != null) {
                                                        i = R.id.priceInKiloTextView;
                                                        TextView priceInKiloView =
                                                                ViewLookup.findChildView(view, R.id.priceInKiloTextView);
                                                        if (priceInKiloView != null) {
                                                            i = R.id.priceTextView;
                                                            TextView priceView = ViewLookup.findChildView(view, R.id.priceTextView);
                                                            if (priceView != null) {
                                                                // promotionContainer, listPromoContainer and
                                                                // listInfoContainer are all LinearLayout and all
                                                                // required, so only their IDs keep them apart.
                                                                i = R.id.promotionContainer;
                                                                LinearLayout promotionContainer =
                                                                        ViewLookup.findChildView(
                                                                                view, R.id.promotionContainer);
                                                                if (promotionContainer != null) {
                                                                    i = R.id.shortDescriptionTextView;
                                                                    TextView shortDescriptionView =
                                                                            ViewLookup.findChildView(
                                                                                    view, R.id.shortDescriptionTextView);
                                                                    if (shortDescriptionView != null) {
                                                                        i = R.id.sponsoredTextView;
                                                                        TextView sponsoredView =
                                                                                ViewLookup.findChildView(view, R.id.sponsoredTextView);
                                                                        if (sponsoredView != null) {
                                                                            // tvCinco and tvCincoL are held in ImageView
                                                                            // variables, unlike the other tv IDs, matching the
                                                                            // ImageView fields they fill.
                                                                            i = R.id.tvCinco;
                                                                            ImageView ratingFiveIcon =
                                                                                    ViewLookup.findChildView(view, R.id.tvCinco);
                                                                            if (ratingFiveIcon != null) {
                                                                                i = R.id.tvCincoL;
                                                                                ImageView ratingFiveLabel =
                                                                                        ViewLookup.findChildView(view, R.id.tvCincoL);
                                                                                if (ratingFiveLabel != null) {
                                                                                    i = R.id.tvDois;
                                                                                    TextView ratingTwoView =
                                                                                            ViewLookup.findChildView(view, R.id.tvDois);
                                                                                    if (ratingTwoView != null) {
                                                                                        i = R.id.tvDoisL;
                                                                                        TextView ratingTwoLabel =
                                                                                                ViewLookup.findChildView(view, R.id.tvDoisL);
                                                                                        if (ratingTwoLabel != null) {
                                                                                            i = R.id.tvQuatro;
                                                                                            TextView ratingFourView =
                                                                                                    ViewLookup.findChildView(
                                                                                                            view, R.id.tvQuatro);
                                                                                            if (ratingFourView != null) {
                                                                                                i = R.id.tvQuatroL;
                                                                                                TextView ratingFourLabel =
                                                                                                        ViewLookup.findChildView(
                                                                                                                view,
                                                                                                                R.id.tvQuatroL);
                                                                                                if (ratingFourLabel != null) {
                                                                                                    i = R.id.tvTres;
                                                                                                    TextView ratingThreeView =
                                                                                                            ViewLookup.findChildView(
                                                                                                                    view,
                                                                                                                    R.id.tvTres);
                                                                                                    if (ratingThreeView != null) {
                                                                                                        i = R.id.tvTresL;
                                                                                                        TextView ratingThreeLabel =
                                                                                                                ViewLookup.findChildView(
                                                                                                                        view,
                                                                                                                        R.id.tvTresL);
                                                                                                        if (ratingThreeLabel != null) {
                                                                                                            i = R.id.tvUm;
                                                                                                            TextView ratingOneView =
                                                                                                                    ViewLookup.findChildView(
                                                                                                                            view,
                                                                                                                            R.id.tvUm);
                                                                                                            if (ratingOneView != null) {
                                                                                                                i = R.id.tvUmL;
                                                                                                                TextView
                                                                                                                        ratingOneLabel =
                                                                                                                        ViewLookup
                                                                                                                                .findChildView(
                                                                                                                                        view,
                                                                                                                                        R.id
                                                                                                                                                .tvUmL);
                                                                                                                if (ratingOneLabel
                                                                                                                        != null) {
                                                                                                                    // weightAmountTextView is the last required ID. Once
                                                                                                                    // it is found every local is non-null and the
                                                                                                                    // binding can be built.
                                                                                                                    i =
                                                                                                                            R
                                                                                                                                    .id
                                                                                                                                    .weightAmountTextView;
                                                                                                                    TextView
                                                                                                                            weightAmountView =
                                                                                                                            ViewLookup
                                                                                                                                    .findChildView(
                                                                                                                                            view,
                                                                                                                                            R
                                                                                                                                                    .id
                                                                                                                                                    .weightAmountTextView);
                                                                                                                    if (weightAmountView
                                                                                                                            != null) {
                                                                                                                        // Builds the binding with the root cast to
                                                                                                                        // LinearLayout and the locals in the constructor's
                                                                                                                        // parameter order, including ivBandejaBg. This
                                                                                                                        // return is the only way out of the method that does
                                                                                                                        // not throw.
                                                                                                                        return new ProductItemBinding(
                                                                                                                                (LinearLayout)
                                                                                                                                        view,
                                                                                                                                amountInKiloView,
                                                                                                                                amountView,
                                                                                                                                crmBadgeView,
                                                                                                                                descriptionView,
                                                                                                                                freeDeliveryView,
                                                                                                                                imageView,
                                                                                                                                ivBandejaBg,
                                                                                                                                listAddButton,
                                                                                                                                listInfoContainer,
                                                                                                                                listPromoContainer,
                                                                                                                                offerBadgeView,
                                                                                                                                originalPriceView,
                                                                                                                                priceInKiloView,
                                                                                                                                priceView,
                                                                                                                                promotionContainer,
                                                                                                                                shortDescriptionView,
                                                                                                                                sponsoredView,
                                                                                                                                ratingFiveIcon,
                                                                                                                                ratingFiveLabel,
                                                                                                                                ratingTwoView,
                                                                                                                                ratingTwoLabel,
                                                                                                                                ratingFourView,
                                                                                                                                ratingFourLabel,
                                                                                                                                ratingThreeView,
                                                                                                                                ratingThreeLabel,
                                                                                                                                ratingOneView,
                                                                                                                                ratingOneLabel,
                                                                                                                                weightAmountView);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Resources.getResourceName turns the numeric
        // ID held in i into its full package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(i);
        // The method either returns a binding with every field set or throws, and never returns
        // null; callers that must tolerate a missing view have to catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
