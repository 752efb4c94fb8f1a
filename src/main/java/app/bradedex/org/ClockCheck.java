/*
 * Room entity for one clock-in event in table clockchecks. It holds the QR or the NFC code that
 * was read, the building id, the time in epoch milliseconds and whether the row has been uploaded.
 * Room uses the six-argument constructor to rebuild rows. The @Ignore constructor leaves id at 0,
 * so autoGenerate assigns a new id on insert.
 */
package app.bradedex.org;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "clockchecks")
public class ClockCheck {

    @PrimaryKey(autoGenerate = true) // Utilizar solo en caso de que la llave sea único
    @NonNull // No pueda ser un valor nulo
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "qr")
    private String qr;

    @ColumnInfo(name = "nfc")
    private String nfc;

    @ColumnInfo(name = "building")
    private int building;

    /**
     * Holds epoch milliseconds from Date.getTime(), which the five-minute duplicate queries
     * compare against.
     */
    @ColumnInfo(name = "hour")
    private long hour;

    /**
     * false until the row is uploaded; the DAO's unsent queries select rows where this is 0.
     */
    @ColumnInfo(name = "sent")
    private boolean sent;

    public ClockCheck(int id, String qr, String nfc, int building, long hour, boolean sent) {
        this.id = id;
        this.qr = qr;
        this.nfc = nfc;
        this.building = building;
        this.hour = hour;
        this.sent = sent;
    }

    //Constructor cuando id se autogenera
    @Ignore
    public ClockCheck(String qr, String nfc, int building, long hour, boolean sent) {
        // id keeps its default 0, which Room treats as unset and replaces with a generated key on
        // insert.
        this.qr = qr;
        this.nfc = nfc;
        this.building = building;
        this.hour = hour;
        this.sent = sent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public int getBuilding() {
        return building;
    }

    public void setBuilding(int building) {
        this.building = building;
    }

    public long getHour() {
        return hour;
    }

    public void setHour(long hour) {
        this.hour = hour;
    }

    public boolean getSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public String getNfc() {
        return nfc;
    }

    public void setNfc(String nfc) {
        this.nfc = nfc;
    }
}
