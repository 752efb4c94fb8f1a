/*
 * Holds one folder row of the documents tree, fixed after construction and linked to its parent
 * folder by idPadre.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A folder of the documents tree; idPadre is the parent folder.
 */
@Entity(tableName = "Directorios")
public class Directorio {

    @PrimaryKey private int id;
    private String nombre;
    /**
     * The parent is a plain int with no declared foreign key, and lookups by parent match it
     * exactly.
     */
    private int idPadre;

    public Directorio(int id, String nombre, int idPadre) {
        this.id = id;
        this.nombre = nombre;
        this.idPadre = idPadre;
    }

    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public int getIdPadre() {
        return idPadre;
    }
}
