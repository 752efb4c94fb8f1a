/*
 * Exercises the app's database singleton directly through its DAOs under Robolectric, with no
 * screens involved. Before each test it opens the instance and waits for the seeded UserData row.
 * After each test it closes the database and clears the singleton's static field, so the next
 * getInstance builds a new one. The tests check the seed row and its updates, NFC reassignment and
 * the sync flag on users, opening and closing subzone checks, and how contracts are filtered by
 * code, tag and active flag.
 */
package app.bradedex.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private BradedexDatabase db;

    @Before
    public void open() throws InterruptedException {
        // Uses the Robolectric application as context, the same one JobSupport uses.
        db = BradedexDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The seed row is inserted on another thread after the file is created.
        for (int i = 0; i < 100 && db.UserDataDao().getData() == null; i++) {
            // Polls at most 100 times, 50 ms apart, which is about 5 s. If the seed row never
            // appears the loop just ends, and the failure shows up later as a null in the test.
            Thread.sleep(50);
        }
    }

    @After
    public void close() throws Exception {
        // Each test gets a fresh file: drop the app's singleton.
        db.close();
        // The field is looked up by name. Renaming it in BradedexDatabase makes every teardown
        // throw NoSuchFieldException.
        Field instance = BradedexDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The first null is the receiver, as the field is static. The second null is the new
        // value, so getInstance creates a fresh database next time.
        instance.set(null, null);
    }

    @Test
    public void opensThroughTheImplAndSeedsTheUserDataRow() {
        // Checks that getInstance returns the generated implementation class rather than some
        // other subclass.
        assertTrue(db instanceof BradedexDatabase_Impl);
        UserData u = db.UserDataDao().getData();
        assertNotNull(u);
        // The seeded row has empty strings for token, key and IV, 0 for fechaTCU and false for the
        // pending flag.
        assertEquals("", u.getToken());
        assertEquals("", u.getPrivateKey());
        assertEquals("", u.getIv());
        assertEquals(0, u.getFechaTCU());
        assertFalse(u.isPendingRequest());

        // The session moves to the next token on every API answer.
        u.setToken("T2.K2.I2");
        u.setIdUser(7);
        // updateData writes the modified copy back. The two re-reads below prove that both the
        // token and the user id were stored.
        db.UserDataDao().updateData(u);
        assertEquals("T2.K2.I2", db.UserDataDao().getData().getToken());
        assertEquals(7, db.UserDataDao().getData().getIdUser());
    }

    @Test
    public void nfcChangeIsFoundByTagAndListedUnsynced() {
        // As SyncActivity stores them: ..., dni, code, nfc, active, sync.
        db.UserDao().addData(new User(1, "Ana", "Ruiz", "Gil", "11111111A", "QR-1", "", true, true));
        db.UserDao().addData(new User(2, "Luis", "Mora", "Paz", "22222222B", "QR-2", "TAG-2", true, true));

        // RelojFichajeNFCActivity moves TAG-2 from Luis to Ana.
        db.UserDao().updateNfc(1, "TAG-2");
        db.UserDao().updateNfc(2, "");

        List<User> byTag = db.UserDao().getUserByNFC("TAG-2");
        assertEquals(1, byTag.size());
        assertEquals(1, byTag.get(0).getId());
        assertEquals("11111111A", byTag.get(0).getDni());
        assertEquals("QR-1", db.UserDao().getUserByCode("QR-1").get(0).getCode());

        List<User> pending = db.UserDao().getPendingSyncUsers();
        // Both rows were inserted with the sync argument true, yet both are pending here. The test
        // therefore expects updateNfc to clear the sync flag.
        assertEquals(2, pending.size());
        // NotificationService marks them synced once the service accepts them.
        for (User u : pending) {
            u.setSync(true);
            db.UserDao().updateData(u);
        }
        // Each pending copy was saved with sync true, so none are left.
        assertEquals(0, db.UserDao().getPendingSyncUsers().size());
        // Saving the copies through updateData keeps the nfc value that updateNfc set earlier.
        assertEquals("TAG-2", db.UserDao().getUser(1).get(0).getNfc());
    }

    @Test
    public void lastCheckOfASubzoneOpensAndClosesItsCleaning() {
        db.SubzoneDao().insertData(new Subzone(10, "Aseo 1", "NFC-10", "QR-10", true));
        db.SubzoneDao().insertData(new Subzone(20, "Aseo 2", "NFC-20", "QR-20", true));
        // Resolves the subzone id through its tag. Here it is 10, the value used literally below.
        int idSubzone = db.SubzoneDao().getSubzoneByNfc("NFC-10").get(0).getId();

        // As CheckTasksActivity: open 10, open 20, then the next read of 10 closes it.
        db.SubzoneCheckDao().insertData(new SubzoneCheck(idSubzone, 1000L, 0, true, false));
        db.SubzoneCheckDao().insertData(new SubzoneCheck(20, 2000L, 0, true, false));
        SubzoneCheck open = db.SubzoneCheckDao().getLastCheckFromSubzone(idSubzone).get(0);
        assertEquals(1000L, open.getStartDate());
        assertEquals(0, open.getEndDate());
        open.setEndDate(3000L);
        open.setSend(false);
        // Closes the open check in place by updating the same row with an end date.
        db.SubzoneCheckDao().updateData(open);

        assertEquals(3000L, db.SubzoneCheckDao().getLastCheckFromSubzone(10).get(0).getEndDate());
        // getLastCheck looks across all subzones and returns the check for subzone 20, which
        // started at 2000 after the one at 1000.
        assertEquals(20, db.SubzoneCheckDao().getLastCheck().get(0).getIdSubzone());
        assertEquals("Aseo 2", db.SubzoneDao().getSubzone(20).get(0).getName());

        List<SubzoneCheck> remaining = db.SubzoneCheckDao().getRemainingChecks();
        // Both checks count as remaining. Marking one as sent leaves 1.
        assertEquals(2, remaining.size());
        remaining.get(0).setSend(true);
        db.SubzoneCheckDao().updateData(remaining.get(0));
        assertEquals(1, db.SubzoneCheckDao().getRemainingChecks().size());
    }

    @Test
    public void onlyActiveContractsOfACodeOrTagCount() {
        db.ContractDao().insertData(new Contract(1, "QR-1", "TAG-1", 0L, 0L, true));
        // The last constructor argument is the active flag. Contract 2 is false, so neither its
        // code nor its tag finds it.
        db.ContractDao().insertData(new Contract(2, "QR-2", "TAG-2", 0L, 0L, false));

        assertEquals(1, db.ContractDao().getUserContracts("QR-1").size());
        assertEquals(1, db.ContractDao().getUserContractsByNfc("TAG-1").size());
        assertEquals(0, db.ContractDao().getUserContracts("QR-2").size());
        assertEquals(0, db.ContractDao().getUserContractsByNfc("TAG-2").size());
        // getUserContracts matches on the code only. A tag value passed to it finds nothing.
        assertEquals(0, db.ContractDao().getUserContracts("TAG-1").size());
        // getContracts lists inactive contracts too.
        assertEquals(2, db.ContractDao().getContracts().size());
    }
}
