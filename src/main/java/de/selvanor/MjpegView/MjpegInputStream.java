package de.selvanor.MjpegView;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * A camera's MJPEG stream (multipart/x-mixed-replace of JPEG pictures), read one frame at a time:
 * each frame is the bytes from a JPEG start marker (FF D8) to the next end marker (FF D9), so the
 * part headers between frames are skipped whatever they say.
 */
public class MjpegInputStream extends DataInputStream {
	private static final int TIMEOUT = 5000;

	/** Opens the stream at url; null when it can't be reached. */
	public static MjpegInputStream read(String url) {
		try {
			URLConnection connection = new URL(url).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			// A stall longer than 5 s makes a later read throw.
			connection.setReadTimeout(TIMEOUT);
			return new MjpegInputStream(connection.getInputStream());
		} catch (Exception e) {
			return null;
		}
	}

	public MjpegInputStream(InputStream in) {
		// The 64 KiB buffer keeps the byte-by-byte reads below from each going to the network.
		super(new BufferedInputStream(in, 64 * 1024));
	}

	/** The next picture of the stream; null if its bytes are no picture. Throws at the stream's end. */
	public Bitmap readMjpegFrame() throws IOException {
		// Everything before the start marker, part headers included, is thrown away; the marker is
		// consumed too, hence written back below.
		readUpTo(0xD8, null);
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		frame.write(0xFF);
		frame.write(0xD8);
		readUpTo(0xD9, frame);
		// decodeByteArray gives null when the bytes are no picture.
		return BitmapFactory.decodeByteArray(frame.toByteArray(), 0, frame.size());
	}

	/** Reads up to and including the marker FF <code>, keeping the bytes read in keep if given. */
	private void readUpTo(int code, ByteArrayOutputStream keep) throws IOException {
		int previous = 0;
		while (true) {
			// Throws EOFException at the stream's end, which ends readMjpegFrame.
			int b = readUnsignedByte();
			if (keep != null)
				keep.write(b);
			if (previous == 0xFF && b == code)
				return;
			previous = b;
		}
	}
}
