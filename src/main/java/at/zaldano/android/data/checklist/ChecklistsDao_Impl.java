/*
 * Stores and reads checklist rows in the `checklists` SQLite table for the ChecklistsDao
 * interface, using the one RoomDatabase passed to the constructor. Writes go through
 * DBUtil.performSuspending as suspending, writable, transactional blocks that end by returning
 * Unit.INSTANCE. Reads come back as a Flow that reruns its query whenever the table changes. One
 * insert adapter binds Checklist fields to placeholders. One InstantTimeConverter turns Instant
 * values into stored longs and back, and it is shared by inserts, the state update and the row
 * mapping.
 */
package at.zaldano.android.data.checklist;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import at.zaldano.android.data.database.InstantTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.Instant;

public final class ChecklistsDao_Impl implements ChecklistsDao {
    private final RoomDatabase __db;
    private final EntityInsertAdapter<Checklist> __insertAdapterOfChecklist;
    /**
     * Shared by the insert adapter, updateState and get, so every Instant column is written and
     * read through the same conversion.
     */
    private final InstantTimeConverter __instantTimeConverter = new InstantTimeConverter();

    /**
     * Reports no extra type converters to be supplied from outside; the converter above is created
     * here directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public ChecklistsDao_Impl(final RoomDatabase db) {
        this.__db = db;
        this.__insertAdapterOfChecklist = new EntityInsertAdapter<Checklist>() {
            @Override
            protected String createQuery() {
                // OR IGNORE means a row that breaks a key or uniqueness constraint of the table is
                // skipped silently, so inserting an id that is already stored leaves that row
                // unchanged. The placeholder order here must match the bind indexes below.
                return "INSERT OR IGNORE INTO `checklists` (`id`,`text`,`done`,`deleted`,`createDataTime`,`modifiedDateTime`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, Checklist entity) {
                // Indexes are 1-based, and a null String field binds SQL NULL rather than text.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getText() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getText());
                }
                // Booleans are stored as integers, for example done = true binds 1 and false binds
                // 0.
                statement.bindLong(3, entity.getDone() ? 1L : 0L);
                statement.bindLong(4, entity.getDeleted() ? 1L : 0L);
                // A null result from the converter is bound as NULL, so the column stays empty
                // instead of holding a number.
                Long _tmp = ChecklistsDao_Impl.this.__instantTimeConverter.toLong(entity.getCreateDataTime());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp.longValue());
                }
                Long _tmp_1 = ChecklistsDao_Impl.this.__instantTimeConverter.toLong(entity.getModifiedDateTime());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp_1.longValue());
                }
            }
        };
    }

    @Override
    public Object create(final List<Checklist> checklists, Continuation<? super Unit> $completion) {
        // The whole list is inserted in a single transaction, with one statement execution per
        // element.
        return DBUtil.performSuspending(this.__db, false, true, _connection -> {
            this.__insertAdapterOfChecklist.insert(_connection, checklists);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object create(final Checklist checklist, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> {
            this.__insertAdapterOfChecklist.insert(_connection, checklist);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Flow<List<Checklist>> get() {
        final String _sql = "SELECT * FROM checklists";
        // Passing the table name makes the flow re-query after any write to checklists and emit a
        // fresh list each time. Rows with deleted = 1 are included, since the query has no filter.
        return FlowUtil.createFlow(this.__db, false, new String[]{"checklists"}, _connection -> {
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Column positions are looked up by name once, before the loop, and a missing
                // column throws instead of reading the wrong field.
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
                int _columnIndexOfDone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "done");
                int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
                int _columnIndexOfCreateDataTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createDataTime");
                int _columnIndexOfModifiedDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modifiedDateTime");
                List<Checklist> _result = new ArrayList<>();
                while (_stmt.step()) {
                    String _tmpId = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
                    String _tmpText = _stmt.isNull(_columnIndexOfText) ? null : _stmt.getText(_columnIndexOfText);
                    // Any non-zero stored value reads as true, which matches the 1 or 0 written on
                    // insert.
                    boolean _tmpDone = ((int) _stmt.getLong(_columnIndexOfDone)) != 0;
                    boolean _tmpDeleted = ((int) _stmt.getLong(_columnIndexOfDeleted)) != 0;
                    // NULL is checked first because getLong on a NULL column gives 0, which would
                    // otherwise reach the converter as a real timestamp.
                    Long createDataTimeValue = _stmt.isNull(_columnIndexOfCreateDataTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCreateDataTime));
                    Instant _tmpCreateDataTime = this.__instantTimeConverter.toInstant(createDataTimeValue);
                    Long modifiedDateTimeValue = _stmt.isNull(_columnIndexOfModifiedDateTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfModifiedDateTime));
                    Instant _tmpModifiedDateTime = this.__instantTimeConverter.toInstant(modifiedDateTimeValue);
                    _result.add(new Checklist(_tmpId, _tmpText, _tmpDone, _tmpDeleted, _tmpCreateDataTime, _tmpModifiedDateTime));
                }
                return _result;
            } finally {
                // The finally block releases the prepared statement even when mapping a row
                // throws.
                _stmt.close();
            }
        });
    }

    /**
     * Removes every row outright, unlike delete, which only marks a row.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> {
            String _sql = "DELETE FROM checklists";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object delete(final String id, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> {
            // Marks the row instead of removing it: only its deleted flag becomes 1, so get still
            // returns it. A null id binds NULL, and since NULL = NULL is not true in SQL, no row
            // matches.
            String _sql = "UPDATE checklists SET deleted = 1 WHERE id = ?";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (id == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, id);
                }
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object updateState(final String id, final boolean done, final Instant modifiedDate, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> {
            // Changes only done and modifiedDateTime, leaving text and createDataTime as stored.
            // An id with no matching row makes the update touch nothing, and the call still
            // returns normally.
            String _sql = "UPDATE checklists SET done = ?, modifiedDateTime = ? WHERE id = ?";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindLong(1, done ? 1L : 0L);
                Long _tmpModifiedDate = this.__instantTimeConverter.toLong(modifiedDate);
                if (_tmpModifiedDate == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindLong(2, _tmpModifiedDate.longValue());
                }
                if (id == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, id);
                }
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }
}
