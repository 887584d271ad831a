/*
 * Draws an MjpegInputStream on a SurfaceView. setSource stores the stream, and startPlayback runs
 * a thread that reads frames with readMjpegFrame, counts frames per second and draws each frame on
 * a locked canvas. stopPlayback clears mThread and closes the stream. The volatile mThread field
 * is the run token: a playback thread keeps going only while it is still the one stored there.
 */
package de.selvanor.MjpegView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Plays an MjpegInputStream: a thread reads the frames and draws each on the surface. Display
 * modes: 1 the picture at its own size, centred; 4 scaled to fit the view, keeping its shape;
 * 8 stretched over the whole view.
 */
public class MjpegView extends SurfaceView {
	private MjpegInputStream mIn;
	private volatile Thread mThread;
	private int mDisplayMode = 1;
	private boolean mShowFps = false;
	private final Paint mFpsPaint = new Paint();

	public MjpegView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mFpsPaint.setColor(Color.WHITE);
		mFpsPaint.setTextSize(24);
	}

	public void setSource(MjpegInputStream source) {
		mIn = source;
	}

	public void setDisplayMode(int mode) {
		mDisplayMode = mode;
	}

	public void showFps(boolean show) {
		mShowFps = show;
	}

	public void startPlayback() {
		if (mIn == null)
			return;
		final MjpegInputStream in = mIn;
		Thread thread = new Thread("MjpegView") {
			@Override
			public void run() {
				long second = System.currentTimeMillis();
				int frames = 0;
				String fps = "";
				try {
					// Checked before each read and again before drawing, because a read can return
					// long after stopPlayback.
					while (mThread == this) {
						Bitmap frame = in.readMjpegFrame();
						// A frame that does not decode is skipped and does not count toward fps.
						if (frame == null)
							continue;
						frames++;
						// fps counts the frames of the last window of at least one second, so 12
						// frames by 1000 ms gives "12 fps"; it stays empty during the first
						// second.
						if (System.currentTimeMillis() - second >= 1000) {
							fps = frames + " fps";
							frames = 0;
							second = System.currentTimeMillis();
						}
						if (mThread == this)
							draw(frame, fps);
					}
				} catch (IOException e) {
					// the stream ended or was closed by stopPlayback
				}
				close(in);
			}
		};
		mThread = thread;
		thread.start();
	}

	public void stopPlayback() {
		mThread = null;
		if (mIn != null)
			close(mIn);
	}

	private void draw(Bitmap frame, String fps) {
		SurfaceHolder holder = getHolder();
		Canvas canvas = holder.lockCanvas();
		// lockCanvas returns null while the surface is not ready, and the frame is then dropped.
		if (canvas == null)
			return;
		try {
			canvas.drawColor(Color.BLACK);
			canvas.drawBitmap(frame, null, destination(frame, canvas.getWidth(), canvas.getHeight()), null);
			if (mShowFps)
				canvas.drawText(fps, 8, 8 + mFpsPaint.getTextSize(), mFpsPaint);
		} finally {
			// The canvas is posted in finally so the surface is unlocked even if drawing throws.
			holder.unlockCanvasAndPost(canvas);
		}
	}

	/**
	 * Mode 4 example: a 320x240 frame in an 800x480 view scales by min(2.5, 2) = 2 to 640x480 at
	 * left 80. Mode 1 example: a 1280x720 frame gets left -240 and top -120, centred and cropped.
	 */
	private Rect destination(Bitmap frame, int width, int height) {
		int w = frame.getWidth(), h = frame.getHeight();
		if (mDisplayMode == 8)
			return new Rect(0, 0, width, height);
		if (mDisplayMode == 4 && w > 0 && h > 0) {
			float scale = Math.min((float) width / w, (float) height / h);
			w = Math.round(w * scale);
			h = Math.round(h * scale);
		}
		int left = (width - w) / 2, top = (height - h) / 2;
		return new Rect(left, top, left + w, top + h);
	}

	/**
	 * Close errors are ignored because the stream is being discarded.
	 */
	private static void close(MjpegInputStream in) {
		try {
			in.close();
		} catch (IOException e) {
		}
	}
}
