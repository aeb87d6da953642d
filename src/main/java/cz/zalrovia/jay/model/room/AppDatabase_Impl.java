/*
 * Supplies Room with AppDatabase's schema and plumbing. createOpenHelper wraps a RoomOpenHelper
 * around a delegate that creates and drops the tables and, on each open, stores the database and
 * starts invalidation tracking. The configured factory then turns that callback into the real
 * SQLite helper. createInvalidationTracker watches the same three tables, clearAllTables empties
 * them together, and alarmDao hands out one shared AlarmDao_Impl.
 */
package cz.zalrovia.jay.model.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Concrete AppDatabase that Room.databaseBuilder loads by name. Version 1 creates the three tables
// with exactly the columns AlarmDao_Impl reads and writes.
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the unlocked read in alarmDao sees a fully built DAO once another thread has
  // stored it.
  private volatile AlarmDao _alarmDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) fixes the schema version at 1. The two strings after the delegate are the
    // identity hashes RoomOpenHelper compares with the one recorded in the database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // eventId is the primary key and the only NOT NULL column, so every other alarm field may
        // be stored as null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `alarms` (`eventId` INTEGER NOT NULL, `alarmState` INTEGER, `orderSent` INTEGER, `orderUpdate` INTEGER, `alarmLevel` INTEGER, `htmlContent` TEXT, `mapZoom` INTEGER, `unitName` TEXT, `unitIdentificationNumber` TEXT, `unitType` TEXT, `eventType` TEXT, `region` TEXT, `district` TEXT, `city` TEXT, `citySector` TEXT, `street` TEXT, `num1` TEXT, `num2` TEXT, `orderObject` TEXT, `orderType` INTEGER, `technic` TEXT, `info` TEXT, `floor` TEXT, `clarification` TEXT, `whatHappened` TEXT, `announced` TEXT, `announcedPhone` TEXT, `eventAddress` TEXT, `state` INTEGER, `type` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `viewedAt` INTEGER, `confirmed` INTEGER, `confirmCount` INTEGER, `declineCount` INTEGER, `source` INTEGER, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`eventId`))");
        // AUTOINCREMENT keeps SQLite from reusing a fleetId after a deletion. alarmId links a
        // fleet to its alarm without a declared foreign key, so deleting an alarm leaves its fleet
        // rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `unit_fleets` (`fleetId` INTEGER PRIMARY KEY AUTOINCREMENT, `alarmId` INTEGER NOT NULL, `unitName` TEXT NOT NULL, `fleetName` TEXT NOT NULL, `fleetNickName` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `other_fleets` (`fleetId` INTEGER PRIMARY KEY AUTOINCREMENT, `alarmId` INTEGER NOT NULL, `unitName` TEXT NOT NULL, `fleetName` TEXT NOT NULL, `fleetNickName` TEXT NOT NULL)");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `alarms`");
        db.execSQL("DROP TABLE IF EXISTS `unit_fleets`");
        db.execSQL("DROP TABLE IF EXISTS `other_fleets`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored before tracker setup, which works on this open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Always true, so tables found in an existing file are not checked against the definitions
        // above.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "jay-db-1", "jay-db-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the created tables. The empty maps mean there are no shadow tables and
    // no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "alarms","unit_fleets","other_fleets");
  }

  @Override
  public void clearAllTables() {
    // Room's check throws when this is called on the main thread, unless main-thread queries were
    // allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction. If one throws, endTransaction in the finally
      // block runs without setTransactionSuccessful, and the deletes are rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `alarms`");
      _db.execSQL("DELETE FROM `unit_fleets`");
      _db.execSQL("DELETE FROM `other_fleets`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Declares the converter classes AlarmDao_Impl needs, keyed by its DAO interface.
    _typeConvertersMap.put(AlarmDao.class, AlarmDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public AlarmDao alarmDao() {
    // Double-checked locking: after the first call the DAO is returned without taking the lock,
    // and the locked recheck keeps two threads from each building one.
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new AlarmDao_Impl(this);
        }
        return _alarmDao;
      }
    }
  }
}
