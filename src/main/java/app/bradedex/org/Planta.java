/*
 * Room entity row for the Plantas table whose selected and sync flags are the only mutable state.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A floor of a building. selected marks the floors the user works on.
 */
@Entity(tableName = "Plantas")
public class Planta {

    /**
     * No autoGenerate, so the id given is stored as is, and inserting an existing id fails under
     * PlantaDao_Impl's INSERT OR ABORT.
     */
    @PrimaryKey private int id;
    private String nombre;
    private int idEdificio;
    private boolean selected;
    private boolean sync;

    public Planta(int id, String nombre, int idEdificio, boolean selected, boolean sync) {
        this.id = id;
        this.nombre = nombre;
        this.idEdificio = idEdificio;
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

    public boolean isSelected() {
        return selected;
    }

    /**
     * PlantasActivity calls this, then setSync(false), and then updateData when a checkbox
     * changes.
     */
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
