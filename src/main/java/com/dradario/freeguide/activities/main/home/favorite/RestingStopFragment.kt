/*
 * Shows the user's favorite resting stops in a list, using the FavoriteViewModel that belongs to
 * the hosting FavoriteActivity. Observers registered in onActivityCreated refill the list, rebuild
 * the road filter dialog, switch the adapter in and out of delete mode, and apply the view model's
 * selected road as the current index. initView then asks the view model to load both the stops and
 * their road groups. Picking a road in the dialog sets currentIndex and passes that road's order
 * to the view model. Tapping a row opens the service area detail screen for a result, and an OK
 * result sends the activity to find-car.
 */
package com.dradario.freeguide.activities.main.home.favorite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradario.freeguide.R
import com.dradario.freeguide.activities.main.MainActivity
import com.dradario.freeguide.activities.main.service.tab.ServiceAreaDetailActivity
import com.dradario.freeguide.adapter.DialogRadioBtnAdapter
import com.dradario.freeguide.adapter.FavoriteAdapter
import com.dradario.freeguide.databinding.FavoriteFragmentBinding
import com.dradario.freeguide.superClass.BaseFragment
import com.dradario.freeguide.utils.DialogUtil
import com.google.gson.Gson
import com.socks.library.KLog
import common.Constants
import common.IntentExtraConstants
import common.enums.Road
import common.library.db.room.entities.RestingStop

class RestingStopFragment : BaseFragment() {
    private var _binding: FavoriteFragmentBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var _viewModel: FavoriteViewModel

