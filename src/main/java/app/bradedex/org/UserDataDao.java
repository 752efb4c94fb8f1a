package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface UserDataDao {

    /**
     * The single row of the table, or null before the seed row is inserted.
     */
    @Query("SELECT * FROM UserData LIMIT 1")
    UserData getData();

    @Update
    void updateData(UserData data);

    @Insert
    void insertAll(UserData... data);
}
