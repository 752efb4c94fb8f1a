package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A worker from the legacy service, for the clock terminals: code is the user's QR code and nfc the
 * tag assigned to it. sync is false while an NFC change waits for upload.
 */
@Entity(tableName = "Users")
public class User {

    @PrimaryKey private int id;
    private String name;
    private String surname1;
    private String surname2;
    private String code;
    private String nfc;
    private String dni;
    private boolean active;
    private boolean sync;

    public User(int id, String name, String surname1, String surname2, String dni, String code, String nfc, boolean active, boolean sync) {
        this.id = id;
        this.name = name;
        this.surname1 = surname1;
        this.surname2 = surname2;
        this.dni = dni;
        this.code = code;
        this.nfc = nfc;
        this.active = active;
        this.sync = sync;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSurname1() {
        return surname1;
    }

    public String getSurname2() {
        return surname2;
    }

    public String getCode() {
        return code;
    }

    public String getNfc() {
        return nfc;
    }

    public String getDni() {
        return dni;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
