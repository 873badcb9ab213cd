/*
 * Drives one RecyclerView list in two modes fixed by the constructor: the products in the cart, or
 * the delivery methods offered at checkout. The kind field decides, in getItemCount,
 * onCreateViewHolder and onBindViewHolder alike, which data is counted, which layout is inflated
 * and how a row is filled. Product rows read the Cart singleton at bind time and pass four
 * callbacks on to ProductViewHolder2. Delivery rows read the list handed in, the current order's
 * service tax and a cached current market. Each bind creates new ProductClickListener or
 * DeliveryMethodClickListener objects for the row's clickable views.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.DeliveryMethodsRecyclerItemBinding;
import caltanor.fgl.com.saovicente.databinding.CartProductRecyclerItemBinding;
import app.cart.Cart;
import app.cart.DescriptionComparator;
import app.core.CurrentSelection;
import app.core.PreferencesStore;
import app.core.ProfileDialogFragment;
import app.core2.CoreApplication;
import app.delivery.BottomSheetFragment;
import formatting.PriceFormatter;
import app.util.ViewExtensions;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import caltanor.fgl.com.saovicente.R;

/**
 * A RecyclerView.Adapter with no type parameter whose four Object fields hold different things in
 * each mode. Every use casts them according to kind, so those casts hold only while kind and the
 * field contents stay paired the way the two constructors set them.
 */
public final class CheckoutAdapter extends RecyclerView.Adapter {

    // 0 lists the products in the cart, 1 lists the delivery methods
    public final int kind;
    /**
     * Mode 1: the List of DeliveryMethod, counted by getItemCount and indexed by position when
     * binding. Mode 0: the first ee.l_2 callback, which is only passed on to each
     * ProductViewHolder2.
     */
    public final Object first;
    /**
     * Mode 1: the BottomSheetFragment. Mode 0: the second ee.l_2 callback. In both modes it is
     * read only in onCreateViewHolder, to hand to the new view holder.
     */
    public final Object second;
    /**
     * Mode 1: the ee.p listener given to each DeliveryMethodViewHolder. Mode 0: the third ee.l_2
     * callback. Either way it is only forwarded to the holder.
     */
    public final Object third;
    /**
     * Mode 1: the market id String given to each DeliveryMethodViewHolder. Mode 0: the fourth
     * ee.l_2 callback, also only forwarded.
     */
    public final Object fourth;

    /**
     * Builds the delivery-method mode. Only the list reference is kept, so later changes to that
     * same list are seen by the next count and bind.
     */
    public CheckoutAdapter(List deliveryMethods, BottomSheetFragment fragment, ee.p onClickListener, String marketId) {
        // Only 0 and 1 are ever assigned, and every switch sends anything other than 0 to its
        // default branch, which is the delivery-method handling.
        this.kind = 1;
        this.first = deliveryMethods;
        this.second = fragment;
        this.third = onClickListener;
        this.fourth = marketId;
    }

