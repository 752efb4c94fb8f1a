/*
 * Holds one task of a service request: its own id, the id of the request it belongs to, the task
 * text, a state id and a sync flag. All five are set through the constructor and can be read and
 * changed through plain getters and setters, with no checks on any value.
 */
package app.bradedex.org;

public class PeticionServicioTarea {
    private int id;
    private int idPeticion;
    private String tarea;
    private int idEstado;
    private boolean sync;

    public PeticionServicioTarea(int id, int idPeticion, String tarea, int idEstado, boolean sync) {
        this.id = id;
        this.idPeticion = idPeticion;
        this.tarea = tarea;
        this.idEstado = idEstado;
        this.sync = sync;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdPeticion() {
        return idPeticion;
    }

    public void setIdPeticion(int idPeticion) {
        this.idPeticion = idPeticion;
    }

    public String getTarea() {
        return tarea;
    }

    public void setTarea(String tarea) {
        this.tarea = tarea;
    }

    public int getIdEstado() {
        return idEstado;
    }

    public void setIdEstado(int idEstado) {
        this.idEstado = idEstado;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
