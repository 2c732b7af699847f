/*
 * Concrete Room database behind MainAppDatabase. Its open delegate creates the four tables and one
 * index, and its invalidation tracker watches the same tables so that Flow queries re-run after
 * writes. Each DAO getter builds its implementation on first use and returns that same object
 * afterwards. TABLES is the one list of table names used for dropping, tracking and clearing, so
 * its entries must match the CREATE statements.
 */
package at.zaldano.android.data.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import at.zaldano.android.data.checklist.ChecklistsDao;
import at.zaldano.android.data.checklist.ChecklistsDao_Impl;
import at.zaldano.android.data.popup.PopupDao;
import at.zaldano.android.data.popup.PopupDao_Impl;
import at.zaldano.android.data.program.ProgramDao;
import at.zaldano.android.data.program.ProgramDao_Impl;
import at.zaldano.android.data.tracking.TrackingDao;
import at.zaldano.android.data.tracking.TrackingDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MainAppDatabase_Impl extends MainAppDatabase {
    private volatile ChecklistsDao _checklistsDao;
    private volatile ProgramDao _programDao;
    private volatile TrackingDao _trackingDao;
    private volatile PopupDao _popupDao;

    private static final String[] TABLES = {"checklists", "program", "tracking", "seen_popups"};

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Version 1 must equal the @Database version. Room records the two hash arguments in the
        // file and compares them on later opens to tell whether the schema still matches.
        return new RoomOpenDelegate(1, "7b96f644cddac8a4e4960291e97b90a2", "7b96f644cddac8a4e4960291e97b90a2") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // done and deleted are stored as INTEGER 0 or 1, and the two Instants as nullable
                // INTEGER through the converter; the column names must match the Checklist fields
                // that the DAO reads.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `checklists` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `done` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createDataTime` INTEGER, `modifiedDateTime` INTEGER, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `program` (`id` TEXT NOT NULL, `eventId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // With the composite key, the same screen at the same timestamp can be stored only
                // once.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tracking` (`timestamp` INTEGER NOT NULL, `screen` TEXT NOT NULL, PRIMARY KEY(`timestamp`, `screen`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `seen_popups` (`id` TEXT NOT NULL, `type` TEXT, `timestamp` INTEGER, PRIMARY KEY(`id`))");
                // The (id, type) index serves PopupDao.delete, which filters on both columns.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_seen_popups_id_type` ON `seen_popups` (`id`, `type`)");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Drops each table in TABLES order; IF EXISTS lets the loop run on a schema that
                // is only partly created.
                for (String table : TABLES) {
                    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Sets up invalidation tracking on this connection; writes made afterwards then
                // notify the Flow queries of every DAO.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps are empty and tracking covers only
        // TABLES.
        final Map<String, String> _shadowTablesMap = new HashMap<>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Empties the four tables but keeps the tables themselves.
        performClear(false, TABLES);
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converters its implementation declares;
        // PopupDao_Impl declares none.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ChecklistsDao.class, ChecklistsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProgramDao.class, ProgramDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TrackingDao.class, TrackingDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PopupDao.class, PopupDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public ChecklistsDao checklistsDao() {
        // The volatile field lets a caller that finds it non-null see a fully built DAO. The
        // second check inside synchronized stops two concurrent first calls from creating two
        // instances; the other three getters follow the same pattern.
        if (_checklistsDao == null) {
            synchronized (this) {
                if (_checklistsDao == null) _checklistsDao = new ChecklistsDao_Impl(this);
            }
        }
        return _checklistsDao;
    }

    @Override
    public ProgramDao programDao() {
        if (_programDao == null) {
            synchronized (this) {
                if (_programDao == null) _programDao = new ProgramDao_Impl(this);
            }
        }
        return _programDao;
    }

    @Override
    public TrackingDao trackingDao() {
        if (_trackingDao == null) {
            synchronized (this) {
                if (_trackingDao == null) _trackingDao = new TrackingDao_Impl(this);
            }
        }
        return _trackingDao;
    }

    @Override
    public PopupDao popupDao() {
        if (_popupDao == null) {
            synchronized (this) {
                if (_popupDao == null) _popupDao = new PopupDao_Impl(this);
            }
        }
        return _popupDao;
    }
}