    /**
     * Builds the cart-product mode. The four callbacks are not called here; they go, in this
     * order, to every ProductViewHolder2 that onCreateViewHolder creates.
     */
    public CheckoutAdapter(ee.l_2 first, ee.l_2 second, ee.l_2 third, ee.l_2 fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Mode 0 ignores the stored fields and asks the Cart singleton for its distinct product count,
     * so the row count follows the cart itself. That count must not exceed the size of the list
     * built in onBindViewHolder, or get(position) there fails. Mode 1 returns the size of the
     * delivery list.
     */
    @Override
    public int getItemCount() {
        switch (this.kind) {
            case 0:
                return Cart.Companion.getInstance().getDistinctCount();
            default:
                return ((List) this.first).size();
        }
    }

    /**
     * Each call refills one row. RecyclerView reuses holders, so many checks below set a view in
     * both branches; that keeps a reused holder from showing the previous row's badge, label or
     * listener. The holder cast matches the type onCreateViewHolder builds for the same kind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                ProductViewHolder2 productHolder = (ProductViewHolder2) holder;
                // The row's entry is rebuilt on every bind from the values of the cart's
                // productQuantities. Those values go through the two vd.i_2 calls, together with a
                // DescriptionComparator, and position indexes the list that results. Each entry is
                // a kotlin Pair whose first element is the Product shown in the row.
                kotlin.Pair cartEntry = (kotlin.Pair) vd.i_2.O(vd.i_2.R(Cart.Companion.getInstance().productQuantities.values()), new DescriptionComparator<>()).get(position);
                Product product = (Product) cartEntry.getFirst();
                // Read once, before any display work. The wholesale block further down turns this
                // local copy into the leftover units after whole boxes; the product itself is not
                // changed.
                int amountInCart = product.getAmountInCart();
                ((com.bumptech.glide.b) a2.b.e(CoreApplication.getAppContext()).m(product.getImageUrl()).h(R.drawable.no_photo)).t(productHolder.binding.productImageView);
                ((com.bumptech.glide.b) a2.b.e(CoreApplication.getAppContext()).m(product.getImageUrl()).h(R.drawable.no_photo)).t(productHolder.binding.productImageView);
                productHolder.binding.amountTextView.setText(product.getAmountInCartText());
                productHolder.binding.descriptionTextView.setText(product.getDescription());
                TextView priceTextView = productHolder.binding.priceTextView;
                // The visible text gets the formatted unit price, and the content description gets
                // the same price for accessibility services.
                priceTextView.setText(PriceFormatter.format(Double.valueOf(product.getPrice())));
                priceTextView.setContentDescription(PriceFormatter.format(product.getPrice()));
                TextView totalPriceTextView = productHolder.binding.totalPriceTextView;
                // The total is the product's own getTotalInCart value, formatted the same way as
                // the unit price.
                totalPriceTextView.setText(PriceFormatter.format(Double.valueOf(product.getTotalInCart())));
                totalPriceTextView.setContentDescription(PriceFormatter.format(product.getTotalInCart()));
                // The visibility codes 0 and 8 are View.VISIBLE and View.GONE. The CRM badge shows
                // only when the product carries a CRM offer, and is removed from the layout
                // otherwise.
                if (product.getOfferCRM() != null) {
                    productHolder.binding.crmBadgeImageView.setVisibility(0);
                } else {
                    productHolder.binding.crmBadgeImageView.setVisibility(8);
                }
                // A kilogram price above zero marks a product sold by weight. For these, the
                // amount-in-kilo label is shown and its background is tinted; any other product
                // hides the label.
                if (product.getKilogramPrice() > 0.0d) {
                    productHolder.binding.amountInKiloTextView.setVisibility(0);
                    productHolder.binding.amountInKiloTextView.setText(product.getAmountInKiloString());
                    // The tint comes from the product's category colour string when
                    // ProfileDialogFragment knows one. Color.parseColor throws
                    // IllegalArgumentException if the string cannot be parsed, and nothing here
                    // catches it.
                    String categoryColor = ProfileDialogFragment.INSTANCE.getCategoryColor(product.getCategoryId());
                    if (categoryColor != null) {
                        // SRC_ATOP keeps the background's shape and alpha and paints the chosen
                        // colour over it.
                        productHolder.binding.amountInKiloTextView.getBackground().setColorFilter(Color.parseColor(categoryColor), PorterDuff.Mode.SRC_ATOP);
                    } else {
                        // When the category has no colour, the app_color resource, resolved
                        // against this row's context, is used instead.
                        productHolder.binding.amountInKiloTextView.getBackground().setColorFilter(f0.a.b(productHolder.binding.getRoot().getContext(), R.color.app_color), PorterDuff.Mode.SRC_ATOP);
                    }
                } else {
                    productHolder.binding.amountInKiloTextView.setVisibility(8);
                }
                // The promotion strip appears only when the product has a promotion id. Which of
                // its slots are filled then depends on the promotion kind.
                if (product.getPromotionId() != null) {
                    productHolder.binding.promotionContainer.setVisibility(0);
                    // The five slots are in display order: four text views followed by the
                    // ellipsis image. A label's position in the label list picks its slot.
                    View[] promotionViews = new View[5];
                    promotionViews[0] = productHolder.binding.firstTextView;
                    promotionViews[1] = productHolder.binding.secondTextView;
                    promotionViews[2] = productHolder.binding.thirdTextView;
                    promotionViews[3] = productHolder.binding.fourthTextView;
                    promotionViews[4] = productHolder.binding.ellipsisImageView;
                    List promotionViewList = m8.x_2.q(promotionViews);
                    // This promotion kind ignores the product's own labels. It always shows the
                    // fixed words OFERTA and LEVE + in the first two slots, in bold, and hides the
                    // other three.
                    if (Objects.equals(product.getPromotionKind(), "buying_x_product_take_y_product_per_z_price")) {
                        productHolder.binding.firstTextView.setVisibility(0);
                        productHolder.binding.firstTextView.setText("OFERTA");
                        ViewExtensions.setBold(productHolder.binding.firstTextView);
                        productHolder.binding.secondTextView.setVisibility(0);
                        productHolder.binding.secondTextView.setText("LEVE +");
                        ViewExtensions.setBold(productHolder.binding.secondTextView);
                        productHolder.binding.thirdTextView.setVisibility(8);
                        productHolder.binding.fourthTextView.setVisibility(8);
                        productHolder.binding.ellipsisImageView.setVisibility(8);
                    } else {
                        // All slots are hidden first, then one slot is made visible for each
                        // label.
                        for (Object promotionView : promotionViewList) {
                            ((View) promotionView).setVisibility(8);
                        }
                        // With no label list, every slot stays hidden after the loop above, so the
                        // strip shows empty.
                        Iterable promotionLabels = product.getPromotionLabels();
                        if (promotionLabels != null) {
                            Iterator labelIterator = promotionLabels.iterator();
                            int index = 0;
                            while (labelIterator.hasNext()) {
                                Object next = labelIterator.next();
                                int nextIndex = index + 1;
                                // index starts at 0 and only grows by one per label, so it turns
                                // negative only if there are more labels than Integer.MAX_VALUE.
                                // In that case the m8.x_2.z call is reached and then a throw.
                                if (index < 0) {
                                    m8.x_2.z();
                                    throw null;
                                }
                                String label = (String) next;
                                // A label with no slot of its own is ignored quietly. For example,
                                // with six labels, labels one to four fill the four text views,
                                // label five only reveals the ellipsis image, and label six asks
                                // for index 5 of a five-slot list. The catch covers only
                                // ArrayIndexOutOfBoundsException.
                                try {
                                    ((View) promotionViewList.get(index)).setVisibility(0);
                                    // Slot 4 is the ellipsis ImageView, so only indices 0 to 3 are
                                    // cast to TextView and given text. The fifth label shows the
                                    // ellipsis but is never drawn as text.
                                    if (index < 4) {
                                        ((TextView) promotionViewList.get(index)).setText(label);
                                        ViewExtensions.setBold((TextView) promotionViewList.get(index));
                                    }
                                } catch (ArrayIndexOutOfBoundsException ignored) {
                                }
                                index = nextIndex;
                            }
                        }
                    }
                } else {
                    productHolder.binding.promotionContainer.setVisibility(8);
                }
                // The preferences button shows the added_prefs text and icon when the cart holds a
                // non-empty preference for this product, and the add_prefs pair otherwise.
                // getPreference has to return non-null for length() to be called.
                Cart.Companion companion = Cart.Companion;
                if (companion.getInstance().getPreference(product).length() > 0) {
                    ((Button) productHolder.binding.addPreferencesButton).setText(R.string.added_prefs);
                    ((Button) productHolder.binding.addPreferencesButton).setCompoundDrawablesWithIntrinsicBounds(R.drawable.added_prefs, 0, 0, 0);
                } else {
                    ((Button) productHolder.binding.addPreferencesButton).setText(R.string.addPrefText);
                    ((Button) productHolder.binding.addPreferencesButton).setCompoundDrawablesWithIntrinsicBounds(R.drawable.add_prefs, 0, 0, 0);
                }
                // The cart's preferences map is keyed by product id. The first element of its Pair
                // is the required-preferences text, and a missing entry or a null first element
                // both count as an empty string.
                kotlin.Pair preferenceEntry = companion.getInstance().preferences.get(product.getId());
                String requiredText;
                if (preferenceEntry == null || (requiredText = (String) preferenceEntry.getFirst()) == null) {
                    requiredText = "";
                }
                // The required text view is shown when there are required preferences and hidden
                // otherwise. The title click listener is set only in that case and cleared
                // otherwise.
                if (requiredText.length() > 0) {
                    productHolder.binding.requiredPreferencesTextView.setText(productHolder.binding.getRoot().getContext().getString(R.string.required_preferences, requiredText));
                    productHolder.binding.requiredPreferencesTextView.setVisibility(0);
                    // The last constructor argument tells the listener what it serves: 0 here for
                    // the title, then 1, 2 and 3 below for add, remove and the preferences button.
                    productHolder.binding.titleLinearLayout.setOnClickListener(new ProductClickListener(productHolder, product, 0));
                } else {
                    productHolder.binding.requiredPreferencesTextView.setVisibility(8);
                    productHolder.binding.titleLinearLayout.setOnClickListener(null);
                }
                // A missing wholesale pack size counts as 1, and a pack of 1 or less never
                // produces the box breakdown.
                Integer wholesalePackAmount = product.getWholesalePackAmount();
                int packAmount;
                if (wholesalePackAmount != null) {
                    packAmount = wholesalePackAmount;
                } else {
                    packAmount = 1;
                }
                // The wholesale line is shown only when the pack size is above 1 and the product
                // is also in a promotion. Otherwise it is removed from the layout.
                if (packAmount <= 1 || product.getPromotionId() == null) {
                    productHolder.binding.wholesaleAmountTextView.setVisibility(8);
                } else {
                    // With nothing of the product in the cart, the line is made visible below but
                    // its text is not rewritten here.
                    if (amountInCart > 0) {
                        // Integer division gives the whole boxes, and the remainder is the loose
                        // units. For example, with a pack of 12: 30 units give 2 boxes and 6
                        // units, 24 give 2 boxes and 0 units, and 5 give 0 boxes with amountInCart
                        // left at 5.
                        int boxes = amountInCart / packAmount;
                        if (boxes > 0) {
                            amountInCart %= packAmount;
                        }
                        TextView wholesaleTextView = productHolder.binding.wholesaleAmountTextView;
                        List highlightedParts;
                        // Both boxes and loose units: for example, "Você está levando 2 caixa(s) e
                        // 6 unidade(s)", with both numbers set as the parts to highlight.
                        if (boxes > 0 && amountInCart > 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Você está levando ");
                            sb.append(boxes);
                            sb.append(" caixa(s) e ");
                            sb.append(amountInCart);
                            sb.append(" unidade(s)");
                            wholesaleTextView.setText(sb.toString());
                            highlightedParts = m8.x_2.q(new String[]{String.valueOf(boxes), String.valueOf(amountInCart)});
                        } else if (boxes > 0 && amountInCart == 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Você está levando ");
                            sb.append(boxes);
                            sb.append(" caixa(s)");
                            wholesaleTextView.setText(sb.toString());
                            highlightedParts = m8.x_2.p(String.valueOf(boxes));
                        } else {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Você está levando ");
                            sb.append(amountInCart);
                            sb.append(" unidade(s)");
                            wholesaleTextView.setText(sb.toString());
                            highlightedParts = m8.x_2.p(String.valueOf(amountInCart));
                        }
                        // highlightedParts holds the number strings just written, so setBoldFor
                        // receives the same text that appears in the sentence.
                        ViewExtensions.setBoldFor(wholesaleTextView, highlightedParts);
                    }
                    productHolder.binding.wholesaleAmountTextView.setVisibility(0);
                }
                ((ImageButton) productHolder.binding.addButton).setOnClickListener(new ProductClickListener(productHolder, product, 1));
                ((ImageButton) productHolder.binding.removeButton).setOnClickListener(new ProductClickListener(productHolder, product, 2));
                ((Button) productHolder.binding.addPreferencesButton).setOnClickListener(new ProductClickListener(productHolder, product, 3));
                return;
            }
            default: {
                // The delivery list is indexed by position directly, in the order it was handed to
                // the constructor.
                DeliveryMethodViewHolder deliveryMethodViewHolder = (DeliveryMethodViewHolder) holder;
                DeliveryMethod deliveryMethod = (DeliveryMethod) ((List) this.first).get(position);
                // The service tax belongs to the current order, not to the delivery method, so
                // every row shows the same value. A null tax counts as 0.
                Double serviceTax = CurrentOrder.Companion.getInstance().getServiceTax();
                double serviceTaxValue = serviceTax != null ? serviceTax.doubleValue() : 0.0d;
                Double tax = deliveryMethod.getTax();
                Double minOrderPrice = deliveryMethod.getMinOrderPrice();
                // A missing item limit becomes 0, which the limit text further down reads as no
                // limit at all.
                Integer maxItemsAmount = deliveryMethod.getMaxItemsAmount();
                int maxItems = maxItemsAmount != null ? maxItemsAmount.intValue() : 0;
                // The label for the method's own fee depends on isDrivethru. The preparation text
                // below checks getType against DRIVETHRU instead, so the two are decided
                // separately.
                String taxLabel = deliveryMethod.isDrivethru() ? "Taxa de Retirada" : "Taxa de entrega";
                ((TextView) deliveryMethodViewHolder.binding.displayNameTextView).setText(deliveryMethod.getDisplayName());
                // market stays null unless the labelled block below assigns it, and a null market
                // means the taxes are shown on separate lines.
                Market market = null;
                // The current market is read from the stored preferences once and cached afterwards
                currentMarket:
                {
                    // CurrentSelection.currentMarket is a static cache shared with other code. The
                    // preferences are read and parsed only while it is null; after that every bind
                    // reuses the cached Market.
                    if (CurrentSelection.currentMarket == null) {
                        try {
                            PreferencesStore preferences = CoreApplication.getDatabase();
                            // An empty CURRENT_MARKET_V7 preference leaves both market and the
                            // cache null. The break skips the final read, so the next bind tries
                            // the preference again.
                            if (preferences.getStringPref("CURRENT_MARKET_V7").length() == 0) {
                                break currentMarket;
                            }
                            String marketJson = preferences.getStringPref("CURRENT_MARKET_V7");
                            // The stored string and Market.class are passed to the za.l_2 chain.
                            // Its result is stored in the shared cache and in market in one
                            // assignment, and the break skips the read below.
                            market = CurrentSelection.currentMarket = new za.l_2().a().c(marketJson, Market.class);
                            break currentMarket;
                        } catch (Exception exception) {
                            // Any failure while reading or converting the preference clears the
                            // cache. Control then reaches the read below, which yields null.
                            CurrentSelection.currentMarket = null;
                        }
                    }
                    // Reached either with a cache that was already set, or after a failure left it
                    // null.
                    market = CurrentSelection.currentMarket;
                }
                // Only a market that asks for it merges the service tax with this method's fee.
                // Without a market, the fees stay separate.
                boolean shouldSumServiceWithDeliveryTax = market != null ? market.getShouldSumServiceWithDeliveryTax() : false;
                if (shouldSumServiceWithDeliveryTax) {
                    ((TextView) deliveryMethodViewHolder.binding.serviceTaxTextView).setVisibility(8);
                    // A null fee counts as 0 in the sum. For example, a service tax of 2.0 and a
                    // fee of 5.0 display as the fee label followed by the formatted 7.0, with only
                    // the label in bold.
                    double totalTax = serviceTaxValue + (tax != null ? tax.doubleValue() : 0.0d);
                    TextView deliveryTaxTextView = (TextView) deliveryMethodViewHolder.binding.deliveryTaxTextView;
                    StringBuilder sb = new StringBuilder();
                    sb.append(taxLabel);
                    sb.append(": ");
                    sb.append(PriceFormatter.format(totalTax));
                    deliveryTaxTextView.setText(sb.toString());
                    ViewExtensions.setBoldFor((TextView) deliveryMethodViewHolder.binding.deliveryTaxTextView, taxLabel + ":");
                } else {
                    // The separate layout always shows the service tax, even when it is 0. Only
                    // the fee line depends on whether the method has a fee.
                    TextView serviceTaxTextView = (TextView) deliveryMethodViewHolder.binding.serviceTaxTextView;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Taxa de serviço: ");
                    sb2.append(PriceFormatter.format(Double.valueOf(serviceTaxValue)));
                    serviceTaxTextView.setText(sb2.toString());
                    ViewExtensions.setBoldFor((TextView) deliveryMethodViewHolder.binding.serviceTaxTextView, "Taxa de serviço:");
                    // A null fee means it is not known yet. That case shows the fee label followed
                    // by "à calcular" instead of an amount.
                    if (tax != null) {
                        double taxValue = tax.doubleValue();
                        TextView deliveryTaxTextView = (TextView) deliveryMethodViewHolder.binding.deliveryTaxTextView;
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(taxLabel);
                        sb3.append(": ");
                        sb3.append(PriceFormatter.format(Double.valueOf(taxValue)));
                        deliveryTaxTextView.setText(sb3.toString());
                        ViewExtensions.setBoldFor((TextView) deliveryMethodViewHolder.binding.deliveryTaxTextView, taxLabel + ":");
                    } else {
                        ((TextView) deliveryMethodViewHolder.binding.deliveryTaxTextView).setText(taxLabel + " à calcular");
                    }
                }
                ((TextView) deliveryMethodViewHolder.binding.limitTextView).setText(maxItems == 0 ? "Compre quantos itens quiser" : "Compre até " + maxItems + " itens");
                // A null minimum order reads as "orders of any value". Otherwise the formatted
                // minimum is shown with its caption in bold.
                if (minOrderPrice == null) {
                    ((TextView) deliveryMethodViewHolder.binding.minimumOrderTextView).setText("Pedidos de qualquer valor");
                } else {
                    TextView minimumOrderTextView = (TextView) deliveryMethodViewHolder.binding.minimumOrderTextView;
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("Pedido mínimo: ");
                    sb4.append(PriceFormatter.format(minOrderPrice));
                    minimumOrderTextView.setText(sb4.toString());
                    ViewExtensions.setBoldFor((TextView) deliveryMethodViewHolder.binding.minimumOrderTextView, "Pedido mínimo:");
                }
                String preparationText;
                // With a preparation time, the text gives the pickup or home-delivery wait.
                // Without one, it says the order is by appointment. Either way the wording follows
                // getType.
                if (deliveryMethod.getPreparationTime() != null) {
                    if (deliveryMethod.getType() == DeliveryType.DRIVETHRU) {
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append("Retire na loja em ");
                        sb5.append(deliveryMethod.getPreparationTimeDescription());
                        preparationText = sb5.toString();
                    } else {
                        StringBuilder sb6 = new StringBuilder();
                        sb6.append("Receba em casa em ");
                        sb6.append(deliveryMethod.getPreparationTimeDescription());
                        preparationText = sb6.toString();
                    }
                } else {
                    preparationText = deliveryMethod.getType() == DeliveryType.DRIVETHRU ? "Retire na loja mediante agendamento" : "Receba em casa mediante agendamento";
                }
                // Shared deliveries get a fixed prefix, and the separator it ends with is what
                // setColorFor looks for below.
                if (deliveryMethod.isShared()) {
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append("Entrega compartilhada | ");
                    sb7.append(preparationText);
                    preparationText = sb7.toString();
                }
                ((TextView) deliveryMethodViewHolder.binding.preparationTimeTextView).setText(preparationText);
                // setColorFor runs on every row and is passed the shared-delivery prefix, so the
                // prefix is drawn in the double_demon_gray colour only where it appears.
                ViewExtensions.setColorFor((TextView) deliveryMethodViewHolder.binding.preparationTimeTextView, "Entrega compartilhada | ", f0.a.b(deliveryMethodViewHolder.binding.getRoot().getContext(), R.color.double_demon_gray));
                // A null or empty note removes the note view from the layout. Any other note is
                // shown as is.
                if (deliveryMethod.getNote() == null || deliveryMethod.getNote().length() <= 0) {
                    ((TextView) deliveryMethodViewHolder.binding.noteTextView).setVisibility(8);
                } else {
                    ((TextView) deliveryMethodViewHolder.binding.noteTextView).setText(deliveryMethod.getNote());
                    ((TextView) deliveryMethodViewHolder.binding.noteTextView).setVisibility(0);
                }
                // The row and the next-hours button get separate listeners. Swapping the order of
                // the two arguments selects a different DeliveryMethodClickListener constructor
                // for each.
                deliveryMethodViewHolder.binding.getRoot().setOnClickListener(new DeliveryMethodClickListener(deliveryMethod, deliveryMethodViewHolder));
                deliveryMethodViewHolder.binding.nextHoursButton.setOnClickListener(new DeliveryMethodClickListener(deliveryMethodViewHolder, deliveryMethod));
                // getAvailableHoursDescription must not return null here, since length() is called
                // on it directly. An empty description removes the hours view.
                boolean hasHours = deliveryMethod.getAvailableHoursDescription().length() > 0;
                if (hasHours) {
                    ((TextView) deliveryMethodViewHolder.binding.hoursTextView).setVisibility(0);
                    ((TextView) deliveryMethodViewHolder.binding.hoursTextView).setText(deliveryMethod.getAvailableHoursDescription());
                    ViewExtensions.setBoldFor((TextView) deliveryMethodViewHolder.binding.hoursTextView, "Horários:");
                } else {
                    ((TextView) deliveryMethodViewHolder.binding.hoursTextView).setVisibility(8);
                }
                // Only an explicit Boolean.FALSE counts as unavailable, so both true and null hide
                // the availability notice.
                if (!Objects.equals(deliveryMethod.getAvailable(), Boolean.FALSE)) {
                    ((TextView) deliveryMethodViewHolder.binding.avaiabiltyTextView).setVisibility(8);
                    return;
                } else {
                    // An unavailable method shows the notice only when it has a next express hour.
                    // The notice then gives that hour's description after "* Disponível a partir
                    // de".
                    if (deliveryMethod.getNextAvailableExpressHour() != null) {
                        ((TextView) deliveryMethodViewHolder.binding.avaiabiltyTextView).setVisibility(0);
                        ((TextView) deliveryMethodViewHolder.binding.avaiabiltyTextView).setText("* Disponível a partir de " + deliveryMethod.getNextHourDescription());
                        return;
                    }
                    return;
                }
            }
        }
    }

    /**
     * viewType is not used. kind alone picks the layout, so every row in one adapter gets the same
     * layout and the same holder type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0: {
                // attachToRoot is false because RecyclerView attaches item views itself. The
                // parent is passed only so the root's layout parameters are resolved against it.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_product_recycler_item, parent, false);
                // missingId always holds the id of the lookup being tried. When the chain stops,
                // the exception message can then name the first view that was not found.
                int missingId = R.id.addButton;
                // Each i.k_2.j result for the ids below must be non-null for the next lookup to
                // run. The first null one skips straight to the throw after the nested blocks.
                ImageButton addButton = (ImageButton) i.k_2.j(view, R.id.addButton);
                if (addButton != null) {
                    missingId = R.id.addPreferencesButton;
                    Button addPreferencesButton = (Button) i.k_2.j(view, R.id.addPreferencesButton);
                    if (addPreferencesButton != null) {
                        missingId = R.id.amountInKiloTextView;
                        TextView amountInKiloTextView = (TextView) i.k_2.j(view, R.id.amountInKiloTextView);
                        if (amountInKiloTextView != null) {
                            missingId = R.id.amountTextView;
                            TextView amountTextView = (TextView) i.k_2.j(view, R.id.amountTextView);
                            if (amountTextView != null) {
                                missingId = R.id.crmBadgeImageView;
                                ImageView crmBadgeImageView = (ImageView) i.k_2.j(view, R.id.crmBadgeImageView);
                                if (crmBadgeImageView != null) {
                                    missingId = R.id.descriptionTextView;
                                    TextView descriptionTextView = (TextView) i.k_2.j(view, R.id.descriptionTextView);
                                    if (descriptionTextView != null) {
                                        missingId = R.id.ellipsisImageView;
                                        ImageView ellipsisImageView = (ImageView) i.k_2.j(view, R.id.ellipsisImageView);
                                        if (ellipsisImageView != null) {
                                            missingId = R.id.firstTextView;
                                            TextView firstTextView = (TextView) i.k_2.j(view, R.id.firstTextView);
                                            if (firstTextView != null) {
                                                missingId = R.id.fourthTextView;
                                                TextView fourthTextView = (TextView) i.k_2.j(view, R.id.fourthTextView);
                                                if (fourthTextView != null) {
                                                    missingId = R.id.imageFrameLayout;
                                                    FrameLayout imageFrameLayout = (FrameLayout) i.k_2.j(view, R.id.imageFrameLayout);
                                                    if (imageFrameLayout != null) {
                                                        missingId = R.id.infoLinearLayout;
                                                        LinearLayout infoLinearLayout = (LinearLayout) i.k_2.j(view, R.id.infoLinearLayout);
                                                        if (infoLinearLayout != null) {
                                                            missingId = R.id.priceTextView;
                                                            TextView priceTextView = (TextView) i.k_2.j(view, R.id.priceTextView);
                                                            if (priceTextView != null) {
                                                                missingId = R.id.productImageView;
                                                                ImageView productImageView = (ImageView) i.k_2.j(view, R.id.productImageView);
                                                                if (productImageView != null) {
                                                                    missingId = R.id.promotionContainer;
                                                                    LinearLayout promotionContainer = (LinearLayout) i.k_2.j(view, R.id.promotionContainer);
                                                                    if (promotionContainer != null) {
                                                                        missingId = R.id.removeButton;
                                                                        ImageButton removeButton = (ImageButton) i.k_2.j(view, R.id.removeButton);
                                                                        if (removeButton != null) {
                                                                            missingId = R.id.requiredPreferencesTextView;
                                                                            TextView requiredPreferencesTextView = (TextView) i.k_2.j(view, R.id.requiredPreferencesTextView);
                                                                            if (requiredPreferencesTextView != null) {
                                                                                missingId = R.id.secondTextView;
                                                                                TextView secondTextView = (TextView) i.k_2.j(view, R.id.secondTextView);
                                                                                if (secondTextView != null) {
                                                                                    missingId = R.id.thirdTextView;
                                                                                    TextView thirdTextView = (TextView) i.k_2.j(view, R.id.thirdTextView);
                                                                                    if (thirdTextView != null) {
                                                                                        missingId = R.id.titleLinearLayout;
                                                                                        LinearLayout titleLinearLayout = (LinearLayout) i.k_2.j(view, R.id.titleLinearLayout);
                                                                                        if (titleLinearLayout != null) {
                                                                                            missingId = R.id.totalPriceTextView;
                                                                                            TextView totalPriceTextView = (TextView) i.k_2.j(view, R.id.totalPriceTextView);
                                                                                            if (totalPriceTextView != null) {
                                                                                                missingId = R.id.wholesaleAmountTextView;
                                                                                                TextView wholesaleAmountTextView = (TextView) i.k_2.j(view, R.id.wholesaleAmountTextView);
                                                                                                if (wholesaleAmountTextView != null) {
                                                                                                    // All twenty-one child views are bound with the root
                                                                                                    // cast to ConstraintLayout. The four stored
                                                                                                    // callbacks are passed in field order, which relies
                                                                                                    // on kind 0 having filled them with ee.l_2 values.
                                                                                                    return new ProductViewHolder2(new CartProductRecyclerItemBinding((ConstraintLayout) view, addButton, addPreferencesButton, amountInKiloTextView, amountTextView, crmBadgeImageView, descriptionTextView, ellipsisImageView, firstTextView, fourthTextView, imageFrameLayout, infoLinearLayout, priceTextView, productImageView, promotionContainer, removeButton, requiredPreferencesTextView, secondTextView, thirdTextView, titleLinearLayout, totalPriceTextView, wholesaleAmountTextView), (ee.l_2) this.first, (ee.l_2) this.second, (ee.l_2) this.third, (ee.l_2) this.fourth);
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
                // Reached only when one lookup came back null. The message names that view by
                // resource name, for example through getResourceName(R.id.addButton) when the
                // first lookup failed.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                // The delivery layout is inflated the same way, and its eleven child views go
                // through the same missingId chain.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivery_methods_recycler_item, parent, false);
                int missingId = R.id.avaiabiltyTextView;
                TextView avaiabiltyTextView = (TextView) i.k_2.j(view, R.id.avaiabiltyTextView);
                if (avaiabiltyTextView != null) {
                    missingId = R.id.deliveryTaxTextView;
                    TextView deliveryTaxTextView = (TextView) i.k_2.j(view, R.id.deliveryTaxTextView);
                    if (deliveryTaxTextView != null) {
                        missingId = R.id.displayNameTextView;
                        TextView displayNameTextView = (TextView) i.k_2.j(view, R.id.displayNameTextView);
                        if (displayNameTextView != null) {
                            missingId = R.id.hoursTextView;
                            TextView hoursTextView = (TextView) i.k_2.j(view, R.id.hoursTextView);
                            if (hoursTextView != null) {
                                missingId = R.id.limitTextView;
                                TextView limitTextView = (TextView) i.k_2.j(view, R.id.limitTextView);
                                if (limitTextView != null) {
                                    missingId = R.id.minimumOrderTextView;
                                    TextView minimumOrderTextView = (TextView) i.k_2.j(view, R.id.minimumOrderTextView);
                                    if (minimumOrderTextView != null) {
                                        missingId = R.id.nextHoursButton;
                                        Button nextHoursButton = (Button) i.k_2.j(view, R.id.nextHoursButton);
                                        if (nextHoursButton != null) {
                                            missingId = R.id.noteTextView;
                                            TextView noteTextView = (TextView) i.k_2.j(view, R.id.noteTextView);
                                            if (noteTextView != null) {
                                                missingId = R.id.preparationTimeTextView;
                                                TextView preparationTimeTextView = (TextView) i.k_2.j(view, R.id.preparationTimeTextView);
                                                if (preparationTimeTextView != null) {
                                                    missingId = R.id.serviceTaxTextView;
                                                    TextView serviceTaxTextView = (TextView) i.k_2.j(view, R.id.serviceTaxTextView);
                                                    if (serviceTaxTextView != null) {
                                                        missingId = R.id.textContainerLinearLayout;
                                                        LinearLayout textContainerLinearLayout = (LinearLayout) i.k_2.j(view, R.id.textContainerLinearLayout);
                                                        if (textContainerLinearLayout != null) {
                                                            // The root is cast to CardView. The holder gets the
                                                            // fragment, the listener and the market id; the
                                                            // delivery list in first stays with the adapter for
                                                            // counting and binding.
                                                            return new DeliveryMethodViewHolder(new DeliveryMethodsRecyclerItemBinding((CardView) view, avaiabiltyTextView, deliveryTaxTextView, displayNameTextView, hoursTextView, limitTextView, minimumOrderTextView, nextHoursButton, noteTextView, preparationTimeTextView, serviceTaxTextView, textContainerLinearLayout), (BottomSheetFragment) this.second, (ee.p) this.third, (String) this.fourth);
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
                // Reports the first delivery-row view whose lookup returned null, named through
                // its resource id.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }
}
