/*
 * Room entity for the IncidenciasOperativas table, holding the incident's building, type, date and
 * message beside the reply fields and a closed flag. Room builds rows through the eleven-argument
 * constructor, whose parameter names match the fields, and reads and writes the columns through
 * the getters and setters.
 */
package app.bradedex.org;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An operational incident reported for a building, with the answer it got.
 */
@Entity(tableName = "IncidenciasOperativas")
public class IncidenciaOperativa {

    @PrimaryKey private int id;
    private int idEdificio;
    private int idTipo;
    /**
     * fecha and fechaRespuesta are stored as long values, so Room needs no type converter for
     * them.
     */
    private long fecha;
    private String mensaje;
    private String usuarioRespuesta;
    /**
     * The explicit column name makes this the only field whose column differs from the field name:
     * Room stores it as fecharespuesta, in lower case.
     */
    @ColumnInfo(name = "fecharespuesta") private long fechaRespuesta;
    private String respuesta;
    /**
     * Room stores cerrado and sync as integer columns holding 0 or 1.
     */
    private boolean cerrado;
    private int idUsuario;
    private boolean sync;

    public IncidenciaOperativa(int id, int idEdificio, int idTipo, long fecha, String mensaje, String usuarioRespuesta, long fechaRespuesta, String respuesta, boolean cerrado, int idUsuario, boolean sync) {
        this.id = id;
        this.idEdificio = idEdificio;
        this.idTipo = idTipo;
        this.fecha = fecha;
        this.mensaje = mensaje;
        this.usuarioRespuesta = usuarioRespuesta;
        this.fechaRespuesta = fechaRespuesta;
        this.respuesta = respuesta;
        this.cerrado = cerrado;
        this.idUsuario = idUsuario;
        this.sync = sync;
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

    public int getIdTipo() {
        return idTipo;
    }

    public void setIdTipo(int idTipo) {
        this.idTipo = idTipo;
    }

    public long getFecha() {
        return fecha;
    }

    public void setFecha(long fecha) {
        this.fecha = fecha;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public String getUsuarioRespuesta() {
        return usuarioRespuesta;
    }

    public void setUsuarioRespuesta(String usuarioRespuesta) {
        this.usuarioRespuesta = usuarioRespuesta;
    }

    public long getFechaRespuesta() {
        return fechaRespuesta;
    }

    public void setFechaRespuesta(long fechaRespuesta) {
        this.fechaRespuesta = fechaRespuesta;
    }

    public String getRespuesta() {
        return respuesta;
    }

    public void setRespuesta(String respuesta) {
        this.respuesta = respuesta;
    }

    public boolean getCerrado() {
        return cerrado;
    }

    public void setCerrado(boolean cerrado) {
        this.cerrado = cerrado;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
