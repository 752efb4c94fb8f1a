/*
 * Holds one row of the Productos table as a Room entity. The constructor sets every field except
 * image, which stays null until setImage stores the bytes; each getter and setter reads or writes
 * a single field.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A product: img is the picture's URL and image its cached bytes; ft and fs are the data sheets' URLs.
 */
@Entity(tableName = "Productos")
public class Producto {

    @PrimaryKey private int id;
    private String nombre;
    private String formato;
    private String img;
    /**
     * The constructor does not take this field, so a new Producto holds null here until setImage
     * is called.
     */
    private byte[] image;
    private String ft;
    private String fs;

    public Producto(int id, String nombre, String formato, String img, String ft, String fs) {
        this.id = id;
        this.nombre = nombre;
        this.formato = formato;
        this.img = img;
        this.ft = ft;
        this.fs = fs;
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

    public String getFormato() {
        return formato;
    }

    public void setFormato(String formato) {
        this.formato = formato;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public String getFt() {
        return ft;
    }

    public void setFt(String ft) {
        this.ft = ft;
    }

    public String getFs() {
        return fs;
    }

    public void setFs(String fs) {
        this.fs = fs;
    }
}
