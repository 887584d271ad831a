/*
 * Defines the app's Room database over four tables (favorite CCTVs, favorite CMS entries, resting
 * stops and broadcast ids) and hands out one shared instance per process. The instance is built on
 * the first getInstance call, and later calls return it without taking the lock.
 */
package common.library.db.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import common.library.db.room.dao.BroadCastIdDao
import common.library.db.room.dao.FavoriteCctvDao
import common.library.db.room.dao.FavoriteCmsDao
import common.library.db.room.dao.FavoriteRestingStopDao
import common.library.db.room.entities.BroadCastId
import common.library.db.room.entities.FavoriteCctv
import common.library.db.room.entities.FavoriteCms
import common.library.db.room.entities.RestingStop
import common.library.db.room.migrate.MIGRATION_10_11
import common.library.db.room.migrate.MIGRATION_11_12
import common.library.db.room.migrate.MIGRATION_8_9
import common.library.db.room.migrate.MIGRATION_9_10

/**
 * The schema is at version 12 and is not exported, so no schema JSON is written for migration
 * checks.
 */
@Database(
    entities = arrayOf(
        FavoriteCctv::class,
        FavoriteCms::class,
        RestingStop::class,
        BroadCastId::class
    ), version = 12, exportSchema = false
)
abstract class RoomDB1968 : RoomDatabase() {
    abstract fun favoriteCctvDao(): FavoriteCctvDao
    abstract fun favoriteCmsDao(): FavoriteCmsDao
    abstract fun favoriteRestingStopDao(): FavoriteRestingStopDao
    abstract fun broadCastIdDao(): BroadCastIdDao


    companion object {
        /**
         * This is read only when the database is first built, so changing it after the first
         * getInstance call has no effect on the open instance.
         */
        var DATABASE_NAME: String = "_1968.db"
        @Volatile private var INSTANCE: RoomDB1968? = null
        /**
         * Double-checked locking: the volatile field lets later callers skip the lock, and the
         * second null check inside synchronized stops two threads from each building a database.
         */
        fun getInstance(context: Context): RoomDB1968 = INSTANCE ?: synchronized(this) {
            // Upgrades from versions 8 through 11 step through the chained migrations up to 12.
            // Any other starting version drops and recreates the tables, losing stored favorites.
            // Queries may run on the main thread.
            INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                RoomDB1968::class.java,
                DATABASE_NAME
            )
                .addMigrations(MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
                .also { INSTANCE = it }
        }
    }
}
