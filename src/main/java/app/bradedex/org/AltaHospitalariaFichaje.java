/*
 * Row of the AltasHospitalariasFichajes table that links an idAlta, an idUsuario and an idEstado
 * with a hora value and a sync flag. Room builds rows through the six-argument constructor.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "AltasHospitalariasFichajes")
public class AltaHospitalariaFichaje {

    /**
     * With autoGenerate, an id of 0 at insert time lets SQLite assign the next id.
     */
    @PrimaryKey(autoGenerate = true) private int id;
    private int idAlta;
    private int idUsuario;
    private int idEstado;
    private long hora;
    /**
     * Stored as 0 or 1; getPendingSyncFichajes returns the rows stored with 0.
     */
    private boolean sync;

    public AltaHospitalariaFichaje(int id, int idAlta, int idUsuario, int idEstado, long hora, boolean sync) {
        this.id = id;
        this.idAlta = idAlta;
        this.idUsuario = idUsuario;
        this.idEstado = idEstado;
        this.hora = hora;
        this.sync = sync;
    }

    @Ignore
    public AltaHospitalariaFichaje(int idAlta, int idUsuario, int idEstado, long hora, boolean sync) {
        this.idAlta = idAlta;
        this.idUsuario = idUsuario;
        this.idEstado = idEstado;
        this.hora = hora;
        this.sync = sync;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdAlta() {
        return idAlta;
    }

    public void setIdAlta(int idAlta) {
        this.idAlta = idAlta;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public int getIdEstado() {
        return idEstado;
    }

    public void setIdEstado(int idEstado) {
        this.idEstado = idEstado;
    }

    public long getHora() {
        return hora;
    }

    public void setHora(long hora) {
        this.hora = hora;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
