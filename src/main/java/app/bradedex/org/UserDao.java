/*
 * Declares the Room queries on the Users table. The lookups by id, code, tag or search text each
 * return a list, which may be empty, rather than a single user.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface UserDao {

    /**
     * Uses the default conflict strategy, so inserting an id that is already present aborts with a
     * constraint error.
     */
    @Insert
    void addData(User user);

    @Query("DELETE FROM Users")
    void deleteAllData();

    @Query("SELECT * FROM Users")
    List<User> getUsers();

    @Query("SELECT * FROM Users WHERE id = :id")
    List<User> getUser(int id);

    @Query("SELECT * FROM Users WHERE code = :code")
    List<User> getUserByCode(String code);

    @Query("SELECT * FROM Users WHERE nfc = :nfc")
    List<User> getUserByNFC(String nfc);

    @Query("SELECT * FROM Users WHERE name LIKE '%' || :filter || '%' OR surname1 LIKE '%' || :filter || '%' OR surname2 LIKE '%' || :filter || '%' OR dni LIKE '%' || :filter || '%'")
    List<User> getUsersBySearch(String filter);

    /**
     * Also marks the user unsynced, so that the NFC upload sends the change.
     */
    @Query("UPDATE Users SET nfc = :nfc, sync = 0 WHERE id = :id")
    void updateNfc(int id, String nfc);

    @Query("SELECT * FROM Users WHERE sync = 0")
    List<User> getPendingSyncUsers();

    /**
     * Matches the row by primary key id and rewrites every column from the object.
     */
    @Update
    void updateData(User user);
}
