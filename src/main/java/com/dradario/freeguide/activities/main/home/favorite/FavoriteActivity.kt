/*
 * Shows a favorites screen with three tabs, CCTV, CMS and resting stops, each backed by a fragment
 * that is swapped into one container, while FavoriteViewModel holds the lists, sort order and
 * delete selection. onCreate refreshes the database, adds all three fragments, picks the starting
 * tab from the intent, then wires clicks and observers. The tab index and delete-mode state
 * (spinnerType, mSelectedIndex) are shared by the click handlers, the spinner callbacks and
 * setTab. Every way out of delete mode sets spinnerType to MODE_LIST, resets mSelectedIndex to 1
 * and hides the delete bar.
 */
package com.dradario.freeguide.activities.main.home.favorite

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dradario.freeguide.R
import com.dradario.freeguide.databinding.ActivityFavoriteBinding
import com.dradario.freeguide.superClass.BaseActivity
import com.socks.library.KLog
import common.IntentExtraConstants

class FavoriteActivity : BaseActivity() {
    //region 相關變數
    private lateinit var binding:ActivityFavoriteBinding
    /**
     * Assigned in onCreate before any observer or click handler that reads it is registered.
     */
    lateinit var viewModel: FavoriteViewModel
    /**
     * Each fragment is created once per activity and reused on every tab switch, so
     * replaceFragment swaps the same instances back in.
     */
    private val cctvFragment  = CctvFragment.newInstance()
    private val cmsFragment = CmsFragment.newInstance()
    private val restingStopFragment = RestingStopFragment.newInstance()
    /**
     * Starts true, and each sort tap flips it and passes the new value to the view model.
     */
    private var isAsc = true
    private var currentTab = 0//0:cctv ,1:cms  ,2:服務區
    /**
     * Read each time setDeleteMode builds its adapter: MODE_LIST gives the enter-delete menu, and
     * any other value gives the select-all or unselect-all menu.
     */
    var spinnerType = MODE_LIST
    /**
     * The delete-menu row drawn highlighted; after each reset to 1 the second row is highlighted,
     * and that row maps to MODE_UNDELETE_ALL.
     */
    var mSelectedIndex=1
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavoriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startGoogleAnalyticsScene("我的最愛")
        viewModel = ViewModelProvider(this).get(FavoriteViewModel::class.java)
        // Runs before the fragments are added, so the refresh is requested before any list is
        // shown.
        viewModel.updateDB() //每次初始化的時候都更新
        addFragment(cctvFragment)
        addFragment(cmsFragment)
        addFragment(restingStopFragment)
        // Any non-null FAVORITE_MODE extra, whatever its value, opens the resting-stop tab;
        // without it the CCTV tab opens.
        currentTab = if(intent.getStringExtra(IntentExtraConstants.FAVORITE_MODE.des)!=null) TAB_SERVICE else TAB_CCTV
        // Its replace transaction is committed after the three add transactions, so the container
        // ends up holding only the chosen tab's fragment.
        setTab()
        setClick()
        setObseve()
    }

    private fun setObseve() {
        // With a count of 3 the button is fully opaque and shows the delete label followed by
        // "(3)"; at 0 it is dimmed to 0.19 and the count is dropped.
        viewModel.deleteSize.observe(this) { integer ->
            if (integer > 0) {
                binding.btnDelete.alpha = 1f
                binding.btnDelete.text = getString(R.string.item_delete) + "($integer)"
            } else {
                binding.btnDelete.alpha = .19f
                binding.btnDelete.text = getString(R.string.item_delete)
            }
        }

        // Each list observer acts only when its list belongs to the tab now showing, so emissions
        // for hidden tabs are ignored.
        viewModel.cctvBeans.observe(this){ beAn->
            if(currentTab == TAB_CCTV){
                setFilterView(beAn.isEmpty())
            }
        }
        viewModel.cmsBeans.observe(this){ beAn->
            if(currentTab == TAB_CMS){
                setFilterView(beAn.isEmpty())
            }
        }
        viewModel.restingStopBeans.observe(this){ beAn->
            if(currentTab == TAB_SERVICE){
                setFilterView(beAn.isEmpty())
            }
        }
    }

    /** 當空的時候，組件設定 */
    private fun setFilterView(isEmpty: Boolean) {
        // An empty list hides both the sort icon and the delete-entry icon, because there is
        // nothing to sort or delete.
        if (isEmpty) {
            binding.imgSort.visibility = View.GONE
            binding.imgListControl.visibility = View.GONE
        } else {
            binding.imgSort.visibility = View.VISIBLE
            binding.imgListControl.visibility = View.VISIBLE
        }
    }

    private fun setClick() {
        binding.ibtnClose.setOnClickListener { onBackPressed() }

        binding.tvCctv.setOnClickListener {
            currentTab = TAB_CCTV
            setTab()
        }

        binding.tvCms.setOnClickListener {
            currentTab = TAB_CMS
            setTab()
        }

        binding.tvResting.setOnClickListener {
            currentTab = TAB_SERVICE
            setTab()
        }

        binding.imgSort.setOnClickListener {
            // Flipped before the call so the view model receives the new order.
            isAsc = !isAsc

            viewModel.changeIsAsc(isAsc)

            binding.imgSort.setImageResource(if (isAsc) {
                R.mipmap.sort_3_up
            } else {
                R.mipmap.sort_3
            })
        }

        //進入刪除 mode
        binding.imgListControl.setOnClickListener {
            // Each tap rebuilds the adapter from the current spinnerType and opens its dropdown.
            setDeleteSpinner()
        }

        binding.btnDelete.setOnClickListener {
            // Deletes the selection for the current tab, then leaves delete mode in the same way
            // as the cancel button.
            viewModel.deleteArray(currentTab)
            binding.lLayDelete.visibility = View.GONE
            binding.imgSort.visibility = View.VISIBLE
            spinnerType = MODE_LIST
            viewModel.setDeleteMode(spinnerType, currentTab)
            mSelectedIndex=1
        }
        binding.btnCancel.setOnClickListener {
            spinnerType = MODE_LIST//一定要放在前面
            viewModel.setDeleteMode(spinnerType, currentTab)
            mSelectedIndex=1
            binding.lLayDelete.visibility = View.GONE
            binding.imgSort.visibility = View.VISIBLE
        }
    }

    private fun setTab() {
        setBg(binding.tvCctv, currentTab == TAB_CCTV)
        setBg(binding.tvCms, currentTab == TAB_CMS)
        setBg(binding.tvResting, currentTab == TAB_SERVICE)
        replaceFragment(currentTab)
        // Switching tabs while in delete mode ends delete mode, and the view model is told using
        // the newly chosen tab's index.
        if (spinnerType != MODE_LIST) {
            viewModel.setDeleteMode(MODE_LIST, currentTab)
            binding.lLayDelete.visibility = View.GONE
            binding.imgSort.visibility = View.VISIBLE
            mSelectedIndex = 1
        }
        spinnerType = MODE_LIST
    }

    private fun setBg(tv: TextView, b: Boolean) {
        if (b) {
            tv.setBackgroundResource(R.mipmap.tab_bg3)
            tv.setTextColor(resources.getColor(R.color.pine_green))
        } else {
            // Resource id 0 removes the tab background.
            tv.setBackgroundResource(0)
            tv.setTextColor(resources.getColor(R.color.tree_green))
        }
    }

    private fun addFragment(f: Fragment){
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fLay_favoriteList,f)
        transaction.commit()
    }

    private fun replaceFragment(currentTab: Int) {
        // Stays null for any index outside 0 to 2, and then no transaction is made.
        var replace : Fragment? = null
        when(currentTab) {
            TAB_CCTV ->replace = cctvFragment
            TAB_CMS ->replace = cmsFragment
            TAB_SERVICE ->replace = restingStopFragment
        }
        replace?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fLay_favoriteList,it)
            transaction.commit()
        }
    }


    private fun setDeleteSpinner(){
        // A spinnerType of MODE_LIST gets the entry-menu strings, and any other value gets the
        // select/unselect strings.
        val deleteArray = if(spinnerType == MODE_LIST) {
            resources.getStringArray(R.array.delete)
        } else {
            resources.getStringArray(R.array.delete_item)
        }
        val adapterDeleteList = object : ArrayAdapter<String>(this, R.layout.spinner_item, deleteArray) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                // ArrayAdapter builds rows from spinner_item, so this cast needs that layout to
                // produce a TextView.
                val view = super.getDropDownView(position, convertView, parent) as TextView
                KLog.v("", " mSelectedIndex $mSelectedIndex position:$position")
                if(spinnerType == MODE_LIST) {
                    view.setTextColor(resources.getColor(R.color.black_87))
                } else {
                    view.setTextColor(resources.getColor(R.color.black_87))
                    // Only in the select menu is the row at mSelectedIndex recoloured; every other
                    // row keeps the default colour.
                    if (position == mSelectedIndex) {
                        view.setTextColor(resources.getColor(R.color.event_divider_one))
                    }
                }
                return view
            }
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) : View{
                val view : View = super.getView(position, convertView, parent)
               return view
            }
        }

        adapterDeleteList.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerDelete.adapter = adapterDeleteList

        binding.spinnerDelete.setOnItemSelectedEvenIfUnchangedListener(
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long,
                ) {
                    // In list mode any choice enters delete mode: the sort icon is hidden and the
                    // delete bar is shown. The next tap on the list-control icon then builds the
                    // select menu.
                    if(spinnerType == MODE_LIST) {//進入刪除 mode
                        spinnerType = MODE_DELETE
                        binding.imgSort.visibility = View.GONE
                        viewModel.setDeleteMode(spinnerType, currentTab)
                        binding.lLayDelete.visibility = View.VISIBLE
                    } else {
                        mSelectedIndex = position
                        // Position 0 selects every item for deletion, and any other position
                        // unselects all.
                        if(position == 0) {
                            viewModel.setDeleteMode(MODE_DELETE_ALL, currentTab)
                        } else {
                            viewModel.setDeleteMode(MODE_UNDELETE_ALL, currentTab)
                        }
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    KLog.e("","onNothingSelected")
                }
            })

        // Opens the dropdown at once, so a single tap on the list-control icon shows the menu.
        binding.spinnerDelete.performClick()
    }

    //region 前往找車
    fun gotoFindCar() {
        // Opens ServiceParkActivity with a slide-in and fade-out transition.
        val intent = Intent(this,ServiceParkActivity ::class.java)
        start_intent(intent,R.anim.slide_right_to_left,R.anim.fade_out)
    }
    //endregion

    override fun onResume() {
        super.onResume()
        gaScreenName(R.string.ga_favorite)
    }
}
