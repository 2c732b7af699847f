/*
 * Stores tracking entries in the `tracking` table as a timestamp plus an optional screen name, and
 * lets callers read them all or delete one by its exact pair. create is a suspending insert
 * through an adapter built once in the constructor; get and delete instead use
 * DBUtil.performBlocking, so they hold the calling thread until the statement has run.
 */
package at.zaldano.android.data.tracking;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingDao_Impl implements TrackingDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Tracking> __insertAdapterOfTracking;

  public TrackingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTracking = new EntityInsertAdapter<Tracking>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes an insert that breaks a table constraint a silent no-op rather than an
        // error.
        return "INSERT OR IGNORE INTO `tracking` (`timestamp`,`screen`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Tracking entity) {
        statement.bindLong(1, entity.getTimestamp());
        if (entity.getScreen() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getScreen());
        }
      }
    };
  }

  @Override
  public Object create(final Tracking tracking, final Continuation<? super Long> $completion) {
    if (tracking == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfTracking.insertAndReturnId(_connection, tracking);
    }, $completion);
  }

  @Override
  public List<Tracking> get() {
    // No WHERE clause: every stored row is returned, or an empty list when the table is empty.
    final String _sql = "SELECT * FROM tracking";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are resolved by name because SELECT * fixes no column order.
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfScreen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen");
        final List<Tracking> _result = new ArrayList<Tracking>();
        while (_stmt.step()) {
          final Tracking _item;
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final String _tmpScreen;
          if (_stmt.isNull(_columnIndexOfScreen)) {
            _tmpScreen = null;
          } else {
            _tmpScreen = _stmt.getText(_columnIndexOfScreen);
          }
          _item = new Tracking(_tmpTimestamp,_tmpScreen);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final long timeStamp, final String screen) {
    // Both columns must match; a null screen binds NULL, and since `screen = NULL` is never true
    // in SQL, rows whose screen is null cannot be removed through this method.
    final String _sql = "DELETE FROM tracking WHERE timestamp = ? AND screen = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeStamp);
        _argIndex = 2;
        if (screen == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, screen);
        }
        // A single step executes the DELETE, which yields no rows; the null return only satisfies
        // the lambda's result type.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
