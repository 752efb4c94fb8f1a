/*
 * Room entity row for the PeticionesServicioTareasFichajes table, holding a task id, a user id, a
 * state id, a long hora and a sync flag, with getters but no setters, so a stored row changes only
 * by building a new object.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A state change of a service request's sub-task, kept until it is uploaded.
 */
@Entity(tableName = "PeticionesServicioTareasFichajes")
public class PeticionServicioTareaFichaje {

    /**
     * Room assigns this key on insert, and rows read back carry the assigned value in through the
     * six-argument constructor.
     */
    @PrimaryKey(autoGenerate = true) private int id;
    private int idTarea;
    private int idUsuario;
    private int idEstado;
    private long hora;
    /**
     * Stored by Room as the integer 1 or 0, like the other boolean columns in this package.
     */
    private boolean sync;

    public PeticionServicioTareaFichaje(int id, int idTarea, int idUsuario, int idEstado, long hora, boolean sync) {
        this.id = id;
        this.idTarea = idTarea;
        this.idUsuario = idUsuario;
        this.idEstado = idEstado;
        this.hora = hora;
        this.sync = sync;
    }

    // The id stays 0, so that the insert generates it.
    @Ignore
    public PeticionServicioTareaFichaje(int idTarea, int idUsuario, int idEstado, long hora, boolean sync) {
        this.idTarea = idTarea;
        this.idUsuario = idUsuario;
        this.idEstado = idEstado;
        this.hora = hora;
        this.sync = sync;
    }

    public int getId() {
        return id;
    }

    public int getIdTarea() {
        return idTarea;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public int getIdEstado() {
        return idEstado;
    }

    public long getHora() {
        return hora;
    }

    public boolean isSync() {
        return sync;
    }
}
