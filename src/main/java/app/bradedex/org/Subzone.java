/*
 * Holds one Subzones row as a Room entity. Every field is set by the constructor and has no
 * setter, so a Subzone is read-only once built.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A subzone from the legacy service, for the cleaning control (CheckTasksActivity). Not the same as
 * Subzona.
 */
@Entity(tableName = "Subzones")
public class Subzone {

    @PrimaryKey private int id;
    private String name;
    private String nfc;
    private String qr;
    private boolean active;

    public Subzone(int id, String name, String nfc, String qr, boolean active) {
        this.id = id;
        this.name = name;
        this.nfc = nfc;
        this.qr = qr;
        this.active = active;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNfc() {
        return nfc;
    }

    public String getQr() {
        return qr;
    }

    public boolean isActive() {
        return active;
    }
}
