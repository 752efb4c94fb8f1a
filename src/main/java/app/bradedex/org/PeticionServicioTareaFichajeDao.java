/*
 * Declares the write and read operations on PeticionServicioTareaFichaje: single and bulk inserts,
 * update or delete of one object, a full wipe, and two list queries.
 */
package app.bradedex.org;

import java.util.List;

public interface PeticionServicioTareaFichajeDao {
    void insertData(PeticionServicioTareaFichaje data);

    void insertAll(PeticionServicioTareaFichaje... datas);

    void deleteData(PeticionServicioTareaFichaje data);

    void updateData(PeticionServicioTareaFichaje data);

    void deleteAll();

    List<PeticionServicioTareaFichaje> getFichajes();

    List<PeticionServicioTareaFichaje> getPendingSyncFichajes();
}
