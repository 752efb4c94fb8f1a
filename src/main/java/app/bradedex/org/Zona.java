/*
 * Room entity for the Zonas table, one row per zone keyed by the id passed in. It links the zone
 * to a building and a floor by their ids and holds the zone's QR and NFC codes. Only selected and
 * sync can change after construction, so callers flip a selection and mark the row unsynced, then
 * write the same object back.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A zone of a floor, with the QR and NFC codes that identify it. selected marks the zones the user
 * works on.
 */
@Entity(tableName = "Zonas")
public class Zona {

    @PrimaryKey private int id;
    private String nombre;
    private int idEdificio;
    private int idPlanta;
    private String qr;
    private String nfc;
    private boolean selected;
    /**
     * ZonasList sets this to false along with each selection change before it calls
     * ZonaDao().updateData, so the row is flagged as holding a local change.
     */
    private boolean sync;

    public Zona(int id, String nombre, int idEdificio, int idPlanta, String qr, String nfc, boolean selected, boolean sync) {
        this.id = id;
        this.nombre = nombre;
        this.idEdificio = idEdificio;
        this.idPlanta = idPlanta;
        this.qr = qr;
        this.nfc = nfc;
        this.selected = selected;
        this.sync = sync;
    }

    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public int getIdEdificio() {
        return idEdificio;
    }

    public int getIdPlanta() {
        return idPlanta;
    }

    public String getQr() {
        return qr;
    }

    public String getNfc() {
        return nfc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
