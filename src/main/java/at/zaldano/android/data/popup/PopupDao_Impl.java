/*
 * Implements PopupDao over Room's statement API. Each suspending method runs one prepared
 * statement through DBUtil.performSuspending and closes it in a finally block. getAllSeenPopups
 * wraps a read in a Flow that re-runs whenever seen_popups changes. Nullable type and timestamp
 * values are bound as SQL NULL when null, and read back as null when the column is NULL.
 */
package at.zaldano.android.data.popup;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class PopupDao_Impl implements PopupDao {
    private final RoomDatabase __db;
    private final EntityInsertAdapter<SeenPopup> __insertAdapterOfSeenPopup;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public PopupDao_Impl(final RoomDatabase db) {
        this.__db = db;
        // The column order in the statement fixes the bind indexes: 1 is id, 2 is type, 3 is
        // timestamp.
        this.__insertAdapterOfSeenPopup = new EntityInsertAdapter<SeenPopup>() {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `seen_popups` (`id`,`type`,`timestamp`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, SeenPopup entity) {
                statement.bindText(1, entity.getId());
                bindNullable(statement, 2, entity.getType());
                // getTimestamp returns a boxed Long, and passing null to bindLong would fail on
                // unboxing, so a null value is bound as NULL instead.
                if (entity.getTimestamp() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getTimestamp());
                }
            }
        };
    }

    /**
     * Shared by the insert adapter and by updatePopup and delete, which all bind the nullable type
     * column.
     */
    private static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    @Override
    public Flow<List<SeenPopup>> getAllSeenPopups() {
        final String _sql = "SELECT * FROM seen_popups";
        // The lambda runs again each time a write to seen_popups is reported, so observers receive
        // the whole list anew; an empty table gives an empty list.
        return FlowUtil.createFlow(this.__db, false, new String[]{"seen_popups"}, _connection -> {
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Columns are looked up by name once per run and then read by index in the loop; a
                // missing column throws before any row is read.
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                List<SeenPopup> _result = new ArrayList<>();
                while (_stmt.step()) {
                    String _tmpId = _stmt.getText(_columnIndexOfId);
                    String _tmpType = _stmt.isNull(_columnIndexOfType) ? null : _stmt.getText(_columnIndexOfType);
                    Long _tmpTimestamp = _stmt.isNull(_columnIndexOfTimestamp) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimestamp));
                    _result.add(new SeenPopup(_tmpId, _tmpType, _tmpTimestamp));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Object insert(final SeenPopup popup, Continuation<? super Long> $completion) {
        // insertAndReturnId yields the new rowid, or -1 when INSERT OR IGNORE skipped a duplicate
        // id.
        return DBUtil.performSuspending(this.__db, false, true, _connection -> {
            return this.__insertAdapterOfSeenPopup.insertAndReturnId(_connection, popup);
        }, $completion);
    }

    @Override
    public Object updatePopup(final String id, final String type, final Long timeStamp, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> {
            // If no row has this id, nothing changes and no error is raised; this update never
            // inserts a row.
            SQLiteStatement _stmt = _connection.prepare("UPDATE seen_popups SET type = ?, timestamp = ? WHERE id = ?");
            try {
                bindNullable(_stmt, 1, type);
                if (timeStamp == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindLong(2, timeStamp);
                }
                _stmt.bindText(3, id);
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object delete(final String id, final String type, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> {
            // IS is used instead of = so that a null type still matches. For example, delete("a",
            // null) removes the row with id "a" whose type is NULL, whereas "type = NULL" would
            // match no row.
            SQLiteStatement _stmt = _connection.prepare("DELETE FROM seen_popups WHERE id = ? AND type IS ?");
            try {
                _stmt.bindText(1, id);
                bindNullable(_stmt, 2, type);
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }
}
