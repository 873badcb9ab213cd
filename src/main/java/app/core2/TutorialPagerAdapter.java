/*
 * Supplies tutorial pages to a RecyclerView-based pager, one page per TutorialItem. Position 1
 * uses the second-page layout and every other position uses the first. onCreateViewHolder inflates
 * the layout, resolves each required child by id into a binding, wraps it in TutorialOneViewHolder
 * or TutorialTwoViewHolder and records it in holders. onBindViewHolder then starts that holder's
 * animation, so every bind starts it again.
 */
package app.core2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;
import caltanor.fgl.com.saovicente.databinding.TutorialScreenOneViewPagerItemBinding;
import checks.NullChecks;
import common.IllegalViewTypeException;
import caltanor.fgl.com.saovicente.R;
import com.caltanor.core.model.TutorialItem;
import views.ViewFinder;

import java.util.HashMap;
import java.util.List;

public final class TutorialPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is stored as given and read directly. Its size is the page count, so
     * changes to it need a matching notify call on the adapter.
     */
    public final List<TutorialItem> tutorials;
    /**
     * Most recently created holder per view type, keyed 0 or 1. Creating another holder of the
     * same type replaces the earlier entry.
     */
    public final HashMap<Integer, RecyclerView.ViewHolder> holders;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, "parent");
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView attaches item views itself. parent is
                // still passed so the root's layout params come from it.
                View inflate =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.tutorial_screen_one_view_pager_item, parent, false);
                // id always holds the id about to be looked up, so when a lookup returns null, the
                // error after the nested ifs names that view.
                int id = R.id.cartButton;
                // Each cast assumes the found view has that class. A view of another type under
                // the id throws ClassCastException instead of the missing-view error.
                ImageView cartButton = (ImageView)ViewFinder.findChildById(inflate, R.id.cartButton);
                if (cartButton != null) {
                    id = R.id.downArrowImageView;
                    ImageView downArrowImageView = (ImageView)ViewFinder.findChildById(inflate, R.id.downArrowImageView);
                    if (downArrowImageView != null) {
                        id = R.id.hand1ImageView;
                        ImageView hand1ImageView = (ImageView)ViewFinder.findChildById(inflate, R.id.hand1ImageView);
                        if (hand1ImageView != null) {
                            id = R.id.hand2ImageView;
                            ImageView hand2ImageView = (ImageView)ViewFinder.findChildById(inflate, R.id.hand2ImageView);
                            if (hand2ImageView != null) {
                                id = R.id.hand_container_relative;
                                RelativeLayout
                                        handContainerRelative = (RelativeLayout)ViewFinder.findChildById(inflate, R.id.hand_container_relative);
                                if (handContainerRelative != null) {
                                    id = R.id.handImageView;
                                    ImageView handImageView = (ImageView)ViewFinder.findChildById(inflate, R.id.handImageView);
                                    if (handImageView != null) {
                                        id = R.id.ivBandejaBg;
                                        ImageView ivBandejaBg = (ImageView)ViewFinder.findChildById(inflate, R.id.ivBandejaBg);
                                        if (ivBandejaBg != null) {
                                            // The inflated root is cast to ConstraintLayout, so
                                            // the layout's top element must be one, otherwise this
                                            // throws ClassCastException.
                                            ConstraintLayout root = (ConstraintLayout)inflate;
                                            id = R.id.productImageView;
                                            ImageView
                                                    productImageView = (ImageView)ViewFinder.findChildById(inflate, R.id.productImageView);
                                            if (productImageView != null) {
                                                id = R.id.touchIndicatorImageView;
                                                ImageView
                                                        touchIndicatorImageView = (ImageView)ViewFinder.findChildById(inflate, R.id.touchIndicatorImageView);
                                                if (touchIndicatorImageView != null) {
                                                    // root appears twice in the arguments, once as the
                                                    // binding root and again in a later layout slot.
                                                    TutorialScreenOneViewPagerItemBinding binding =
                                                            new TutorialScreenOneViewPagerItemBinding(root, cartButton, downArrowImageView, hand1ImageView, hand2ImageView,
                                                                    handContainerRelative, handImageView, ivBandejaBg,
                                                                    root, productImageView, touchIndicatorImageView);
                                                    holder = new TutorialOneViewHolder(binding);
                                                    // Reached only when all nine lookups succeeded. The
                                                    // holder is stored under its view type and returned.
                                                    this.holders.put(viewType, holder); return holder;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. For example, if hand2ImageView is
                // absent, id is R.id.hand2ImageView and the message carries that resource's name.
                String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            // Second-page layout, following the same pattern as type 0 with nineteen required
            // children, all of which go into a CardBinding.
            case 1:
                View inflate2 =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.tutorial_screen_two_view_pager_item, parent, false);
                int id2 = R.id.cartButton;
                ImageView cartButton2 = (ImageView)ViewFinder.findChildById(inflate2, R.id.cartButton);
                if (cartButton2 != null) {
                    id2 = R.id.constrantBlocos1;
                    ConstraintLayout
                            constraintBlocos1 =
                            (ConstraintLayout)ViewFinder.findChildById(inflate2, R.id.constrantBlocos1);
                    if (constraintBlocos1 != null) {
                        id2 = R.id.constrantBlocos2;
                        ConstraintLayout
                                constraintBlocos2 =
                                (ConstraintLayout)ViewFinder.findChildById(inflate2, R.id.constrantBlocos2);
                        if (constraintBlocos2 != null) {
                            id2 = R.id.hand1ImageView;
                            ImageView hand1ImageView =
                                    (ImageView)ViewFinder.findChildById(inflate2, R.id.hand1ImageView);
                            if (hand1ImageView != null) {
                                id2 = R.id.hand2ImageView;
                                ImageView hand2ImageView =
                                        (ImageView)ViewFinder.findChildById(inflate2, R.id.hand2ImageView);
                                if (hand2ImageView != null) {
                                    id2 = R.id.hand3ImageView;
                                    ImageView hand3ImageView =
                                            (ImageView)ViewFinder.findChildById(inflate2, R.id.hand3ImageView);
                                    if (hand3ImageView != null) {
                                        id2 = R.id.hand_container_relative;
                                        RelativeLayout
                                                handContainerRelative =
                                                (RelativeLayout)ViewFinder.findChildById(inflate2, R.id.hand_container_relative);
                                        if (handContainerRelative != null) {
                                            // img1 to img6 and then immg1 to immg4 are each
                                            // required, so the layout must define both sets of
                                            // ids.
                                            id2 = R.id.img1;
                                            ImageView img1 = (ImageView)ViewFinder.findChildById(inflate2, R.id.img1);
                                            if (img1 != null) {
                                                id2 = R.id.img2;
                                                ImageView img2 = (ImageView)ViewFinder.findChildById(inflate2, R.id.img2);
                                                if (img2 != null) {
                                                    id2 = R.id.img3;
                                                    ImageView img3 = (ImageView)ViewFinder.findChildById(inflate2, R.id.img3);
                                                    if (img3 != null) {
                                                        id2 = R.id.img4;
                                                        ImageView img4 = (ImageView)ViewFinder.findChildById(inflate2, R.id.img4);
                                                        if (img4 != null) {
                                                            id2 = R.id.img5;
                                                            ImageView img5 = (ImageView)ViewFinder.findChildById(inflate2, R.id.img5);
                                                            if (img5 != null) {
                                                                id2 = R.id.img6;
                                                                ImageView img6 = (ImageView)ViewFinder.findChildById(inflate2, R.id.img6);
                                                                if (img6 != null) {
                                                                    id2 = R.id.immg1;
                                                                    ImageView immg1 =
                                                                            (ImageView)ViewFinder.findChildById(inflate2, R.id.immg1);
                                                                    if (immg1 != null) {
                                                                        id2 = R.id.immg2;
                                                                        ImageView immg2 =
                                                                                (ImageView)ViewFinder.findChildById(inflate2, R.id.immg2);
                                                                        if (immg2 != null) {
                                                                            id2 = R.id.immg3;
                                                                            ImageView immg3 =
                                                                                    (ImageView)ViewFinder.findChildById(inflate2, R.id.immg3);
                                                                            if (immg3 != null) {
                                                                                id2 = R.id.immg4;
                                                                                ImageView immg4 =
                                                                                        (ImageView)ViewFinder.findChildById(inflate2, R.id.immg4);
                                                                                if (immg4 != null) {
                                                                                    // The cast happens before textCash is looked up, so
                                                                                    // a root that is not a ConstraintLayout fails before
                                                                                    // the remaining checks.
                                                                                    ConstraintLayout root2 = (ConstraintLayout)inflate2;
                                                                                    id2 = R.id.textCash;
                                                                                    TextView
                                                                                            textCash = (TextView)ViewFinder.findChildById(inflate2, R.id.textCash);
                                                                                    if (textCash != null) {
                                                                                        id2 = R.id.touchIndicatorImageView;
                                                                                        ImageView
                                                                                                touchIndicatorImageView2 =
                                                                                                (ImageView)ViewFinder.findChildById(inflate2, R.id.touchIndicatorImageView);
                                                                                        if (touchIndicatorImageView2 != null) {
                                                                                            // root2 is passed twice, first and again after
                                                                                            // immg4. The argument order must match the
                                                                                            // CardBinding constructor's parameter order.
                                                                                            CardBinding binding2 =
                                                                                                    new CardBinding(root2, cartButton2, constraintBlocos1, constraintBlocos2, hand1ImageView, hand2ImageView,
                                                                                                            hand3ImageView, handContainerRelative, img1, img2,
                                                                                                            img3, img4, img5, img6, immg1,
                                                                                                            immg2, immg3, immg4, root2,
                                                                                                            textCash, touchIndicatorImageView2);
                                                                                            holder = new TutorialTwoViewHolder(binding2);
                                                                                            // Stored under type 1, replacing any earlier type-1
                                                                                            // holder. TutorialTwoViewHolder takes
                                                                                            // binding2.rootLayout as its item view.
                                                                                            this.holders.put(viewType, holder); return holder;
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
                // Same failure path as type 0: id2 names the first child the layout lacks.
                String resourceName2 = inflate2.getResources().getResourceName(id2);
                throw new NullPointerException("Missing required view with ID: " + resourceName2);
            default:
                // getItemViewType only returns 0 or 1, so this is reached only if that mapping
                // changes.
                throw  new IllegalViewTypeException(null, 1);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NullChecks.checkParameter(holder, "holder");
        TutorialItem tutorials = this.tutorials.get(position);
        // Dispatch is on the holder's class rather than the view type. Each branch calls
        // startAnimation directly, not reset().
        if (holder instanceof TutorialOneViewHolder) {
            NullChecks.checkParameter(tutorials, "tutorials");
            ((TutorialOneViewHolder)holder).startAnimation();
        } else if (holder instanceof TutorialTwoViewHolder) {
            NullChecks.checkParameter(tutorials, "tutorials");
            ((TutorialTwoViewHolder)holder).startAnimation();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 maps to the second-page layout, and 0 and every later position use the first.
        // For example, position 3 gets type 0.
        switch (position) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        return this.tutorials.size();
    }

    /**
     * Keeps the given list itself and starts with an empty holders map.
     */
    public TutorialPagerAdapter(List<TutorialItem> tutorials) {
        super();
        NullChecks.checkParameter(tutorials, "tutorials");
        this.tutorials = tutorials;
        this.holders = new HashMap<>();
    }
}
