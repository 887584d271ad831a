/*
 * Shows a camera's MJPEG stream in a plain View. Start launches a StreamThread, which opens the
 * HTTP connection, splits the multipart body into JPEG parts with readPart and readLine, decodes
 * each part and hands the Bitmap to showFrame. The newest frame sits in the volatile frame field,
 * which is shared with the UI thread: onDraw paints it and onMeasure sizes a wrap_content height
 * from it. Start and stopMjpegViewThread are synchronized on the view, so the thread field tracks
 * at most one stream. A halted thread checks its stopped flag before it shows a frame or reports a
 * state.
 */
package com.dradario.freeguide.view.mjpeg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Plays a camera's MJPEG stream (multipart/x-mixed-replace JPEG frames over HTTP) into the view.
 * Start may be called from any thread; each call replaces the running stream. The stream's state
 * goes to the caller's handler as msg.obj: CONNECTION_PROGRESS, CONNECTED, CONNECTION_ERROR (the
 * server answered with an error), CONNECTION_EXCEPTION (the connection failed or broke),
 * DISCONNECTED (the stream ended) and STOPPING_PROGRESS (stopped by stopMjpegViewThread).
 */
public class MjpegView extends View {

    /**
     * Display mode 1 fits the whole frame inside the view and keeps its aspect ratio; any other
     * mode stretches the frame over the whole view.
     */
    private static final int SIZE_BEST_FIT = 1;

    /**
     * Filtering smooths the frame when drawBitmap scales it into dst.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Reused by every onDraw so drawing allocates no Rect; only the UI thread touches it.
     */
    private final Rect dst = new Rect();
    /**
     * Written on the stream thread and read on the UI thread. Readers copy it to a local first, so
     * a frame swap in the middle of a method can't mix two frames' sizes.
     */
    private volatile Bitmap frame;
    /**
     * It is volatile and repainted through postInvalidate, so SetDisplayMode works from any
     * thread.
     */
    private volatile int displayMode = SIZE_BEST_FIT;
    /**
     * Guarded by the view's monitor through the synchronized Start and stopMjpegViewThread; null
     * while nothing is streaming.
     */
    private StreamThread thread;

    public MjpegView(Context context) {
        super(context);
    }

    public MjpegView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MjpegView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Halts the previous stream before the new one starts; the old stream's last frame stays on
     * screen until the new stream delivers its first.
     */
    public synchronized void Start(String url, Handler handler) {
        stopMjpegViewThread();
        thread = new StreamThread(url, handler);
        thread.start();
    }

    public void SetDisplayMode(int mode) {
        displayMode = mode;
        postInvalidate();
    }

