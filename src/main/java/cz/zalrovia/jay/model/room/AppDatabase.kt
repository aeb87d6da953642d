package cz.zalrovia.jay.model.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Tzv. abtraktní DB. Obsah třídy nemusí být naimplementován.
 * Vygnerovaná třída AppDatabase_Impl obsahuje konkrétní implementaci tohodle objektu. Anotační
 * prossesor Room ji pro nás udělá při každém buildnutí aplikace.
 */
@Database(entities = [
    Alarm::class, OtherFleet::class, UnitFleet::class
], version = 1, exportSchema = false)
/**
 * RoomConverters lets Room store the column types it cannot map by itself.
 */
@TypeConverters(value = [
    RoomConverters::class
])
/**
 * Room checks the schema on open, so changing these entities needs a higher version and a
 * migration.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun alarmDao(): AlarmDao
}
