/*
 * Holds one record that links idPeticion and idUsuario with an idEstado, a hora value stored as a
 * long, an optional comentario and a sync flag. Each field has a plain getter and setter. The
 * class has no behaviour of its own, and its two constructors differ only in whether id is
 * supplied.
 */
package app.bradedex.org;

public class PeticionServicioFichaje {
    private int id;
    private int idPeticion;
    private int idUsuario;
    private int idEstado;
    private long hora;
    private boolean sync;
    private String comentario;

    /**
     * Full constructor, for a record whose id is already known.
     */
    public PeticionServicioFichaje(int id, int idPeticion, int idUsuario, int idEstado, long hora, String comentario, boolean sync) {
        this.id = id;
        this.idPeticion = idPeticion;
        this.idUsuario = idUsuario;
        this.idEstado = idEstado;
        this.hora = hora;
        this.comentario = comentario;
        this.sync = sync;
    }
    /**
     * Leaves id at the int default of 0, for a record with no id yet; setId can assign one later.
     */
    public PeticionServicioFichaje(int idPeticion, int idUsuario, int idEstado, long hora, String comentario, boolean sync) {
        this.idPeticion = idPeticion;
        this.idUsuario = idUsuario;
        this.idEstado = idEstado;
        this.hora = hora;
        this.comentario = comentario;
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

    public int getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public int getIdEstado() {
        return idEstado;
    }

    public void setIdEstado(int idEstado) {
        this.idEstado = idEstado;
    }

    public long getHora() {
        return hora;
    }

    public void setHora(long hora) {
        this.hora = hora;
    }

    public boolean isSync() {
        return sync;
    }

    /**
     * Only stores the flag; nothing in this class changes it on its own.
     */
    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

}