    /**
     * Stops the running stream and closes its connection. The last frame stays on screen.
     */
    public synchronized void stopMjpegViewThread() {
        if (thread != null) {
            // halt only signals and closes the connection; it does not wait for the thread to end,
            // so this returns at once even while the thread is blocked in a read.
            thread.halt();
            thread = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // A wrap_content height follows the frame's aspect ratio, 4:3 until a frame arrives.
            Bitmap b = frame;
            // For example, a width of 640 gives 480 before any frame arrives, and the same 480
            // with a 320x240 frame (640 * 240 / 320).
            int wanted = b == null ? width * 3 / 4 : width * b.getHeight() / b.getWidth();
            // AT_MOST caps the wanted height at the parent's limit, while UNSPECIFIED takes it as
            // is; for example, wanted 480 under AT_MOST 400 gives 400.
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap b = frame;
        if (b == null) return;
        int w = getWidth(), h = getHeight();
        if (displayMode == SIZE_BEST_FIT) {
            // For example, a 640x480 frame in a 1080x600 view gives scale min(1.6875, 1.25) =
            // 1.25, so 800x600, and dst becomes (140, 0, 940, 600).
            float scale = Math.min((float) w / b.getWidth(), (float) h / b.getHeight());
            int bw = Math.round(b.getWidth() * scale), bh = Math.round(b.getHeight() * scale);
            dst.set((w - bw) / 2, (h - bh) / 2, (w + bw) / 2, (h + bh) / 2);
        } else {
            dst.set(0, 0, w, h);
        }
        canvas.drawBitmap(b, null, dst, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps the thread from reading and decoding frames for a view that is off
        // screen, and it closes the connection.
        stopMjpegViewThread();
        super.onDetachedFromWindow();
    }

    /**
     * Runs on the stream thread. Layout is requested only for the first frame or on a size change,
     * because onMeasure derives the height from the frame. requestLayout must run on the UI
     * thread, so it is posted.
     */
    private void showFrame(Bitmap b) {
        Bitmap old = frame;
        frame = b;
        if (old == null || old.getWidth() != b.getWidth() || old.getHeight() != b.getHeight())
            post(this::requestLayout);
        postInvalidate();
    }

    /**
     * Reads one stream. Each part's headers end with an empty line; the JPEG follows, read by its
     * Content-Length or, without one, up to the JPEG end marker FF D9.
     */
    private class StreamThread extends Thread {
        private final String url;
        private final Handler handler;
        private volatile boolean stopped;
        private volatile HttpURLConnection connection;

        StreamThread(String url, Handler handler) {
            this.url = url;
            this.handler = handler;
        }

        /**
         * stopped is set first, so once STOPPING_PROGRESS goes out the run loop and its catch
         * blocks report nothing more. Interrupting alone does not unblock a socket read; closing
         * the connection does. disconnect runs on its own thread so a caller on the UI thread does
         * not block.
         */
        void halt() {
            stopped = true;
            send("STOPPING_PROGRESS");
            interrupt();
            HttpURLConnection c = connection;
            if (c != null) new Thread(c::disconnect).start();
        }

        private void send(String state) {
            // The state travels as msg.obj with what 0; without a handler it is dropped.
            if (handler != null) handler.obtainMessage(0, state).sendToTarget();
        }

        @Override
        public void run() {
            send("CONNECTION_PROGRESS");
            try {
                // The field is set before getResponseCode connects, so halt can close the
                // connection while the connect or a later read is blocking.
                connection = (HttpURLConnection) new URL(url).openConnection();
                // A stall longer than 10 s throws SocketTimeoutException, an IOException, which
                // ends the stream as CONNECTION_EXCEPTION.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    if (!stopped) send("CONNECTION_ERROR");
                    return;
                }
                InputStream in = new BufferedInputStream(connection.getInputStream());
                if (!stopped) send("CONNECTED");
                while (!stopped) {
                    byte[] jpeg = readPart(in);
                    // A part that does not decode yields null and is skipped; the stream goes on.
                    Bitmap b = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                    if (b != null && !stopped) showFrame(b);
                }
            } catch (EOFException e) {
                if (!stopped) send("DISCONNECTED");
            } catch (IOException | RuntimeException e) {
                if (!stopped) send("CONNECTION_EXCEPTION");
            } finally {
                // The field is read once into a local; it is still null if openConnection threw.
                HttpURLConnection c = connection;
                if (c != null) c.disconnect();
            }
        }

        /**
         * Blank lines before the first header line are skipped, which absorbs the line break after
         * the previous JPEG; the boundary line counts as a header and is ignored. For example,
         * "--frame", "Content-Length: 5120" and then an empty line leave length 5120.
         */
        private byte[] readPart(InputStream in) throws IOException {
            int length = -1;
            boolean inHeaders = false;
            while (true) {
                String line = readLine(in);
                if (line.isEmpty()) {
                    if (inHeaders) break;
                    continue;
                }
                inHeaders = true;
                // Names match case-insensitively; substring(15) drops the 15 characters of
                // "content-length:".
                if (line.toLowerCase(Locale.ROOT).startsWith("content-length:"))
                    length = Integer.parseInt(line.substring(15).trim());
            }
            // Sets only the initial capacity, which is 32 KB when the length is unknown or zero.
            ByteArrayOutputStream out = new ByteArrayOutputStream(length > 0 ? length : 32768);
            // A length of 0 yields an empty array, which fails to decode and is skipped.
            if (length >= 0) {
                byte[] buf = new byte[8192];
                while (length > 0) {
                    // It never asks for more than the remaining length, so the next part's bytes
                    // stay in the stream.
                    int n = in.read(buf, 0, Math.min(buf.length, length));
                    if (n < 0) throw new EOFException();
                    out.write(buf, 0, n);
                    length -= n;
                }
            } else {
                // prev starts at 0 so that only a real FF D9 pair ends the frame; both marker
                // bytes are kept.
                int prev = 0, c;
                while ((c = in.read()) >= 0) {
                    out.write(c);
                    if (prev == 0xFF && c == 0xD9) return out.toByteArray();
                    prev = c;
                }
                throw new EOFException();
            }
            return out.toByteArray();
        }

        /**
         * Each byte becomes one char, so only ASCII headers read faithfully. Dropping CR accepts
         * both CRLF and LF endings, and the end of the stream inside a line throws EOFException.
         */
        private String readLine(InputStream in) throws IOException {
            StringBuilder sb = new StringBuilder();
            int c;
            while ((c = in.read()) != '\n') {
                if (c < 0) throw new EOFException();
                if (c != '\r') sb.append((char) c);
            }
            return sb.toString();
        }
    }
}
