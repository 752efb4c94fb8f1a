package app.bradedex.org;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the UserChecks table, which no code reads or writes yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCheckDao_Impl implements UserCheckDao {
  private final RoomDatabase __db;

  public UserCheckDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