    private lateinit var favoriteAdapter: FavoriteAdapter
    /**
     * The same instance is handed to FavoriteAdapter, so it is cleared and refilled in place, and
     * click positions index into it.
     */
    private var restingStopList = ArrayList<RestingStop>()
    private var favoriteRestingStopRoad = ArrayList<RestingStop>()
    private var road = ArrayList<Road>()
    /**
     * Index 0 means all roads, and index n selects road[n-1]; for example, 2 picks the second
     * entry of road.
     */
    private var currentIndex = 0
    /**
     * Built lazily by setRoadDialog and rebuilt each time the road groups change.
     */
    private lateinit var dialog: AlertDialog
    companion object { fun newInstance() = RestingStopFragment() }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FavoriteFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The hosting activity must be a FavoriteActivity or this cast throws; observers are
        // registered before initView requests any data.
        _viewModel = (activity as FavoriteActivity).viewModel
        setObserve()
        initView()
        setClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        KLog.w("", "btn_find_car requestCode $requestCode ,8591 , resultCode $resultCode ,-1")
        // FIND_CAR_REQUEST_CODE is the request code that openDetail passes, so only an OK result
        // from the detail screen switches to find-car.
        if (requestCode == Constants.FIND_CAR_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            (activity as FavoriteActivity).gotoFindCar()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() {
        _viewModel.getRestingStopInfo()
        _viewModel.getRestingStopGroup()
        setNoDataTips(R.mipmap.icon_service_like_off, R.string.favorite_noResting)
        binding.imgAddFavorite.setImageResource(R.mipmap.btn_sa)
        binding.imgAddFavorite.setOnClickListener {
            // 選擇休息站
            MainActivity.getIns().gotoRestingStop()
            // Closes the favorite screen after MainActivity switches to resting stop selection.
            requireActivity().finish()
        }
    }

    private fun setClick(){
        binding.llRoad.setOnClickListener {
            // Clicks are ignored until the list adapter exists and while the adapter is in delete
            // mode.
            if (::favoriteAdapter.isInitialized && !favoriteAdapter.deleteMode()){
                if (::dialog.isInitialized) {
                    dialog.show()
                } else {
                    // Covers the case where no road group update has built the dialog yet.
                    setRoadDialog()
                    dialog.show()
                }
            }
        }
    }

    private fun setRoadDialog(){
        // With no road groups, the road list and any existing dialog are left unchanged.
        if (favoriteRestingStopRoad.isEmpty()) return
        road.clear()
        KLog.v("", "Road $favoriteRestingStopRoad")
        // Maps each favorite group's sort_road to a Road in the order received, keeping
        // duplicates.
        favoriteRestingStopRoad.forEach { favoriteBean -> road.add(Road.getRoadBySort(favoriteBean.sort_road)) }
        // Reapplies currentIndex against the rebuilt road list, which also re-sends selectRoad to
        // the view model.
        setView()
        val adapter = DialogRadioBtnAdapter(0,requireContext(),road,true)
        // The dialog opens with currentIndex checked; choosing an item marks it in the adapter,
        // applies it and dismisses the dialog.
        dialog = DialogUtil(requireContext()).createRadioBtnDialog(adapter,currentIndex) { dialogInterface, i ->
            KLog.v("","select which $i")
            adapter.select(i)
            updateSelect(i)
            dialogInterface.dismiss()
        }
    }

    private fun updateSelect(which:Int){
        currentIndex = which
        setView()
    }

    private fun setView(){
        currentIndex.also {
            if (it == 0) {
                binding.ivRoad.visibility = View.INVISIBLE
                binding.tvRoad.text = getString(R.string.favorite_mode_all)
                _viewModel.selectRoad(0)
            } else {
                // Shifted by one because index 0 is "all"; currentIndex 1 reads road[0].
                val mode = road[it-1]
                binding.ivRoad.visibility = View.VISIBLE
                binding.ivRoad.setImageResource(mode.wayIcon)
                binding.tvRoad.text = getString(mode.wayNameRes)
                // The view model receives the road's order value, not the dialog index.
                _viewModel.selectRoad(mode.order)
            }
        }
    }

    /**
     * 設定沒有資料時固定訊息，第 16 個字元換成圖示
     */
    private fun setNoDataTips(@DrawableRes imgId: Int, @StringRes txtId: Int) {
        val span = ImageSpan(requireContext(), imgId)
        val spannableString = SpannableString(getString(txtId))
        // Replaces the single character at index 16 with the image, so the string must be at least
        // 17 characters long or setSpan throws.
        spannableString.setSpan(span, 16, 17, 0)    // 貼上框框
        binding.tvTips.text = spannableString
    }

    // 顯示結果 將結果show 在 listview
    private fun setRecycleView() {
        // A new adapter is created on every list update, and both listeners are bound again.
        favoriteAdapter = FavoriteAdapter(activity, restingStopList, FavoriteAdapter.TYPE_RESTING_STOP)
        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        binding.rvFavoriteList.layoutManager = manager
        binding.rvFavoriteList.adapter = favoriteAdapter
        // id is a position in restingStopList; that stop's id is passed to addDeleteRestingArray.
        favoriteAdapter.setOnCheckItemClickListener { _: View, id: Int ->
            _viewModel.addDeleteRestingArray(restingStopList[id].id)
        }
        favoriteAdapter.setOnItemClickListener { _, id ->
            openDetail(restingStopList[id])
        }
    }

    private fun openDetail(obj:RestingStop){
        val intent = Intent(activity,ServiceAreaDetailActivity::class.java)
            .putExtra(IntentExtraConstants.SERVICE_AREA_ID.des,obj.id)
            .putExtra(IntentExtraConstants.SERVICE_AREA_DATA.des,Gson().toJson(obj))
        // The request code makes the result come back to onActivityResult above.
        start_intent(intent,Constants.FIND_CAR_REQUEST_CODE,R.anim.slide_right_to_left,R.anim.fade_out)
    }

    private fun setObserve() {
        _viewModel.restingStopBeans.observe(viewLifecycleOwner, { list: List<RestingStop> ->
            restingStopList.clear()
            restingStopList.addAll(list)
            // An empty list shows the no-data layout and hides the divider and the road selector.
            binding.costLayNoData.visibility = if (restingStopList.size == 0) View.VISIBLE else View.GONE
            binding.vDi.visibility = if (restingStopList.size == 0) View.GONE else View.VISIBLE
            binding.llRoad.visibility = if (restingStopList.size == 0) View.GONE else View.VISIBLE
            setRecycleView()
        })


        _viewModel.favoriteRestingStopRoad.observe(viewLifecycleOwner){
            // Replaces the reference with the view model's list rather than copying it.
            favoriteRestingStopRoad = it
            KLog.v("", "Road $it")
            setRoadDialog()
        }

        _viewModel.isDeleteMode.observe(viewLifecycleOwner){
            when (it) {
                MODE_LIST -> { // 關閉刪除模式
                    // Leaving delete mode also clears every selection.
                    favoriteAdapter.setDelete(false)
                    favoriteAdapter.selectAll(false)
                }
                MODE_DELETE -> { // 進入刪除模式
                    favoriteAdapter.setDelete(true)
                }
                MODE_DELETE_ALL -> { // 刪除模式全選
                    favoriteAdapter.selectAll(true)
                }
                MODE_UNDELETE_ALL -> { // 刪除模式取消全選
                    favoriteAdapter.selectAll(false)
                }
            }
        }

        _viewModel.selectedRoad.observe(viewLifecycleOwner){
            // The emitted value is used directly as the dialog index; a null value throws here.
            updateSelect(it!!)
        }

    }
}
