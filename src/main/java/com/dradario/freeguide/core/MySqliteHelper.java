package com.dradario.freeguide.core;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database shipped in the assets (mobile.sqlite, record.sqlite). The asset is copied to the
 * app's database folder under the same name: createDataBase copies it only when no copy is there
 * yet, copyDataBase always overwrites the copy.
 */
public class MySqliteHelper {
	private final Context mContext;
	private final String mDbName;
	private SQLiteDatabase mDatabase;

	public MySqliteHelper(Context context, String dbName) {
		mContext = context;
		mDbName = dbName;
	}

	public void createDataBase() throws IOException {
		// Only existence is checked, so a newer asset never replaces a copy already there;
		// copyDataBase does that.
		if (!mContext.getDatabasePath(mDbName).exists())
			copyDataBase();
	}

	public void copyDataBase() throws IOException {
		File file = mContext.getDatabasePath(mDbName);
		// The databases folder may not exist yet on a first run.
		file.getParentFile().mkdirs();
		InputStream in = mContext.getAssets().open(mDbName);
		OutputStream out = new FileOutputStream(file);
		try {
			byte[] buffer = new byte[8192];
			int length;
			while ((length = in.read(buffer)) > 0)
				out.write(buffer, 0, length);
		} finally {
			out.close();
			in.close();
		}
	}

	public void openDataBase() throws SQLException {
		// Opens the copy, not the asset. Without CREATE_IF_NECESSARY the open fails when no copy
		// exists, so createDataBase has to run first.
		mDatabase = SQLiteDatabase.openDatabase(mContext.getDatabasePath(mDbName).getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	public SQLiteDatabase getDatabase() {
		// null until openDataBase has succeeded.
		return mDatabase;
	}
}
