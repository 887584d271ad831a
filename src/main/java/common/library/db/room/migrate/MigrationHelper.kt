/*
 * Defines the Room schema migrations that take the database from version 8 to 12, each an object
 * whose migrate runs raw SQL. Step 8 to 9 creates a RestingStop table with nearly every column NOT
 * NULL. Step 9 to 10 drops that table and creates RestingStop_table, where most TEXT columns
 * become nullable and sort_road and isFavorite are added. Steps 10 to 11 and 11 to 12 each add one
 * TEXT column to RestingStop_table. Room chains these in version order once they are registered,
 * and each resulting table must match the schema Room expects for that version, or validation
 * fails when the database is opened.
 */
package common.library.db.room.migrate

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Because of IF NOT EXISTS, an existing RestingStop table is kept unchanged and no error is
 * raised.
 */
val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS RestingStop (
                `id` INTEGER PRIMARY KEY NOT NULL, 
                `serviceName` TEXT NOT NULL, 
                `servicePhone` TEXT NOT NULL, 
                `address` TEXT NOT NULL, 
                `freewayId` TEXT NOT NULL, 
                `expresswayId` TEXT NOT NULL, 
                `directionId` TEXT NOT NULL, 
                `milepost` INTEGER NOT NULL, 
                `serviceFeatures` TEXT NOT NULL, 
                `url` TEXT NOT NULL, 
                `parkShare` INTEGER NOT NULL, 
                `parking` INTEGER NOT NULL, 
                `parkingCar` INTEGER NOT NULL, 
                `parkingSpace` INTEGER NOT NULL, 
                `longitude` TEXT NOT NULL, 
                `latitude` TEXT NOT NULL, 
                `parkingOpposite` INTEGER NOT NULL, 
                `carOpposite` INTEGER NOT NULL, 
                `spaceOpposite` INTEGER NOT NULL, 
                `longitudeOpposite` TEXT NOT NULL, 
                `latitudeOpposite` TEXT NOT NULL, 
                `wc` INTEGER NOT NULL, 
                `rest` INTEGER NOT NULL, 
                `dine` INTEGER NOT NULL, 
                `dineStation` TEXT NOT NULL, 
                `dinePhone` TEXT NOT NULL, 
                `gas` INTEGER NOT NULL, 
                `gasStation` TEXT NOT NULL, 
                `gasPhone` TEXT NOT NULL, 
                `prayRoom` INTEGER NOT NULL, 
                `specialMessage` TEXT NOT NULL, 
                `isOnline` INTEGER NOT NULL, 
                `createdAt` TEXT NOT NULL, 
                `updatedAt` TEXT NOT NULL, 
                `counterInformation` TEXT NOT NULL, 
                `parkAuto` INTEGER NOT NULL, 
                `apiId` TEXT, 
                `congLevel` TEXT NOT NULL, 
                `images` TEXT NOT NULL, 
                `cctvs` TEXT NOT NULL, 
                `charging` TEXT NOT NULL
            )
        """)
    }
}

val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The version-9 table is dropped, not copied, so any stored resting stops are lost and the
        // new table starts empty.
        database.execSQL("DROP TABLE IF EXISTS RestingStop")
        // Unlike version 9, most TEXT columns here accept NULL. images, cctvs and charging stay
        // NOT NULL, and the new sort_road and isFavorite columns are NOT NULL integers.
        database.execSQL("CREATE TABLE IF NOT EXISTS `RestingStop_table` (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY,\n" +
                "    serviceName TEXT,\n" +
                "    servicePhone TEXT,\n" +
                "    address TEXT,\n" +
                "    freewayId TEXT,\n" +
                "    expresswayId TEXT,\n" +
                "    directionId TEXT,\n" +
                "    milepost INTEGER NOT NULL,\n" +
                "    serviceFeatures TEXT,\n" +
                "    url TEXT,\n" +
                "    parkShare INTEGER NOT NULL,\n" +
                "    parking INTEGER NOT NULL,\n" +
                "    parkingCar INTEGER NOT NULL,\n" +
                "    parkingSpace INTEGER NOT NULL,\n" +
                "    longitude TEXT,\n" +
                "    latitude TEXT,\n" +
                "    parkingOpposite INTEGER NOT NULL,\n" +
                "    carOpposite INTEGER NOT NULL,\n" +
                "    spaceOpposite INTEGER NOT NULL,\n" +
                "    longitudeOpposite TEXT,\n" +
                "    latitudeOpposite TEXT,\n" +
                "    wc INTEGER NOT NULL,\n" +
                "    rest INTEGER NOT NULL,\n" +
                "    dine INTEGER NOT NULL,\n" +
                "    dineStation TEXT,\n" +
                "    dinePhone TEXT,\n" +
                "    gas INTEGER NOT NULL,\n" +
                "    gasStation TEXT,\n" +
                "    gasPhone TEXT,\n" +
                "    prayRoom INTEGER NOT NULL,\n" +
                "    specialMessage TEXT,\n" +
                "    isOnline INTEGER NOT NULL,\n" +
                "    createdAt TEXT,\n" +
                "    updatedAt TEXT,\n" +
                "    counterInformation TEXT,\n" +
                "    parkAuto INTEGER NOT NULL,\n" +
                "    apiId TEXT,\n" +
                "    congLevel TEXT,\n" +
                "    images TEXT NOT NULL,\n" +
                "    cctvs TEXT NOT NULL,\n" +
                "    charging TEXT NOT NULL,\n" +
                "    sort_road INTEGER NOT NULL,\n" +
                "    isFavorite INTEGER NOT NULL\n" +
                ")")
    }
}

val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows receive '1' for weatherValue. The column has no NOT NULL, so later inserts
        // may still store NULL.
        database.execSQL("ALTER TABLE `RestingStop_table` ADD COLUMN weatherValue TEXT DEFAULT '1'")
    }
}

val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Like the step above, existing rows get '1' for chargingDesc, and the column stays
        // nullable.
        database.execSQL("ALTER TABLE `RestingStop_table` ADD COLUMN chargingDesc TEXT DEFAULT '1'")
    }
}
