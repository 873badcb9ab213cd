/*
 * Reconciles the local cart and the mixes grouped by section with the problems returned from a
 * cart check. A REMOVE action deletes the referenced product from the cart and calls
 * removeProductFromMixes. A REPLACE action swaps in the corrected product, caps its cart quantity
 * at the new stock and rewrites the section's mixes that contain it. Every problem's error message
 * is collected in input order, so the returned list has one entry per problem, whatever its
 * action. The state touched is the Cart singleton's productQuantities map and
 * ProfileDialogFragment.mixesBySection.
 */
package app.callbacks;

import app.cart.Cart;
import app.core.ProfileDialogFragment;
import com.caltanor.core.enums.CartCheckingActionType;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CartProblemMessages {
    public static boolean checkingEnabled;

    // Applies the action of each cart problem to the cart and the mixes, and returns the problems' error messages.
    public static final List<String> applyProblemFixes(List<CartCheckingProblem> list) {
        List result;
        if(list == null) {
            result = null;
        }
        else {
            // The list is sized to the input; collectionSizeOrDefault falls back to 10 only for
            // iterables without a known size.
            ArrayList messages = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for(Object item: list) {
                CartCheckingProblem problem = (CartCheckingProblem)item;
                CartCheckingActionType action = problem.getAction();
                if(action == CartCheckingActionType.REMOVE) {
                    Integer itemIdToRemove = problem.getItemIdToRemove();
                    // A missing item id becomes 0 and is looked up like any other key; for
                    // example, id 42 looks up key 42, and a null id finds nothing unless an entry
                    // is stored under 0.
                    long itemId = itemIdToRemove == null ? 0L : itemIdToRemove.intValue();
                    // productQuantities maps a product id to a Pair of the product and its
                    // quantity; only the product half is needed here.
                    Pair pair = (Pair)Cart.Companion.getInstance().productQuantities.get(((int)itemId));
                    Product product = pair == null ? null : ((Product)pair.getFirst());
                    // Ids that are not in the cart are skipped, and the mixes are then left
                    // untouched as well.
                    if(product != null) {
                        Cart.Companion.getInstance().removeFromCart(product);
                        ProfileDialogFragment.INSTANCE.removeProductFromMixes(product);
                    }
                }
                else if(action == CartCheckingActionType.REPLACE) {
                    Product fixedItem = problem.getFixedItem();
                    ProfileDialogFragment repository = ProfileDialogFragment.INSTANCE;
                    // For REPLACE the fixed item must be non-null; a null fails this check with an
                    // exception before any cart or mix state changes.
                    Intrinsics.checkNotNullParameter(fixedItem, "productToChange");
                    Cart cart = Cart.Companion.getInstance();
                    Intrinsics.checkNotNullParameter(fixedItem, "product");
                    int id = fixedItem.getId();
                    Pair cartEntry = (Pair)cart.productQuantities.get(id);
                    Integer storedQuantity;
                    // The current cart quantity for this id, or 0 when the product is not in the
                    // cart.
                    int quantity = (cartEntry != null && (storedQuantity = (Integer)cartEntry.getSecond()) != null ? storedQuantity : 0);
                    // For example, 5 in the cart with stock 3 gives 3, and stock 0 gives 0, which
                    // drops the entry below. A product not already in the cart also gives 0, so
                    // REPLACE never adds a new cart line.
                    long newQuantity = Math.min(((long)quantity), ((long)fixedItem.getStock()));
                    // Removing and then re-adding the entry stores the replacement product object
                    // under the same id, not just the new quantity.
                    cart.productQuantities.remove(id);
                    if(newQuantity > 0L) {
                        cart.productQuantities.put(id, new Pair(fixedItem, ((int)newQuantity)));
                    }
                    // The cart is persisted once after the map change, whether the entry was
                    // rewritten or dropped.
                    cart.persist();
                    // Mixes are searched in the product's own section and then in section 0.
                    int[] sectionIds = {fixedItem.getSectionId(), 0};
                    for(int sectionId: sectionIds) {
                        List mixes = (List)ProfileDialogFragment.mixesBySection.get(sectionId);
                        if(mixes != null) {
                            Object found = null;
                            Iterator iterator = mixes.iterator();
                            // Only the first mix in the section that contains the product is
                            // taken. contains relies on Product equality, so the old and new
                            // versions must compare equal for a match.
                            while(true) {
                                if(!iterator.hasNext()) {
                                    break;
                                }
                                Object candidate = iterator.next();
                                if(((Mix)candidate).getProducts().contains(fixedItem)) {
                                    found = candidate;
                                    break;
                                }
                            }
                            Mix mix = (Mix)found;
                            if(mix != null) {
                                Iterable products = mix.getProducts();
                                ArrayList updatedProducts = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
                                for(Object productItem: products) {
                                    Product mixProduct = (Product)productItem;
                                    // Entries equal to the fixed item are replaced by the fixed
                                    // instance, which carries its new fields, while the mix's
                                    // product order is kept.
                                    if(Intrinsics.areEqual(mixProduct, fixedItem)) {
                                        mixProduct = fixedItem;
                                    }
                                    updatedProducts.add(mixProduct);
                                }
                                mix.setProducts(updatedProducts);
                                Map mixesMap = ProfileDialogFragment.mixesBySection;
                                Integer sectionKey = sectionId;
                                List sectionMixes = (List)ProfileDialogFragment.mixesBySection.get(sectionId);
                                if(sectionMixes == null) {
                                    sectionMixes = null;
                                }
                                else {
                                    // The section's list is rebuilt as a new ArrayList and stored
                                    // back in the map, not edited in place.
                                    ArrayList updatedMixes = new ArrayList(CollectionsKt.collectionSizeOrDefault(sectionMixes, 10));
                                    for(Object mixItem: sectionMixes) {
                                        Mix sectionMix = (Mix)mixItem;
                                        if(sectionMix.getProducts().contains(fixedItem)) {
                                            sectionMix = mix;
                                        }
                                        updatedMixes.add(sectionMix);
                                    }
                                    sectionMixes = updatedMixes;
                                }
                                mixesMap.put(sectionKey, (sectionMixes == null ? EmptyList.INSTANCE : sectionMixes));
                            }
                        }
                    }
                }
                // A message is collected for every problem, including actions other than REMOVE
                // and REPLACE, which change nothing. A problem with no message adds null.
                item = problem.getErrorMessage();
                ((ArrayList)messages).add(((String)item));
            }
            result = messages;
        }
        // A null input list returns the shared EmptyList instead of null.
        return (result == null ? EmptyList.INSTANCE : result);
    }
}
