/*
 * Declares the Room operations on the fichaje table: single and bulk inserts, delete, update,
 * clear, and queries by id, by user, by user plus building within a time range, and for rows
 * flagged sin_sincronizar. Room supplies the implementation for these declarations.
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
public interface FichajeDao {

    /**
     * REPLACE makes an insert with an existing id overwrite that row, while insertAll keeps the
     * default, which fails on a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertData(Fichaje data);

    @Insert
    void insertAll(Fichaje... datas);

    @Delete
    void deleteData(Fichaje data);

    @Update
    void updateData(Fichaje data);

    @Query("DELETE FROM fichaje")
    void deleteAll();

    @Query("SELECT * FROM fichaje")
    List<Fichaje> getFichajes();

    @Query("SELECT * FROM fichaje WHERE id = :id")
    List<Fichaje> getFichaje(int id);

    @Query("SELECT * FROM fichaje WHERE idUsuario = :idUsuario order by dhdesdehasta desc")
    List<Fichaje> getFichajesOrdered(int idUsuario);

    /**
     * LIMIT 0,20 skips no rows and keeps at most 20, so this returns the user's newest 20 by
     * dhdesdehasta.
     */
    @Query("SELECT * FROM fichaje WHERE idUsuario = :idUsuario order by dhdesdehasta desc limit 0,20")
    List<Fichaje> getLastFichaje(int idUsuario);

    /**
     * Both time bounds are inclusive. Parameters bind by name, so their order in the signature
     * need not match the order in the clause.
     */
    @Query("Select * FROM fichaje WHERE idUsuario = :idUsuario AND idEdificio = :idEdificio AND dhdesdehasta >= :fechaDesde AND dhdesdehasta <= :fechaHasta ORDER BY dhdesdehasta ASC")
    List<Fichaje> getFichajesByFechasAndEdificio(int idEdificio, int idUsuario, long fechaDesde, long fechaHasta);

    @Query("SELECT * FROM fichaje WHERE sin_sincronizar = 1")
    List<Fichaje> getPendingSyncFichajes();

}
