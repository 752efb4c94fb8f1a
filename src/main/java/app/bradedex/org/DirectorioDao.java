/*
 * Declares the Room access for the Directorios table. It can insert one folder, delete all
 * folders, list every folder or list the children of one parent.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DirectorioDao {

    @Insert
    void insertData(Directorio data);

    @Query("DELETE FROM Directorios")
    void deleteAll();

    @Query("SELECT * FROM Directorios")
    List<Directorio> getDirectorios();

    @Query("SELECT * FROM Directorios WHERE idPadre = :idPadre")
    List<Directorio> getDirectoriosByPadre(int idPadre);
}
