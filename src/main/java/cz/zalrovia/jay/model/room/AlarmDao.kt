/*
 * Room DAO for alarms and their two fleet tables. Reads return alarms newest first, as plain
 * lists, as LiveData, or with their fleets joined; writes replace rows that have the same key.
 * insert and insertSuspended save an alarm and swap its fleets in one transaction.
 * changeAlertStatus reloads an alarm, changes confirmed and saves it back through that same path.
 */
package cz.zalrovia.jay.model.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import java.util.Date

@Dao
interface AlarmDao {
    companion object {
        const val DECISION_DATE_PERIOD = 24
    }

    /**
     * Newest orderSent first; the LIMIT 1 queries return only the latest alarm.
     */
    @Query("SELECT * FROM alarm ORDER BY orderSent DESC")
    fun getAllAsLiveData(): LiveData<List<Alarm>>

    @Query("SELECT * FROM alarm ORDER BY orderSent DESC LIMIT 1")
    fun getLastAsLiveData(): LiveData<List<Alarm>>

    @Query("SELECT * FROM alarm ORDER BY orderSent DESC")
    fun getAll(): List<Alarm>

    @Query("SELECT * FROM alarm ORDER BY orderSent DESC LIMIT 1")
    fun getLast(): Alarm?

    @Transaction
    @Query("SELECT * FROM alarm WHERE eventId = :eventId LIMIT 1")
    fun getByIdAsLiveData(eventId: Long): LiveData<AlarmWithFleets>

    /**
     * Plain, non-LiveData lookup that changeAlertStatus calls inside its transaction.
     */
    @Transaction
    @Query("SELECT * FROM alarm WHERE eventId = :eventId LIMIT 1")
    fun getById(eventId: Long): AlarmWithFleets

    /**
     * REPLACE deletes any existing row with the same key and then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg alarms: Alarm)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg unitFleets: UnitFleet)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg otherFleets: OtherFleet)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(vararg alarms: Alarm)

    /**
     * Uloží alarm a nahradí jeho posádky.
     */
    @Transaction
    fun insert(alarm: Alarm, unitFleets: Array<UnitFleet>, otherFleets: Array<OtherFleet>) {
        // The alarm row is written first. Then each fleet table is cleared for that eventId before
        // the new rows go in, so fleets from an earlier save of the same alarm are removed.
        // @Transaction commits all five steps together.
        insertAll(alarm)
        deleteAllUnitFleetsForAlarm(alarm.eventId)
        insertAll(*unitFleets)
        deleteAllOtherFleetsForAlarm(alarm.eventId)
        insertAll(*otherFleets)
    }

    /**
     * Uloží alarm a nahradí jeho posádky (suspend varianta metody insert).
     */
    @Transaction
    suspend fun insertSuspended(alarm: Alarm, unitFleets: Array<UnitFleet>, otherFleets: Array<OtherFleet>) {
        insertAll(alarm)
        deleteAllUnitFleetsForAlarm(alarm.eventId)
        insertAll(*unitFleets)
        deleteAllOtherFleetsForAlarm(alarm.eventId)
        insertAll(*otherFleets)
    }

    @Query("DELETE FROM alarm")
    suspend fun deleteAllAlarms()

    /**
     * The comparison is strict, so an alarm sent exactly at decisionDate is kept.
     */
    @Query("DELETE FROM alarm WHERE orderSent < :decisionDate")
    suspend fun deleteOldAlarms(decisionDate: Date)

    @Query("DELETE FROM otherfleet WHERE alarmId = :eventId")
    fun deleteAllOtherFleetsForAlarm(eventId: Long)

    @Query("DELETE FROM unitfleet WHERE alarmId = :eventId")
    fun deleteAllUnitFleetsForAlarm(eventId: Long)

    @Transaction
    suspend fun changeAlertStatus(eventId: Long, confirmed: Boolean?) {
        val alarm = getById(eventId)

        alarm.alarm.confirmed = confirmed

        // The fleets are written back as loaded, so only confirmed changes; a null confirmed is
        // stored as null.
        insertSuspended(alarm.alarm, alarm.unitFleet.toTypedArray(), alarm.otherFleet.toTypedArray())
    }
}
