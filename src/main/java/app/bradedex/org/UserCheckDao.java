/*
 * Empty Room DAO interface; it declares no queries or write methods.
 */
package app.bradedex.org;

import androidx.room.Dao;

@Dao
public interface UserCheckDao {
}
