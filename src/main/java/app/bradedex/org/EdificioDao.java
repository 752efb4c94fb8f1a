/*
 * Declares the lookups and writes for Edificio records. The lookup by a single id and the lookup
 * by name both return lists rather than one object.
 */
package app.bradedex.org;

import java.util.List;

public interface EdificioDao {
    List<Edificio> getEdificios();

    String[] getEdificiosArray();

    List<Edificio> getEdificiosById(int[] ids);

    List<Edificio> getEdificiosNotById(int[] ids);

    List<Edificio> getEdificio(int id);

    List<Edificio> getEdificioByNombre(String nombre);

    void insertData(Edificio model);

    void insertAll(Edificio... models);

    void deleteData(Edificio model);

    public void updateData(Edificio model);

    public void deleteAll();
}
