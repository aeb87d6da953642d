/*
 * Supplies the three tabs of the alarm detail pager: info, attendance confirmation and map, each
 * with a fixed title. getItem and getPageTitle map the same positions 0 to 2, and getCount keeps
 * the pager inside that range.
 */
package cz.bellara.jay.alert

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import cz.zalrovia.jay.gui.alert.AlarmConfirmFragment
import cz.zalrovia.jay.gui.alert.AlarmMapFragment
import cz.zalrovia.jay.gui.alert.AlertInfoFragment

class AlarmDetailFragmentPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Each tab's fragment is created once, together with the adapter, and every getItem call
     * returns that same instance.
     */
    private val alertDetailFragment = AlertInfoFragment.newInstance()
    private val alertConfirmFragment = AlarmConfirmFragment.newInstance()
    private val alertMapFragment = AlarmMapFragment.newInstance()

    override fun getItem(position: Int): Fragment {

        // A position outside 0 to 2 falls back to the detail fragment, just as getPageTitle falls
        // back to "Detail".
        var fragment: Fragment = alertDetailFragment

        when(position){
            0 -> fragment = alertDetailFragment
            1 -> fragment = alertConfirmFragment
            2 -> fragment = alertMapFragment
        }

        return fragment
    }

    override fun getPageTitle(position: Int):CharSequence {

        var title: CharSequence = "Detail"

        when(position){
            0 -> title = "Detail"
            1 -> title = "Účast"
            2 -> title = "Mapa"
        }

        return title
    }

    override fun getCount(): Int {
        return 3
    }
}
