/*
 * Room queries and writes for the clockchecks table. The time-window lookups back the duplicate
 * check in CheckActivity, and the sent = 0 queries pick rows still waiting for upload. Inserts use
 * REPLACE, so a row with an existing id overwrites that row.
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
public interface ClockCheckDao {

    @Query("SELECT * FROM clockchecks")
    List<ClockCheck> getClockChecks();

    /**
     * Returns the ten newest unsent rows by id, so older unsent rows wait for later calls.
     */
    @Query("SELECT * FROM clockchecks WHERE sent = 0 ORDER BY id DESC LIMIT  10")
    List<ClockCheck> getLastChecks();

    @Query("SELECT * FROM clockchecks WHERE sent = 0 ORDER BY id DESC")
    List<ClockCheck> getRemainingChecks();

    /**
     * The cutoff is inclusive, and LIMIT 1 means the list holds zero or one row; CheckActivity
     * only tests whether it is empty.
     */
    @Query("SELECT * FROM clockchecks WHERE qr = :qr AND hour >= :hour ORDER BY hour DESC LIMIT  1")
    List<ClockCheck> getLastClockChecksByQRAndTime(String qr, long hour);

    /**
     * Same as the QR lookup, but for the nfc column; rows with an empty nfc match only an empty
     * code.
     */
    @Query("SELECT * FROM clockchecks WHERE nfc = :nfc AND hour >= :hour ORDER BY hour DESC LIMIT  1")
    List<ClockCheck> getLastClockChecksByNFCAndTime(String nfc, long hour);

    //Insertar registro
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertData(ClockCheck clockCheck);

    //Actualizar registro
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateData(ClockCheck clockCheck);

    //Eliminar registro
    @Delete
    void deleteData(ClockCheck clockCheck);
}
