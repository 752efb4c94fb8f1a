/*
 * Holds one Room row of per-device session state: login name, password, display name, server user
 * id, protocol credentials, an access level, two monthly time totals and two flags. When Room
 * reads a row it builds the instance through the fourteen-argument constructor. When it writes, it
 * reads every column through the matching getter. To change the stored row, take the instance from
 * UserDataDao.getData, set its fields and pass it to updateData, which matches the row on id.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The session of the user logged in on this device: one row, seeded when the database is created.
 * token, privateKey and iv are the current credentials of the API protocol.
 */
@Entity(tableName = "UserData")
public class UserData {

    /**
     * With autoGenerate, an id of 0 is turned into NULL by the insert SQL, so SQLite assigns the
     * next key. That is why populateData can pass 0.
     */
    @PrimaryKey(autoGenerate = true) private int id;
    private String username;
    private String password;
    private String nombre;
    private int idUser;
    private String token;
    private String privateKey;
    private String iv;
    private int acceso;
    private long fechaTCU;
    private long tiempoPlanificadoMes;
    private long tiempoFichadoMes;
    /**
     * Both flags are stored as INTEGER 1 or 0 and read back as true for any non-zero value.
     */
    private boolean pendingRequest;
    private boolean rememberMe;

    /**
     * The argument order must match the order the DAO uses when it rebuilds a row in getData. id,
     * password and rememberMe have no setters, so they change only by building a new instance
     * here.
     */
    public UserData(int id, String username, String password, String nombre, int idUser, String token, String privateKey, String iv, int acceso, long fechaTCU, long tiempoPlanificadoMes, long tiempoFichadoMes, boolean pendingRequest, boolean rememberMe) {
        this.id = id;
        this.username = username;
        this.password = password;
        this.nombre = nombre;
        this.idUser = idUser;
        this.token = token;
        this.privateKey = privateKey;
        this.iv = iv;
        this.acceso = acceso;
        this.fechaTCU = fechaTCU;
        this.tiempoPlanificadoMes = tiempoPlanificadoMes;
        this.tiempoFichadoMes = tiempoFichadoMes;
        this.pendingRequest = pendingRequest;
        this.rememberMe = rememberMe;
    }

    /**
     * The row BradedexDatabase inserts when the database is created: nobody has logged in yet, so
     * there is no token, key or IV, and the terms are not accepted yet (fechaTCU 0).
     */
    public static UserData populateData() {
        // The strings start empty rather than null, so the getters return non-null values before
        // login fills them. The id of 0 lets the insert pick a fresh key.
        return new UserData(0, "", "", "", 0, "", "", "", 0, 0, 0, 0, false, false);
    }

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public int getIdUser() {
        return idUser;
    }

    public void setIdUser(int idUser) {
        this.idUser = idUser;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getIv() {
        return iv;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public int getAcceso() {
        return acceso;
    }

    public void setAcceso(int acceso) {
        this.acceso = acceso;
    }

    public long getFechaTCU() {
        return fechaTCU;
    }

    public void setFechaTCU(long fechaTCU) {
        this.fechaTCU = fechaTCU;
    }

    public long getTiempoPlanificadoMes() {
        return tiempoPlanificadoMes;
    }

    public void setTiempoPlanificadoMes(long tiempoPlanificadoMes) {
        this.tiempoPlanificadoMes = tiempoPlanificadoMes;
    }

    public long getTiempoFichadoMes() {
        return tiempoFichadoMes;
    }

    public void setTiempoFichadoMes(long tiempoFichadoMes) {
        this.tiempoFichadoMes = tiempoFichadoMes;
    }

    public boolean isPendingRequest() {
        return pendingRequest;
    }

    public void setPendingRequest(boolean pendingRequest) {
        this.pendingRequest = pendingRequest;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }
}
