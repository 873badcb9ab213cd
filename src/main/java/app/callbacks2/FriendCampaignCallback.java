/*
 * Applies the reply to a friend campaign request during order finalization. On success with a
 * non-null FriendCampaignInfo, it stores the info on the activity and recomputes the totals. An
 * error or a null info leaves the activity unchanged and shows no message.
 */
package app.callbacks2;

import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.FriendCampaignInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FriendCampaignCallback extends Lambda implements Function2 {
    public final OrderFinalizationActivity activity;

    public FriendCampaignCallback(OrderFinalizationActivity orderFinalizationActivity) {
        super(2);
        this.activity = orderFinalizationActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        FriendCampaignInfo friendCampaignInfo = (FriendCampaignInfo) first;
        String str = (String) second;
        if (str == null && friendCampaignInfo != null) {
            OrderFinalizationActivity orderFinalizationActivity = this.activity;
            orderFinalizationActivity.friendCampaignInfo = friendCampaignInfo;
            // Totals are recalculated after the field is set, so they include the campaign.
            orderFinalizationActivity.updateTotals();
        }
        return Unit.INSTANCE;
    }
}
