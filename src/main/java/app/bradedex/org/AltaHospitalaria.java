/*
 * Room entity storing one AltaHospitalaria record per row, in a table named after the class with
 * one column per field. A row holds four location ids (idEdificio, idPlanta, idZona, idSubzona), a
 * description, horaEstimada as a long, a priority string and a state id. Room reads and writes the
 * private fields through the getters and setters.
 */
package app.bradedex.org;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AltaHospitalaria {

    // Atributos de la entidad AltaHospitalaria

    @PrimaryKey()
    private int id;

    @ColumnInfo
    private int idEdificio;

    @ColumnInfo
    private int idPlanta;

    @ColumnInfo
    private int idZona;

    @ColumnInfo
    private int idSubzona;

    @ColumnInfo
    private String descripcion;

    /**
     * horaEstimada is stored as a plain long, and this class does no conversion on it.
     */
    @ColumnInfo
    private long horaEstimada;

    @ColumnInfo
    private String prioridad;

    @ColumnInfo
    private int idEstado;

    // Constructor de la clase AltaHospitalaria

    public AltaHospitalaria(int id, int idEdificio, int idPlanta, int idZona, int idSubzona, String descripcion, long horaEstimada, String prioridad, int idEstado) {

        // Room can build rows through this constructor because every parameter name matches a
        // field. No value is checked, so null strings are stored as given.
        this.id = id;
        this.idEdificio = idEdificio;
        this.idPlanta = idPlanta;
        this.idZona = idZona;
        this.idSubzona = idSubzona;
        this.descripcion = descripcion;
        this.horaEstimada = horaEstimada;
        this.prioridad = prioridad;
        this.idEstado = idEstado;
    }

    // Métodos getter y setter de los atributos de la entidad AltaHospitalaria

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

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public long getHoraEstimada() {
        return horaEstimada;
    }

    public void setHoraEstimada(long horaEstimada) {
        this.horaEstimada = horaEstimada;
    }

    public int getIdEstado() {
        return idEstado;
    }

    public void setIdEstado(int idEstado) {
        this.idEstado = idEstado;
    }

    public String getPrioridad() {
        return prioridad;
    }

    public void setPrioridad(String prioridad) {
        this.prioridad = prioridad;
    }
}
