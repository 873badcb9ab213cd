// Stand-in for JakeWharton's com.viewpagerindicator.CirclePageIndicator (com.viewpagerindicator:library is not served here): no member is called, so a plain view.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing and takes no ViewPager, unlike the library view.
 */
public class CirclePageIndicator extends View {
    public CirclePageIndicator(Context context) {
        super(context);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
