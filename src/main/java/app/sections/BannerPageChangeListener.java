/*
 * Keeps SectionedProductsFragment.currentPage equal to the index of the banner page most recently
 * selected in the ViewPager2, writing it on every selection.
 */
package app.sections;

import androidx.viewpager2.widget.ViewPager2;

public final class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final SectionedProductsFragment fragment;

    public BannerPageChangeListener(SectionedProductsFragment sectionedProductsFragment) {
        this.fragment = sectionedProductsFragment;
    }

    @Override
    public void onPageSelected(int i) {
        this.fragment.currentPage = i;
    }
}
