/*
 * Holds one SubzoneChecks row as a Room entity. The six-argument constructor rebuilds a stored row
 * with its id, and the five-argument one builds a new check. Only endDate and send can change
 * after construction, and updateData then writes the row back, matched by id.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A cleaning of a Subzone: endDate is 0 while it is open. send stays false until it is uploaded.
 */
@Entity(tableName = "SubzoneChecks")
public class SubzoneCheck {

    /**
     * An id of 0 is bound through nullif(?, 0) in SubzoneCheckDao_Impl, so SQLite assigns the key;
     * insertData does not write that key back into this object.
     */
    @PrimaryKey(autoGenerate = true) private int id;
    private int idSubzone;
    private long startDate;
    private long endDate;
    private boolean active;
    private boolean send;

    public SubzoneCheck(int id, int idSubzone, long startDate, long endDate, boolean active, boolean send) {
        this.id = id;
        this.idSubzone = idSubzone;
        this.startDate = startDate;
        this.endDate = endDate;
        this.active = active;
        this.send = send;
    }

    // The id stays 0, so that the insert generates it.
    @Ignore
    public SubzoneCheck(int idSubzone, long startDate, long endDate, boolean active, boolean send) {
        this.idSubzone = idSubzone;
        this.startDate = startDate;
        this.endDate = endDate;
        this.active = active;
        this.send = send;
    }

    public int getId() {
        return id;
    }

    public int getIdSubzone() {
        return idSubzone;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    /**
     * Closing a cleaning changes this value, but the row keeps its old value until the object is
     * saved with updateData.
     */
    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isSend() {
        return send;
    }

    /**
     * Stored as 1 or 0 in the send column; getRemainingChecks returns only the rows where it is 0.
     */
    public void setSend(boolean send) {
        this.send = send;
    }
}
