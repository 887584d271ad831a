/*
 * Gives ViewPager2 its pages from a list of fragment instances, in the order addFragment added
 * them.
 */
package com.dradario.freeguide.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

open class ServiceFragmentStateAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val fragmentList: MutableList<Fragment> = ArrayList()

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than creating a new one.
        return fragmentList[position]
    }

    /**
     * Appends without notifying the adapter; the new page takes the last position.
     */
    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }
}
