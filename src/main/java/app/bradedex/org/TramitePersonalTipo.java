/*
 * Room entity for the TramitesPersonalesTipos table, keyed by a text id that is marked non-null;
 * nombre may be null.
 */
package app.bradedex.org;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A type of personal request. Its id is text.
 */
@Entity(tableName = "TramitesPersonalesTipos")
public class TramitePersonalTipo {

    @PrimaryKey @NonNull private String id;
    private String nombre;

    public TramitePersonalTipo(String id, String nombre) {
        this.id = id;
        this.nombre = nombre;
    }

    public String getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }
}
