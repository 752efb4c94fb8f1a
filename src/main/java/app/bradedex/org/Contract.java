package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A contract from the legacy service. user holds the user's code (the QR a clock-in reads) and nfc
 * the user's tag, so a clock-in is matched to its contracts by either.
 */
@Entity(tableName = "Contracts")
public class Contract {

    @PrimaryKey private int id;
    private String user;
    private String nfc;
    private long startDate;
    private long endDate;
    private boolean active;

    public Contract(int id, String user, String nfc, long startDate, long endDate, boolean active) {
        this.id = id;
        this.user = user;
        this.nfc = nfc;
        this.startDate = startDate;
        this.endDate = endDate;
        this.active = active;
    }

    public int getId() {
        return id;
    }

    public String getUser() {
        return user;
    }

    public String getNfc() {
        return nfc;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public boolean isActive() {
        return active;
    }
}
