package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A subzone of a zone, from the app's data download, with the QR and NFC codes that identify it.
 * Not the same as Subzone, which comes from the legacy service.
 */
@Entity(tableName = "Subzonas")
public class Subzona {

    @PrimaryKey private int id;
    private String nombre;
    private int idEdificio;
    private int idPlanta;
    private int idZona;
    private String qr;
    private String nfc;

    public Subzona(int id, String nombre, int idEdificio, int idPlanta, int idZona, String qr, String nfc) {
        this.id = id;
        this.nombre = nombre;
        this.idEdificio = idEdificio;
        this.idPlanta = idPlanta;
        this.idZona = idZona;
        this.qr = qr;
        this.nfc = nfc;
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

    public int getIdZona() {
        return idZona;
    }

    public String getQr() {
        return qr;
    }

    public String getNfc() {
        return nfc;
    }
}
