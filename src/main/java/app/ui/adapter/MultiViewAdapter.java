/*
 * Serves one RecyclerView in one of three modes chosen by viewKind, which is fixed at
 * construction. getItemViewType picks a layout kind for each position. onCreateViewHolder inflates
 * and validates the matching layout and wraps it in a holder. onBindViewHolder dispatches on the
 * holder's class and fills it from the item at that position. Chat mode uses three view types; the
 * other two modes use a single type 0 and read each list element as a String image URL or as a
 * Review.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.caltanor.core.model.chat.ChatMessage;
import com.caltanor.core.model.Review;

import caltanor.fgl.com.saovicente.databinding.ChatMarketRecyclerviewItemBinding;
import caltanor.fgl.com.saovicente.databinding.ChatUserRecyclerviewItemBinding;
import caltanor.fgl.com.saovicente.databinding.ChatHeaderBinding;
import caltanor.fgl.com.saovicente.databinding.CommentRecyclerItemBinding;
import app.core2.CoreApplication;
import imaging.ImageLoader;
import caltanor.fgl.com.saovicente.databinding.FlipbookViewPagerItemBinding;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.ViewBindings;

import java.util.List;
import java.util.Objects;

import caltanor.fgl.com.saovicente.R;

/**
 * Adapter whose content depends on viewKind: 0 shows chat messages, 1 shows
 * flipbook page images and any other value shows comments.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * An ordered set of items.
     */
    public final List<ChatAdapterItem> items;

    /**
     * Read in every adapter method to choose the branch. Since it is final, the mode never changes
     * for an instance.
     */
    public final int viewKind;

    /**
     * The list is stored as given, not copied, so later changes by the caller show on the next
     * bind and need the usual notify calls. The raw List type lets the non-chat modes hold URLs or
     * reviews.
     */
    public MultiViewAdapter(List items, int viewKind) {
        this.viewKind = viewKind;
        this.items = items;
    }

    // Chat view types: 1 = message from the market, 2 = message from the user, 3 = date header.
    @Override
    public int getItemViewType(int position) {
        if (this.viewKind == 0) {
            ChatAdapterItem item = this.items.get(position);
            // A date label wins over the message, so a header row is never drawn as a bubble.
            // Without a message the row counts as a user message: a null message gives 2.
            if (item.getDateLabel() != null) {
                return 3;
            } else {
                ChatMessage message = item.message;
                boolean market = message == null ? false : message.getFromMarket();
                return market ? 1 : 2;
            }
        } else {
            // Non-chat modes have one layout, so every position reports type 0.
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (this.viewKind == 0) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // missingId starts at the time view's id and switches to the message view's id only
            // when the message lookup fails. The exception therefore names the first view not
            // found: with no message view it names messageTextView, and with a message but no time
            // view it names timeCreatedAtTextView.
            int missingId = R.id.timeCreatedAtTextView;
            if (viewType == 1) {
                View marketItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_market_recyclerview_item, parent, false);
                TextView messageTextView = (TextView) ViewBindings.findChildViewById(marketItemView, R.id.messageTextView);
                if (messageTextView != null) {
                    TextView timeCreatedAtTextView = (TextView) ViewBindings.findChildViewById(marketItemView, R.id.timeCreatedAtTextView);
                    if (timeCreatedAtTextView != null) {
                        ChatMarketRecyclerviewItemBinding marketBinding = new ChatMarketRecyclerviewItemBinding((ConstraintLayout) marketItemView, messageTextView, timeCreatedAtTextView);
                        return new FooterBindingHolder(marketBinding);
                    }
                } else {
                    missingId = R.id.messageTextView;
                }
                String resourceName = marketItemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if (viewType == 2) {
                View userItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_user_recyclerview_item, parent, false);
                TextView messageTextView = (TextView) ViewBindings.findChildViewById(userItemView, R.id.messageTextView);
                if (messageTextView != null) {
                    TextView timeCreatedAtTextView = (TextView) ViewBindings.findChildViewById(userItemView, R.id.timeCreatedAtTextView);
                    if (timeCreatedAtTextView != null) {
                        ChatUserRecyclerviewItemBinding userBinding = new ChatUserRecyclerviewItemBinding((ConstraintLayout) userItemView, messageTextView, timeCreatedAtTextView);
                        return new UserMessageViewHolder(userBinding);
                    }
                } else {
                    missingId = R.id.messageTextView;
                }
                String resourceName = userItemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Any type other than 1 or 2, in practice the header type 3, lands here. The header
            // layout's root must itself be a TextView, which serves as both the binding root and
            // the text view.
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_header, parent, false);
            Objects.requireNonNull(headerView, "rootView");
            TextView headerTextView = (TextView) headerView;
            ChatHeaderBinding headerBinding = new ChatHeaderBinding(headerTextView, headerTextView);
            return new AltBindingHolder(headerBinding);

        } else if (this.viewKind == 1) {

            Intrinsics.checkNotNullParameter(parent, "parent");
            View pageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.flipbook_view_pager_item, parent, false);
            Objects.requireNonNull(pageView, "rootView");
            // The page layout's root must be a PhotoView, passed as both the root and the image
            // view.
            PhotoView photoView = (PhotoView) pageView;
            FlipbookViewPagerItemBinding pageBinding = new FlipbookViewPagerItemBinding(photoView, photoView);
            return new PhotoViewHolder(pageBinding);

        } else {

            Intrinsics.checkNotNullParameter(parent, "parent");
            View commentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_recycler_item, parent, false);
            Objects.requireNonNull(commentView, "rootView");

            // The comment layout's root must be a single TextView.
            TextView commentTextView = (TextView) commentView;
            CommentRecyclerItemBinding commentBinding = new CommentRecyclerItemBinding(commentTextView, commentTextView);
            return new SimpleViewHolder(commentBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int viewPosition) {
        if (this.viewKind == 0) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            ChatAdapterItem item = this.items.get(viewPosition);
            ChatMessage message;
            String time;
            // Dispatch goes by holder class, not by view type, so each holder is filled only with
            // the fields its layout has.
            if (holder instanceof FooterBindingHolder) {

                message = item.message;
                // With no message, the holder keeps whatever text it showed for an earlier
                // position.
                if (message != null) {
                    FooterBindingHolder marketHolder = (FooterBindingHolder) holder;
                    marketHolder.binding.messageTextView.setText(message.getText());
                    time = message.getCreatedAtTime();
                    marketHolder.binding.timeCreatedAtTextView.setText(time);
                    // Invalidating and requesting layout makes the bubble redraw and remeasure for
                    // the new text length.
                    marketHolder.binding.getRoot().invalidate();
                    marketHolder.binding.getRoot().requestLayout();
                }

            } else if (holder instanceof UserMessageViewHolder) {

                message = item.message;
                if (message != null) {
                    UserMessageViewHolder userHolder = (UserMessageViewHolder) holder;
                    userHolder.binding.messageTextView.setText(message.getText());
                    String time2 = message.getCreatedAtTime();
                    userHolder.binding.timeCreatedAtTextView.setText(time2);
                    userHolder.binding.getRoot().invalidate();
                    userHolder.binding.getRoot().requestLayout();
                }

            } else if (holder instanceof AltBindingHolder) {

                String dateLabel = item.getDateLabel();
                if (dateLabel != null) {
                    AltBindingHolder headerHolder = (AltBindingHolder) holder;
                    headerHolder.binding.textView.setText(dateLabel);
                }
            }

        } else if (this.viewKind == 1) {

            // In flipbook mode the holder and the element are cast to PhotoViewHolder and String;
            // a different holder or element type throws ClassCastException.
            PhotoViewHolder pageHolder = (PhotoViewHolder) holder;
            Intrinsics.checkNotNullParameter(pageHolder, "holder");
            String imageUrl = (String) (Object) this.items.get(viewPosition);
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            CoreApplication application = CoreApplication.Companion;
            // The image loads on the application context rather than the view's context.
            ImageLoader.with(CoreApplication.getAppContext()).load(imageUrl).into((PhotoView) pageHolder.binding.photoView);

        } else {

            // In comment mode each element must be a Review, and only its text is shown.
            SimpleViewHolder holderObject = (SimpleViewHolder) holder;
            Intrinsics.checkNotNullParameter(holderObject, "holder");
            Review item = (Review) (Object) this.items.get(viewPosition);
            Intrinsics.checkNotNullParameter(item, "review");
            holderObject.binding.textView.setText(item.getText());
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
