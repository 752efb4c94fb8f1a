/*
 * Room entity for the trabajo table: one record of work on a task (idTarea) by a user, with a span
 * fi to ff, a closed flag and a sync flag that TrabajoDao filters on.
 */
package app.bradedex.org;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "trabajo")
public class Trabajo {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    /**
     * fi and ff are compared as longs with range bounds in TrabajoDao, where a record matches only
     * if fi >= inicio and ff <= fin.
     */
    @ColumnInfo(name = "fi")
    private long fi;

    @ColumnInfo(name = "ff")
    private long ff;

    /**
     * Room stores booleans as 0 or 1, and the open-work queries select cerrado = 0.
     */
    @ColumnInfo(name = "cerrado")
    private boolean cerrado;

    @ColumnInfo(name = "idTarea")
    private int idTarea;

    /**
     * Rows with this flag set are removed by deleteSync and returned by getPendingSyncTrabajos.
     */
    @ColumnInfo(name = "sync")
    private boolean sync;

    @ColumnInfo(name = "idUsuario")
    private int idUsuario;

    public Trabajo(int id, long fi, long ff, boolean cerrado, int idTarea, boolean sync, int idUsuario){
        this.id  = id;
        this.fi = fi;
        this.ff = ff;
        this.cerrado = cerrado;
        this.idTarea = idTarea;
        this.sync = sync;
        this.idUsuario = idUsuario;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getFi() {
        return fi;
    }

    public void setFi(long fi) {
        this.fi = fi;
    }

    public long getFf() {
        return ff;
    }

    public void setFf(long ff) {
        this.ff = ff;
    }

    public boolean getCerrado() {
        return cerrado;
    }

    public void setCerrado(boolean cerrado) {
        this.cerrado = cerrado;
    }

    public int getIdTarea() {
        return idTarea;
    }

    public void setIdTarea(int idTarea) {
        this.idTarea = idTarea;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }
}
