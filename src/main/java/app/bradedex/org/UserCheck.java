/*
 * Room entity for the UserChecks table, with an id, a user string, idUser, a long hour, an int
 * type and a sent flag.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Table UserChecks. No code reads or writes it yet.
 */
@Entity(tableName = "UserChecks")
public class UserCheck {

    /**
     * With autoGenerate, an id of 0 given to the constructor lets the insert assign the key.
     */
    @PrimaryKey(autoGenerate = true) private int id;
    private String user;
    private int idUser;
    private long hour;
    private int type;
    private boolean sent;

    public UserCheck(int id, String user, int idUser, long hour, int type, boolean sent) {
        this.id = id;
        this.user = user;
        this.idUser = idUser;
        this.hour = hour;
        this.type = type;
        this.sent = sent;
    }
}
