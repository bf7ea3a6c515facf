/*
 * Builds the tutorial pager's pages on demand, and with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
 * the visible page is resumed.
 */
package app.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import tutorial.fragment.TutorialFragment

/** The tutorial's three pages, each given the screen's bundle. */
@Suppress("DEPRECATION")
class TabPagerAdapter(fm: FragmentManager, private val bundle: Bundle) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = 3
    /**
     * The position is not used: each page is a new fragment that gets the same bundle as its
     * arguments.
     */
    override fun getItem(position: Int): Fragment = TutorialFragment.newInstance().apply { arguments = bundle }
}
