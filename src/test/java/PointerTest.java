/*
 * Starts the board in pointer mode and drives one operation at a time (declare, new, assign,
 * dispose, read) through its dialog. It then checks the state left in Locker's static arrays and
 * in the icons, which are looked up by id in the frame's table. Icons animate into place, so
 * positions are polled with User.waitFor until the move has ended.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import org.junit.Test;

/** Pointer mode (-b): the operations that take a path of their own through Pointer, Manager and Memory. */
public class PointerTest {

    /** Where the address k goes back to in the Manager. */
    static float managerX(int k) { return 0.82f + 0.06f + (k - 1) % 4 * 0.11f + 0.004f; }
    /**
     * Four addresses fit in a row, with column (k-1)%4 and row (k-1)/4. For k = 6 that is column
     * 1, row 1, so x = 0.82+0.06+0.11+0.004 = 0.994 and y = 0.5+0.06+0.16+0.06 = 0.78.
     */
    static float managerY(int k) { return 0.5f + 0.06f + (k - 1) / 4 * 0.16f + 0.06f; }

    @Test
    public void declareMakesAPointerWithAnAddressOfNoUse() throws Exception {
        User.start("-b");
        User.run(6, DeclareDialog.class, "p");
        Keyable p = User.keyring("p");
        assertTrue(p instanceof Pointer);
        assertEquals(Color.red, p.color());
        assertTrue(User.drawn("pr"));
        assertTrue(User.drawn("Dir" + p.ocupado() + "ptemp"));
    }

    @Test
    public void newTakesAnAddressFromTheManager() throws Exception {
        User.start("-b");
        int k = BoardTest.declareNew("p");
        assertTrue(Locker.used[k]);
        assertEquals(Color.white, User.icon("Dir" + k).colorval);
        assertTrue(User.waitFor(() -> User.at("Dir" + k + "p", 0.14f, 0.13f)));
    }

    @Test
    public void assignFromACellTakesTheAddressItStores() throws Exception {
        // The d flag adds record mode. As StartTest shows, that mode brings the button at index 10
        // used here and the LockerNumber labels checked below.
        User.start("-bd");
        int k = BoardTest.declareNew("p");
        BoardTest.declareNew("q");
        KeyringDialog kd = User.run(10, KeyringDialog.class, "p");
        User.press(kd, kd.setButton);
        // The assignment through p^ must copy this key, the one that cell k holds, into q.
        int own = Locker.lug.key(k);
        assertEquals("" + own, ((Itext) User.icon("LockerNumber" + k)).string);

        AssignDialog a = User.open(User.frame, 12, AssignDialog.class);
        a.field1.setText("q");
        a.field2.setText("p");
        // The list button opens a ListDialog, and Aceptar there picks p's cell, which the Locker
        // records as casilla1.
        User.press(a, a.listButton2);
        BoardTest.press(BoardTest.list(), "Aceptar");
        assertEquals(k, User.lock.getCasilla1());
        User.press(a, a.setButton);
        assertEquals(own, User.keyring("q").ocupado());
        assertTrue(User.waitFor(() -> User.at("Dir" + own + "q", 0.34f, 0.13f)));
        User.press(a, a.setButton);
    }

    @Test
    public void disposeReturnsTheAddressToTheManager() throws Exception {
        User.start("-b");
        int k = BoardTest.declareNew("p");
        DisposeDialog d = User.run(13, DisposeDialog.class, "p");
        assertFalse(Locker.used[k]);
        assertEquals(Color.red, User.keyring("p").color());
        // The freed address moves back to its own slot in the Manager, and managerX and managerY
        // compute that slot.
        assertTrue(User.waitFor(() -> User.at("Dir" + k + "free", managerX(k), managerY(k))));
        User.press(d, d.setButton);
        assertEquals(Color.black, User.icon("Dir" + k).colorval);
        assertFalse(User.drawn("Dir" + k + "free"));
    }

    @Test
    public void readDrawsThePointerAndTheCellsAsRecords() throws Exception {
        User.start("-bd");
        int k = BoardTest.declareNew("p");
        KeyringDialog kd = User.run(10, KeyringDialog.class, "p");
        User.press(kd, kd.setButton);
        User.run(2, ReadDialog.class, "p");
        ListDialog l = BoardTest.list();
        BoardTest.press(l, "Adelante");
        // After one Adelante, the list holds the pointer at index 0, whose next is k, and cell k
        // at index 1, whose next is the key the cell stores.
        ShowPointer pointer = (ShowPointer) l.iconos.elementAt(0);
        ShowPointer cell = (ShowPointer) l.iconos.elementAt(1);
        assertEquals(k, pointer.next);
        assertEquals(k, cell.number);
        assertEquals(Locker.lug.key(k), cell.next);
        BoardTest.press(l, "Aceptar");
        // Aceptar records the cell just read as the Locker's casilla.
        assertEquals(k, User.lock.getCasilla());
    }
}
