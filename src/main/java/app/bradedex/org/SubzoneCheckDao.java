/*
 * Room data-access interface for the SubzoneChecks table: inserts, update, delete, and reads of
 * all checks, the checks of one subzone, the newest check overall or per subzone, and the rows
 * that getRemainingChecks selects.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SubzoneCheckDao {
    @Insert
    void insertData(SubzoneCheck object);
    @Insert
    void insertAll(SubzoneCheck... subzoneChecks);
    @Delete
    void deleteData(SubzoneCheck object);
    @Update
    void updateData(SubzoneCheck object);
    /**
     * "Newest" means the highest id. The list holds at most one row and is empty when the table is
     * empty.
     */
    @Query("SELECT * FROM SubzoneChecks ORDER BY id DESC LIMIT 1")
    List<SubzoneCheck> getLastCheck();
    @Query("SELECT * FROM SubzoneChecks WHERE idSubzonaCheck = :idSubzonaCheck ORDER BY id DESC LIMIT 1")
    List<SubzoneCheck> getLastCheckFromSubzone(int idSubzonaCheck);
    @Query("SELECT * FROM SubzoneChecks")
    List<SubzoneCheck> getSubzoneChecks();
    /**
     * A row matches when either column has the numeric value 0 in SQLite, so NOT yields true. NULL
     * in both columns makes the condition NULL and leaves the row out.
     */
    @Query("SELECT * FROM SubzoneChecks WHERE not idSubzonaCheck OR not horaySalida")
    List<SubzoneCheck> getRemainingChecks();
    @Query("SELECT * FROM SubzoneChecks WHERE idSubzonaCheck = :idSubzonaCheck")
    List<SubzoneCheck> getSubzoneChecksByIdSubzone(int idSubzonaCheck);
}
