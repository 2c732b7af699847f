/*
 * Keeps favourite-program marks in the `program` table, each row pairing a text id with a numeric
 * eventId. The constructor builds an insert adapter and a delete adapter once for reuse; insert
 * and remove hand the given entity to them inside DBUtil.performSuspending, while getByEventId
 * prepares its own SELECT and maps each row back into a LocalFavoriteProgram. All three methods go
 * through the one RoomDatabase passed to the constructor.
 */
package at.zaldano.android.data.program;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramDao_Impl implements ProgramDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<LocalFavoriteProgram> __insertAdapterOfLocalFavoriteProgram;

  private final EntityDeleteOrUpdateAdapter<LocalFavoriteProgram> __deleteAdapterOfLocalFavoriteProgram;

  public ProgramDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocalFavoriteProgram = new EntityInsertAdapter<LocalFavoriteProgram>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE turns an insert that breaks a table constraint into a no-op, so marking the
        // same program twice leaves the first row in place and raises no error.
        return "INSERT OR IGNORE INTO `program` (`id`,`eventId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LocalFavoriteProgram entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getEventId());
      }
    };
    this.__deleteAdapterOfLocalFavoriteProgram = new EntityDeleteOrUpdateAdapter<LocalFavoriteProgram>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone, so the entity's eventId is not consulted; a null id binds NULL, and
        // because `id = NULL` is never true in SQL, nothing is deleted.
        return "DELETE FROM `program` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LocalFavoriteProgram entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final LocalFavoriteProgram localFavoriteProgram,
      final Continuation<? super Long> $completion) {
    if (localFavoriteProgram == null) throw new NullPointerException();
    // Null was rejected above, before any connection is taken; the flags ask for a writable
    // connection inside a transaction, and whatever insertAndReturnId returns becomes the
    // suspended result.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfLocalFavoriteProgram.insertAndReturnId(_connection, localFavoriteProgram);
    }, $completion);
  }

  @Override
  public Object remove(final LocalFavoriteProgram localFavoriteProgram,
      final Continuation<? super Unit> $completion) {
    if (localFavoriteProgram == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfLocalFavoriteProgram.handle(_connection, localFavoriteProgram);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getByEventId(final long id,
      final Continuation<? super List<LocalFavoriteProgram>> $completion) {
    final String _sql = "SELECT * from program WHERE eventId= ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // SELECT * fixes no column order, so each index is looked up by name once before the loop;
        // a missing column throws here rather than reading a wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        // When no row matches, the loop never runs and an empty list, never null, is returned.
        final List<LocalFavoriteProgram> _result = new ArrayList<LocalFavoriteProgram>();
        while (_stmt.step()) {
          final LocalFavoriteProgram _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final long _tmpEventId;
          _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
          _item = new LocalFavoriteProgram(_tmpId,_tmpEventId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs even if binding or reading throws, so the prepared statement is always released.
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
