package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A type of operational incident.
 */
@Entity(tableName = "IncidenciasOperativasTipos")
public class IncidenciaOperativaTipo {

    @PrimaryKey private int id;
    private String nombre;

    public IncidenciaOperativaTipo(int id, String nombre) {
        this.id = id;
        this.nombre = nombre;
    }

    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
