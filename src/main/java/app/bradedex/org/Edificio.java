/*
 * Holds one building record: an id, a name, a latitude and longitude stored as floats, two integer
 * settings and two boolean flags. Each field has a plain getter and setter, so the object can be
 * changed freely after it is built.
 */
package app.bradedex.org;

public class Edificio {
    private int id;

    private String nombre;

    private float lat;

    private float lng;

    private int tipoFichajeTareas;

    private boolean indicarPlantaZona;

    private int tipoFichajeAltasHospitalarias;

    private boolean chequearTareasSimple;

    /**
     * Sets all eight fields as given, without checking them. For example, no range is checked on
     * lat or lng, and nombre may be null.
     */
    public Edificio(int id, String nombre, float lat, float lng, int tipoFichajeTareas, boolean indicarPlantaZona, int tipoFichajeAltasHospitalarias, boolean chequearTareasSimple) {
        this.id = id;

        this.nombre = nombre;
        this.lat = lat;
        this.lng = lng;
        this.tipoFichajeTareas = tipoFichajeTareas;
        this.indicarPlantaZona = indicarPlantaZona;
        this.tipoFichajeAltasHospitalarias = tipoFichajeAltasHospitalarias;
        this.chequearTareasSimple = chequearTareasSimple;
    }

    /**
     * Getters and setters read and write the fields directly, with no validation or side effects.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    public int getTipoFichajeTareas() {
        return tipoFichajeTareas;
    }

    public void setTipoFichajeTareas(int tipoFichajeTareas) {
        this.tipoFichajeTareas = tipoFichajeTareas;
    }

    public boolean isIndicarPlantaZona() {
        return indicarPlantaZona;
    }

    public void setIndicarPlantaZona(boolean indicarPlantaZona) {
        this.indicarPlantaZona = indicarPlantaZona;
    }

    public int getTipoFichajeAltasHospitalarias() {
        return tipoFichajeAltasHospitalarias;
    }

    public void setTipoFichajeAltasHospitalarias(int tipoFichajeAltasHospitalarias) {
        this.tipoFichajeAltasHospitalarias = tipoFichajeAltasHospitalarias;
    }

    public boolean isChequearTareasSimple() {
        return chequearTareasSimple;
    }

    public void setChequearTareasSimple(boolean chequearTareasSimple) {
        this.chequearTareasSimple = chequearTareasSimple;
    }
}
