/*
 * Shows a list of PaymentTypeItem entries in a RecyclerView, mixing section headers with
 * payment-type rows. getItemViewType picks the header type when an item has a title, otherwise the
 * row type. onCreateViewHolder inflates the matching layout and looks up its child views by id,
 * throwing if one is missing. onBindViewHolder then fills in either the header label or the row's
 * image, name, maximum order value and click listener. The items list is kept by reference and
 * read by position on every call, so changes to it must be reported to the adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.PaymentTypeRecyclerHeaderBinding;
import app.auth.helpers.PaymentTypeClickListener;
import app.core2.CoreApplication;
import formatting.PriceFormatter;
import kotlin.jvm.functions.Function1;
import imageloader.ImageLoader;
import kotlin.Unit;
import caltanor.fgl.com.saovicente.databinding.PaymentTypeRecyclerItemBinding;
import views.ViewBindings;

import com.caltanor.core.model.PaymentType;

import java.util.List;

import caltanor.fgl.com.saovicente.R;

public final class PaymentTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<PaymentTypeItem> items;
    public final Function1<PaymentType, Unit> onPaymentTypeClick;

    /**
     * These are the header and row view type ids; onCreateViewHolder builds a payment-type row for
     * any value other than viewTypeHeader.
     */
    public final int viewTypeHeader = 1;
    public final int viewTypeItem = 2;

    // Builds the adapter without a click listener; the listener and flags arguments are ignored.
    public PaymentTypeAdapter(List<PaymentTypeItem> items, Function1<? super PaymentType, Unit> ignoredClickListener, int ignoredFlags) {
        this.items = items;
        // Rows built by this adapter therefore pass a null callback to their
        // PaymentTypeViewHolder.
        this.onPaymentTypeClick = null;
    }

    public PaymentTypeAdapter(List<PaymentTypeItem> items, Function1<? super PaymentType, Unit> onPaymentTypeClick) {
        this.items = items;
        this.onPaymentTypeClick = (Function1<PaymentType, Unit>) onPaymentTypeClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Items without a title are payment types; titled items are section headers.
    @Override
    public int getItemViewType(int position) {
        // Example: an item titled "credit" returns viewTypeHeader (1), while an item with a null
        // title returns viewTypeItem (2).
        final PaymentTypeItem item = items.get(position);

        if (item.title == null) {
            return viewTypeItem;
        }

        return viewTypeHeader;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PaymentTypeItem item = this.items.get(position);

        if (holder instanceof ImageCardViewHolder) {
            ImageCardViewHolder imageCardViewHolder = (ImageCardViewHolder) holder;
            // For a header, the title field holds a payment-kind key that is turned into a
            // Portuguese label here.
            String paymentKind = item.title;
            String title;

            // A null key sets empty text and never reaches the switch, because a switch on a null
            // String throws NullPointerException.
            if (paymentKind == null) {
                title = "";
            } else {
                // "Vale" is the default, so any key other than credit, debit or online shows it; a
                // key of "meal", for example, displays Vale.
                title = "Vale";
                switch(paymentKind) {
                    case "credit":
                        title = "Crédito";
                        break;
                    case "debit":
                        title = "Débito";
                        break;
                    case "online":
                        title = "Pagamento Online";
                        break;
                }
            }

            ((TextView) imageCardViewHolder.binding.headerTextView).setText(title);

        } else if (holder instanceof PaymentTypeViewHolder) {
            PaymentType paymentType = item.paymentType;
            // Row items with no payment type are skipped and nothing in the holder is reset.
            if (paymentType == null) return;

            PaymentTypeViewHolder paymentTypeViewHolder = (PaymentTypeViewHolder) holder;

            // The image loader gets the application context from CoreApplication, not the context
            // of the parent view.
            Context context = CoreApplication.getAppContext();

            ImageLoader
                    .with(context)
                    .load(paymentType.getImage())
                    .into((ImageView) paymentTypeViewHolder.binding.paymentTypeImageView);

            ((TextView) paymentTypeViewHolder.binding.paymentTypeTextView).setText(paymentType.getDisplayLabelName());

            // Visibility is set on both branches because holders are reused across positions, so a
            // row without a limit must hide text left there by an earlier bind.
            if (paymentType.getMaxOrderValue() != null) {
                final String text = "Pedido máximo: " + PriceFormatter.format(paymentType.getMaxOrderValue());

                ((TextView) paymentTypeViewHolder.binding.maxOrderValueTextView).setText(text);
                ((TextView) paymentTypeViewHolder.binding.maxOrderValueTextView).setVisibility(View.VISIBLE);
            } else {
                ((TextView) paymentTypeViewHolder.binding.maxOrderValueTextView).setVisibility(View.GONE);
            }

            // A new listener is attached on every bind, so a click delivers the payment type of
            // the row's current position.
            paymentTypeViewHolder.binding.getRoot().setOnClickListener(new PaymentTypeClickListener(paymentTypeViewHolder, paymentType));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type except the header type builds a payment-type row.
        if (viewType != viewTypeHeader) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            final View root = inflater.inflate(R.layout.payment_type_recycler_item, parent, false);
            LinearLayout layout = (LinearLayout) root;

            // missingId always holds the id about to be looked up, so a failed lookup reports the
            // right view; if the image view is absent, for example, missingId is still
            // paymentTypeImageView.
            int missingId = R.id.maxOrderValueTextView;
            TextView maxOrderValueTextView = (TextView) ViewBindings.findChildViewById(root, R.id.maxOrderValueTextView);
            if (maxOrderValueTextView != null) {
                missingId = R.id.paymentTypeImageView;
                ImageView paymentTypeImageView = (ImageView) ViewBindings.findChildViewById(root, R.id.paymentTypeImageView);
                if (paymentTypeImageView != null) {
                    missingId = R.id.paymentTypeTextView;
                    TextView paymentTypeTextView = (TextView) ViewBindings.findChildViewById(root, R.id.paymentTypeTextView);
                    if (paymentTypeTextView != null) {
                        PaymentTypeRecyclerItemBinding view = new PaymentTypeRecyclerItemBinding(layout, layout, maxOrderValueTextView, paymentTypeImageView, paymentTypeTextView);
                        // The row holder gets this adapter's callback, which is null when the
                        // three-argument constructor was used.
                        return new PaymentTypeViewHolder(view, this.onPaymentTypeClick);
                    }
                }
            }

            // This line runs only when one of the three lookups returned null.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Passing false for attachToRoot uses the parent for layout params and leaves attaching
        // the view to RecyclerView.
        View view = inflater.inflate(R.layout.payment_type_recycler_header, parent, false);

        TextView headerTextView = (TextView) ViewBindings.findChildViewById(view, R.id.headerTextView);
        if (headerTextView == null) {
            String resourceName = view.getResources().getResourceName(R.id.headerTextView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The header layout's root must be a CardView, or the cast throws ClassCastException.
        PaymentTypeRecyclerHeaderBinding binding = new PaymentTypeRecyclerHeaderBinding((CardView) view, headerTextView);
        return new ImageCardViewHolder(binding);
    }
}
