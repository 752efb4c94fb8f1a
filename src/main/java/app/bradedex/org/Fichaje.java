/*
 * Room entity for the Fichajes table. Room maps each field to a column of the same name and builds
 * rows through the ten-argument constructor, whose parameter names match the fields. The getters
 * and setters are how Room and the rest of the app read and change a row.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A clock-in at a building: hi and hf are epoch milliseconds, hf is 0 while it is open. Rows with sync
 * false wait for upload.
 */
@Entity(tableName = "Fichajes")
public class Fichaje {

    /**
     * No autoGenerate, so every insert must carry an id chosen by the caller.
     */
    @PrimaryKey private int id;
    private int idUsuario;
    private int idEdificio;
    private long hi;
    private long hf;
    /**
     * lati and lngi have no setters, so only the constructor sets them.
     */
    private double lati;
    private double lngi;
    private double latf;
    private double lngf;
    private boolean sync;

    public Fichaje(int id, int idUsuario, int idEdificio, long hi, long hf, double lati, double lngi, double latf, double lngf, boolean sync) {
        this.id = id;
        this.idUsuario = idUsuario;
        this.idEdificio = idEdificio;
        this.hi = hi;
        this.hf = hf;
        this.lati = lati;
        this.lngi = lngi;
        this.latf = latf;
        this.lngf = lngf;
        this.sync = sync;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public int getIdEdificio() {
        return idEdificio;
    }

    public void setIdEdificio(int idEdificio) {
        this.idEdificio = idEdificio;
    }

    public long getHi() {
        return hi;
    }

    public void setHi(long hi) {
        this.hi = hi;
    }

    public long getHf() {
        return hf;
    }

    /**
     * A non-zero hf is what marks the clock-in as closed.
     */
    public void setHf(long hf) {
        this.hf = hf;
    }

    public double getLati() {
        return lati;
    }

    public double getLngi() {
        return lngi;
    }

    public double getLatf() {
        return latf;
    }

    public void setLatf(double latf) {
        this.latf = latf;
    }

    public double getLngf() {
        return lngf;
    }

    public void setLngf(double lngf) {
        this.lngf = lngf;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
