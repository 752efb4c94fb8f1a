/*
 * Declares the Room operations on the Archivos table: single and batch inserts that abort on
 * conflict, delete and update of one entity, delete everything, and two reads.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ArchivoDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertData(Archivo data);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(Archivo ... datas);

    @Delete
    void deleteData(Archivo data);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateData(Archivo data);

    @Query("DELETE FROM Archivos")
    public void deleteAll();

    @Query("SELECT * FROM Archivos")
    public List<Archivo> getArchivos();

    /**
     * Filters on the idMaquina column using the idDirectorio argument. When nothing matches, it
     * returns an empty list.
     */
    @Query("SELECT * FROM Archivos WHERE idMaquina = :idDirectorio")
    public List<Archivo> getArchivosByDirectorio(int idDirectorio);


}
