/*
 * Holds one high-risk cleaning request as a Room row. It is set once through the constructor and
 * read only through getters, so an instance never changes after it is made.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A high-risk cleaning request for one place of a building, as the server sends it.
 */
@Entity(tableName = "AltoRiesgo")
public class AltoRiesgo {

    @PrimaryKey private int id;
    private int idEdificio;
    private int idPlanta;
    private int idZona;
    private int idSubzona;
    private String descripcion;
    /**
     * prioridad is kept as the text given, and no range or set of values is checked here.
     */
    private String prioridad;

    public AltoRiesgo(int id, int idEdificio, int idPlanta, int idZona, int idSubzona, String descripcion, String prioridad) {
        this.id = id;
        this.idEdificio = idEdificio;
        this.idPlanta = idPlanta;
        this.idZona = idZona;
        this.idSubzona = idSubzona;
        this.descripcion = descripcion;
        this.prioridad = prioridad;
    }

    public int getId() {
        return id;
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

    public int getIdSubzona() {
        return idSubzona;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getPrioridad() {
        return prioridad;
    }
}
