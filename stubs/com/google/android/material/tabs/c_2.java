// Stand-in for a minified name of Material's com.google.android.material.tabs.TabLayoutMediator, which is final: it holds the real one and a() is attach().
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

public final class c_2 {
    private final TabLayoutMediator mediator;

    public c_2(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public void a() {
        mediator.attach();
    }
}
