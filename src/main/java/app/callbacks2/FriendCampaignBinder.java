/*
 * Shows a friend-referral campaign on its screen once loading ends. d closes the shared loading
 * dialog. With no error, it stores the campaign info on the activity, then fills the credit, rules
 * and code texts from it. An error leaves both the screen and campaignInfo as they were.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.TextView;

import app.dialogs.DialogHolder;
import formatting.PriceFormatter;
import com.caltanor.core.activities.FriendCampaignActivity;
import com.caltanor.core.model.FriendCampaignInfo;

import caltanor.fgl.com.saovicente.R;

public final class FriendCampaignBinder extends fe.j_2 implements ee.p {
    public final FriendCampaignActivity activity;

    @Override
    public Object d(Object infoArg, Object error) {
        FriendCampaignInfo campaignInfo = (FriendCampaignInfo) infoArg;
        String errorConnection = (String) error;
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
            Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        if (errorConnection == null) {
            // The field is written first because every later line reads activity.campaignInfo
            // rather than the parameter; a null info is stored as well.
            activity.campaignInfo = campaignInfo;
            ((TextView) activity.binding.creditText).setText(campaignInfo == null ? null : campaignInfo.showCredit());
            TextView textView = (TextView) activity.binding.contentView;
            FriendCampaignActivity friendCampaignActivity = activity;
            // The five arguments fill R.string.friend_campaign_rules in this order: owner credit,
            // new-customer credit, credit end date, use limit and friend-code end date. Reordering
            // them changes which value lands in each placeholder.
            Object[] objectArray = new Object[5];
            FriendCampaignInfo ownerInfo = friendCampaignActivity.campaignInfo;
            objectArray[0] = ownerInfo == null ? null : PriceFormatter.format(Double.valueOf(ownerInfo.getCreditForOwnerCode()));
            FriendCampaignInfo newCustomerInfo = activity.campaignInfo;
            objectArray[1] = newCustomerInfo == null ? null : PriceFormatter.format(Double.valueOf(newCustomerInfo.getCreditForNewCustomer()));
            FriendCampaignInfo creditInfo = activity.campaignInfo;
            objectArray[2] = creditInfo == null ? null : creditInfo.getEndDateToUseCredit();
            FriendCampaignInfo usesInfo = activity.campaignInfo;
            objectArray[3] = String.valueOf(usesInfo == null ? null : Integer.valueOf(usesInfo.getLimitOfUses()));
            FriendCampaignInfo codeDateInfo = activity.campaignInfo;
            objectArray[4] = codeDateInfo == null ? null : codeDateInfo.getEndDateToUseFriendCode();
            textView.setText(friendCampaignActivity.getString(R.string.friend_campaign_rules, objectArray));
            TextView textView2 = (TextView) activity.binding.codeText;
            FriendCampaignInfo codeInfo = activity.campaignInfo;
            CharSequence charSequence = codeInfo != null ? codeInfo.getFriendCampaignCode() : null;
            textView2.setText(charSequence);
        }
        return ud.n_2.a;
    }

    public FriendCampaignBinder(FriendCampaignActivity friendCampaignActivity) {
        super(2);
        this.activity = friendCampaignActivity;
    }
}
