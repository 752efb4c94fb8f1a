/*
 * Declares operations for PeticionServicioFichaje: insert one or many, update or delete one,
 * delete all, and list all or pending entries.
 */
package app.bradedex.org;

import java.util.List;

public interface PeticionSevicioFichajeDao {
    void insertData(PeticionServicioFichaje data);

    void insertAll(PeticionServicioFichaje... datas);

    void deleteData(PeticionServicioFichaje data);

    void updateData(PeticionServicioFichaje data);

    void deleteAll();

    List<PeticionServicioFichaje> getFichajes();

    List<PeticionServicioFichaje> getPendingSyncFichajes();
}
