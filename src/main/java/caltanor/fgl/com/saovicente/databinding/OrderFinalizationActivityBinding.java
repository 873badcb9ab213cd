/*
 * Binds the order_finalization_activity layout, the largest binding here, with twenty-five views
 * below a LinearLayout root. inflate creates the tree and defers to bind. bind resolves every view
 * with find and passes them positionally to the constructor. The fields form two parallel groups
 * of LinearLayout, RadioButton, ImageView, TextView and Button, one under the ids online and one
 * under onDelivery, followed by a run of TextView fields. Because the lookups are strict, a layout
 * change that removes or renames any one of these ids makes every bind fail, not just the use of
 * that one view.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout order_finalization_activity. */
public final class OrderFinalizationActivityBinding {
    /**
     * Root of the tree; bind casts the passed view itself, so it must be a LinearLayout.
     */
    public final LinearLayout root;
    public final ProgressBar progressBar;
    public final LinearLayout paymentTypesContainer;
    public final LinearLayout onlinePaymentSection;
    /**
     * Container found by the id online; its counterpart below, onDelivery, has the same five-view
     * pattern of container, radio button, image, description and change button.
     */
    public final LinearLayout online;
    /**
     * The two RadioButton fields are separate views found by separate ids; nothing in this binding
     * links their checked states.
     */
    public final RadioButton payOnlineRadioButton;
    public final ImageView onlinePaymentTypeImageView;
    public final TextView onlinePaymentTypeDescriptionTextView;
    public final Button changeOnlinePaymentTypeButton;
    public final LinearLayout onDelivery;
    public final RadioButton payOnDeliveryRadioButton;
    public final ImageView onDeliveryPaymentTypeImageView;
    public final TextView onDeliveryPaymentTypeDescriptionTextView;
    public final Button changeOnDeliveryPaymentTypeButton;
    /**
     * From here to the end, every field except friendCampaignLinearLayout is a TextView, so these
     * are the easiest to mix up when editing bind.
     */
    public final TextView couponsDescriptionTextView;
    public final TextView couponsHintTextView;
    public final LinearLayout friendCampaignLinearLayout;
    public final TextView friendCampaignCreditTextView;
    public final TextView friendCampaignCreditInfoTextView;
    public final TextView cartTotalTextView;
    public final TextView customBagsValueTextView;
    public final TextView deliveryTaxTextView;
    public final TextView serviceTaxTextView;
    public final TextView discountTextView;
    public final TextView orderTotalTextView;

