package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One activity of an alta hospitalaria, as the alta lists it. Rows are rebuilt on every download.
 */
@Entity(tableName = "AltasHospitalariasActividades")
public class AltaHospitalariaActividad {

    @PrimaryKey(autoGenerate = true) private int id;
    private int idAlta;
    private int idActividad;
    private String nombre;

    public AltaHospitalariaActividad(int id, int idAlta, int idActividad, String nombre) {
        this.id = id;
        this.idAlta = idAlta;
        this.idActividad = idActividad;
        this.nombre = nombre;
    }

    // The id stays 0, so that the insert generates it.
    @Ignore
    public AltaHospitalariaActividad(int idAlta, int idActividad, String nombre) {
        this.idAlta = idAlta;
        this.idActividad = idActividad;
        this.nombre = nombre;
    }

    public int getId() {
        return id;
    }

    public int getIdAlta() {
        return idAlta;
    }

    public int getIdActividad() {
        return idActividad;
    }

    public String getNombre() {
        return nombre;
    }
}
