/*
 * Room queries over TramitePersonal. They return pages of 15 records ordered by orden descending,
 * the records of one idTramite, or up to 30 pending-sync records with the newest fecha first; the
 * remaining methods insert, update and delete records.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TramitePersonalDao {

    @Query("select * from TramitePersonal order by orden desc limit 15")
    List<TramitePersonal> getTramitesPersonales();

    /**
     * For the next page, pass the smallest orden of the previous page; because the comparison is
     * strict, no record appears on two pages.
     */
    @Query("select * from TramitePersonal where orden<:orden order by orden desc limit 15")
    List<TramitePersonal> getTramitesPersonalesOrdered(int orden);

    @Query("select * from TramitePersonal where idTramite=:idTramite")
    List<TramitePersonal> getTramitePersonal(int idTramite);

    @Query("select * from TramitePersonal where pending_sync = 1 order by fecha desc limit 30")
    List<TramitePersonal> getPendingSyncTramitesPersonales();

    @Insert
    void insertAll(TramitePersonal... tramites);

    @Insert
    void insertData(TramitePersonal tramite);

    @Delete
    void deleteData(TramitePersonal tramite);

    @Query("Delete from TramitePersonal")
    void deleteAll();

    @Update
    void updateData(TramitePersonal tramite);
}
