/*
 * Room entity for table AltoRiesgoFichajes, one row per fichaje by user idUsuario on activity
 * idActividad of alta idAlta, with long fi and ff values and a sync flag. Room builds rows it
 * reads through the seven-argument constructor, while the @Ignore one is for new rows. The DAO
 * treats sync = 0 as pending, and the AltoRiesgo open queries treat a fichaje with ff above 0 as
 * closing its activity.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "AltoRiesgoFichajes")
public class AltoRiesgoFichaje {
    /**
     * With autoGenerate, the id of 0 that the six-argument constructor leaves in place lets SQLite
     * assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int idAlta;
    private int idActividad;
    private int idUsuario;
    private long fi;
    private long ff;
    private boolean sync;

    public AltoRiesgoFichaje(int id, int idAlta, int idActividad, int idUsuario, long fi, long ff, boolean sync) {
        this.id = id;
        this.idAlta = idAlta;
        this.idActividad = idActividad;
        this.idUsuario = idUsuario;
        this.fi = fi;
        this.ff = ff;
        this.sync = sync;
    }

    @Ignore
    public AltoRiesgoFichaje(int idAlta, int idActividad, int idUsuario, long fi, long ff, boolean sync) {
        this.idAlta = idAlta;
        this.idActividad = idActividad;
        this.idUsuario = idUsuario;
        this.fi = fi;
        this.ff = ff;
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

    public int getIdActividad() {

        return idActividad;
    }

    public void setIdActividad(int idActividad) {

        this.idActividad = idActividad;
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

    public boolean isSync() {

        return sync;
    }

    public void setSync(boolean sync) {

        this.sync = sync;
    }
}
