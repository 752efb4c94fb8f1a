/*
 * Declares the Planta operations: single and batch insert, delete, update, delete-all, and
 * list-returning lookups for all rows, pending sync, one id, or an idEdificio.
 */
package app.bradedex.org;

import java.util.List;

public interface PlantaDao {

    void insertData(Planta data);

    void insertAll(Planta... datas);

    void deleteData(Planta data);

    void updateData(Planta data);

    void deleteAll();

    List<Planta> getPlantas();

    List<Planta> getPendingSyncPlantas();

    List<Planta> getPlanta(int id);

    List<Planta> getSelectedPlantasByEdificio(int idEdificio);

    List<Planta> getPlantasByEdificio(int idEdificio);
}
