package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A service request. opened is only local: whether its card is shown unfolded.
 */
@Entity(tableName = "PeticionesServicio")
public class PeticionServicio {

    @PrimaryKey private int id;
    private int idEdificio;
    private int idPlanta;
    private int idZona;
    private int idSubzona;
    private String tipo;
    private String prioridad;
    private String asunto;
    private String descripcion;
    private int idEstado;
    private String nombreActivo;
    private long fechaInicio;
    private long fechaLimite;
    public boolean opened;

    public PeticionServicio(int id, int idEdificio, int idPlanta, int idZona, int idSubzona, String tipo, String prioridad, String descripcion, int idEstado, String asunto, String nombreActivo, long fechaInicio, long fechaLimite) {
        this.id = id;
        this.idEdificio = idEdificio;
        this.idPlanta = idPlanta;
        this.idZona = idZona;
        this.idSubzona = idSubzona;
        this.tipo = tipo;
        this.prioridad = prioridad;
        this.descripcion = descripcion;
        this.idEstado = idEstado;
        this.asunto = asunto;
        this.nombreActivo = nombreActivo;
        this.fechaInicio = fechaInicio;
        this.fechaLimite = fechaLimite;
    }

    public int getId() {
        return id;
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

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getPrioridad() {
        return prioridad;
    }

    public void setPrioridad(String prioridad) {
        this.prioridad = prioridad;
    }

    public String getAsunto() {
        return asunto;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public int getIdEstado() {
        return idEstado;
    }

    public void setIdEstado(int idEstado) {
        this.idEstado = idEstado;
    }

    public String getNombreActivo() {
        return nombreActivo;
    }

    public long getFechaInicio() {
        return fechaInicio;
    }

    public long getFechaLimite() {
        return fechaLimite;
    }
}
