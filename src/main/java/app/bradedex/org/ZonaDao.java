/*
 * Room DAO for the zona table. It reads all rows, rows still unsent (isSynced = 0), and rows
 * matching an NFC or QR code regardless of case. It also filters zones by building and by which
 * floors in the planta table are marked selected. Inserts and updates replace any row with the
 * same key.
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
public interface ZonaDao {

    @Query("SELECT * FROM zona")
    List<Zona> getZonas();

    @Query("SELECT * FROM zona WHERE isSynced = 0")
    List<Zona> getPendingSyncZonas();

    @Query("SELECT * FROM zona WHERE id_plantawow IN (SELECT id_plantawow FROM planta WHERE planta.isSelected = 1 and id_edificiowow = :idEdificio) ORDER BY code")
    List<Zona> getZonasFromSelectedPlantas(int idEdificio);

    @Query("SELECT * FROM Zonas WHERE id = :id")
    List<Zona> getZona(int id);

    @Query("SELECT * FROM zona WHERE nfccode = :NFCCode COLLATE NOCASE")
    List<Zona> getZonaByNFC(String NFCCode);

    /**
     * Both conditions test the floor's isSelected, not the zone's. WorkActivity treats a non-empty
     * result as the signal to filter warnings by selected zones.
     */
    @Query("SELECT * FROM zona WHERE id_plantawow IN (SELECT id_plantawow FROM planta WHERE id_edificiowow= :idEdificio) and id_plantawow IN (SELECT id_plantawow FROM planta WHERE isSelected = 1)")
    List<Zona> getSelectedZonasByEdificio(int idEdificio);

    @Query("SELECT * FROM zona WHERE qrcode = :QRCode COLLATE NOCASE")
    List<Zona> getZonaByQR(String QRCode);

    /**
     * Clears the zone flag wherever the zone's id_plantawow matches an unselected floor's id_wow,
     * keeping zone selections within selected floors.
     */
    @Query("UPDATE zona SET isSelected = 0 WHERE id_wow IN (SELECT id_wow from zona z join planta z2 on (z.id_plantawow = z2.id_wow ) where z2.isSelected = 0) ")
    void unselectZonasFromUnselectedPlantas();

    /**
     * REPLACE deletes any existing row with the same primary key and inserts the new one in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(Zona... sections);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertData(Zona section);

    @Delete
    public void deleteData(Zona section);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void updateData(Zona section);

    @Query("DELETE FROM zona")
    public void deleteAll();
}
