/*
 * Runs as a foreground service that shows a small overlay window above other apps. The overlay has
 * buttons to toggle voice, reopen the main activity and close itself, plus an icon with a touch
 * listener for dragging. onStartCommand builds and attaches the overlay only when no layout exists
 * yet, then promotes the service to the foreground with a notification on its own channel. The
 * window manager, layout params and inflated layout are shared fields, so initWindow must run
 * before initFloating. Play state lives in isPlayState and is mirrored onto the play button and
 * into MainActivity flags.
 */
package com.dradario.freeguide.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView

import androidx.core.app.NotificationCompat

import com.dradario.freeguide.R
import com.dradario.freeguide.activities.main.MainActivity
import com.dradario.freeguide.utils.PbsPlayerUtil
import com.socks.library.KLog

class FloatWindowServices : Service() {
    private var winManager: WindowManager? = null
    private var inflater: LayoutInflater? = null
    private var mFloatingLayout: View? = null
    private var wmParams: WindowManager.LayoutParams? = null
    /**
     * Starts true, so the play button appears selected when the overlay is first shown. Each click
     * on that button flips it.
     */
    private var isPlayState: Boolean = true
    val CHANNEL_ID_STRING: String = "FloatWindowServices"
    private val NOTIFICATION_ID = 1

    /**
     * Builds params for an overlay window sized to its content. The window never takes focus, and
     * touches outside it reach whatever lies beneath. The params are also stored in wmParams;
     * initWindow adds gravity and position to this same object.
     */
    fun getParams_2(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams().apply {
            // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission; without it, the
            // system refuses addView.
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.or(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                .or(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                .or(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)
                .or(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        wmParams = params
        return params
    }

    override fun onBind(intent: Intent?): IBinder? {
        KLog.d("", "isFloatWindow $intent")
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        KLog.d("", "isFloatWindow $intent \n mFloatingLayout : $mFloatingLayout")
        // A repeated start reuses the existing overlay, so a second start command never adds a
        // second window.
        if (mFloatingLayout == null) {
            initWindow()
            initFloating()
        }
        // Runs on every start, even when the overlay already exists. START_STICKY asks the system
        // to recreate the service if it is killed.
        startForeground()
        return Service.START_STICKY
    }

    private fun startForeground() {
        val channelId =
            createNotificationChannel(CHANNEL_ID_STRING, getString(R.string.app_name))
        val notification =
            NotificationCompat.Builder(this, channelId)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(100)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build()
        startForeground(NOTIFICATION_ID, notification)
    }

    /**
     * IMPORTANCE_NONE keeps the channel's notifications from being shown. Creating a channel whose
     * id already exists keeps the existing one, so repeated calls leave a single channel.
     */
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        val chan =
            NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_NONE
            )
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(Context.NOTIFICATION_SERVICE)
        val notificationManager = service as NotificationManager
        notificationManager.createNotificationChannel(chan)
        return channelId
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        KLog.d("", "isFloatWindow $intent")
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        KLog.v("", "isFloatWindow $this ," + super.onUnbind(intent))
        // Returning true asks the system to call onRebind when clients bind again.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        KLog.v("", "isFloatWindow $this")
    }

    private fun initWindow() {
        winManager = application.getSystemService(WINDOW_SERVICE) as WindowManager
        wmParams = getParams_2().apply {
            gravity = Gravity.LEFT or Gravity.TOP
            // x equals the display width, placing the overlay's left edge at the right side of the
            // screen; y puts it 210 pixels below the top.
            x = winManager!!.defaultDisplay.width
            y = 210
        }
        inflater = LayoutInflater.from(applicationContext)
        // Inflated without a parent, so the view's window layout comes only from wmParams when
        // addView attaches it.
        mFloatingLayout = inflater!!.inflate(R.layout.remoteview, null)
        winManager!!.addView(mFloatingLayout, wmParams)
    }

    private fun initFloating() {
        // All four views are looked up in the layout that initWindow inflated; running this before
        // initWindow throws on the null layout.
        val tvMapIcon = mFloatingLayout!!.findViewById<ImageView>(R.id.floatView)
        val ibtnPlay = mFloatingLayout!!.findViewById<ImageButton>(R.id.ibtnPlay)
        val ibtnCloseApp = mFloatingLayout!!.findViewById<ImageButton>(R.id.ibtnCloseApp)
        val ibtnIcon = mFloatingLayout!!.findViewById<ImageButton>(R.id.ibtnOpenApp)
        ibtnPlay.isSelected = isPlayState
        // Stops the service, detaches the overlay and releases the player. stopSelf does not end
        // the listener, so the removal and release still run.
        ibtnCloseApp.setOnClickListener {
            stopSelf()
            winManager!!.removeView(mFloatingLayout)
            PbsPlayerUtil.release()
        }
        ibtnPlay.setOnClickListener {
            // Example: from true, a first click sets false and passes false to closeVoice; a
            // second click sets it back to true.
            isPlayState = !isPlayState
            ibtnPlay.isSelected = isPlayState
            closeVoice(isPlayState)
            KLog.d("", "ibtnPlay click $isPlayState")
        }
        ibtnIcon.setOnClickListener {
            openApp()
        }
        setOnDragListener(tvMapIcon)
    }

    // Without a window manager and layout params the touch listener is cleared
    @SuppressLint("ClickableViewAccessibility")
    private fun setOnDragListener(target: View) {
        // Copies the nullable fields into locals, so the null check and the listener construction
        // see the same values.
        val manager = winManager
        val params = wmParams
        target.setOnTouchListener(
            if (manager != null && params != null) {
                FloatingListener(
                    params,
                    manager,
                    mFloatingLayout!!
                )
            } else {
                null
            }
        )
    }

    private fun openApp() {
        KLog.v("", "isFloatWindow ibtnIcon ClickListener applicationContext $applicationContext")
        // NEW_TASK is required to start an activity from a service context. CLEAR_TOP with
        // SINGLE_TOP reuses an existing MainActivity instead of stacking a new one.
        Intent(this, MainActivity::class.java).also {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(it)
        }
        // After the activity is launched, the overlay is torn down: the service stops,
        // MainActivity.isFloatWindow is cleared and the overlay view is removed.
        stopSelf()
        MainActivity.isFloatWindow = false
        winManager!!.removeView(mFloatingLayout)
    }

    //true 開voice
    //false 關voice
    private fun closeVoice(isChecked: Boolean) {
        KLog.v(
            "",
            "isFloatWindow isChecked $isChecked ,isPbsOn :${MainActivity.isPbsOn} ,isTrackOn :${MainActivity.isTrackOn} ,isFloatWindow :${MainActivity.isFloatWindow}"
        )
        // changeState runs on every click while isPbsOn, whatever isChecked is. isChecked only
        // reaches MainActivity.isFloatWindow, and only while isTrackOn.
        if (MainActivity.isPbsOn) {
            PbsPlayerUtil.changeState()
        }
        if (MainActivity.isTrackOn) {
            MainActivity.isFloatWindow = isChecked
            KLog.e("", "isFloatWindow :${MainActivity.isFloatWindow}")
        }
    }
}
