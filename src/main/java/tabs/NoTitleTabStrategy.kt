/*
 * Tab configuration for TabLayoutMediator that leaves every tab as it was created, with no text or
 * icon set.
 */
package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Page-indicator tabs: one untitled tab per page, so the tab row shows only the dots.
 */
object NoTitleTabStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = Unit
}
