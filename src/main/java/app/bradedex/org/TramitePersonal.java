/*
 * Room entity for the TramitesPersonales table, filled through its all-fields constructor. Only id
 * and sync have setters, so the other columns are fixed once the object is built. The id is a
 * plain primary key with no auto-generation, so the caller supplies it.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A personal request (trámite personal) of the user for the dates fi to ff; estado and comentario
 * come from the server.
 */
@Entity(tableName = "TramitesPersonales")
public class TramitePersonal {

    @PrimaryKey private int id;
    /**
     * Held as text, the same type as the primary key of TramitePersonalTipo, rather than as an int
     * like the other ids here.
     */
    private String idTipo;
    private long fecha;
    private String mensaje;
    private long fi;
    private long ff;
    private String estado;
    private String comentario;
    private int idUsuario;
    private boolean sync;

    public TramitePersonal(int id, String idTipo, long fecha, String mensaje, long fi, long ff, String estado, String comentario, int idUsuario, boolean sync) {
        this.id = id;
        this.idTipo = idTipo;
        this.fecha = fecha;
        this.mensaje = mensaje;
        this.fi = fi;
        this.ff = ff;
        this.estado = estado;
        this.comentario = comentario;
        this.idUsuario = idUsuario;
        this.sync = sync;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdTipo() {
        return idTipo;
    }

    public long getFecha() {
        return fecha;
    }

    public String getMensaje() {
        return mensaje;
    }

    public long getFi() {
        return fi;
    }

    public long getFf() {
        return ff;
    }

    public String getEstado() {
        return estado;
    }

    public String getComentario() {
        return comentario;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    /**
     * Besides id, sync is the only field that can change after construction, through setSync; the
     * stored row changes only when the object is written back.
     */
    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
