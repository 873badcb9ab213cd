/*
 * Receives recommendation results for ProductDetailActivity. On success it fires one request per
 * image URL through IgnoreResultCallback and stores the ads and preferred recommendations on the
 * activity. In every case it then calls loadRecommendations.
 */
package app.callbacks2;

import com.caltanor.core.activities.ProductDetailActivity;

import java.util.List;

public final class ProductDetailLoadCallback extends fe.j_2 implements ee.r_2 {
    public final ProductDetailActivity activity;

    public ProductDetailLoadCallback(ProductDetailActivity productDetailActivity) {
        super(4);
        this.activity = productDetailActivity;
    }

    @Override
    public Object h(Object adsRecommendations, Object subsRecommendations, Object imageUrls, Object error) {
        List adsList = (List) adsRecommendations;
        List subsList = (List) subsRecommendations;
        List<String> urls = (List<String>) imageUrls;
        String errorMessage = (String) error;
        // On error, the activity keeps the recommendation values it already had.
        if (errorMessage == null) {
            if (urls != null) {
                // fire a request for each image url, ignoring the outcome
                for (String url : urls) {
                    // The outcome of each request is discarded; a null URL list simply skips this
                    // step.
                    i.b.g(url, null, 1).response(IgnoreResultCallback.INSTANCE);
                }
            }
            ProductDetailActivity productDetailActivity = this.activity;
            productDetailActivity.setAdsRecommendations(adsList);
            productDetailActivity.setPreferredRecommendations(subsList);
        }
        // Runs on both success and error, after the setters when they were called.
        ProductDetailActivity productDetailActivity = this.activity;
        productDetailActivity.loadRecommendations();
        return ud.n_2.a;
    }
}
