/*
 * Room data-access interface for the IncidenciaOperativaTipo table. It supports lookups by name or
 * id, a list of every name, and bulk replacement through insertAll and deleteAll.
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
public interface IncidenciaOperativaTipoDao {
    /**
     * If the key already exists, the insert is silently skipped and the stored row stays as it
     * was.
     */
    @Insert (onConflict = OnConflictStrategy.IGNORE)
    void insertData(IncidenciaOperativaTipo data);

    @Delete
    void deleteData(IncidenciaOperativaTipo data);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateData(IncidenciaOperativaTipo data);

    /**
     * Returns only the nombre column, with no ORDER BY, so the array's order is whatever SQLite
     * yields.
     */
    @Query("SELECT nombre FROM IncidenciaOperativaTipo")
    String[] getTiposArray();

    @Query("SELECT * FROM IncidenciaOperativaTipo WHERE nombre = :nombre")
    List<IncidenciaOperativaTipo> getTipoByNombre(String nombre);

    @Query("SELECT * FROM IncidenciaOperativaTipo WHERE id = :Id")
    List<IncidenciaOperativaTipo> getTipo(int Id);

    /**
     * Conflicting rows are overwritten, unlike insertData, which keeps the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(IncidenciaOperativaTipo... data);

    @Query("SELECT * FROM IncidenciaOperativaTipo")
    List<IncidenciaOperativaTipo> getTipos();

    /**
     * Empties the whole table with no filter.
     */
    @Query("DELETE FROM IncidenciaOperativaTipo")
    void deleteAll();
}
