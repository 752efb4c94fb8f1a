/*
 * Declares the operations on Contract records: bulk and single inserts, single update and delete,
 * full deletion, and three list lookups.
 */
package app.bradedex.org;

import java.util.List;

public interface ContractDao {
    void insertAll(Contract... contracts);
    void insertData(Contract data);
    void deleteData(Contract data);
    void updateData(Contract data);
    void deleteAllData();
    List<Contract> getContracts();
    List<Contract> getUserContracts(String id);
    List<Contract> getUserContractsByNfc(String nfc);
}
