/*
 * Holds one planning entry as mutable fields: its id, the user and building it belongs to, a date
 * and two further long values hi and hf, a justificante id, and two flags,
 * cierreAdministrativoCuenta and sync. PlanificacionDao declares how these entries are queried and
 * stored.
 */
package app.bradedex.org;

public class Planificacion {

    private int id;

    private int idUsuario;

    private int idEdificio;

    private long fecha;

    private long hi;

    private long hf;

    private int idJustificante;

    private boolean cierreAdministrativoCuenta;

    private boolean sync;


    /**
     * Takes the arguments in field order and assigns each one unchanged, without validation.
     */
    public Planificacion(int id, int idUsuario, int idEdificio, long fecha, long hi, long hf, int idJustificante, boolean cierreAdministrativoCuenta, boolean sync) {
        this.id = id;
        this.idUsuario = idUsuario;
        this.idEdificio = idEdificio;
        this.fecha = fecha;
        this.hi = hi;
        this.hf = hf;
        this.idJustificante = idJustificante;
        this.cierreAdministrativoCuenta = cierreAdministrativoCuenta;
        this.sync = sync;
    }

    public int getId() {
        return id;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public int getIdEdificio() {
        return idEdificio;
    }

    public void setIdEdificio(int idEdificio) {
        this.idEdificio = idEdificio;
    }

    public long getFecha() {
        return fecha;
    }

    public void setFecha(long fecha) {
        this.fecha = fecha;
    }

    public long getHi() {
        return hi;
    }

    public void setHi(long hi) {
        this.hi = hi;
    }

    public long getHf() {
        return hf;
    }

    public void setHf(long hf) {
        this.hf = hf;
    }

    public int getIdJustificante() {
        return idJustificante;
    }

    /**
     * The parameter is named justificante, but it sets the idJustificante field.
     */
    public void setIdJustificante(int justificante) {
        this.idJustificante = justificante;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public boolean isCierreAdministrativoCuenta() {
        return cierreAdministrativoCuenta;
    }

    public void setCierreAdministrativoCuenta(boolean cierreAdministrativoCuenta) {
        this.cierreAdministrativoCuenta = cierreAdministrativoCuenta;
    }
}
