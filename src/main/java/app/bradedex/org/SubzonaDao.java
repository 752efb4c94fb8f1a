/*
 * Room data-access interface for the Subzonas table: single and bulk inserts, update, delete,
 * clearing the table, and lookups by id or by QR or NFC code.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SubzonaDao {
    @Insert
    void insertData(Subzona object);
    @Insert
    void insertAll(Subzona... subzonas);
    @Delete
    void deleteData(Subzona object);
    @Update
    void updateData(Subzona object);
    @Query("DELETE FROM Subzonas")
    void deleteAll();
    @Query("SELECT * FROM Subzonas")
    List<Subzona> getSubzonas();
    @Query("SELECT * FROM Subzonas WHERE id = :id")
    List<Subzona> getSubzona(int id);
    /**
     * The argument is a LIKE pattern, so % and _ act as wildcards, and SQLite matches ASCII
     * letters regardless of case.
     */
    @Query("SELECT * FROM Subzonas WHERE qr LIKE :qr")
    List<Subzona> getSubzonaByQR(String qr);
    @Query("SELECT * FROM Subzonas WHERE nfc LIKE :nfc")
    List<Subzona> getSubzonaByNFC(String nfc);
}
