/*
 * Callback for fetching the user's product lists that saves the current cart under the list named
 * "Meu Último Carrinho". It finds that list by exact name. It then calls MarketApi.saveMarketList
 * with that list's id, the market id, the text field and the cart's basic items.
 */
package app.callbacks2;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.callbacks.MarketApi;
import app.cart.Cart;

public final class LastCartLambda extends fe.j_2 implements ee.p {
    public final Market market;
    public final String text;

    public LastCartLambda(Market market, String str) {
        super(2);
        this.market = market;
        this.text = str;
    }

    @Override
    public Object d(Object listsObject, Object errorObject) {
        List<ProductList> list = (List<ProductList>) listsObject;
        String error = (String) errorObject;
        b8.e_2.g(list, "lists");
        // Nothing is saved when the fetch reported an error.
        if (error == null) {
            ProductList candidate;
            Iterator<ProductList> iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                // The first list whose name matches exactly is chosen. If no list matches,
                // candidate ends as null.
                if (b8.e_2.b(candidate.getName(), "Meu Último Carrinho")) {
                    break;
                }
            }
            ProductList productList = candidate;
            List<Map<String, Object>> basicItems = Cart.Companion.getInstance().getBasicItems();
            // The list id is null when no list with that name exists.
            Integer listId = productList == null ? null : Integer.valueOf(productList.getId());
            MarketApi marketApi = MarketApi.INSTANCE;
            Market market = this.market;
            String id = market == null ? null : market.getId();
            // A null market, or a market with a null id, gives an empty id instead of null.
            if (id == null) {
                id = "";
            }
            marketApi.saveMarketList(id, listId, "Meu Último Carrinho", this.text, basicItems, null, true, null);
        }
        return ud.n_2.a;
    }
}
