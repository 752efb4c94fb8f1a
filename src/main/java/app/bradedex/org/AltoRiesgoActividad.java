/*
 * Stores one activity of a high-risk request as a Room row, linked to its request by idAlta. Room
 * reads rows through the four-argument constructor. The ignored three-argument constructor builds
 * new rows whose key the insert assigns.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One activity of a high-risk request (idAlta is the AltoRiesgo id).
 */
@Entity(tableName = "AltoRiesgoActividades")
public class AltoRiesgoActividad {

    @PrimaryKey(autoGenerate = true) private int id;
    /**
     * idAlta is a plain int with no foreign key declared, so nothing in this class checks that the
     * request exists.
     */
    private int idAlta;
    private int idActividad;
    private String nombre;

    public AltoRiesgoActividad(int id, int idAlta, int idActividad, String nombre) {
        this.id = id;
        this.idAlta = idAlta;
        this.idActividad = idActividad;
        this.nombre = nombre;
    }

    // The id stays 0, so that the insert generates it.
    @Ignore
    public AltoRiesgoActividad(int idAlta, int idActividad, String nombre) {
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
