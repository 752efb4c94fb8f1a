/*
 * Holds one file row of the documents tree, fixed after construction and tied to its folder by
 * idDirectorio.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloadable document inside a Directorio.
 */
@Entity(tableName = "Archivos")
public class Archivo {

    @PrimaryKey private int id;
    private String nombre;
    /**
     * url is stored exactly as given and may be null.
     */
    private String url;
    /**
     * Holds a Directorio id, and file lookups by folder filter on this value.
     */
    private int idDirectorio;

    public Archivo(int id, String nombre, String url, int idDirectorio) {
        this.id = id;
        this.nombre = nombre;
        this.url = url;
        this.idDirectorio = idDirectorio;
    }

    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getUrl() {
        return url;
    }

    public int getIdDirectorio() {
        return idDirectorio;
    }
}
