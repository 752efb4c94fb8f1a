/*
 * Declares Room operations on TiposTramitesPersonales: inserting, deleting and updating entities,
 * wiping the table, and looking rows up by idTipo or by text, with Room supplying the implementing
 * SQL.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TramitePersonalTipoDao {

    @Insert
    void insertData(TramitePersonalTipo data);

    @Insert
    void insertAll(TramitePersonalTipo... info);

    @Delete
    void deleteData(TramitePersonalTipo data);


    @Update
    void updateData(TramitePersonalTipo data);


    @Query("DELETE FROM TiposTramitesPersonales")
    public void deleteAll();


    @Query("SELECT * FROM TiposTramitesPersonales")
    List<TramitePersonalTipo> getTipos();


    @Query("SELECT * FROM TiposTramitesPersonales WHERE idTipo = :tipo")
    List<TramitePersonalTipo> getTipo(String tipo);


    @Query("SELECT * FROM TiposTramitesPersonales WHERE text = :nombre")
    List<TramitePersonalTipo> getTipoByNombre(String nombre);

    /**
     * Returns just the text column, one string per row, with no ORDER BY.
     */
    @Query("SELECT text FROM TiposTramitesPersonales")
    String[] getTiposArray();
}
