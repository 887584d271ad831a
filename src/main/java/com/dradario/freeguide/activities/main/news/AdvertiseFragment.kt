/*
 * Loads the full ad list from the API, keeps only entries with Taiwan media or a YouTube flag, and
 * shows them in a grid that refreshes on pull-down, on each resume and when the network comes
 * back. onResume calls init() to wire the adapter, column count and swipe refresh, then
 * getFullAD(), whose callback refills the shared adItems list, pushes it to the adapter and
 * toggles the empty-state text. A tap opens the detail screen with the item as JSON. A long-press
 * opens a share/save dialog; saving may wait on a storage permission result, so the chosen image
 * is kept in the bitmap field until saveImage() runs.
 */
package com.dradario.freeguide.activities.main.news

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.dradario.freeguide.R
import com.dradario.freeguide.activities.main.MainActivity
import com.dradario.freeguide.adapter.GvAdAdapter
import com.dradario.freeguide.adapter.OnImgLongClickListener
import com.dradario.freeguide.adapter.OnItemClickListener
import com.dradario.freeguide.databinding.FragmentAdvertiseBinding
import com.dradario.freeguide.superClass.BaseActivity
import com.dradario.freeguide.superClass.BaseFragment
import com.dradario.freeguide.utils.ShareAndDownloadUtils
import com.google.gson.Gson
import com.socks.library.KLog
import common.IntentExtraConstants.NEWS_ITEM
import common.library.api.ApiCallBack
import common.library.api.ApiUtil
import common.library.response.FullADResponse
import common.library.response.FullADResponse.FullADItem

class AdvertiseFragment : BaseFragment() {
    private var binding: FragmentAdvertiseBinding? = null
    /**
     * Set by checkPermissionToSaveImage before saving; saveImage reads it without a check, so it
     * must be assigned first.
     */
    lateinit var bitmap: Bitmap//接收長按的圖片

    private var gvAdAdapter: GvAdAdapter? = null
    /**
     * Backing list for the grid: cleared and refilled by each API success, and indexed directly by
     * the item click handler.
     */
    private val adItems = ArrayList<FullADItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentAdvertiseBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume; after the first call the adapter already exists, so only its data
        // is pushed again.
        init()

        KLog.v("", "onResume getFullAD ${adItems.size}")
        getFullAD()

        gaScreenName(R.string.ga_advertise)

