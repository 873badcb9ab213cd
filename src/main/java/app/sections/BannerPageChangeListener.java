package app.sections;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps the fragment's currentPage in step with the banner pager's selected page.
 */
public final class BannerPageChangeListener extends ViewPager2.e_2 {
    public final SectionedProductsFragment fragment;

    public BannerPageChangeListener(SectionedProductsFragment sectionedProductsFragment) {
        this.fragment = sectionedProductsFragment;
    }

    @Override
    public void c(int i) {
        this.fragment.currentPage = i;
    }
}
