/*
 * Room entity for the TAREA table, one row per task, keyed by the ACA column. Four int columns
 * hold the ids that TareaDao filters on, and PERIODICIDAD is the text that most TareaDao queries
 * sort by and match as a prefix. Room builds rows through the full constructor and writes them
 * back through the getters and setters.
 */
package app.bradedex.org;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TAREA")
public class Tarea {
    //datos de la tarea
    @PrimaryKey @ColumnInfo(name = "ACA") private int id;
    /**
     * Field names differ from column names, so queries must use the names given in ColumnInfo, for
     * example EDIFICIO for idEdificio.
     */
    @Nullable @ColumnInfo(name = "EDIFICIO") private int idEdificio;
    @Nullable @ColumnInfo(name = "PLANTA") private int idPlanta;
    @Nullable @ColumnInfo(name = "ZONA") private int idZona;
    @Nullable @ColumnInfo(name = "SUBZONA") private int idSubzona;
    @Nullable @ColumnInfo(name = "ACTIVIDAD") private String actividad;
    @Nullable @ColumnInfo(name = "PERIODICIDAD") private String periodicidad;
    /**
     * Room stores this boolean in an INTEGER column, 1 for true and 0 for false.
     */
    @Nullable @ColumnInfo(name = "FOTO_OBLIGATORIA") private boolean fotoObligatoria;
    /**
     * There is no no-argument constructor, so Room fills each row through this one, matching each
     * parameter to the field with the same name. Renaming a parameter away from its field breaks
     * that match.
     */
    public Tarea(int id, int idEdificio, int idPlanta, int idZona, int idSubzona, String actividad, String periodicidad, boolean fotoObligatoria) {
        this.id = id;
        this.idEdificio = idEdificio;
        this.idPlanta = idPlanta;
        this.idZona = idZona;
        this.idSubzona = idSubzona;
        this.actividad = actividad;
        this.periodicidad = periodicidad;
        this.fotoObligatoria = fotoObligatoria;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdEdificio() {
        return idEdificio;
    }

    public void setIdEdificio(int idEdificio) {
        this.idEdificio = idEdificio;
    }

    public int getIdPlanta() {
        return idPlanta;
    }

    public void setIdPlanta(int idPlanta) {
        this.idPlanta = idPlanta;
    }

    public int getIdZona() {
        return idZona;
    }

    public void setIdZona(int idZona) {
        this.idZona = idZona;
    }

    public int getIdSubzona() {
        return idSubzona;
    }

    public void setIdSubzona(int idSubzona) {
        this.idSubzona = idSubzona;
    }

    public String getActividad() {
        return actividad;
    }

    public void setActividad(String actividad) {
        this.actividad = actividad;
    }

    public String getPeriodicidad() {
        return periodicidad;
    }

    public void setPeriodicidad(String periodicidad) {
        this.periodicidad = periodicidad;
    }

    public boolean isFotoObligatoria() {
        return fotoObligatoria;
    }

    public void setFotoObligatoria(boolean fotoObligatoria) {
        this.fotoObligatoria = fotoObligatoria;
    }
}
