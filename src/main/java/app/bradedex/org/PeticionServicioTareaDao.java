/*
 * Declares the storage operations for PeticionServicioTarea: single and batch insert, delete,
 * update, reading all tasks, tasks by an id, and rows pending sync, and clearing every row.
 */
package app.bradedex.org;

import java.util.List;

public interface PeticionServicioTareaDao {
    void insertData(PeticionServicioTarea data);

    void insertAll(PeticionServicioTarea... data);

    void deleteData(PeticionServicioTarea data);

    void updateData(PeticionServicioTarea data);

    List<PeticionServicioTarea> getTareas();

    List<PeticionServicioTarea> getTareasById(int id);

    void deleteAll();

    List<PeticionServicioTarea> getPendingSyncFotos();
}
