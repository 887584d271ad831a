/*
 * Opens the bundled databases through SqlOpenHelper and DbFreewayOpenHelper and checks that each
 * query called either returns rows or runs without error. A Tripplan is inserted and read back by
 * the id that insert returns. For the upgrade, an asset database file is copied under a new name,
 * two TripPlan columns are dropped and user_version is set to 19. A new DbFreewayOpenHelper over
 * that file must then still store app_id.
 */
package common.library.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import common.library.db.dbfreeway.DbFreewayOpenHelper;
import common.library.db.dbfreeway.model.Tripplan;
import common.library.db.sqlite.SqlOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** The asset databases open through the app's own helpers, and each table reads the way the app reads it. */
@RunWith(RobolectricTestRunner.class)
public class AssetDatabasesTest {

    @Test
    public void assetDatabasesOpenWithTheirTables() {
        Context app = RuntimeEnvironment.getApplication();
        SqlOpenHelper sql = SqlOpenHelper.getInstance(app);
        assertFalse(sql.retrieveFreewayForTripPlanning(app, false, false).isEmpty());
        assertFalse(sql.getInterchangeList("").isEmpty());
        assertFalse(sql.getThbKm100("64").isEmpty());
        assertFalse(sql.getLbsConfigItemPointList().isEmpty());
        assertFalse(sql.getReliefConfigList().isEmpty());
        assertFalse(sql.getReliefLinkList().isEmpty());

        DbFreewayOpenHelper freeway = DbFreewayOpenHelper.getInstance(app);
        Tripplan trip = new Tripplan();
        trip.setStartIId("1003");
        assertEquals("1003", freeway.getTripById(freeway.insert(trip)).getStartIId());
        // These two calls only have to run without throwing; their results are not checked.
        freeway.getNewsList();
        freeway.getSeasonFlowerList();
        try (Cursor news = freeway.get_rest_News_list()) {
            assertEquals(8, news.getColumnCount());
        }
    }

    @Test
    public void tripsAreStillSavedAfterAnUpgradeFromVersion19() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File old = app.getDatabasePath("upgrade19.sqlite");
        // The databases directory may not exist yet in a fresh application, and Files.copy needs
        // the parent directory.
        old.getParentFile().mkdirs();
        try (InputStream in = app.getAssets().open("databases/DbFreeway19681.sqlite")) {
            Files.copy(in, old.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // the trip table as version 19 left it, before app_id (20) and mid_point (22)
        SQLiteDatabase db = SQLiteDatabase.openDatabase(old.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("ALTER TABLE TripPlan DROP COLUMN app_id");
        db.execSQL("ALTER TABLE TripPlan DROP COLUMN mid_point");
        // setVersion writes SQLite's user_version, which SQLiteOpenHelper compares with its own
        // version on open to decide whether to run onUpgrade from 19.
        db.setVersion(19);
        // Closed before the helper opens the same file.
        db.close();
        DbFreewayOpenHelper upgraded = new DbFreewayOpenHelper(app, "upgrade19.sqlite");
        Tripplan trip = new Tripplan();
        trip.setApp_id("1700000000");
        // The app_id round trip shows the upgrade restored that column.
        assertEquals("1700000000", upgraded.getTripById(upgraded.insert(trip)).getApp_id());
        DbFreewayOpenHelper.getInstance(app); // the app's own database again for later tests
    }
}
