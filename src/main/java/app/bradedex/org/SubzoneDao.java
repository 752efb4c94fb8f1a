/*
 * Declares the Room operations on the Subzones table: insert one row, delete all rows, read all
 * rows, and look up rows by id or by nfc code. Every lookup returns a list, possibly empty.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SubzoneDao {

    @Insert
    void insertData(Subzone subzone);

    @Query("DELETE FROM Subzones")
    void deleteAllData();

    @Query("SELECT * FROM Subzones")
    List<Subzone> getSubzones();

    @Query("SELECT * FROM Subzones WHERE id = :id")
    List<Subzone> getSubzone(int id);

    @Query("SELECT * FROM Subzones WHERE nfc = :nfc")
    List<Subzone> getSubzoneByNfc(String nfc);
}