    /**
     * Twenty-five positional parameters with long runs of TextView; the compiler checks only
     * types, so the order must match the call in bind exactly or views end up in the wrong fields.
     */
    public OrderFinalizationActivityBinding(LinearLayout root,
            ProgressBar progressBar,
            LinearLayout paymentTypesContainer,
            LinearLayout onlinePaymentSection,
            LinearLayout online,
            RadioButton payOnlineRadioButton,
            ImageView onlinePaymentTypeImageView,
            TextView onlinePaymentTypeDescriptionTextView,
            Button changeOnlinePaymentTypeButton,
            LinearLayout onDelivery,
            RadioButton payOnDeliveryRadioButton,
            ImageView onDeliveryPaymentTypeImageView,
            TextView onDeliveryPaymentTypeDescriptionTextView,
            Button changeOnDeliveryPaymentTypeButton,
            TextView couponsDescriptionTextView,
            TextView couponsHintTextView,
            LinearLayout friendCampaignLinearLayout,
            TextView friendCampaignCreditTextView,
            TextView friendCampaignCreditInfoTextView,
            TextView cartTotalTextView,
            TextView customBagsValueTextView,
            TextView deliveryTaxTextView,
            TextView serviceTaxTextView,
            TextView discountTextView,
            TextView orderTotalTextView) {
        // Plain assignments with no checks; validation happens only in find, so calling this
        // constructor directly with nulls yields a binding that holds nulls.
        this.root = root;
        this.progressBar = progressBar;
        this.paymentTypesContainer = paymentTypesContainer;
        this.onlinePaymentSection = onlinePaymentSection;
        this.online = online;
        this.payOnlineRadioButton = payOnlineRadioButton;
        this.onlinePaymentTypeImageView = onlinePaymentTypeImageView;
        this.onlinePaymentTypeDescriptionTextView = onlinePaymentTypeDescriptionTextView;
        this.changeOnlinePaymentTypeButton = changeOnlinePaymentTypeButton;
        this.onDelivery = onDelivery;
        this.payOnDeliveryRadioButton = payOnDeliveryRadioButton;
        this.onDeliveryPaymentTypeImageView = onDeliveryPaymentTypeImageView;
        this.onDeliveryPaymentTypeDescriptionTextView = onDeliveryPaymentTypeDescriptionTextView;
        this.changeOnDeliveryPaymentTypeButton = changeOnDeliveryPaymentTypeButton;
        this.couponsDescriptionTextView = couponsDescriptionTextView;
        this.couponsHintTextView = couponsHintTextView;
        this.friendCampaignLinearLayout = friendCampaignLinearLayout;
        this.friendCampaignCreditTextView = friendCampaignCreditTextView;
        this.friendCampaignCreditInfoTextView = friendCampaignCreditInfoTextView;
        this.cartTotalTextView = cartTotalTextView;
        this.customBagsValueTextView = customBagsValueTextView;
        this.deliveryTaxTextView = deliveryTaxTextView;
        this.serviceTaxTextView = serviceTaxTextView;
        this.discountTextView = discountTextView;
        this.orderTotalTextView = orderTotalTextView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static OrderFinalizationActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderFinalizationActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root and any
        // attaching is done below.
        View view = inflater.inflate(R.layout.order_finalization_activity, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static OrderFinalizationActivityBinding bind(View view) {
        // Each argument calls find in order, and a missing id throws at that point; the casts
        // throw ClassCastException if a view's type in the layout differs.
        return new OrderFinalizationActivityBinding((LinearLayout) view,
                (ProgressBar) find(view, R.id.progressBar),
                (LinearLayout) find(view, R.id.paymentTypesContainer),
                (LinearLayout) find(view, R.id.onlinePaymentSection),
                (LinearLayout) find(view, R.id.online),
                (RadioButton) find(view, R.id.payOnlineRadioButton),
                (ImageView) find(view, R.id.onlinePaymentTypeImageView),
                (TextView) find(view, R.id.onlinePaymentTypeDescriptionTextView),
                (Button) find(view, R.id.changeOnlinePaymentTypeButton),
                (LinearLayout) find(view, R.id.onDelivery),
                (RadioButton) find(view, R.id.payOnDeliveryRadioButton),
                (ImageView) find(view, R.id.onDeliveryPaymentTypeImageView),
                (TextView) find(view, R.id.onDeliveryPaymentTypeDescriptionTextView),
                (Button) find(view, R.id.changeOnDeliveryPaymentTypeButton),
                (TextView) find(view, R.id.couponsDescriptionTextView),
                (TextView) find(view, R.id.couponsHintTextView),
                (LinearLayout) find(view, R.id.friendCampaignLinearLayout),
                (TextView) find(view, R.id.friendCampaignCreditTextView),
                (TextView) find(view, R.id.friendCampaignCreditInfoTextView),
                (TextView) find(view, R.id.cartTotalTextView),
                (TextView) find(view, R.id.customBagsValueTextView),
                (TextView) find(view, R.id.deliveryTaxTextView),
                (TextView) find(view, R.id.serviceTaxTextView),
                (TextView) find(view, R.id.discountTextView),
                (TextView) find(view, R.id.orderTotalTextView));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The message uses the resource name so the missing one of the twenty-five views can
            // be identified.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
