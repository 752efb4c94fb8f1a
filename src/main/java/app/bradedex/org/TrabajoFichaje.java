/*
 * Holds one record made of two long values hi and hf, a pausa flag, the ids idUsuario and
 * idTrabajo, and four doubles lati, lngi, latf and lngf, with a getter and a setter for each.
 * Nothing is checked: the constructor and setters store whatever they are given, and no field is
 * derived from another.
 */
package app.bradedex.org;

public class TrabajoFichaje {
    private int id;
    private long hi;
    private long hf;
    private boolean pausa;
    private int idUsuario;
    private int idTrabajo;

    /**
     * These four doubles are set only through the constructor or their setters; no method here
     * computes or compares them.
     */
    private double lati;
    private double lngi;
    private double latf;
    private double lngf;

    /**
     * Arguments are positional and several share a type, so swapping hi and hf, the two ids, or
     * any of the four doubles compiles and silently stores values in the wrong fields.
     */
    public TrabajoFichaje(int id, long hi, long hf, boolean pausa, int idUsuario, int idTrabajo,
                          double lati, double lngi, double latf, double lngf) {
        this.id = id;
        this.hi = hi;
        this.hf = hf;
        this.pausa = pausa;
        this.idUsuario = idUsuario;
        this.idTrabajo = idTrabajo;
        this.lati = lati;
        this.lngi = lngi;
        this.latf = latf;
        this.lngf = lngf;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public int getIdTrabajo() {
        return idTrabajo;
    }

    public void setIdTrabajo(int idTrabajo) {
        this.idTrabajo = idTrabajo;
    }

    public boolean isPausa() {
        return pausa;
    }

    public void setPausa(boolean pausa) {
        this.pausa = pausa;
    }

    public double getLati() {
        return lati;
    }

    public void setLati(double lati) {
        this.lati = lati;
    }

    public double getLngi() {
        return lngi;
    }

    public void setLngi(double lngi) {
        this.lngi = lngi;
    }

    public double getLatf() {
        return latf;
    }

    public void setLatf(double latf) {
        this.latf = latf;
    }

    public double getLngf() {
        return lngf;
    }

    public void setLngf(double lngf) {
        this.lngf = lngf;
    }
}
