/*
 * Handles products dropped onto a view for five owner screens, with one listener class that
 * switches on classId. Each constructor stores an owner and a fixed classId from 0 to 4, and
 * onDrag casts owner back to the matching type, so the two must always agree. On a drop (action
 * 3), the first ClipData item's text is parsed as product JSON, matched by product id against the
 * screen's recommendation lists where it has them, and added to that screen's cart. Drag started,
 * location, ended, entered and exited (actions 1, 2, 4, 5, 6) are accepted so the view keeps
 * receiving events; other actions return false.
 */
package app.callbacks2;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;

import app.cart.Cart;
import app.core.ProfileDialogFragment;
import app.delivery.BannerBottomSheet;
import app.delivery.RecommendedProductsBottomSheet;
import app.sections.HttpCallLogger;
import app.sections.HttpErrorLogger;
import app.sections.HttpRequestLogger;
import app.sections.HttpResponseLogger;
import app.sections.ProductMixFragment;
import b8.Intrinsics;
import i.RequestHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DragListener implements View.OnDragListener {
   // Selects which screen the listener was created for
   public final int classId;
   /**
    * The owner's runtime type is fixed by the constructor used. It must match classId, or the cast
    * in onDrag fails with a ClassCastException.
    */
   public final Object owner;

   @Override
   public final boolean onDrag(View view, DragEvent event) {
      int classId = this.classId;
      boolean handled = false;
      // classId values 0 to 3 have their own case labels. Any other value, which in practice is
      // the 4 set for RecommendedProductsBottomSheet, goes to default.
      switch (classId) {
         case 0: {
            ProductDetailActivity activity = (ProductDetailActivity) this.owner;
            int defaultPosition = ProductDetailActivity.DEFAULT_POSITION;
            Intrinsics.g(activity, "this$0");
            switch (event.getAction()) {
               case 3: {
                  // Only the first clip item is read, and its text must be product JSON for
                  // Product.Companion.fromJson. A null text fails at toString.
                  ClipData.Item itemAt = event.getClipData().getItemAt(0);
                  Intrinsics.f(itemAt, "event.clipData.getItemAt(0)");
                  CharSequence text = itemAt.getText();
                  Product product = Product.Companion.fromJson(text.toString());
                  ImpulseRecommendation adsRecommendation = null;
                  Iterable ads = activity.getAdsRecommendations();
                  if (ads != null) {
                     // The first ad recommendation whose id string parses to the product's id
                     // wins. For example, "7" and "007" both match product 7. A non-numeric id
                     // throws NumberFormatException and stops the drop.
                     for (Object candidate : ads) {
                        if (Integer.parseInt(((ImpulseRecommendation) candidate).getProductId())
                              == product.getProductId()) {
                           adsRecommendation = (ImpulseRecommendation) candidate;
                           break;
                        }
                     }
                  }

                  // Preferred recommendations are searched the same way but independently, so a
                  // product can match in both lists or in neither.
                  ImpulseRecommendation preferredRecommendation = null;
                  Iterable preferred = activity.getPreferredRecommendations();
                  if (preferred != null) {
                     for (Object candidate : preferred) {
                        if (Integer.parseInt(((ImpulseRecommendation) candidate).getProductId())
                              == product.getProductId()) {
                           preferredRecommendation = (ImpulseRecommendation) candidate;
                           break;
                        }
                     }
                  }

                  // Both matches, either of which may be null, go through m8.x_2.q into the list
                  // handed to addProduct along with the SEE_MORE origin. ProductDetailRefreshTask
                  // receives the dropped-on view and the activity.
                  List list = m8.x_2.q(new ImpulseRecommendation[]{adsRecommendation, preferredRecommendation});
                  // The amount is addProduct's default of 1.
                  Cart.Companion.getInstance().addProduct(product, activity, OrderItemOrigin.SEE_MORE, 1,
                        list, new ProductDetailRefreshTask(view, activity));
               }
               // a drop is reported as handled, like the other drag events
               case 1:
               case 2:
               case 4:
               case 5:
               case 6:
                  handled = true;
                  break;
               default:
                  break;
            }
            return handled;
         }
         case 1: {
            ProductsSearchActivity activity = (ProductsSearchActivity) this.owner;
            int defaultIndex = ProductsSearchActivity.DEFAULT_INDEX;
            Intrinsics.g(activity, "this$0");
            switch (event.getAction()) {
               case 3: {
                  ClipData.Item itemAt = event.getClipData().getItemAt(0);
                  Intrinsics.f(itemAt, "event.clipData.getItemAt(0)");
                  CharSequence text = itemAt.getText();
                  // The search screen does no recommendation lookup: the parsed product goes
                  // straight to the activity's addToCart, and the target view is then redrawn.
                  activity.addToCart(Product.Companion.fromJson(text.toString()));
                  view.invalidate();
               }
               case 1:
               case 2:
               case 4:
               case 5:
               case 6:
                  handled = true;
                  break;
               default:
                  break;
            }
            return handled;
         }
         case 2: {
            ProductMixFragment fragment = (ProductMixFragment) this.owner;
            int defaultPosition = ProductMixFragment.DEFAULT_POSITION;
            Intrinsics.g(fragment, "this$0");
            switch (event.getAction()) {
               case 3: {
                  ClipData.Item itemAt = event.getClipData().getItemAt(0);
                  Intrinsics.f(itemAt, "event.clipData.getItemAt(0)");
                  CharSequence text = itemAt.getText();
                  Product product = Product.Companion.fromJson(text.toString());
                  // The selected category is the view model's current value and may be null. In
                  // that case neither block below runs, and the product is still added.
                  Category category = (Category) fragment.getViewModel().getSelectedCategory().getValue();
                  // Category id -2 selects the impulse list and id 0 selects the stored list. An
                  // id cannot be both, so at most one of the two blocks runs per drop.
                  if (category != null && category.getId() == -2) {
                     ProfileDialogFragment repository = ProfileDialogFragment.INSTANCE;
                     // The cast requires the static ProfileDialogFragment.impulseRecommendations
                     // list to be an ArrayList at runtime. The first entry whose parsed id equals
                     // the product id is taken.
                     Iterator iterator = ((ArrayList) ProfileDialogFragment.impulseRecommendations).iterator();
                     Object match = null;
                     while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (Integer.parseInt(((ImpulseRecommendation) candidate).getProductId())
                              == product.getProductId()) {
                           match = candidate;
                           break;
                        }
                     }
                     ImpulseRecommendation recommendation = (ImpulseRecommendation) match;
                     if (recommendation != null) {
                        String trackingUrl = recommendation.getTrackingUrl();
                        if (trackingUrl != null) {
                           // When there is a match, its tracking URL and then its URL are each
                           // requested if non-null, each with its own response handler.
                           RequestHelper.newRequest(trackingUrl, null, 1).response(HttpRequestLogger.INSTANCE);
                        }
                     }
                     if (recommendation != null) {
                        String url = recommendation.getUrl();
                        if (url != null) {
                           RequestHelper.newRequest(url, null, 1).response(HttpCallLogger.INSTANCE);
                        }
                     }
                  }

                  if (category != null && category.getId() == 0) {
                     ProfileDialogFragment repository = ProfileDialogFragment.INSTANCE;
                     // This repeats the lookup against the static storedRecommendations list, with
                     // two other response handlers.
                     Iterator iterator = ((ArrayList) ProfileDialogFragment.storedRecommendations).iterator();
                     Object match = null;
                     while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (Integer.parseInt(((ImpulseRecommendation) candidate).getProductId())
                              == product.getProductId()) {
                           match = candidate;
                           break;
                        }
                     }
                     ImpulseRecommendation recommendation = (ImpulseRecommendation) match;
                     if (recommendation != null) {
                        String trackingUrl = recommendation.getTrackingUrl();
                        if (trackingUrl != null) {
                           RequestHelper.newRequest(trackingUrl, null, 1).response(HttpResponseLogger.INSTANCE);
                        }
                     }
                     if (recommendation != null) {
                        String url = recommendation.getUrl();
                        if (url != null) {
                           RequestHelper.newRequest(url, null, 1).response(HttpErrorLogger.INSTANCE);
                        }
                     }
                  }

                  // This runs for every drop regardless of category, after any tracking requests
                  // have been issued.
                  fragment.addToCart(product);
                  view.invalidate();
               }
               case 1:
               case 2:
               case 4:
               case 5:
               case 6:
                  handled = true;
                  break;
               default:
                  break;
            }
            return handled;
         }
         case 3: {
            BannerBottomSheet sheet = (BannerBottomSheet) this.owner;
            int defaultIndex = BannerBottomSheet.DEFAULT_INDEX;
            Intrinsics.g(sheet, "this$0");
            switch (event.getAction()) {
               case 3: {
                  ClipData.Item itemAt = event.getClipData().getItemAt(0);
                  Intrinsics.f(itemAt, "event.clipData.getItemAt(0)");
                  CharSequence text = itemAt.getText();
                  sheet.addToCart(Product.Companion.fromJson(text.toString()));
                  view.invalidate();
               }
               case 1:
               case 2:
               case 4:
               case 5:
               case 6:
                  handled = true;
                  break;
               default:
                  break;
            }
            return handled;
         }
         default: {
            RecommendedProductsBottomSheet sheet = (RecommendedProductsBottomSheet) this.owner;
            int defaultIndex = RecommendedProductsBottomSheet.DEFAULT_INDEX;
            Intrinsics.g(sheet, "this$0");
            // Unlike the other branches, this one returns true after the switch. Actions 1, 2, 4,
            // 5 and 6 break to it, a drop breaks to it after adding, and only unknown actions
            // return handled, which is still false.
            switch (event.getAction()) {
               case 1:
               case 2:
               case 4:
               case 5:
               case 6:
                  break;
               case 3: {
                  ClipData.Item itemAt = event.getClipData().getItemAt(0);
                  Intrinsics.f(itemAt, "event.clipData.getItemAt(0)");
                  CharSequence text = itemAt.getText();
                  Product product = Product.Companion.fromJson(text.toString());
                  Object match = null;
                  // The first recommendation in this sheet whose parsed id equals the product id
                  // is passed along. With no match, addToCart receives null.
                  Iterator<ImpulseRecommendation> iterator = sheet.getRecommendations().iterator();
                  while (iterator.hasNext()) {
                     Object candidate = iterator.next();
                     if (Integer.parseInt(((ImpulseRecommendation) candidate).getProductId())
                           == product.getProductId()) {
                        match = candidate;
                        break;
                     }
                  }
                  sheet.addToCart(product, (ImpulseRecommendation) match);
                  view.invalidate();
                  break;
               }
               default:
                  return handled;
            }
            return true;
         }
      }
   }

   public DragListener(ProductDetailActivity owner) {
      classId = 0;
      this.owner = owner;
   }

   public DragListener(ProductsSearchActivity owner) {
      classId = 1;
      this.owner = owner;
   }

   /**
    * Uses 4, which onDrag reaches through its default branch rather than a case label.
    */
   public DragListener(RecommendedProductsBottomSheet owner) {
      classId = 4;
      this.owner = owner;
   }

   public DragListener(BannerBottomSheet owner) {
      classId = 3;
      this.owner = owner;
   }

   public DragListener(ProductMixFragment owner) {
      classId = 2;
      this.owner = owner;
   }
}
