package common.library.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.Cursor;

import common.library.db.dbfreeway.DbFreewayOpenHelper;
import common.library.db.dbfreeway.model.Tripplan;
import common.library.db.sqlite.SqlOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        freeway.getNewsList();
        freeway.getSeasonFlowerList();
        try (Cursor news = freeway.get_rest_News_list()) {
            assertEquals(8, news.getColumnCount());
        }
    }
}
