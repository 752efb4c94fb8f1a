/*
 * Declares the storage operations for Planificacion entries. These are lookups by id, by user, by
 * building and by long ranges, a pending-sync query, and insert, update and delete calls. Each
 * lookup returns a list, even for a single id.
 */
package app.bradedex.org;

import java.util.List;

public interface PlanificacionDao {

    public List<Planificacion> getPlanificacionesByFechas(int userId, long inicio, long fin);

    public List<Planificacion> getPlanificacionesByEdificioAndFechas(int userId, int idEdificio, long inicio, long fin);

    public List<Planificacion> getPlanificacion(int id);

    public List<Planificacion> getPlanificaciones();

    public List<Planificacion> getNextPlanificacion(int userId, long fecha);

    public List<Planificacion> getPlanificacionesOrdered(int userId);

    public List<Planificacion> getPendingSyncPlanificaciones();

    public void insertAll(Planificacion... planificaciones);

    public void insertData(Planificacion planificacion);

    public void updateData(Planificacion planificacion);

    public void deleteData(Planificacion planificacion);

    public void deleteAll();
}
