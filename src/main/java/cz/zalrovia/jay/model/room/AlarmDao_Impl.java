/*
 * Implements AlarmDao on top of Room. It stores alarms together with two lists of fleet rows
 * linked by alarmId, and reads them back as Alarm objects or as AlarmWithFleets bundles. Writes go
 * through insertion, update and shared delete statements that the constructor builds once and the
 * methods reuse; each binds entity fields to numbered parameters in the column order of its SQL,
 * with RoomConverters turning dates and enums into numbers. Reads look up cursor columns by name
 * and decode them with the same converter instance. Blocking calls open explicit transactions,
 * suspend calls hand their work to Room's coroutine helpers, and LiveData queries rerun when their
 * tables change.
 */
package cz.zalrovia.jay.model.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Methods here come in three calling styles: plain blocking methods that run on the caller's
 * thread, suspend methods (the trailing Continuation parameter) that hand their work to Room's
 * coroutine helpers, and LiveData methods that return at once and run their query later on Room's
 * executors. All of them share the database handle, one converter instance, and the adapters and
 * statements created in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDao_Impl implements AlarmDao {
  // Database handle supplied by the caller. Every query, statement and transaction in this class
  // runs against it, and each adapter and shared statement below is tied to it in the constructor.
  private final RoomDatabase __db;

  // One converter instance shared by every bind and every read, so a date or enum is encoded on
  // write and decoded on read by the same object. Changing a conversion changes how rows that are
  // already stored are interpreted.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Writes alarms with the INSERT OR REPLACE statement defined in the constructor; in this class
  // it is referenced only by insertAll(Alarm...).
  private final EntityInsertionAdapter<Alarm> __insertionAdapterOfAlarm;

  // Writes unit_fleets rows with INSERT OR ABORT, so a conflicting row makes the call throw
  // instead of overwriting what is stored.
  private final EntityInsertionAdapter<UnitFleet> __insertionAdapterOfUnitFleet;

  // Same shape as the unit fleet adapter but aimed at other_fleets; the two tables share column
  // names and are told apart only by table name.
  private final EntityInsertionAdapter<OtherFleet> __insertionAdapterOfOtherFleet;

  // Rewrites every alarms column of the row whose eventId matches the given object; used by
  // updateAll.
  private final EntityDeletionOrUpdateAdapter<Alarm> __updateAdapterOfAlarm;

  // Reusable DELETE keyed by alarmId for unit_fleets; acquired and released around each call of
  // deleteAllUnitFleetsForAlarm.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUnitFleetsForAlarm;

  // Reusable DELETE keyed by alarmId for other_fleets; acquired and released around each call of
  // deleteAllOtherFleetsForAlarm.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOtherFleetsForAlarm;

  // Reusable DELETE that removes alarms whose orderUpdate is earlier than one bound timestamp.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldAlarms;

  // Reusable DELETE with no parameters that empties the alarms table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAlarms;

  // Builds every adapter and shared statement once, all tied to the same database. Here they only
  // wrap SQL text; each is bound and executed later by the DAO methods, so constructing this
  // object runs no query against the database.
  public AlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarm = new EntityInsertionAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an incoming alarm whose key matches a stored row replaces that row as a
        // whole: fields that are null on the new object become NULL in the table instead of
        // keeping their old values. The 39 placeholders follow the column list, and bind below
        // must fill them in exactly that order.
        return "INSERT OR REPLACE INTO `alarms` (`eventId`,`alarmState`,`orderSent`,`orderUpdate`,`alarmLevel`,`htmlContent`,`mapZoom`,`unitName`,`unitIdentificationNumber`,`unitType`,`eventType`,`region`,`district`,`city`,`citySector`,`street`,`num1`,`num2`,`orderObject`,`orderType`,`technic`,`info`,`floor`,`clarification`,`whatHappened`,`announced`,`announcedPhone`,`eventAddress`,`state`,`type`,`createdAt`,`updatedAt`,`viewedAt`,`confirmed`,`confirmCount`,`declineCount`,`source`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 39 from the Alarm. Each nullable getter is tested first and
      // written with bindNull when absent, because the typed bind calls take primitives or
      // non-null strings. Adding a column means extending the SQL list and adding a bind at the
      // matching position; shifting one index silently stores values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        // eventId comes from a primitive getter and is bound directly, so this statement never
        // writes NULL into it; it is also the value the update statement matches on.
        stmt.bindLong(1, value.getEventId());
        // alarmState is stored as a raw nullable integer, unlike the state column further down,
        // which passes through a converter first.
        if (value.getAlarmState() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAlarmState());
        }
        final Long _tmp;
        // Dates are not bound as Date: RoomConverters turns each into a Long, and a null Long
        // becomes SQL NULL. The same conversion is applied to orderUpdate, createdAt, updatedAt
        // and viewedAt below, and every read path reverses it with fromTimestamp.
        _tmp = __roomConverters.dateToTimestamp(value.getOrderSent());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __roomConverters.dateToTimestamp(value.getOrderUpdate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        // alarmLevel, mapZoom and orderType are nullable integers bound through bindLong, which
        // widens the int; the read paths narrow them back with getInt.
        if (value.getAlarmLevel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAlarmLevel());
        }
        // Text fields from here through eventAddress follow one pattern: null becomes NULL and
        // anything else is bound unchanged as text.
        if (value.getHtmlContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHtmlContent());
        }
        if (value.getMapZoom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMapZoom());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnitName());
        }
        if (value.getUnitIdentificationNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUnitIdentificationNumber());
        }
        if (value.getUnitType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnitType());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEventType());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegion());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDistrict());
        }
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getCitySector() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCitySector());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStreet());
        }
        if (value.getNum1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNum1());
        }
        if (value.getNum2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNum2());
        }
        if (value.getOrderObject() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOrderObject());
        }
        if (value.getOrderType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getOrderType());
        }
        if (value.getTechnic() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTechnic());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getInfo());
        }
        if (value.getFloor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFloor());
        }
        if (value.getClarification() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getClarification());
        }
        if (value.getWhatHappened() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWhatHappened());
        }
        if (value.getAnnounced() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAnnounced());
        }
        if (value.getAnnouncedPhone() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAnnouncedPhone());
        }
        if (value.getEventAddress() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEventAddress());
        }
        final Integer _tmp_2;
        // state is stored as the Integer that fromAlarmStateToInt yields for the enum value, and a
        // null from the converter is stored as NULL. The numbers written here must stay stable,
        // since reads decode whatever is stored with fromIntToAlarmState.
        _tmp_2 = __roomConverters.fromAlarmStateToInt(value.getState());
        if (_tmp_2 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_2);
        }
        final Integer _tmp_3;
        // type has its own converter pair, fromAlertTypeToInt here and fromIntToAlertType on read,
        // independent of the state mapping above.
        _tmp_3 = __roomConverters.fromAlertTypeToInt(value.getType());
        if (_tmp_3 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __roomConverters.dateToTimestamp(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = __roomConverters.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_5);
        }
        final Long _tmp_6;
        _tmp_6 = __roomConverters.dateToTimestamp(value.getViewedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_6);
        }
        final Integer _tmp_7;
        // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays
        // NULL, so one column keeps three distinct states.
        if (value.getConfirmed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getConfirmed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_7);
        }
        if (value.getConfirmCount() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getConfirmCount());
        }
        if (value.getDeclineCount() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getDeclineCount());
        }
        final Integer _tmp_8;
        // source is encoded by fromAlarmSourceToInt; as with state and type, a stored number only
        // has meaning together with the matching decode converter.
        _tmp_8 = __roomConverters.fromAlarmSourceToInt(value.getSource());
        if (_tmp_8 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_8);
        }
        // The Gps object is spread over two columns. A null Gps writes NULL to both latitude and
        // longitude, and a present one writes both doubles, so this binder never leaves the pair
        // half filled.
        final Gps _tmpGps = value.getGps();
        if (_tmpGps != null) {
          stmt.bindDouble(38, _tmpGps.getLatitude());
          stmt.bindDouble(39, _tmpGps.getLongitude());
        } else {
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
      }
    };
    this.__insertionAdapterOfUnitFleet = new EntityInsertionAdapter<UnitFleet>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a uniqueness or other constraint conflict fail the statement with an
        // exception. Inside insertAll that exception skips setTransactionSuccessful, so the whole
        // batch of fleets is rolled back rather than partly saved.
        return "INSERT OR ABORT INTO `unit_fleets` (`fleetId`,`alarmId`,`unitName`,`fleetName`,`fleetNickName`) VALUES (?,?,?,?,?)";
      }

      // Binds the five unit fleet columns in the order of the SQL above; fleetId and the three
      // name fields may be null, alarmId may not.
      @Override
      public void bind(SupportSQLiteStatement stmt, UnitFleet value) {
        // A null fleetId is written as SQL NULL rather than skipped, so the placeholder count
        // stays at five in every case.
        if (value.getFleetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFleetId());
        }
        // alarmId is a primitive long and is always bound; it holds an alarm's eventId and is the
        // column the relationship readers and the per-alarm delete match on.
        stmt.bindLong(2, value.getAlarmId());
        if (value.getUnitName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnitName());
        }
        if (value.getFleetName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFleetName());
        }
        if (value.getFleetNickName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFleetNickName());
        }
      }
    };
    this.__insertionAdapterOfOtherFleet = new EntityInsertionAdapter<OtherFleet>(__db) {
      @Override
      public String createQuery() {
        // Same statement for other_fleets. This list and the unit fleet list have to stay in step,
        // because both relationship readers parse their tables with the same five column names.
        return "INSERT OR ABORT INTO `other_fleets` (`fleetId`,`alarmId`,`unitName`,`fleetName`,`fleetNickName`) VALUES (?,?,?,?,?)";
      }

      // Binds the same five values as the unit fleet binder, in the same order, with the same null
      // handling.
      @Override
      public void bind(SupportSQLiteStatement stmt, OtherFleet value) {
        if (value.getFleetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFleetId());
        }
        stmt.bindLong(2, value.getAlarmId());
        if (value.getUnitName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnitName());
        }
        if (value.getFleetName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFleetName());
        }
        if (value.getFleetNickName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFleetNickName());
        }
      }
    };
    this.__updateAdapterOfAlarm = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // Sets all 39 columns, eventId included, on the row found by the WHERE clause. Because the
        // WHERE value is the same eventId bound at position 1, this statement never changes the
        // key. An Alarm whose eventId has no row updates nothing and raises no error; OR ABORT
        // only matters when a constraint conflicts.
        return "UPDATE OR ABORT `alarms` SET `eventId` = ?,`alarmState` = ?,`orderSent` = ?,`orderUpdate` = ?,`alarmLevel` = ?,`htmlContent` = ?,`mapZoom` = ?,`unitName` = ?,`unitIdentificationNumber` = ?,`unitType` = ?,`eventType` = ?,`region` = ?,`district` = ?,`city` = ?,`citySector` = ?,`street` = ?,`num1` = ?,`num2` = ?,`orderObject` = ?,`orderType` = ?,`technic` = ?,`info` = ?,`floor` = ?,`clarification` = ?,`whatHappened` = ?,`announced` = ?,`announcedPhone` = ?,`eventAddress` = ?,`state` = ?,`type` = ?,`createdAt` = ?,`updatedAt` = ?,`viewedAt` = ?,`confirmed` = ?,`confirmCount` = ?,`declineCount` = ?,`source` = ?,`latitude` = ?,`longitude` = ? WHERE `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        // Positions 1 to 39 repeat the insert binder field for field, so both binders have to
        // change together whenever a column is added, removed or reordered.
        stmt.bindLong(1, value.getEventId());
        if (value.getAlarmState() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAlarmState());
        }
        // Same date conversion as on insert, so an update and an insert of the same Alarm store
        // identical values.
        final Long _tmp;
        _tmp = __roomConverters.dateToTimestamp(value.getOrderSent());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __roomConverters.dateToTimestamp(value.getOrderUpdate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getAlarmLevel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAlarmLevel());
        }
        if (value.getHtmlContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHtmlContent());
        }
        if (value.getMapZoom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMapZoom());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnitName());
        }
        if (value.getUnitIdentificationNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUnitIdentificationNumber());
        }
        if (value.getUnitType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnitType());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEventType());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegion());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDistrict());
        }
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getCitySector() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCitySector());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStreet());
        }
        if (value.getNum1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNum1());
        }
        if (value.getNum2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNum2());
        }
        if (value.getOrderObject() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOrderObject());
        }
        if (value.getOrderType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getOrderType());
        }
        if (value.getTechnic() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTechnic());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getInfo());
        }
        if (value.getFloor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFloor());
        }
        if (value.getClarification() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getClarification());
        }
        if (value.getWhatHappened() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWhatHappened());
        }
        if (value.getAnnounced() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAnnounced());
        }
        if (value.getAnnouncedPhone() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAnnouncedPhone());
        }
        if (value.getEventAddress() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEventAddress());
        }
        final Integer _tmp_2;
        // Encodes state with the converter used on insert; a mismatch between the two binders
        // would make a row read differently after an update than after an insert.
        _tmp_2 = __roomConverters.fromAlarmStateToInt(value.getState());
        if (_tmp_2 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = __roomConverters.fromAlertTypeToInt(value.getType());
        if (_tmp_3 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __roomConverters.dateToTimestamp(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = __roomConverters.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_5);
        }
        final Long _tmp_6;
        _tmp_6 = __roomConverters.dateToTimestamp(value.getViewedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_6);
        }
        final Integer _tmp_7;
        // Same three-way Boolean encoding as on insert: 1, 0 or NULL.
        if (value.getConfirmed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getConfirmed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_7);
        }
        if (value.getConfirmCount() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getConfirmCount());
        }
        if (value.getDeclineCount() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getDeclineCount());
        }
        final Integer _tmp_8;
        _tmp_8 = __roomConverters.fromAlarmSourceToInt(value.getSource());
        if (_tmp_8 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_8);
        }
        // Writes both coordinates or two NULLs, exactly as the insert binder does.
        final Gps _tmpGps = value.getGps();
        if (_tmpGps != null) {
          stmt.bindDouble(38, _tmpGps.getLatitude());
          stmt.bindDouble(39, _tmpGps.getLongitude());
        } else {
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
        // Position 40 feeds the WHERE clause. It reads the same getter as position 1, so the row
        // updated is the one already holding this eventId.
        stmt.bindLong(40, value.getEventId());
      }
    };
    this.__preparedStmtOfDeleteAllUnitFleetsForAlarm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parameter receives an alarm's eventId, so unit_fleets.alarmId holds eventId values;
        // the delete removes every unit fleet of that alarm and leaves other_fleets untouched.
        final String _query = "DELETE FROM unit_fleets where alarmId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOtherFleetsForAlarm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same delete for other_fleets; a caller clearing both fleet lists of an alarm has to
        // invoke both methods.
        final String _query = "DELETE FROM other_fleets where alarmId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldAlarms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compared against the converted timestamp. Rows whose orderUpdate is NULL are never
        // removed, because a comparison with NULL is not true in SQL.
        final String _query = "DELETE FROM alarms WHERE orderUpdate < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAlarms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows from alarms only; the statement itself does not name unit_fleets or
        // other_fleets.
        final String _query = "DELETE FROM alarms";
        return _query;
      }
    };
  }

  // Inserts any number of alarms in one transaction, so either every row is written or, when an
  // exception is thrown, none are. An empty array opens and commits a transaction that writes
  // nothing.
  @Override
  public void insertAll(final Alarm... alarms) {
    // Throws when called on a coroutine context inherited from a suspending transaction from a
    // thread that is not inside that transaction, since the blocking work would otherwise run
    // outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs its statement once per array element, in array order; with OR
      // REPLACE, a later element with the same key overwrites an earlier one from the same call.
      __insertionAdapterOfAlarm.insert(alarms);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; an exception from the
      // insert jumps straight here and the transaction is rolled back.
      __db.endTransaction();
    }
  }

  // Inserts unit fleets in one transaction. Because of OR ABORT, a single conflicting element
  // makes the call throw and no element of this array is kept.
  @Override
  public void insertAll(final UnitFleet... unitFleets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each UnitFleet is bound through the five-column binder; alarmId must already be set to the
      // owning alarm's eventId for the readers to find the row later.
      __insertionAdapterOfUnitFleet.insert(unitFleets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern for other_fleets; a failure of any element rolls back the whole
  // array.
  @Override
  public void insertAll(final OtherFleet... otherFleets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are inserted in array order; their order when read back is not guaranteed, because
      // the reader query has no ORDER BY.
      __insertionAdapterOfOtherFleet.insert(otherFleets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each alarm by eventId inside one transaction. The count of affected rows from the
  // adapter is dropped, so a caller cannot tell from this method whether any row matched.
  @Override
  public void updateAll(final Alarm... alarms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per element; two elements with the same eventId leave the row holding
      // the later one.
      __updateAdapterOfAlarm.handleMultiple(alarms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes an alarm and its two fleet arrays through the default body declared on AlarmDao,
  // wrapped in one transaction so the alarm and its fleets are committed or rolled back together.
  // Unlike the insertAll methods, it does not call assertNotSuspendingTransaction first.
  @Override
  public void insert(final Alarm alarm, final UnitFleet[] unitFleets, final OtherFleet[] otherFleets) {
    __db.beginTransaction();
    try {
      // DAO calls the default body makes on this object run inside the transaction opened above;
      // their own begin and end calls nest inside it, and if any inner call ends without marking
      // success, the outer transaction is rolled back as well.
      AlarmDao.DefaultImpls.insert(AlarmDao_Impl.this, alarm, unitFleets, otherFleets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending variant: runs the default changeAlertStatus body from AlarmDao inside
  // withTransaction, so every query it issues through this DAO shares one transaction. p2 is the
  // caller's continuation, and the returned Object is either the result or Kotlin's coroutine
  // suspension marker.
  @Override
  public Object changeAlertStatus(final long eventId, final Boolean confirmed,
      final Continuation<? super Unit> p2) {
    // withTransaction obtains a transaction thread and runs the block there; the block receives
    // its own continuation, __cont, which is what must be passed to the default body, not p2.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return AlarmDao.DefaultImpls.changeAlertStatus(AlarmDao_Impl.this, eventId, confirmed, __cont);
      }
    }, p2);
  }

  // Suspending counterpart of insert: the alarm and both fleet arrays are written by AlarmDao's
  // default body within a single withTransaction block, so a failure in any part rolls back all
  // three.
  @Override
  public Object insertSuspended(final Alarm alarm, final UnitFleet[] unitFleets,
      final OtherFleet[] otherFleets, final Continuation<? super Unit> p3) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passing AlarmDao_Impl.this lets the default body call back into this class's adapters,
        // all within the transaction opened by withTransaction.
        return AlarmDao.DefaultImpls.insertSuspended(AlarmDao_Impl.this, alarm, unitFleets, otherFleets, __cont);
      }
    }, p3);
  }

  // Deletes every unit fleet whose alarmId equals the given eventId, in its own transaction. Zero
  // matches is not an error, and the count of removed rows is discarded.
  @Override
  public void deleteAllUnitFleetsForAlarm(final long eventId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back only in finally, so a
    // failed delete still returns it for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUnitFleetsForAlarm.acquire();
    int _argIndex = 1;
    // There is a single placeholder, hence index 1; binding happens before beginTransaction
    // because it touches only the statement, not the database.
    _stmt.bindLong(_argIndex, eventId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned after the transaction closes. Skipping release would leave the shared statement
      // marked as in use, and later calls would each compile a fresh copy instead of reusing it.
      __preparedStmtOfDeleteAllUnitFleetsForAlarm.release(_stmt);
    }
  }

  // Other-fleet counterpart of the method above, with the same acquire, bind, transaction and
  // release order.
  @Override
  public void deleteAllOtherFleetsForAlarm(final long eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOtherFleetsForAlarm.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, eventId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOtherFleetsForAlarm.release(_stmt);
    }
  }

  // Suspending delete of alarms whose orderUpdate lies before decisionDate. Example: if the
  // converter turns decisionDate into 1000, a row stored with 999 is removed, while rows with 1000
  // or later stay. A decisionDate that converts to null binds NULL, and then no row matches at
  // all.
  @Override
  public Object deleteOldAlarms(final Date decisionDate, final Continuation<? super Unit> p1) {
    // The true argument asks Room to run the callable as a transaction on its own executor; the
    // caller suspends until it finishes and then receives Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the callable, so the statement is taken and released on the thread that
        // performs the delete, not on the caller's thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldAlarms.acquire();
        int _argIndex = 1;
        final Long _tmp;
        // The date goes through the same converter used when binding orderUpdate on insert, so
        // both sides of the comparison are in one unit.
        _tmp = __roomConverters.dateToTimestamp(decisionDate);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Returning inside try still runs the finally block, so the transaction is ended and the
          // statement released after the success mark.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOldAlarms.release(_stmt);
        }
      }
    }, p1);
  }

  // Suspending removal of every alarm row, using the parameterless shared statement inside a
  // transaction on Room's executor; an already empty table is not an error.
  @Override
  public Object deleteAllAlarms(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAlarms.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllAlarms.release(_stmt);
        }
      }
    }, p0);
  }

  // Blocking read of all alarms, newest orderSent first. Rows with a NULL orderSent come last,
  // since SQLite sorts NULL below every value and the order here is descending. An empty table
  // yields an empty list, never null.
  @Override
  public List<Alarm> getAll() {
    final String _sql = "SELECT * FROM alarms ORDER BY orderSent DESC";
    // Takes a query object from Room's shared pool; zero means it has no arguments. It is handed
    // back by release in finally and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction and without a cancellation signal; false tells DBUtil not to copy
    // the cursor, which is read here in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name rather than position, so the column order of SELECT * does not
      // matter; a missing column throws here before any row is read.
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfAlarmState = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmState");
      final int _cursorIndexOfOrderSent = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSent");
      final int _cursorIndexOfOrderUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUpdate");
      final int _cursorIndexOfAlarmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLevel");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlContent");
      final int _cursorIndexOfMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoom");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIdentificationNumber");
      final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCitySector = CursorUtil.getColumnIndexOrThrow(_cursor, "citySector");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
      final int _cursorIndexOfNum2 = CursorUtil.getColumnIndexOrThrow(_cursor, "num2");
      final int _cursorIndexOfOrderObject = CursorUtil.getColumnIndexOrThrow(_cursor, "orderObject");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfTechnic = CursorUtil.getColumnIndexOrThrow(_cursor, "technic");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
      final int _cursorIndexOfClarification = CursorUtil.getColumnIndexOrThrow(_cursor, "clarification");
      final int _cursorIndexOfWhatHappened = CursorUtil.getColumnIndexOrThrow(_cursor, "whatHappened");
      final int _cursorIndexOfAnnounced = CursorUtil.getColumnIndexOrThrow(_cursor, "announced");
      final int _cursorIndexOfAnnouncedPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "announcedPhone");
      final int _cursorIndexOfEventAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAddress");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedAt");
      final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
      final int _cursorIndexOfConfirmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmCount");
      final int _cursorIndexOfDeclineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "declineCount");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // Sized from the row count so the list does not grow while it is filled.
      final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Alarm _item;
        final long _tmpEventId;
        // eventId is read without a null test, matching the primitive long it is bound from.
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final Integer _tmpAlarmState;
        if (_cursor.isNull(_cursorIndexOfAlarmState)) {
          _tmpAlarmState = null;
        } else {
          _tmpAlarmState = _cursor.getInt(_cursorIndexOfAlarmState);
        }
        // Each date column is read as a nullable Long and passed to fromTimestamp, the inverse of
        // the dateToTimestamp call used when binding.
        final Date _tmpOrderSent;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOrderSent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOrderSent);
        }
        _tmpOrderSent = __roomConverters.fromTimestamp(_tmp);
        final Date _tmpOrderUpdate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOrderUpdate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfOrderUpdate);
        }
        _tmpOrderUpdate = __roomConverters.fromTimestamp(_tmp_1);
        final Integer _tmpAlarmLevel;
        if (_cursor.isNull(_cursorIndexOfAlarmLevel)) {
          _tmpAlarmLevel = null;
        } else {
          _tmpAlarmLevel = _cursor.getInt(_cursorIndexOfAlarmLevel);
        }
        final String _tmpHtmlContent;
        if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
          _tmpHtmlContent = null;
        } else {
          _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
        }
        final Integer _tmpMapZoom;
        if (_cursor.isNull(_cursorIndexOfMapZoom)) {
          _tmpMapZoom = null;
        } else {
          _tmpMapZoom = _cursor.getInt(_cursorIndexOfMapZoom);
        }
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        final String _tmpUnitIdentificationNumber;
        if (_cursor.isNull(_cursorIndexOfUnitIdentificationNumber)) {
          _tmpUnitIdentificationNumber = null;
        } else {
          _tmpUnitIdentificationNumber = _cursor.getString(_cursorIndexOfUnitIdentificationNumber);
        }
        final String _tmpUnitType;
        if (_cursor.isNull(_cursorIndexOfUnitType)) {
          _tmpUnitType = null;
        } else {
          _tmpUnitType = _cursor.getString(_cursorIndexOfUnitType);
        }
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCitySector;
        if (_cursor.isNull(_cursorIndexOfCitySector)) {
          _tmpCitySector = null;
        } else {
          _tmpCitySector = _cursor.getString(_cursorIndexOfCitySector);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpNum1;
        if (_cursor.isNull(_cursorIndexOfNum1)) {
          _tmpNum1 = null;
        } else {
          _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
        }
        final String _tmpNum2;
        if (_cursor.isNull(_cursorIndexOfNum2)) {
          _tmpNum2 = null;
        } else {
          _tmpNum2 = _cursor.getString(_cursorIndexOfNum2);
        }
        final String _tmpOrderObject;
        if (_cursor.isNull(_cursorIndexOfOrderObject)) {
          _tmpOrderObject = null;
        } else {
          _tmpOrderObject = _cursor.getString(_cursorIndexOfOrderObject);
        }
        final Integer _tmpOrderType;
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _tmpOrderType = null;
        } else {
          _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
        }
        final String _tmpTechnic;
        if (_cursor.isNull(_cursorIndexOfTechnic)) {
          _tmpTechnic = null;
        } else {
          _tmpTechnic = _cursor.getString(_cursorIndexOfTechnic);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final String _tmpFloor;
        if (_cursor.isNull(_cursorIndexOfFloor)) {
          _tmpFloor = null;
        } else {
          _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
        }
        final String _tmpClarification;
        if (_cursor.isNull(_cursorIndexOfClarification)) {
          _tmpClarification = null;
        } else {
          _tmpClarification = _cursor.getString(_cursorIndexOfClarification);
        }
        final String _tmpWhatHappened;
        if (_cursor.isNull(_cursorIndexOfWhatHappened)) {
          _tmpWhatHappened = null;
        } else {
          _tmpWhatHappened = _cursor.getString(_cursorIndexOfWhatHappened);
        }
        final String _tmpAnnounced;
        if (_cursor.isNull(_cursorIndexOfAnnounced)) {
          _tmpAnnounced = null;
        } else {
          _tmpAnnounced = _cursor.getString(_cursorIndexOfAnnounced);
        }
        final String _tmpAnnouncedPhone;
        if (_cursor.isNull(_cursorIndexOfAnnouncedPhone)) {
          _tmpAnnouncedPhone = null;
        } else {
          _tmpAnnouncedPhone = _cursor.getString(_cursorIndexOfAnnouncedPhone);
        }
        final String _tmpEventAddress;
        if (_cursor.isNull(_cursorIndexOfEventAddress)) {
          _tmpEventAddress = null;
        } else {
          _tmpEventAddress = _cursor.getString(_cursorIndexOfEventAddress);
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfState);
        }
        final AlertState _tmpState;
        // The stored integer is decoded back to the enum; a number has to map to the same value it
        // was written from, or alarms change state when read.
        _tmpState = __roomConverters.fromIntToAlarmState(_tmp_2);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        }
        final AlarmType _tmpType;
        _tmpType = __roomConverters.fromIntToAlertType(_tmp_3);
        final Date _tmpCreatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __roomConverters.fromTimestamp(_tmp_4);
        final Date _tmpUpdatedAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __roomConverters.fromTimestamp(_tmp_5);
        final Date _tmpViewedAt;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfViewedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfViewedAt);
        }
        _tmpViewedAt = __roomConverters.fromTimestamp(_tmp_6);
        final Boolean _tmpConfirmed;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfConfirmed)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfConfirmed);
        }
        if (_tmp_7 == null) {
          _tmpConfirmed = null;
        } else {
          // Any non-zero stored value reads as true: 1 becomes true, 0 false and NULL null, and a
          // stored 2 would also read as true.
          _tmpConfirmed = _tmp_7 != 0;
        }
        final Integer _tmpConfirmCount;
        if (_cursor.isNull(_cursorIndexOfConfirmCount)) {
          _tmpConfirmCount = null;
        } else {
          _tmpConfirmCount = _cursor.getInt(_cursorIndexOfConfirmCount);
        }
        final Integer _tmpDeclineCount;
        if (_cursor.isNull(_cursorIndexOfDeclineCount)) {
          _tmpDeclineCount = null;
        } else {
          _tmpDeclineCount = _cursor.getInt(_cursorIndexOfDeclineCount);
        }
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfSource);
        }
        final AlarmSource _tmpSource;
        _tmpSource = __roomConverters.fromIntToAlarmSource(_tmp_8);
        final Gps _tmpGps;
        // A Gps is built when at least one of latitude and longitude is non-NULL, reading both
        // with getDouble; only when both are NULL does the alarm get a null Gps, matching how the
        // binders write the pair.
        if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          _tmpGps = new Gps(_tmpLatitude,_tmpLongitude);
        } else {
          _tmpGps = null;
        }
        // The constructor order differs from the column order: Gps comes right after mapZoom.
        // Arguments are passed by position, so any change to Alarm's constructor has to be
        // mirrored here and in every other read below.
        _item = new Alarm(_tmpEventId,_tmpAlarmState,_tmpOrderSent,_tmpOrderUpdate,_tmpAlarmLevel,_tmpHtmlContent,_tmpMapZoom,_tmpGps,_tmpUnitName,_tmpUnitIdentificationNumber,_tmpUnitType,_tmpEventType,_tmpRegion,_tmpDistrict,_tmpCity,_tmpCitySector,_tmpStreet,_tmpNum1,_tmpNum2,_tmpOrderObject,_tmpOrderType,_tmpTechnic,_tmpInfo,_tmpFloor,_tmpClarification,_tmpWhatHappened,_tmpAnnounced,_tmpAnnouncedPhone,_tmpEventAddress,_tmpState,_tmpType,_tmpCreatedAt,_tmpUpdatedAt,_tmpViewedAt,_tmpConfirmed,_tmpConfirmCount,_tmpDeclineCount,_tmpSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed whether or not mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Same query as getAll, returned as LiveData. The query object is acquired once here and reused
  // by every recomputation, which is why it is released only when the callable is finalized rather
  // than after each run.
  @Override
  public LiveData<List<Alarm>> getAllAsLiveData() {
    final String _sql = "SELECT * FROM alarms ORDER BY orderSent DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming alarms means any write to that table invalidates the LiveData and reruns call while
    // it has active observers; false runs it on Room's plain query executor, outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"alarms"}, false, new Callable<List<Alarm>>() {
      @Override
      public List<Alarm> call() throws Exception {
        // There is no assertNotSuspendingTransaction here, because this callable runs on Room's
        // executor, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfAlarmState = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmState");
          final int _cursorIndexOfOrderSent = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSent");
          final int _cursorIndexOfOrderUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUpdate");
          final int _cursorIndexOfAlarmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLevel");
          final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlContent");
          final int _cursorIndexOfMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoom");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfUnitIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIdentificationNumber");
          final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCitySector = CursorUtil.getColumnIndexOrThrow(_cursor, "citySector");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
          final int _cursorIndexOfNum2 = CursorUtil.getColumnIndexOrThrow(_cursor, "num2");
          final int _cursorIndexOfOrderObject = CursorUtil.getColumnIndexOrThrow(_cursor, "orderObject");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
          final int _cursorIndexOfTechnic = CursorUtil.getColumnIndexOrThrow(_cursor, "technic");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
          final int _cursorIndexOfClarification = CursorUtil.getColumnIndexOrThrow(_cursor, "clarification");
          final int _cursorIndexOfWhatHappened = CursorUtil.getColumnIndexOrThrow(_cursor, "whatHappened");
          final int _cursorIndexOfAnnounced = CursorUtil.getColumnIndexOrThrow(_cursor, "announced");
          final int _cursorIndexOfAnnouncedPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "announcedPhone");
          final int _cursorIndexOfEventAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAddress");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedAt");
          final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
          final int _cursorIndexOfConfirmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmCount");
          final int _cursorIndexOfDeclineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "declineCount");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Alarm _item;
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final Integer _tmpAlarmState;
            if (_cursor.isNull(_cursorIndexOfAlarmState)) {
              _tmpAlarmState = null;
            } else {
              _tmpAlarmState = _cursor.getInt(_cursorIndexOfAlarmState);
            }
            final Date _tmpOrderSent;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfOrderSent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfOrderSent);
            }
            _tmpOrderSent = __roomConverters.fromTimestamp(_tmp);
            final Date _tmpOrderUpdate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrderUpdate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfOrderUpdate);
            }
            _tmpOrderUpdate = __roomConverters.fromTimestamp(_tmp_1);
            final Integer _tmpAlarmLevel;
            if (_cursor.isNull(_cursorIndexOfAlarmLevel)) {
              _tmpAlarmLevel = null;
            } else {
              _tmpAlarmLevel = _cursor.getInt(_cursorIndexOfAlarmLevel);
            }
            final String _tmpHtmlContent;
            if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
              _tmpHtmlContent = null;
            } else {
              _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
            }
            final Integer _tmpMapZoom;
            if (_cursor.isNull(_cursorIndexOfMapZoom)) {
              _tmpMapZoom = null;
            } else {
              _tmpMapZoom = _cursor.getInt(_cursorIndexOfMapZoom);
            }
            final String _tmpUnitName;
            if (_cursor.isNull(_cursorIndexOfUnitName)) {
              _tmpUnitName = null;
            } else {
              _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
            }
            final String _tmpUnitIdentificationNumber;
            if (_cursor.isNull(_cursorIndexOfUnitIdentificationNumber)) {
              _tmpUnitIdentificationNumber = null;
            } else {
              _tmpUnitIdentificationNumber = _cursor.getString(_cursorIndexOfUnitIdentificationNumber);
            }
            final String _tmpUnitType;
            if (_cursor.isNull(_cursorIndexOfUnitType)) {
              _tmpUnitType = null;
            } else {
              _tmpUnitType = _cursor.getString(_cursorIndexOfUnitType);
            }
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCitySector;
            if (_cursor.isNull(_cursorIndexOfCitySector)) {
              _tmpCitySector = null;
            } else {
              _tmpCitySector = _cursor.getString(_cursorIndexOfCitySector);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpNum1;
            if (_cursor.isNull(_cursorIndexOfNum1)) {
              _tmpNum1 = null;
            } else {
              _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
            }
            final String _tmpNum2;
            if (_cursor.isNull(_cursorIndexOfNum2)) {
              _tmpNum2 = null;
            } else {
              _tmpNum2 = _cursor.getString(_cursorIndexOfNum2);
            }
            final String _tmpOrderObject;
            if (_cursor.isNull(_cursorIndexOfOrderObject)) {
              _tmpOrderObject = null;
            } else {
              _tmpOrderObject = _cursor.getString(_cursorIndexOfOrderObject);
            }
            final Integer _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
            }
            final String _tmpTechnic;
            if (_cursor.isNull(_cursorIndexOfTechnic)) {
              _tmpTechnic = null;
            } else {
              _tmpTechnic = _cursor.getString(_cursorIndexOfTechnic);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpFloor;
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _tmpFloor = null;
            } else {
              _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
            }
            final String _tmpClarification;
            if (_cursor.isNull(_cursorIndexOfClarification)) {
              _tmpClarification = null;
            } else {
              _tmpClarification = _cursor.getString(_cursorIndexOfClarification);
            }
            final String _tmpWhatHappened;
            if (_cursor.isNull(_cursorIndexOfWhatHappened)) {
              _tmpWhatHappened = null;
            } else {
              _tmpWhatHappened = _cursor.getString(_cursorIndexOfWhatHappened);
            }
            final String _tmpAnnounced;
            if (_cursor.isNull(_cursorIndexOfAnnounced)) {
              _tmpAnnounced = null;
            } else {
              _tmpAnnounced = _cursor.getString(_cursorIndexOfAnnounced);
            }
            final String _tmpAnnouncedPhone;
            if (_cursor.isNull(_cursorIndexOfAnnouncedPhone)) {
              _tmpAnnouncedPhone = null;
            } else {
              _tmpAnnouncedPhone = _cursor.getString(_cursorIndexOfAnnouncedPhone);
            }
            final String _tmpEventAddress;
            if (_cursor.isNull(_cursorIndexOfEventAddress)) {
              _tmpEventAddress = null;
            } else {
              _tmpEventAddress = _cursor.getString(_cursorIndexOfEventAddress);
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfState);
            }
            final AlertState _tmpState;
            _tmpState = __roomConverters.fromIntToAlarmState(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfType);
            }
            final AlarmType _tmpType;
            _tmpType = __roomConverters.fromIntToAlertType(_tmp_3);
            final Date _tmpCreatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __roomConverters.fromTimestamp(_tmp_4);
            final Date _tmpUpdatedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __roomConverters.fromTimestamp(_tmp_5);
            final Date _tmpViewedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfViewedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfViewedAt);
            }
            _tmpViewedAt = __roomConverters.fromTimestamp(_tmp_6);
            final Boolean _tmpConfirmed;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfConfirmed)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfConfirmed);
            }
            if (_tmp_7 == null) {
              _tmpConfirmed = null;
            } else {
              _tmpConfirmed = _tmp_7 != 0;
            }
            final Integer _tmpConfirmCount;
            if (_cursor.isNull(_cursorIndexOfConfirmCount)) {
              _tmpConfirmCount = null;
            } else {
              _tmpConfirmCount = _cursor.getInt(_cursorIndexOfConfirmCount);
            }
            final Integer _tmpDeclineCount;
            if (_cursor.isNull(_cursorIndexOfDeclineCount)) {
              _tmpDeclineCount = null;
            } else {
              _tmpDeclineCount = _cursor.getInt(_cursorIndexOfDeclineCount);
            }
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSource);
            }
            final AlarmSource _tmpSource;
            _tmpSource = __roomConverters.fromIntToAlarmSource(_tmp_8);
            final Gps _tmpGps;
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpGps = new Gps(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpGps = null;
            }
            _item = new Alarm(_tmpEventId,_tmpAlarmState,_tmpOrderSent,_tmpOrderUpdate,_tmpAlarmLevel,_tmpHtmlContent,_tmpMapZoom,_tmpGps,_tmpUnitName,_tmpUnitIdentificationNumber,_tmpUnitType,_tmpEventType,_tmpRegion,_tmpDistrict,_tmpCity,_tmpCitySector,_tmpStreet,_tmpNum1,_tmpNum2,_tmpOrderObject,_tmpOrderType,_tmpTechnic,_tmpInfo,_tmpFloor,_tmpClarification,_tmpWhatHappened,_tmpAnnounced,_tmpAnnouncedPhone,_tmpEventAddress,_tmpState,_tmpType,_tmpCreatedAt,_tmpUpdatedAt,_tmpViewedAt,_tmpConfirmed,_tmpConfirmCount,_tmpDeclineCount,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object stays alive for the next
          // recomputation.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage collected, tying its lifetime to the
      // LiveData rather than to any single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the alarm with the largest orderSent, or null when the table is empty. When several
  // rows share that orderSent, which one comes first is left to SQLite.
  @Override
  public Alarm getLast() {
    final String _sql = "SELECT * FROM alarms ORDER BY orderSent DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The single read is wrapped in a transaction; the nested try blocks close the cursor and
    // release the query before endTransaction runs.
    __db.beginTransaction();
    try {
      // false for the copy flag: only the first row is ever read, so the cursor is not traversed
      // twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
        final int _cursorIndexOfAlarmState = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmState");
        final int _cursorIndexOfOrderSent = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSent");
        final int _cursorIndexOfOrderUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUpdate");
        final int _cursorIndexOfAlarmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLevel");
        final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlContent");
        final int _cursorIndexOfMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoom");
        final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
        final int _cursorIndexOfUnitIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIdentificationNumber");
        final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
        final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
        final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
        final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
        final int _cursorIndexOfCitySector = CursorUtil.getColumnIndexOrThrow(_cursor, "citySector");
        final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
        final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
        final int _cursorIndexOfNum2 = CursorUtil.getColumnIndexOrThrow(_cursor, "num2");
        final int _cursorIndexOfOrderObject = CursorUtil.getColumnIndexOrThrow(_cursor, "orderObject");
        final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
        final int _cursorIndexOfTechnic = CursorUtil.getColumnIndexOrThrow(_cursor, "technic");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
        final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
        final int _cursorIndexOfClarification = CursorUtil.getColumnIndexOrThrow(_cursor, "clarification");
        final int _cursorIndexOfWhatHappened = CursorUtil.getColumnIndexOrThrow(_cursor, "whatHappened");
        final int _cursorIndexOfAnnounced = CursorUtil.getColumnIndexOrThrow(_cursor, "announced");
        final int _cursorIndexOfAnnouncedPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "announcedPhone");
        final int _cursorIndexOfEventAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAddress");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedAt");
        final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
        final int _cursorIndexOfConfirmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmCount");
        final int _cursorIndexOfDeclineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "declineCount");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final Alarm _result;
        // moveToFirst returns false for an empty result, which leads to the null return below.
        if(_cursor.moveToFirst()) {
          final long _tmpEventId;
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
          final Integer _tmpAlarmState;
          if (_cursor.isNull(_cursorIndexOfAlarmState)) {
            _tmpAlarmState = null;
          } else {
            _tmpAlarmState = _cursor.getInt(_cursorIndexOfAlarmState);
          }
          final Date _tmpOrderSent;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfOrderSent)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfOrderSent);
          }
          _tmpOrderSent = __roomConverters.fromTimestamp(_tmp);
          final Date _tmpOrderUpdate;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfOrderUpdate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfOrderUpdate);
          }
          _tmpOrderUpdate = __roomConverters.fromTimestamp(_tmp_1);
          final Integer _tmpAlarmLevel;
          if (_cursor.isNull(_cursorIndexOfAlarmLevel)) {
            _tmpAlarmLevel = null;
          } else {
            _tmpAlarmLevel = _cursor.getInt(_cursorIndexOfAlarmLevel);
          }
          final String _tmpHtmlContent;
          if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
            _tmpHtmlContent = null;
          } else {
            _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
          }
          final Integer _tmpMapZoom;
          if (_cursor.isNull(_cursorIndexOfMapZoom)) {
            _tmpMapZoom = null;
          } else {
            _tmpMapZoom = _cursor.getInt(_cursorIndexOfMapZoom);
          }
          final String _tmpUnitName;
          if (_cursor.isNull(_cursorIndexOfUnitName)) {
            _tmpUnitName = null;
          } else {
            _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
          }
          final String _tmpUnitIdentificationNumber;
          if (_cursor.isNull(_cursorIndexOfUnitIdentificationNumber)) {
            _tmpUnitIdentificationNumber = null;
          } else {
            _tmpUnitIdentificationNumber = _cursor.getString(_cursorIndexOfUnitIdentificationNumber);
          }
          final String _tmpUnitType;
          if (_cursor.isNull(_cursorIndexOfUnitType)) {
            _tmpUnitType = null;
          } else {
            _tmpUnitType = _cursor.getString(_cursorIndexOfUnitType);
          }
          final String _tmpEventType;
          if (_cursor.isNull(_cursorIndexOfEventType)) {
            _tmpEventType = null;
          } else {
            _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
          }
          final String _tmpRegion;
          if (_cursor.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
          }
          final String _tmpDistrict;
          if (_cursor.isNull(_cursorIndexOfDistrict)) {
            _tmpDistrict = null;
          } else {
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpCitySector;
          if (_cursor.isNull(_cursorIndexOfCitySector)) {
            _tmpCitySector = null;
          } else {
            _tmpCitySector = _cursor.getString(_cursorIndexOfCitySector);
          }
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          final String _tmpNum1;
          if (_cursor.isNull(_cursorIndexOfNum1)) {
            _tmpNum1 = null;
          } else {
            _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
          }
          final String _tmpNum2;
          if (_cursor.isNull(_cursorIndexOfNum2)) {
            _tmpNum2 = null;
          } else {
            _tmpNum2 = _cursor.getString(_cursorIndexOfNum2);
          }
          final String _tmpOrderObject;
          if (_cursor.isNull(_cursorIndexOfOrderObject)) {
            _tmpOrderObject = null;
          } else {
            _tmpOrderObject = _cursor.getString(_cursorIndexOfOrderObject);
          }
          final Integer _tmpOrderType;
          if (_cursor.isNull(_cursorIndexOfOrderType)) {
            _tmpOrderType = null;
          } else {
            _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
          }
          final String _tmpTechnic;
          if (_cursor.isNull(_cursorIndexOfTechnic)) {
            _tmpTechnic = null;
          } else {
            _tmpTechnic = _cursor.getString(_cursorIndexOfTechnic);
          }
          final String _tmpInfo;
          if (_cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
          }
          final String _tmpFloor;
          if (_cursor.isNull(_cursorIndexOfFloor)) {
            _tmpFloor = null;
          } else {
            _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
          }
          final String _tmpClarification;
          if (_cursor.isNull(_cursorIndexOfClarification)) {
            _tmpClarification = null;
          } else {
            _tmpClarification = _cursor.getString(_cursorIndexOfClarification);
          }
          final String _tmpWhatHappened;
          if (_cursor.isNull(_cursorIndexOfWhatHappened)) {
            _tmpWhatHappened = null;
          } else {
            _tmpWhatHappened = _cursor.getString(_cursorIndexOfWhatHappened);
          }
          final String _tmpAnnounced;
          if (_cursor.isNull(_cursorIndexOfAnnounced)) {
            _tmpAnnounced = null;
          } else {
            _tmpAnnounced = _cursor.getString(_cursorIndexOfAnnounced);
          }
          final String _tmpAnnouncedPhone;
          if (_cursor.isNull(_cursorIndexOfAnnouncedPhone)) {
            _tmpAnnouncedPhone = null;
          } else {
            _tmpAnnouncedPhone = _cursor.getString(_cursorIndexOfAnnouncedPhone);
          }
          final String _tmpEventAddress;
          if (_cursor.isNull(_cursorIndexOfEventAddress)) {
            _tmpEventAddress = null;
          } else {
            _tmpEventAddress = _cursor.getString(_cursorIndexOfEventAddress);
          }
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfState);
          }
          final AlertState _tmpState;
          _tmpState = __roomConverters.fromIntToAlarmState(_tmp_2);
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfType);
          }
          final AlarmType _tmpType;
          _tmpType = __roomConverters.fromIntToAlertType(_tmp_3);
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __roomConverters.fromTimestamp(_tmp_4);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __roomConverters.fromTimestamp(_tmp_5);
          final Date _tmpViewedAt;
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfViewedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfViewedAt);
          }
          _tmpViewedAt = __roomConverters.fromTimestamp(_tmp_6);
          final Boolean _tmpConfirmed;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfConfirmed)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfConfirmed);
          }
          if (_tmp_7 == null) {
            _tmpConfirmed = null;
          } else {
            _tmpConfirmed = _tmp_7 != 0;
          }
          final Integer _tmpConfirmCount;
          if (_cursor.isNull(_cursorIndexOfConfirmCount)) {
            _tmpConfirmCount = null;
          } else {
            _tmpConfirmCount = _cursor.getInt(_cursorIndexOfConfirmCount);
          }
          final Integer _tmpDeclineCount;
          if (_cursor.isNull(_cursorIndexOfDeclineCount)) {
            _tmpDeclineCount = null;
          } else {
            _tmpDeclineCount = _cursor.getInt(_cursorIndexOfDeclineCount);
          }
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfSource);
          }
          final AlarmSource _tmpSource;
          _tmpSource = __roomConverters.fromIntToAlarmSource(_tmp_8);
          final Gps _tmpGps;
          if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _tmpGps = new Gps(_tmpLatitude,_tmpLongitude);
          } else {
            _tmpGps = null;
          }
          _result = new Alarm(_tmpEventId,_tmpAlarmState,_tmpOrderSent,_tmpOrderUpdate,_tmpAlarmLevel,_tmpHtmlContent,_tmpMapZoom,_tmpGps,_tmpUnitName,_tmpUnitIdentificationNumber,_tmpUnitType,_tmpEventType,_tmpRegion,_tmpDistrict,_tmpCity,_tmpCitySector,_tmpStreet,_tmpNum1,_tmpNum2,_tmpOrderObject,_tmpOrderType,_tmpTechnic,_tmpInfo,_tmpFloor,_tmpClarification,_tmpWhatHappened,_tmpAnnounced,_tmpAnnouncedPhone,_tmpEventAddress,_tmpState,_tmpType,_tmpCreatedAt,_tmpUpdatedAt,_tmpViewedAt,_tmpConfirmed,_tmpConfirmCount,_tmpDeclineCount,_tmpSource);
        } else {
          _result = null;
        }
        // Marked successful before returning; an exception during mapping skips this line and the
        // read-only transaction is rolled back, losing nothing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Despite its list type, the LIMIT 1 query gives observers at most one alarm: an empty list when
  // alarms is empty, otherwise one element holding the newest orderSent. It recomputes on every
  // change to the alarms table.
  @Override
  public LiveData<List<Alarm>> getLastAsLiveData() {
    final String _sql = "SELECT * FROM alarms ORDER BY orderSent DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"alarms"}, false, new Callable<List<Alarm>>() {
      @Override
      public List<Alarm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfAlarmState = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmState");
          final int _cursorIndexOfOrderSent = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSent");
          final int _cursorIndexOfOrderUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUpdate");
          final int _cursorIndexOfAlarmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLevel");
          final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlContent");
          final int _cursorIndexOfMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoom");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfUnitIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIdentificationNumber");
          final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCitySector = CursorUtil.getColumnIndexOrThrow(_cursor, "citySector");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
          final int _cursorIndexOfNum2 = CursorUtil.getColumnIndexOrThrow(_cursor, "num2");
          final int _cursorIndexOfOrderObject = CursorUtil.getColumnIndexOrThrow(_cursor, "orderObject");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
          final int _cursorIndexOfTechnic = CursorUtil.getColumnIndexOrThrow(_cursor, "technic");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
          final int _cursorIndexOfClarification = CursorUtil.getColumnIndexOrThrow(_cursor, "clarification");
          final int _cursorIndexOfWhatHappened = CursorUtil.getColumnIndexOrThrow(_cursor, "whatHappened");
          final int _cursorIndexOfAnnounced = CursorUtil.getColumnIndexOrThrow(_cursor, "announced");
          final int _cursorIndexOfAnnouncedPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "announcedPhone");
          final int _cursorIndexOfEventAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAddress");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedAt");
          final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
          final int _cursorIndexOfConfirmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmCount");
          final int _cursorIndexOfDeclineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "declineCount");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // Capacity is 0 or 1 because of LIMIT 1, and the loop below runs at most once.
          final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Alarm _item;
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final Integer _tmpAlarmState;
            if (_cursor.isNull(_cursorIndexOfAlarmState)) {
              _tmpAlarmState = null;
            } else {
              _tmpAlarmState = _cursor.getInt(_cursorIndexOfAlarmState);
            }
            final Date _tmpOrderSent;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfOrderSent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfOrderSent);
            }
            _tmpOrderSent = __roomConverters.fromTimestamp(_tmp);
            final Date _tmpOrderUpdate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrderUpdate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfOrderUpdate);
            }
            _tmpOrderUpdate = __roomConverters.fromTimestamp(_tmp_1);
            final Integer _tmpAlarmLevel;
            if (_cursor.isNull(_cursorIndexOfAlarmLevel)) {
              _tmpAlarmLevel = null;
            } else {
              _tmpAlarmLevel = _cursor.getInt(_cursorIndexOfAlarmLevel);
            }
            final String _tmpHtmlContent;
            if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
              _tmpHtmlContent = null;
            } else {
              _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
            }
            final Integer _tmpMapZoom;
            if (_cursor.isNull(_cursorIndexOfMapZoom)) {
              _tmpMapZoom = null;
            } else {
              _tmpMapZoom = _cursor.getInt(_cursorIndexOfMapZoom);
            }
            final String _tmpUnitName;
            if (_cursor.isNull(_cursorIndexOfUnitName)) {
              _tmpUnitName = null;
            } else {
              _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
            }
            final String _tmpUnitIdentificationNumber;
            if (_cursor.isNull(_cursorIndexOfUnitIdentificationNumber)) {
              _tmpUnitIdentificationNumber = null;
            } else {
              _tmpUnitIdentificationNumber = _cursor.getString(_cursorIndexOfUnitIdentificationNumber);
            }
            final String _tmpUnitType;
            if (_cursor.isNull(_cursorIndexOfUnitType)) {
              _tmpUnitType = null;
            } else {
              _tmpUnitType = _cursor.getString(_cursorIndexOfUnitType);
            }
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCitySector;
            if (_cursor.isNull(_cursorIndexOfCitySector)) {
              _tmpCitySector = null;
            } else {
              _tmpCitySector = _cursor.getString(_cursorIndexOfCitySector);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpNum1;
            if (_cursor.isNull(_cursorIndexOfNum1)) {
              _tmpNum1 = null;
            } else {
              _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
            }
            final String _tmpNum2;
            if (_cursor.isNull(_cursorIndexOfNum2)) {
              _tmpNum2 = null;
            } else {
              _tmpNum2 = _cursor.getString(_cursorIndexOfNum2);
            }
            final String _tmpOrderObject;
            if (_cursor.isNull(_cursorIndexOfOrderObject)) {
              _tmpOrderObject = null;
            } else {
              _tmpOrderObject = _cursor.getString(_cursorIndexOfOrderObject);
            }
            final Integer _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
            }
            final String _tmpTechnic;
            if (_cursor.isNull(_cursorIndexOfTechnic)) {
              _tmpTechnic = null;
            } else {
              _tmpTechnic = _cursor.getString(_cursorIndexOfTechnic);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpFloor;
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _tmpFloor = null;
            } else {
              _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
            }
            final String _tmpClarification;
            if (_cursor.isNull(_cursorIndexOfClarification)) {
              _tmpClarification = null;
            } else {
              _tmpClarification = _cursor.getString(_cursorIndexOfClarification);
            }
            final String _tmpWhatHappened;
            if (_cursor.isNull(_cursorIndexOfWhatHappened)) {
              _tmpWhatHappened = null;
            } else {
              _tmpWhatHappened = _cursor.getString(_cursorIndexOfWhatHappened);
            }
            final String _tmpAnnounced;
            if (_cursor.isNull(_cursorIndexOfAnnounced)) {
              _tmpAnnounced = null;
            } else {
              _tmpAnnounced = _cursor.getString(_cursorIndexOfAnnounced);
            }
            final String _tmpAnnouncedPhone;
            if (_cursor.isNull(_cursorIndexOfAnnouncedPhone)) {
              _tmpAnnouncedPhone = null;
            } else {
              _tmpAnnouncedPhone = _cursor.getString(_cursorIndexOfAnnouncedPhone);
            }
            final String _tmpEventAddress;
            if (_cursor.isNull(_cursorIndexOfEventAddress)) {
              _tmpEventAddress = null;
            } else {
              _tmpEventAddress = _cursor.getString(_cursorIndexOfEventAddress);
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfState);
            }
            final AlertState _tmpState;
            _tmpState = __roomConverters.fromIntToAlarmState(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfType);
            }
            final AlarmType _tmpType;
            _tmpType = __roomConverters.fromIntToAlertType(_tmp_3);
            final Date _tmpCreatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __roomConverters.fromTimestamp(_tmp_4);
            final Date _tmpUpdatedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __roomConverters.fromTimestamp(_tmp_5);
            final Date _tmpViewedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfViewedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfViewedAt);
            }
            _tmpViewedAt = __roomConverters.fromTimestamp(_tmp_6);
            final Boolean _tmpConfirmed;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfConfirmed)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfConfirmed);
            }
            if (_tmp_7 == null) {
              _tmpConfirmed = null;
            } else {
              _tmpConfirmed = _tmp_7 != 0;
            }
            final Integer _tmpConfirmCount;
            if (_cursor.isNull(_cursorIndexOfConfirmCount)) {
              _tmpConfirmCount = null;
            } else {
              _tmpConfirmCount = _cursor.getInt(_cursorIndexOfConfirmCount);
            }
            final Integer _tmpDeclineCount;
            if (_cursor.isNull(_cursorIndexOfDeclineCount)) {
              _tmpDeclineCount = null;
            } else {
              _tmpDeclineCount = _cursor.getInt(_cursorIndexOfDeclineCount);
            }
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSource);
            }
            final AlarmSource _tmpSource;
            _tmpSource = __roomConverters.fromIntToAlarmSource(_tmp_8);
            final Gps _tmpGps;
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpGps = new Gps(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpGps = null;
            }
            _item = new Alarm(_tmpEventId,_tmpAlarmState,_tmpOrderSent,_tmpOrderUpdate,_tmpAlarmLevel,_tmpHtmlContent,_tmpMapZoom,_tmpGps,_tmpUnitName,_tmpUnitIdentificationNumber,_tmpUnitType,_tmpEventType,_tmpRegion,_tmpDistrict,_tmpCity,_tmpCitySector,_tmpStreet,_tmpNum1,_tmpNum2,_tmpOrderObject,_tmpOrderType,_tmpTechnic,_tmpInfo,_tmpFloor,_tmpClarification,_tmpWhatHappened,_tmpAnnounced,_tmpAnnouncedPhone,_tmpEventAddress,_tmpState,_tmpType,_tmpCreatedAt,_tmpUpdatedAt,_tmpViewedAt,_tmpConfirmed,_tmpConfirmCount,_tmpDeclineCount,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of one alarm with its unit and other fleets, returning null when no alarm has
  // this eventId. The alarm row and both fleet lists are read within one transaction, so a
  // concurrent write cannot land between the three queries.
  @Override
  public AlarmWithFleets getById(final long eventId) {
    final String _sql = "SELECT * from alarms where eventId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the transaction starts; binding only touches the query object.
    _statement.bindLong(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the result into memory, which matters because this cursor is
      // traversed twice: once to collect keys and once to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
        final int _cursorIndexOfAlarmState = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmState");
        final int _cursorIndexOfOrderSent = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSent");
        final int _cursorIndexOfOrderUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUpdate");
        final int _cursorIndexOfAlarmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLevel");
        final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlContent");
        final int _cursorIndexOfMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoom");
        final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
        final int _cursorIndexOfUnitIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIdentificationNumber");
        final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
        final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
        final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
        final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
        final int _cursorIndexOfCitySector = CursorUtil.getColumnIndexOrThrow(_cursor, "citySector");
        final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
        final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
        final int _cursorIndexOfNum2 = CursorUtil.getColumnIndexOrThrow(_cursor, "num2");
        final int _cursorIndexOfOrderObject = CursorUtil.getColumnIndexOrThrow(_cursor, "orderObject");
        final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
        final int _cursorIndexOfTechnic = CursorUtil.getColumnIndexOrThrow(_cursor, "technic");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
        final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
        final int _cursorIndexOfClarification = CursorUtil.getColumnIndexOrThrow(_cursor, "clarification");
        final int _cursorIndexOfWhatHappened = CursorUtil.getColumnIndexOrThrow(_cursor, "whatHappened");
        final int _cursorIndexOfAnnounced = CursorUtil.getColumnIndexOrThrow(_cursor, "announced");
        final int _cursorIndexOfAnnouncedPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "announcedPhone");
        final int _cursorIndexOfEventAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAddress");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedAt");
        final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
        final int _cursorIndexOfConfirmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmCount");
        final int _cursorIndexOfDeclineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "declineCount");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        // Each map goes from an alarm eventId to the list that will receive its fleets. The lists
        // are created empty now and filled in place by the relationship readers, so those same
        // list objects end up in the result.
        final HashMap<Long, ArrayList<UnitFleet>> _collectionUnitFleets = new HashMap<Long, ArrayList<UnitFleet>>();
        final HashMap<Long, ArrayList<OtherFleet>> _collectionOtherFleets = new HashMap<Long, ArrayList<OtherFleet>>();
        // The first pass only collects keys; with LIMIT 1 there is at most one, yet the loop
        // handles any number of rows.
        while(_cursor.moveToNext()) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
          if (_collectionUnitFleets.get(_tmpKey) == null) {
            _collectionUnitFleets.put(_tmpKey, new ArrayList<UnitFleet>());
          }
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
          if (_collectionOtherFleets.get(_tmpKey_1) == null) {
            _collectionOtherFleets.put(_tmpKey_1, new ArrayList<OtherFleet>());
          }
        }
        // Rewinds the cursor before the fleet queries run; moveToFirst further down repositions it
        // anyway before the row is mapped.
        _cursor.moveToPosition(-1);
        // Runs one extra query per fleet table, selecting fleets whose alarmId is in the key set.
        // Both must run before the result is built, because the result takes the lists they fill.
        __fetchRelationshipunitFleetsAsczZalroviaJayModelRoomUnitFleet(_collectionUnitFleets);
        __fetchRelationshipotherFleetsAsczZalroviaJayModelRoomOtherFleet(_collectionOtherFleets);
        final AlarmWithFleets _result;
        if (_cursor.moveToFirst()) {
          final Alarm _tmpAlarm;
          // The Alarm is null only when every one of the 39 columns is NULL; otherwise it is built
          // from the row exactly as in getAll.
          if (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfAlarmState) && _cursor.isNull(_cursorIndexOfOrderSent) && _cursor.isNull(_cursorIndexOfOrderUpdate) && _cursor.isNull(_cursorIndexOfAlarmLevel) && _cursor.isNull(_cursorIndexOfHtmlContent) && _cursor.isNull(_cursorIndexOfMapZoom) && _cursor.isNull(_cursorIndexOfUnitName) && _cursor.isNull(_cursorIndexOfUnitIdentificationNumber) && _cursor.isNull(_cursorIndexOfUnitType) && _cursor.isNull(_cursorIndexOfEventType) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCitySector) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNum1) && _cursor.isNull(_cursorIndexOfNum2) && _cursor.isNull(_cursorIndexOfOrderObject) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfTechnic) && _cursor.isNull(_cursorIndexOfInfo) && _cursor.isNull(_cursorIndexOfFloor) && _cursor.isNull(_cursorIndexOfClarification) && _cursor.isNull(_cursorIndexOfWhatHappened) && _cursor.isNull(_cursorIndexOfAnnounced) && _cursor.isNull(_cursorIndexOfAnnouncedPhone) && _cursor.isNull(_cursorIndexOfEventAddress) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfViewedAt) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfConfirmCount) && _cursor.isNull(_cursorIndexOfDeclineCount) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpAlarm = null;
          } else {
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final Integer _tmpAlarmState;
            if (_cursor.isNull(_cursorIndexOfAlarmState)) {
              _tmpAlarmState = null;
            } else {
              _tmpAlarmState = _cursor.getInt(_cursorIndexOfAlarmState);
            }
            final Date _tmpOrderSent;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfOrderSent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfOrderSent);
            }
            _tmpOrderSent = __roomConverters.fromTimestamp(_tmp);
            final Date _tmpOrderUpdate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrderUpdate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfOrderUpdate);
            }
            _tmpOrderUpdate = __roomConverters.fromTimestamp(_tmp_1);
            final Integer _tmpAlarmLevel;
            if (_cursor.isNull(_cursorIndexOfAlarmLevel)) {
              _tmpAlarmLevel = null;
            } else {
              _tmpAlarmLevel = _cursor.getInt(_cursorIndexOfAlarmLevel);
            }
            final String _tmpHtmlContent;
            if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
              _tmpHtmlContent = null;
            } else {
              _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
            }
            final Integer _tmpMapZoom;
            if (_cursor.isNull(_cursorIndexOfMapZoom)) {
              _tmpMapZoom = null;
            } else {
              _tmpMapZoom = _cursor.getInt(_cursorIndexOfMapZoom);
            }
            final String _tmpUnitName;
            if (_cursor.isNull(_cursorIndexOfUnitName)) {
              _tmpUnitName = null;
            } else {
              _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
            }
            final String _tmpUnitIdentificationNumber;
            if (_cursor.isNull(_cursorIndexOfUnitIdentificationNumber)) {
              _tmpUnitIdentificationNumber = null;
            } else {
              _tmpUnitIdentificationNumber = _cursor.getString(_cursorIndexOfUnitIdentificationNumber);
            }
            final String _tmpUnitType;
            if (_cursor.isNull(_cursorIndexOfUnitType)) {
              _tmpUnitType = null;
            } else {
              _tmpUnitType = _cursor.getString(_cursorIndexOfUnitType);
            }
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCitySector;
            if (_cursor.isNull(_cursorIndexOfCitySector)) {
              _tmpCitySector = null;
            } else {
              _tmpCitySector = _cursor.getString(_cursorIndexOfCitySector);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpNum1;
            if (_cursor.isNull(_cursorIndexOfNum1)) {
              _tmpNum1 = null;
            } else {
              _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
            }
            final String _tmpNum2;
            if (_cursor.isNull(_cursorIndexOfNum2)) {
              _tmpNum2 = null;
            } else {
              _tmpNum2 = _cursor.getString(_cursorIndexOfNum2);
            }
            final String _tmpOrderObject;
            if (_cursor.isNull(_cursorIndexOfOrderObject)) {
              _tmpOrderObject = null;
            } else {
              _tmpOrderObject = _cursor.getString(_cursorIndexOfOrderObject);
            }
            final Integer _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
            }
            final String _tmpTechnic;
            if (_cursor.isNull(_cursorIndexOfTechnic)) {
              _tmpTechnic = null;
            } else {
              _tmpTechnic = _cursor.getString(_cursorIndexOfTechnic);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpFloor;
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _tmpFloor = null;
            } else {
              _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
            }
            final String _tmpClarification;
            if (_cursor.isNull(_cursorIndexOfClarification)) {
              _tmpClarification = null;
            } else {
              _tmpClarification = _cursor.getString(_cursorIndexOfClarification);
            }
            final String _tmpWhatHappened;
            if (_cursor.isNull(_cursorIndexOfWhatHappened)) {
              _tmpWhatHappened = null;
            } else {
              _tmpWhatHappened = _cursor.getString(_cursorIndexOfWhatHappened);
            }
            final String _tmpAnnounced;
            if (_cursor.isNull(_cursorIndexOfAnnounced)) {
              _tmpAnnounced = null;
            } else {
              _tmpAnnounced = _cursor.getString(_cursorIndexOfAnnounced);
            }
            final String _tmpAnnouncedPhone;
            if (_cursor.isNull(_cursorIndexOfAnnouncedPhone)) {
              _tmpAnnouncedPhone = null;
            } else {
              _tmpAnnouncedPhone = _cursor.getString(_cursorIndexOfAnnouncedPhone);
            }
            final String _tmpEventAddress;
            if (_cursor.isNull(_cursorIndexOfEventAddress)) {
              _tmpEventAddress = null;
            } else {
              _tmpEventAddress = _cursor.getString(_cursorIndexOfEventAddress);
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfState);
            }
            final AlertState _tmpState;
            _tmpState = __roomConverters.fromIntToAlarmState(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfType);
            }
            final AlarmType _tmpType;
            _tmpType = __roomConverters.fromIntToAlertType(_tmp_3);
            final Date _tmpCreatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __roomConverters.fromTimestamp(_tmp_4);
            final Date _tmpUpdatedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __roomConverters.fromTimestamp(_tmp_5);
            final Date _tmpViewedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfViewedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfViewedAt);
            }
            _tmpViewedAt = __roomConverters.fromTimestamp(_tmp_6);
            final Boolean _tmpConfirmed;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfConfirmed)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfConfirmed);
            }
            if (_tmp_7 == null) {
              _tmpConfirmed = null;
            } else {
              _tmpConfirmed = _tmp_7 != 0;
            }
            final Integer _tmpConfirmCount;
            if (_cursor.isNull(_cursorIndexOfConfirmCount)) {
              _tmpConfirmCount = null;
            } else {
              _tmpConfirmCount = _cursor.getInt(_cursorIndexOfConfirmCount);
            }
            final Integer _tmpDeclineCount;
            if (_cursor.isNull(_cursorIndexOfDeclineCount)) {
              _tmpDeclineCount = null;
            } else {
              _tmpDeclineCount = _cursor.getInt(_cursorIndexOfDeclineCount);
            }
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfSource);
            }
            final AlarmSource _tmpSource;
            _tmpSource = __roomConverters.fromIntToAlarmSource(_tmp_8);
            final Gps _tmpGps;
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpGps = new Gps(_tmpLatitude,_tmpLongitude);
            } else {
              _tmpGps = null;
            }
            _tmpAlarm = new Alarm(_tmpEventId,_tmpAlarmState,_tmpOrderSent,_tmpOrderUpdate,_tmpAlarmLevel,_tmpHtmlContent,_tmpMapZoom,_tmpGps,_tmpUnitName,_tmpUnitIdentificationNumber,_tmpUnitType,_tmpEventType,_tmpRegion,_tmpDistrict,_tmpCity,_tmpCitySector,_tmpStreet,_tmpNum1,_tmpNum2,_tmpOrderObject,_tmpOrderType,_tmpTechnic,_tmpInfo,_tmpFloor,_tmpClarification,_tmpWhatHappened,_tmpAnnounced,_tmpAnnouncedPhone,_tmpEventAddress,_tmpState,_tmpType,_tmpCreatedAt,_tmpUpdatedAt,_tmpViewedAt,_tmpConfirmed,_tmpConfirmCount,_tmpDeclineCount,_tmpSource);
          }
          // The lookup reads the row's eventId again; falling back to a new empty list covers a
          // key missing from the map, so the result never carries a null fleet list.
          ArrayList<UnitFleet> _tmpUnitFleetsCollection = _collectionUnitFleets.get(_cursor.getLong(_cursorIndexOfEventId));
          if (_tmpUnitFleetsCollection == null) {
            _tmpUnitFleetsCollection = new ArrayList<UnitFleet>();
          }
          ArrayList<OtherFleet> _tmpOtherFleetsCollection = _collectionOtherFleets.get(_cursor.getLong(_cursorIndexOfEventId));
          if (_tmpOtherFleetsCollection == null) {
            _tmpOtherFleetsCollection = new ArrayList<OtherFleet>();
          }
          // Wraps the alarm with the lists the readers filled; an alarm with no fleets gets two
          // empty lists.
          _result = new AlarmWithFleets(_tmpAlarm,_tmpUnitFleetsCollection,_tmpOtherFleetsCollection);
        } else {
          // No matching row: the method returns null rather than an AlarmWithFleets holding a null
          // alarm.
          _result = null;
        }
        // Reached only after the whole bundle is built; an exception while reading fleets or
        // mapping the row ends the transaction unmarked.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // LiveData form of getById. The eventId is bound once here, so every recomputation looks up the
  // same alarm; observing a different id needs a new LiveData.
  @Override
  public LiveData<AlarmWithFleets> getByIdAsLiveData(final long eventId) {
    final String _sql = "SELECT * from alarms where eventId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    // Watching all three tables makes the value recompute when the alarm or any fleet row changes,
    // including fleets that belong to other alarms. true runs the callable on Room's transaction
    // executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"unit_fleets","other_fleets","alarms"}, true, new Callable<AlarmWithFleets>() {
      @Override
      public AlarmWithFleets call() throws Exception {
        // Opens a transaction on each run so the alarm and its fleets are read as one consistent
        // snapshot.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfAlarmState = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmState");
            final int _cursorIndexOfOrderSent = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSent");
            final int _cursorIndexOfOrderUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUpdate");
            final int _cursorIndexOfAlarmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLevel");
            final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlContent");
            final int _cursorIndexOfMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoom");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
            final int _cursorIndexOfUnitIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIdentificationNumber");
            final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCitySector = CursorUtil.getColumnIndexOrThrow(_cursor, "citySector");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
            final int _cursorIndexOfNum2 = CursorUtil.getColumnIndexOrThrow(_cursor, "num2");
            final int _cursorIndexOfOrderObject = CursorUtil.getColumnIndexOrThrow(_cursor, "orderObject");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
            final int _cursorIndexOfTechnic = CursorUtil.getColumnIndexOrThrow(_cursor, "technic");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
            final int _cursorIndexOfClarification = CursorUtil.getColumnIndexOrThrow(_cursor, "clarification");
            final int _cursorIndexOfWhatHappened = CursorUtil.getColumnIndexOrThrow(_cursor, "whatHappened");
            final int _cursorIndexOfAnnounced = CursorUtil.getColumnIndexOrThrow(_cursor, "announced");
            final int _cursorIndexOfAnnouncedPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "announcedPhone");
            final int _cursorIndexOfEventAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAddress");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedAt");
            final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
            final int _cursorIndexOfConfirmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmCount");
            final int _cursorIndexOfDeclineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "declineCount");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            // Fresh maps and lists are created on every run, so each emitted AlarmWithFleets owns
            // its own lists and earlier emissions are not changed by later runs.
            final HashMap<Long, ArrayList<UnitFleet>> _collectionUnitFleets = new HashMap<Long, ArrayList<UnitFleet>>();
            final HashMap<Long, ArrayList<OtherFleet>> _collectionOtherFleets = new HashMap<Long, ArrayList<OtherFleet>>();
            while(_cursor.moveToNext()) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfEventId);
              if (_collectionUnitFleets.get(_tmpKey) == null) {
                _collectionUnitFleets.put(_tmpKey, new ArrayList<UnitFleet>());
              }
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
              if (_collectionOtherFleets.get(_tmpKey_1) == null) {
                _collectionOtherFleets.put(_tmpKey_1, new ArrayList<OtherFleet>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipunitFleetsAsczZalroviaJayModelRoomUnitFleet(_collectionUnitFleets);
            __fetchRelationshipotherFleetsAsczZalroviaJayModelRoomOtherFleet(_collectionOtherFleets);
            final AlarmWithFleets _result;
            // From here the mapping follows getById; only the lifetime differs, with the cursor
            // closed per run and the query kept until the callable is finalized.
            if (_cursor.moveToFirst()) {
              final Alarm _tmpAlarm;
              if (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfAlarmState) && _cursor.isNull(_cursorIndexOfOrderSent) && _cursor.isNull(_cursorIndexOfOrderUpdate) && _cursor.isNull(_cursorIndexOfAlarmLevel) && _cursor.isNull(_cursorIndexOfHtmlContent) && _cursor.isNull(_cursorIndexOfMapZoom) && _cursor.isNull(_cursorIndexOfUnitName) && _cursor.isNull(_cursorIndexOfUnitIdentificationNumber) && _cursor.isNull(_cursorIndexOfUnitType) && _cursor.isNull(_cursorIndexOfEventType) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCitySector) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNum1) && _cursor.isNull(_cursorIndexOfNum2) && _cursor.isNull(_cursorIndexOfOrderObject) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfTechnic) && _cursor.isNull(_cursorIndexOfInfo) && _cursor.isNull(_cursorIndexOfFloor) && _cursor.isNull(_cursorIndexOfClarification) && _cursor.isNull(_cursorIndexOfWhatHappened) && _cursor.isNull(_cursorIndexOfAnnounced) && _cursor.isNull(_cursorIndexOfAnnouncedPhone) && _cursor.isNull(_cursorIndexOfEventAddress) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfViewedAt) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfConfirmCount) && _cursor.isNull(_cursorIndexOfDeclineCount) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpAlarm = null;
              } else {
                final long _tmpEventId;
                _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
                final Integer _tmpAlarmState;
                if (_cursor.isNull(_cursorIndexOfAlarmState)) {
                  _tmpAlarmState = null;
                } else {
                  _tmpAlarmState = _cursor.getInt(_cursorIndexOfAlarmState);
                }
                final Date _tmpOrderSent;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfOrderSent)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfOrderSent);
                }
                _tmpOrderSent = __roomConverters.fromTimestamp(_tmp);
                final Date _tmpOrderUpdate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOrderUpdate)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfOrderUpdate);
                }
                _tmpOrderUpdate = __roomConverters.fromTimestamp(_tmp_1);
                final Integer _tmpAlarmLevel;
                if (_cursor.isNull(_cursorIndexOfAlarmLevel)) {
                  _tmpAlarmLevel = null;
                } else {
                  _tmpAlarmLevel = _cursor.getInt(_cursorIndexOfAlarmLevel);
                }
                final String _tmpHtmlContent;
                if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
                  _tmpHtmlContent = null;
                } else {
                  _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
                }
                final Integer _tmpMapZoom;
                if (_cursor.isNull(_cursorIndexOfMapZoom)) {
                  _tmpMapZoom = null;
                } else {
                  _tmpMapZoom = _cursor.getInt(_cursorIndexOfMapZoom);
                }
                final String _tmpUnitName;
                if (_cursor.isNull(_cursorIndexOfUnitName)) {
                  _tmpUnitName = null;
                } else {
                  _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
                }
                final String _tmpUnitIdentificationNumber;
                if (_cursor.isNull(_cursorIndexOfUnitIdentificationNumber)) {
                  _tmpUnitIdentificationNumber = null;
                } else {
                  _tmpUnitIdentificationNumber = _cursor.getString(_cursorIndexOfUnitIdentificationNumber);
                }
                final String _tmpUnitType;
                if (_cursor.isNull(_cursorIndexOfUnitType)) {
                  _tmpUnitType = null;
                } else {
                  _tmpUnitType = _cursor.getString(_cursorIndexOfUnitType);
                }
                final String _tmpEventType;
                if (_cursor.isNull(_cursorIndexOfEventType)) {
                  _tmpEventType = null;
                } else {
                  _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
                }
                final String _tmpRegion;
                if (_cursor.isNull(_cursorIndexOfRegion)) {
                  _tmpRegion = null;
                } else {
                  _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                }
                final String _tmpDistrict;
                if (_cursor.isNull(_cursorIndexOfDistrict)) {
                  _tmpDistrict = null;
                } else {
                  _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
                }
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                  _tmpCity = null;
                } else {
                  _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                final String _tmpCitySector;
                if (_cursor.isNull(_cursorIndexOfCitySector)) {
                  _tmpCitySector = null;
                } else {
                  _tmpCitySector = _cursor.getString(_cursorIndexOfCitySector);
                }
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfStreet)) {
                  _tmpStreet = null;
                } else {
                  _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                final String _tmpNum1;
                if (_cursor.isNull(_cursorIndexOfNum1)) {
                  _tmpNum1 = null;
                } else {
                  _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
                }
                final String _tmpNum2;
                if (_cursor.isNull(_cursorIndexOfNum2)) {
                  _tmpNum2 = null;
                } else {
                  _tmpNum2 = _cursor.getString(_cursorIndexOfNum2);
                }
                final String _tmpOrderObject;
                if (_cursor.isNull(_cursorIndexOfOrderObject)) {
                  _tmpOrderObject = null;
                } else {
                  _tmpOrderObject = _cursor.getString(_cursorIndexOfOrderObject);
                }
                final Integer _tmpOrderType;
                if (_cursor.isNull(_cursorIndexOfOrderType)) {
                  _tmpOrderType = null;
                } else {
                  _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
                }
                final String _tmpTechnic;
                if (_cursor.isNull(_cursorIndexOfTechnic)) {
                  _tmpTechnic = null;
                } else {
                  _tmpTechnic = _cursor.getString(_cursorIndexOfTechnic);
                }
                final String _tmpInfo;
                if (_cursor.isNull(_cursorIndexOfInfo)) {
                  _tmpInfo = null;
                } else {
                  _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                }
                final String _tmpFloor;
                if (_cursor.isNull(_cursorIndexOfFloor)) {
                  _tmpFloor = null;
                } else {
                  _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
                }
                final String _tmpClarification;
                if (_cursor.isNull(_cursorIndexOfClarification)) {
                  _tmpClarification = null;
                } else {
                  _tmpClarification = _cursor.getString(_cursorIndexOfClarification);
                }
                final String _tmpWhatHappened;
                if (_cursor.isNull(_cursorIndexOfWhatHappened)) {
                  _tmpWhatHappened = null;
                } else {
                  _tmpWhatHappened = _cursor.getString(_cursorIndexOfWhatHappened);
                }
                final String _tmpAnnounced;
                if (_cursor.isNull(_cursorIndexOfAnnounced)) {
                  _tmpAnnounced = null;
                } else {
                  _tmpAnnounced = _cursor.getString(_cursorIndexOfAnnounced);
                }
                final String _tmpAnnouncedPhone;
                if (_cursor.isNull(_cursorIndexOfAnnouncedPhone)) {
                  _tmpAnnouncedPhone = null;
                } else {
                  _tmpAnnouncedPhone = _cursor.getString(_cursorIndexOfAnnouncedPhone);
                }
                final String _tmpEventAddress;
                if (_cursor.isNull(_cursorIndexOfEventAddress)) {
                  _tmpEventAddress = null;
                } else {
                  _tmpEventAddress = _cursor.getString(_cursorIndexOfEventAddress);
                }
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfState)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfState);
                }
                final AlertState _tmpState;
                _tmpState = __roomConverters.fromIntToAlarmState(_tmp_2);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfType);
                }
                final AlarmType _tmpType;
                _tmpType = __roomConverters.fromIntToAlertType(_tmp_3);
                final Date _tmpCreatedAt;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = __roomConverters.fromTimestamp(_tmp_4);
                final Date _tmpUpdatedAt;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = __roomConverters.fromTimestamp(_tmp_5);
                final Date _tmpViewedAt;
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfViewedAt)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfViewedAt);
                }
                _tmpViewedAt = __roomConverters.fromTimestamp(_tmp_6);
                final Boolean _tmpConfirmed;
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfConfirmed)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfConfirmed);
                }
                if (_tmp_7 == null) {
                  _tmpConfirmed = null;
                } else {
                  _tmpConfirmed = _tmp_7 != 0;
                }
                final Integer _tmpConfirmCount;
                if (_cursor.isNull(_cursorIndexOfConfirmCount)) {
                  _tmpConfirmCount = null;
                } else {
                  _tmpConfirmCount = _cursor.getInt(_cursorIndexOfConfirmCount);
                }
                final Integer _tmpDeclineCount;
                if (_cursor.isNull(_cursorIndexOfDeclineCount)) {
                  _tmpDeclineCount = null;
                } else {
                  _tmpDeclineCount = _cursor.getInt(_cursorIndexOfDeclineCount);
                }
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getInt(_cursorIndexOfSource);
                }
                final AlarmSource _tmpSource;
                _tmpSource = __roomConverters.fromIntToAlarmSource(_tmp_8);
                final Gps _tmpGps;
                if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                  final double _tmpLatitude;
                  _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                  final double _tmpLongitude;
                  _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                  _tmpGps = new Gps(_tmpLatitude,_tmpLongitude);
                } else {
                  _tmpGps = null;
                }
                _tmpAlarm = new Alarm(_tmpEventId,_tmpAlarmState,_tmpOrderSent,_tmpOrderUpdate,_tmpAlarmLevel,_tmpHtmlContent,_tmpMapZoom,_tmpGps,_tmpUnitName,_tmpUnitIdentificationNumber,_tmpUnitType,_tmpEventType,_tmpRegion,_tmpDistrict,_tmpCity,_tmpCitySector,_tmpStreet,_tmpNum1,_tmpNum2,_tmpOrderObject,_tmpOrderType,_tmpTechnic,_tmpInfo,_tmpFloor,_tmpClarification,_tmpWhatHappened,_tmpAnnounced,_tmpAnnouncedPhone,_tmpEventAddress,_tmpState,_tmpType,_tmpCreatedAt,_tmpUpdatedAt,_tmpViewedAt,_tmpConfirmed,_tmpConfirmCount,_tmpDeclineCount,_tmpSource);
              }
              ArrayList<UnitFleet> _tmpUnitFleetsCollection = _collectionUnitFleets.get(_cursor.getLong(_cursorIndexOfEventId));
              if (_tmpUnitFleetsCollection == null) {
                _tmpUnitFleetsCollection = new ArrayList<UnitFleet>();
              }
              ArrayList<OtherFleet> _tmpOtherFleetsCollection = _collectionOtherFleets.get(_cursor.getLong(_cursorIndexOfEventId));
              if (_tmpOtherFleetsCollection == null) {
                _tmpOtherFleetsCollection = new ArrayList<OtherFleet>();
              }
              // Each emission holds a newly built alarm and two newly filled lists.
              _result = new AlarmWithFleets(_tmpAlarm,_tmpUnitFleetsCollection,_tmpOtherFleetsCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the per-run transaction; since this callable only reads, a rollback after an
          // exception discards nothing.
          __db.endTransaction();
        }
      }

      // Releases the bound query when the callable is collected; until then the pooled object and
      // its bound eventId stay reserved.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: no converter class has to be provided from outside, because
  // RoomConverters is instantiated by this class's own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the unit_fleets rows whose alarmId equals that list's key.
  // Nothing is returned; results reach the caller through the lists it already holds, which are
  // mutated in place.
  private void __fetchRelationshipunitFleetsAsczZalroviaJayModelRoomUnitFleet(
      final HashMap<Long, ArrayList<UnitFleet>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // No keys means no query, and the lists stay as they are.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // split large key sets into batches that fit the SQLite bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds the caller's own list objects, so filling a batch fills _map.
      // Example: with a limit of L and 2L+5 keys, three recursive calls run with L, L and 5 keys.
      HashMap<Long, ArrayList<UnitFleet>> _tmpInnerMap = new HashMap<Long, ArrayList<UnitFleet>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = __mapKeySet.iterator();
      while(_keyIterator.hasNext()) {
        final Long _mapKey = _keyIterator.next();
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        // A full batch is queried at once and replaced by a fresh map; the recursive call takes
        // the direct path, since its size equals the limit rather than exceeding it.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipunitFleetsAsczZalroviaJayModelRoomUnitFleet(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<UnitFleet>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remaining keys; skipped when the key count is an exact multiple of the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipunitFleetsAsczZalroviaJayModelRoomUnitFleet(_tmpInnerMap);
      }
      // Returns here so an oversized key set is never bound in one statement.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds an IN list with one placeholder per key; three keys, for example, give IN (?,?,?).
    _stringBuilder.append("SELECT `fleetId`,`alarmId`,`unitName`,`fleetName`,`fleetNickName` FROM `unit_fleets` WHERE `alarmId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, and the pooled query is sized to match.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key set iteration order from position 1; that order does not affect the
    // result, because rows are matched back by alarmId, not by position.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; in that case no row can be matched to a
      // key, and the lists are left unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "alarmId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFleetId = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetId");
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfFleetName = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetName");
      final int _cursorIndexOfFleetNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetNickName");
      // Rows are distributed by alarmId; several rows with the same alarmId are appended to one
      // list in cursor order, which is unspecified because the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<UnitFleet> _tmpRelation = _map.get(_tmpKey);
        // A row whose alarmId has no list in _map is skipped, and no new entry is created for it.
        if (_tmpRelation != null) {
          final UnitFleet _item_1;
          final Long _tmpFleetId;
          if (_cursor.isNull(_cursorIndexOfFleetId)) {
            _tmpFleetId = null;
          } else {
            _tmpFleetId = _cursor.getLong(_cursorIndexOfFleetId);
          }
          final long _tmpAlarmId;
          _tmpAlarmId = _cursor.getLong(_cursorIndexOfAlarmId);
          final String _tmpUnitName;
          if (_cursor.isNull(_cursorIndexOfUnitName)) {
            _tmpUnitName = null;
          } else {
            _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
          }
          final String _tmpFleetName;
          if (_cursor.isNull(_cursorIndexOfFleetName)) {
            _tmpFleetName = null;
          } else {
            _tmpFleetName = _cursor.getString(_cursorIndexOfFleetName);
          }
          final String _tmpFleetNickName;
          if (_cursor.isNull(_cursorIndexOfFleetNickName)) {
            _tmpFleetNickName = null;
          } else {
            _tmpFleetNickName = _cursor.getString(_cursorIndexOfFleetNickName);
          }
          // alarmId is read as a primitive long; fleetId and the three names become null when
          // their column is NULL.
          _item_1 = new UnitFleet(_tmpFleetId,_tmpAlarmId,_tmpUnitName,_tmpFleetName,_tmpFleetNickName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even after the early return or an exception.
      _cursor.close();
    }
  }

  // Same procedure as the unit fleet reader, applied to other_fleets and filling OtherFleet lists
  // keyed by alarm eventId.
  private void __fetchRelationshipotherFleetsAsczZalroviaJayModelRoomOtherFleet(
      final HashMap<Long, ArrayList<OtherFleet>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // split large key sets into batches that fit the SQLite bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batching mirrors the unit fleet reader: batch maps share the caller's lists, and each
      // recursive call stays within the bind parameter limit.
      HashMap<Long, ArrayList<OtherFleet>> _tmpInnerMap = new HashMap<Long, ArrayList<OtherFleet>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = __mapKeySet.iterator();
      while(_keyIterator.hasNext()) {
        final Long _mapKey = _keyIterator.next();
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipotherFleetsAsczZalroviaJayModelRoomOtherFleet(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<OtherFleet>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipotherFleetsAsczZalroviaJayModelRoomOtherFleet(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the five other fleet columns for all keys at once, with one placeholder per key.
    _stringBuilder.append("SELECT `fleetId`,`alarmId`,`unitName`,`fleetName`,`fleetNickName` FROM `other_fleets` WHERE `alarmId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "alarmId");
      // If alarmId is absent from the cursor, nothing is added to any list.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFleetId = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetId");
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfFleetName = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetName");
      final int _cursorIndexOfFleetNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetNickName");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Matching by alarmId puts each other fleet into its alarm's list; rows with keys outside
        // the map are ignored.
        ArrayList<OtherFleet> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OtherFleet _item_1;
          final Long _tmpFleetId;
          if (_cursor.isNull(_cursorIndexOfFleetId)) {
            _tmpFleetId = null;
          } else {
            _tmpFleetId = _cursor.getLong(_cursorIndexOfFleetId);
          }
          final long _tmpAlarmId;
          _tmpAlarmId = _cursor.getLong(_cursorIndexOfAlarmId);
          final String _tmpUnitName;
          if (_cursor.isNull(_cursorIndexOfUnitName)) {
            _tmpUnitName = null;
          } else {
            _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
          }
          final String _tmpFleetName;
          if (_cursor.isNull(_cursorIndexOfFleetName)) {
            _tmpFleetName = null;
          } else {
            _tmpFleetName = _cursor.getString(_cursorIndexOfFleetName);
          }
          final String _tmpFleetNickName;
          if (_cursor.isNull(_cursorIndexOfFleetNickName)) {
            _tmpFleetNickName = null;
          } else {
            _tmpFleetNickName = _cursor.getString(_cursorIndexOfFleetNickName);
          }
          // Built with the same argument order as UnitFleet, so the two types are filled
          // identically from their tables.
          _item_1 = new OtherFleet(_tmpFleetId,_tmpAlarmId,_tmpUnitName,_tmpFleetName,_tmpFleetNickName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