        setTxtNoInternet(MainActivity.getInternetConnect())
    }

    private fun init() {
        initGvAdAdapter()
        setGvAdvertiseOrientation()
        initSwipeRefresh()
    }

    private fun initSwipeRefresh() {
        binding?.let {
            // The callback returns true while the grid can still scroll toward its top
            // (canScrollVertically(-1)), which stops the pull from starting a refresh until the
            // grid is at its first row.
            it.swipeRefresh?.let { swipeRefresh ->
                //GridView還能往上捲時不觸發下拉更新
                swipeRefresh.setOnChildScrollUpCallback { _, _ ->
                    var isOnTop = false

                    binding?.let { fragmentAdvertiseBinding ->
                        fragmentAdvertiseBinding.gvAdvertise?.let { recyclerView ->
                            if (recyclerView.canScrollVertically(-1)) {
                                isOnTop = true
                            }
                        }
                    }
                    isOnTop
                }

                swipeRefresh.setOnRefreshListener {
                    KLog.v("", "Refresh getFullAD ${adItems.size}")
                    getFullAD()
                }
            }
        }
    }

    override fun networkStateEvent(connState: Boolean) {
        super.networkStateEvent(connState)
        // Called from the base fragment on connectivity changes; a refetch happens only when the
        // connection is up.
        setTxtNoInternet(connState)
        if (connState) {
            KLog.v("", "call getFullAD ${adItems.size}")
            getFullAD()
        }
    }

    private fun setTxtNoInternet(connState: Boolean) {
        binding!!.txtNoInternet.visibility = if (connState) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        gvAdAdapter = null
    }

    private fun getFullAD() {
        KLog.w("", "getFullAD ${adItems.size}")
        binding!!.pbLoading.visibility = View.VISIBLE
        ApiUtil.getIns().getFullAD(object : ApiCallBack {
            override fun onApiSuccess(response: String) {
                KLog.v("", "getFullAD response: $response")
                binding!!.swipeRefresh.isRefreshing = false
                // If the fragment is detached by the time the response arrives, the list and grid
                // are left unchanged.
                if (!isAdded) return

                KLog.e(
                    "", "getFullAD isRefreshing: ${binding!!.swipeRefresh.isRefreshing}"
                )
                binding!!.pbLoading.visibility = View.GONE
                // The list is cleared before parsing, so if parsing throws, the grid is refreshed
                // with the now empty adItems.
                adItems.clear()
                try {
                    val fullADResponse =
                        Gson().fromJson(response, FullADResponse::class.java)

                    //只留下有media_tw或是YouTube的項目
                    adItems.addAll(fullADResponse.response.filter { item ->
                        item.media_tw?.isNotEmpty() == true || item.isYt
                    })

                    // The adapter is null after onDestroyView; then only adItems is refilled, and
                    // the next onResume hands it to the adapter.
                    if (gvAdAdapter != null) gvAdAdapter!!.updateData(adItems)
                    setTvNoAdvertise()
                } catch (e: Exception) {
                    binding!!.pbLoading.visibility = View.GONE
                    gvAdAdapter?.updateData(adItems)
                    setTvNoAdvertise()
                    e.printStackTrace()
                }
            }

            override fun onApiFailed(response: String) {
                binding!!.pbLoading.visibility = View.GONE
                binding!!.swipeRefresh.isRefreshing = false

                KLog.e(
                    "", """getFullAD isRefreshing: ${binding!!.swipeRefresh.isRefreshing}"""
                )
                // On failure the previous list stays on screen; only the no-internet banner is
                // re-evaluated.
                setTxtNoInternet(MainActivity.getInternetConnect())
            }
        })
    }

    private fun setTvNoAdvertise() {
        if (binding!!.tvNoAdvertise == null) return
        // Shows the empty message whenever the filtered list has zero items, including after a
        // parse failure.
        binding!!.tvNoAdvertise.visibility = if (adItems.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun initGvAdAdapter() {
        // The listeners and grid binding are set only when the adapter is first created; later
        // calls just push adItems again.
        if (gvAdAdapter != null) gvAdAdapter!!.updateData(adItems) else {
            gvAdAdapter = GvAdAdapter(adItems)
            gvAdAdapter!!.setOnImgLongClick(object : OnImgLongClickListener {
                override fun onItemClick(bitmap: Bitmap?) {
                    // A null bitmap from the adapter is ignored and no dialog appears.
                    showAlert(bitmap ?: return)
                }
            })
            gvAdAdapter!!.setOnItemClick(object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // The position maps straight into adItems, which is the list last passed to
                    // the adapter.
                    val item: FullADItem = adItems[position]
                    goToNewsDetail(item)
                }
            })
            binding!!.gvAdvertise?.adapter = gvAdAdapter
        }
    }

    private fun showAlert(b: Bitmap) {
        val listener =
            View.OnClickListener { ShareAndDownloadUtils.shareIntent(requireContext(), b)
            // The share path closes the dialog itself; the save path closes it in saveImage or in
            // the denial branch of the permission result.
            dialogUtil.customDialog.dismiss()
            }

        val listener2 = View.OnClickListener { checkPermissionToSaveImage(b) }

        dialogUtil.showADShareAndDownloadDialog(
            listener, listener2
        )
    }

    private fun checkPermissionToSaveImage(b: Bitmap) {
        bitmap = b

        // From Android Q on, the image is saved without asking for WRITE_EXTERNAL_STORAGE; earlier
        // versions save at once only if the permission is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) saveImage() else {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED)
                // The save resumes in onRequestPermissionsResult, using the bitmap stored above.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    BaseActivity.RQC_EXTERNAL_STORAGE
                )
            else saveImage()
        }
    }

    private fun saveImage() {
        ShareAndDownloadUtils.saveImage(
            requireContext(), bitmap, getString(R.string.app_name)
        )
        dialogUtil.dismissADShareAndDownloadDialog()
    }

    private fun goToNewsDetail(item: FullADItem) {
        // The item is sent as a JSON string under the NEWS_ITEM.des key, with a slide-in and
        // fade-out transition.
        start_intent(
            Intent(
                activity,
                AdvertiseDetailActivity::class.java
            ).putExtra(
                NEWS_ITEM.des,
                Gson().toJson(item)
            ),
            R.anim.slide_right_to_left,
            R.anim.fade_out
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the column count so rotating the device updates the grid without reloading
        // data.
        setGvAdvertiseOrientation()
    }

    private fun setGvAdvertiseOrientation() {
        val orientation: Int = resources.configuration.orientation

        // Portrait gives 2 columns and landscape 4; any other orientation value falls back to 2.
        binding!!.gvAdvertise!!.numColumns =
            if (orientation == Configuration.ORIENTATION_PORTRAIT) 2 else {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) 4 else 2
            }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        KLog.e("AdvertiseFragment", "requestCode0$requestCode")
        // Only the first entry of permissions and grantResults is checked, which matches the
        // single permission requested above.
        if (requestCode == BaseActivity.RQC_EXTERNAL_STORAGE) if (permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            KLog.w("AdvertiseFragment", "requestCode0$requestCode")
            saveImage()
        } else {
            // On denial the dialog closes, and both rationale branches open the permission
            // settings; they differ only in the log line.
            dialogUtil.dismissADShareAndDownloadDialog()
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                KLog.w("AdvertiseFragment", "第一次拒絕")
                dialogUtil.launchPermissionSettings(activity!!)
            } else {
                KLog.e("AdvertiseFragment", "不要再詢問")
                dialogUtil.launchPermissionSettings(activity!!)
            }
        }
    }
}
