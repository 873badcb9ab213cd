/*
 * RecyclerView adapter that shows one of three row kinds, chosen once by the viewType given to the
 * constructor rather than per item. Type 0 renders CRM offers, 1 renders product lists, and any
 * other value renders product-list items. onCreateViewHolder builds the matching holder and hands
 * it the two click callbacks. onBindViewHolder casts each holder and item back to the type that
 * same viewType implies, so the list must hold only elements of that kind. The item count is the
 * size of the list held by this adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.saovicente.databinding.ItemCrmOfferMercafacilBinding;
import app.auth.helpers.PaymentTypeClickListener;
import app.core2.CoreApplication;
import app.core2.MiscUtilsKt;
import formatting.PriceFormatter;
import imageloading.ImageLoader;
import app.ui.listeners.ClickDispatcher;
import caltanor.fgl.com.saovicente.databinding.ProductListItemRecyclerItemBinding;
import app.util.ViewExtensions;
import caltanor.fgl.com.saovicente.databinding.ItemListListaKeysBinding;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.ProductListItem;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.saovicente.R;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    public final List items;
    /**
     * The two callbacks are not invoked here; they are passed unchanged to whichever holder
     * onCreateViewHolder builds.
     */
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    /**
     * This stays fixed for the adapter's lifetime, and create, bind and count all switch on it, so
     * putting elements of another kind in the list makes the casts in onBindViewHolder throw.
     */
    public final int viewType;

    public MultiTypeAdapter(List items, Function1 onPrimaryClick, Function1 onSecondaryClick, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                this.items = items;
                this.onPrimaryClick = onPrimaryClick;
                this.onSecondaryClick = onSecondaryClick;
                break;
            case 2:
                this.items = items;
                this.onPrimaryClick = onPrimaryClick;
                this.onSecondaryClick = onSecondaryClick;
                break;
            default:
                this.items = items;
                this.onPrimaryClick = onPrimaryClick;
                this.onSecondaryClick = onSecondaryClick;
        }
    }

    @Override
    public int getItemCount() {
        // Every branch returns the plain list size; no extra header or footer rows are counted.
        switch(this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                List lists = this.items;
                return lists.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(this.viewType) {
            case 0:
                // The cast holds because onCreateViewHolder returns an OfferViewHolder for the
                // same viewType 0.
                OfferViewHolder offerHolder = (OfferViewHolder)holder;
                // position indexes this.items directly, so the list must not change without the
                // adapter being notified.
                OfferCRM offerCRM = (OfferCRM)this.items.get(position);
                Context context = CoreApplication.getAppContext();
                // Loads the offer image through ImageLoader, showing the no_photo drawable in its
                // place until it arrives.
                ImageLoader.with(context).load(offerCRM.getImageCMR()).placeholder(R.drawable.no_photo).into((ImageView)offerHolder.binding.offerImageView);
                boolean hasPropz;
                if (offerCRM.getOfferCRMPropz() != null) {
                    hasPropz = true;
                } else {
                    hasPropz = false;
                }

                double offerPrice;
                OfferCRMPropz propz;
                OfferProduct offerProduct;
                // An offer with a Propz block takes its price from the first offer product's final
                // price. If that product is null, the preset 10000.0 stays. Offers without the
                // block use priceCRM.
                if (hasPropz) {
                    propz = offerCRM.getOfferCRMPropz();
                    offerPrice = 10000.0D;
                    if (propz != null) {
                        offerProduct = propz.getOfferProduct1();
                        if (offerProduct != null) {
                            offerPrice = offerProduct.getFinalPrice();
                        }
                    }
                } else {
                    offerPrice = offerCRM.getPriceCRM();
                }

                ((TextView)offerHolder.binding.offerPriceTextView).setVisibility(0);
                ((TextView)offerHolder.binding.offerDescriptionTextView).setText(offerCRM.getDescription());
                // Discount in percent relative to the original price
                int discount = (int)((1 - offerPrice / offerCRM.getOriginalPrice()) * 100.0D);
                // The cast truncates toward zero, so 7.49 against an original 10.00 gives 25.1 and
                // then 25. A zero or negative result hides the struck price and the discount badge
                // as INVISIBLE (4), which keeps their space. A zero original price with a positive
                // offer price gives negative infinity, which casts to Integer.MIN_VALUE and hides
                // them too.
                if (discount <= 0) {
                    ((TextView)offerHolder.binding.originalPriceTextView).setVisibility(4);
                    ((TextView)offerHolder.binding.discountAmountTextView).setVisibility(4);
                } else {
                    ((TextView)offerHolder.binding.originalPriceTextView).setVisibility(0);
                    ((TextView)offerHolder.binding.discountAmountTextView).setVisibility(0);
                    Objects.requireNonNull(String.valueOf(offerCRM.getOriginalPrice()));
                    double originalPrice = offerCRM.getOriginalPrice();
                    // The by_x text receives the original price as formatted by PriceFormatter.
                    String byText = CoreApplication.getAppContext().getString(R.string.by_x, PriceFormatter.format(Double.valueOf(originalPrice)));
                    ((TextView)offerHolder.binding.originalPriceTextView).setText(byText);
                    TextView originalPriceView = (TextView)offerHolder.binding.originalPriceTextView;
                    String formattedPrice = PriceFormatter.format(originalPrice);
                    // A null from PriceFormatter becomes an empty string before the text goes to
                    // setTextOrEmpty on the same original price view.
                    if (formattedPrice == null) {
                        formattedPrice = "";
                    }

                    ViewExtensions.setTextOrEmpty(originalPriceView, formattedPrice);
                    ((TextView)offerHolder.binding.discountAmountTextView).setText(context.getString(R.string.crm_discount, Integer.valueOf(discount)));
                }

                Context appContext = CoreApplication.getAppContext();
                TextView offerPriceView = (TextView)offerHolder.binding.offerPriceTextView;
                // The price line is for_y filled with the formatted offer price. for_y with an
                // empty argument gives the label's fixed text, which goes to setTextSizeFor with
                // 12, and the currency symbol goes with 14.
                offerPriceView.setText(appContext.getString(R.string.for_y, PriceFormatter.format(Double.valueOf(offerPrice))));
                String forLabel = appContext.getString(R.string.for_y, "");
                ViewExtensions.setTextSizeFor(offerPriceView, forLabel, 12);
                ViewExtensions.setTextSizeFor((TextView)offerHolder.binding.offerPriceTextView, MiscUtilsKt.currencySymbol(), 14);
                // The buy button and the whole row get separate listeners built from the same
                // offer; the row's listener also receives the holder.
                offerHolder.binding.buyOnlineButton.setOnClickListener(new ClickDispatcher(offerCRM));
                ((TextView)offerHolder.binding.offerInfoTextView).setVisibility(0);
                ((TextView)offerHolder.binding.offerInfoTextView).setText(context.getString(R.string.crmOfferInfoLimit, offerCRM.getEndDate()));
                offerHolder.binding.getRoot().setOnClickListener(new PaymentTypeClickListener(offerHolder, offerCRM));
                break;
            case 1:
                // For product-list rows, the name is shown, and the root, a long press and the
                // delete button each get their own listener. ProductListClickListener takes 0 for
                // the root and 1 for the delete button as its last argument.
                ProductListViewHolder listHolder = (ProductListViewHolder)holder;
                ProductList list = (ProductList)this.items.get(position);
                ((TextView)listHolder.binding.listNameTextView).setText(list.getName());
                ((LinearLayout)listHolder.binding.root).setOnClickListener(new ProductListClickListener(listHolder, list, 0));
                ((LinearLayout)listHolder.binding.root).setOnLongClickListener(new LongPressListener(listHolder, list));
                ((ImageButton)listHolder.binding.deleteButton).setOnClickListener(new ProductListClickListener(listHolder, list, 1));
                break;
            default:
                // For product-list item rows, the description, editor name and amount are shown,
                // and the add and remove buttons get ProductListItemClickListener with 0 and 1 as
                // the last argument.
                ProductListItemViewHolder itemHolder = (ProductListItemViewHolder)holder;
                ProductListItem item = (ProductListItem)this.items.get(position);
                ((TextView)itemHolder.binding.descriptionTextView).setText(item.getDescription());
                ((TextView)itemHolder.binding.authorTextView).setText("Alterado por: " + item.getClientName());
                ((TextView)itemHolder.binding.currentAmountTextView).setText(String.valueOf(item.getAmount()));
                // The kilo text is set only when an amount in kilos exists. Otherwise it is
                // cleared.
                Number amountInKilo = item.getAmountInKilo();
                if (amountInKilo != null) {
                    amountInKilo.doubleValue();
                    ((TextView)itemHolder.binding.amountInKiloTextView).setText(item.getAmountInKiloString());
                } else {
                    ((TextView)itemHolder.binding.amountInKiloTextView).setText("");
                }

                // The image loads with the no_photo placeholder. Below, alpha is 63 only when
                // getAvailable is exactly false, so a null availability still draws at 255.
                ImageLoader.with(CoreApplication.getAppContext()).load(item.getImageUrl()).placeholder(R.drawable.no_photo).into((ImageView)itemHolder.binding.itemImageView);
                ((ImageButton)itemHolder.binding.addButton).setOnClickListener(new ProductListItemClickListener(itemHolder, item, 0));
                ((ImageButton)itemHolder.binding.removeButton).setOnClickListener(new ProductListItemClickListener(itemHolder, item, 1));
                // Unavailable items are shown faded
                ((ImageView)itemHolder.binding.itemImageView).setImageAlpha(Intrinsics.areEqual(item.getAvailable(), false) ^ true ? 255 : 63);
        }

    }

    /**
     * The holder kind comes from this.viewType, the same switch onBindViewHolder uses, so each
     * created holder matches the cast made when binding.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view;
        LayoutInflater inflater;
        // missingId is set before every child lookup, so when a lookup returns null the code
        // leaves the switch still holding the id that failed.
        int missingId;
        switch(this.viewType) {
            case 0:
                // Offer rows use the generated binding's inflate; the two callbacks become
                // OfferViewHolder's offer and info click handlers.
                ItemCrmOfferMercafacilBinding offerBinding = ItemCrmOfferMercafacilBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new OfferViewHolder(offerBinding, this.onPrimaryClick, this.onSecondaryClick);
            case 1:
                inflater = LayoutInflater.from(parent.getContext());
                // List rows inflate the layout by hand and find each child by id. The binding is
                // built only when both the delete button and the name text exist.
                view = inflater.inflate(R.layout.item_list_lista_keys, parent, false);
                missingId = R.id.deleteButton;
                ImageButton deleteButton = (ImageButton)ViewBindings.findChildViewById(view, missingId);
                if (deleteButton != null) {
                    missingId = R.id.listNameTextView;
                    TextView listNameTextView = (TextView)ViewBindings.findChildViewById(view, missingId);
                    if (listNameTextView != null) {
                        ItemListListaKeysBinding listBinding = new ItemListListaKeysBinding((LinearLayout)view, deleteButton, listNameTextView);
                        return new ProductListViewHolder(listBinding, (Function1)this.onPrimaryClick, (Function1)this.onSecondaryClick);
                    }
                }

                // This is reached only when a child view was not found, and control goes on to the
                // exception below.
                break;
            default:
                inflater = LayoutInflater.from(parent.getContext());
                // Item rows check seven children in order: add button, kilo text, author, current
                // amount, description, image and remove button.
                view = inflater.inflate(R.layout.product_list_item_recycler_item, parent, false);
                missingId = R.id.addButton;
                ImageButton addButton = (ImageButton)ViewBindings.findChildViewById(view, missingId);
                if (addButton != null) {
                    missingId = R.id.amountInKiloTextView;
                    TextView amountInKiloTextView = (TextView)ViewBindings.findChildViewById(view, missingId);
                    if (amountInKiloTextView != null) {
                        missingId = R.id.authorTextView;
                        TextView authorTextView = (TextView)ViewBindings.findChildViewById(view, missingId);
                        if (authorTextView != null) {
                            missingId = R.id.currentAmountTextView;
                            TextView currentAmountTextView = (TextView)ViewBindings.findChildViewById(view, missingId);
                            if (currentAmountTextView != null) {
                                missingId = R.id.descriptionTextView;
                                TextView descriptionTextView = (TextView)ViewBindings.findChildViewById(view, missingId);
                                if (descriptionTextView != null) {
                                    missingId = R.id.itemImageView;
                                    ImageView itemImageView = (ImageView)ViewBindings.findChildViewById(view, missingId);
                                    if (itemImageView != null) {
                                        missingId = R.id.removeButton;
                                        ImageButton removeButton = (ImageButton)ViewBindings.findChildViewById(view, missingId);
                                        if (removeButton != null) {
                                            ProductListItemRecyclerItemBinding itemBinding = new ProductListItemRecyclerItemBinding((LinearLayout)view, addButton, amountInKiloTextView, authorTextView, currentAmountTextView, descriptionTextView, itemImageView, removeButton);
                                            return new ProductListItemViewHolder(itemBinding, (Function1)this.onPrimaryClick, (Function1)this.onSecondaryClick);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }

        // view is assigned on every path that reaches here, because case 0 always returns. The
        // full resource name of the failed id is appended to the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
