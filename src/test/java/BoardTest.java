/*
 * Drives the Locker program as a user would and checks the board it draws. Each test starts it,
 * optionally with -o (an OUTPUT window whose text is checked) or -d (lockers holding keys of their
 * own). It then fills fields and presses buttons through User, and reads the shared Locker state
 * and the icons drawn. Moves run on threads of their own, so positions reached by a move are
 * awaited with User.waitFor instead of asserted at once. Messages and errors are compared by their
 * index in ReadConfig's lists, not by wording.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.WindowEvent;
import org.junit.Test;

/** Each board operation through its button and dialog, as a user runs it after Start. */
public class BoardTest {

    /** Where New hangs the key of the n-th keyring declared (from 0). */
    static float keyX(int n) { return 0.01f + n % 5 * 0.20f + 0.12f; }
    /**
     * Five keyrings per row, 0.20 apart, and integer division picks the row. For n = 6, x is 0.13
     * + 0.20 = 0.33 and y is 0.13 + 0.17 - 0.1105 = 0.1895.
     */
    static float keyY(int n) { return 0.13f + n / 5 * 0.17f - 0.1105f; }
    /** The hook of key k on the table. */
    static float tableX(int k) { return 0.82f + 0.01f + (k - 1) % 4 * 0.11f + 0.052f; }
    /**
     * Four hooks per row, counted from 1. k = 5 starts the second row, at x 0.882 and y 0.51 +
     * 0.16 = 0.67.
     */
    static float tableY(int k) { return 0.51f + (k - 1) / 4 * 0.16f; }

    /**
     * Texts are fetched by index, so an assertion holds whatever wording the labels file gives.
     */
    static String error(int i) { return (String) ReadConfig.errores.elementAt(i); }
    static String message(int i) { return (String) ReadConfig.mensajes.elementAt(i); }

    /** Declare and New; returns the key the keyring got. */
    static int declareNew(String name) throws Exception {
        User.run(6, DeclareDialog.class, name);
        User.run(7, NewDialog.class, name);
        // The tests use this number both for the key's icons and for the locker it opens.
        return User.keyring(name).ocupado();
    }

    static void assign(String to, String from) throws Exception {
        AssignDialog a = User.open(User.frame, 12, AssignDialog.class);
        User.set(a, to, from);
        User.press(a, a.setButton);
        // After an error the dialog stays open and its Set button reads Close, as the
        // unknown-keyring test shows. A hidden dialog therefore marks a Set that was accepted.
        assertFalse(a.isVisible());
    }

    static String compare(String first, String second) throws Exception {
        User.set(User.open(User.frame, 11, CompareDialog.class), first, second);
        // The outcome is the message the comparison pops up.
        return User.message();
    }

    /** The locker of key k open, once its door has swung. */
    static void opened(int k) throws Exception {
        // The open door appears only after its animation, hence the wait.
        User.waitFor(() -> User.drawn("LockerO" + k));
    }

    static ListDialog list() throws Exception {
        // The list window opens after a READ or list button is pressed, so the test waits until it
        // shows.
        return User.waitFor(() -> User.window(ListDialog.class));
    }

    static void press(ListDialog l, String label) throws Exception {
        User.press(l, User.button(l, label));
    }

    @Test
    public void declareHangsAKeyringWithAKeyOfNoUse() throws Exception {
        User.start("-o");
        // Declare alone already hangs a key, red and of no use, drawn under the temporary id at
        // the first keyring slot.
        User.run(6, DeclareDialog.class, "p");
        Keyable p = User.keyring("p");
        assertEquals(1, Locker.numero);
        assertTrue(p instanceof Keyring);
        assertEquals(Color.red, p.color());
        assertTrue(User.drawn("pr") && User.drawn("pn"));
        assertTrue(User.at("Key" + p.ocupado() + "ptemp", keyX(0), keyY(0)));
        // With -o, each accepted order is appended to the OUTPUT window in the program's own
        // syntax.
        assertEquals("p: ^Type; \n", Locker.fta.ta.getText());
    }

    @Test
    public void declareRefusesEmptyLongRepeatedAndSixteenthNames() throws Exception {
        User.start();
        // Errors by index: 6 for an empty name, 5 for eight letters, 1 plus the name for a repeat,
        // and 2 once the limit is reached.
        User.run(6, DeclareDialog.class, "");
        assertEquals(error(6), User.message());
        User.run(6, DeclareDialog.class, "abcdefgh");
        assertEquals(error(5), User.message());
        User.run(6, DeclareDialog.class, "k0");
        User.run(6, DeclareDialog.class, "k0");
        assertEquals(error(1) + "k0", User.message());
        // k0 plus k1 to k14 make fifteen keyrings, so the sixteenth declaration is refused and
        // numero stays 15.
        for (int i = 1; i < 15; i++) User.run(6, DeclareDialog.class, "k" + i);
        User.run(6, DeclareDialog.class, "z");
        assertEquals(error(2), User.message());
        assertEquals(15, Locker.numero);
    }

    @Test
    public void newTakesAFreeKeyFromTheTableToTheKeyring() throws Exception {
        User.start("-o");
        User.run(6, DeclareDialog.class, "p");
        // The key that Declare hung is kept, to check that New removes its temporary icon.
        int garbage = User.keyring("p").ocupado();
        User.run(7, NewDialog.class, "p");
        Keyable p = User.keyring("p");
        int k = p.ocupado();
        assertTrue(Locker.used[k]);
        assertEquals(Color.black, p.color());
        // Key k is left lowered (2), while the keyring's copy, Key k + p, slides to slot 0.
        assertEquals(2, User.icon("Key" + k).visibility());
        assertTrue(User.waitFor(() -> User.at("Key" + k + "p", keyX(0), keyY(0))));
        assertFalse(User.drawn("Key" + garbage + "ptemp"));
        assertEquals("p: ^Type; \nnew( p ); \n", Locker.fta.ta.getText());
    }

    @Test
    public void aLockerGoesOutOfOrderOnlyWhenNothingHoldsItsKey() throws Exception {
        User.start();
        int k = declareNew("p");
        declareNew("q");
        // p and q now hold the same key k. The first New leaves k held by q, so its locker stays
        // in service, and out k is drawn only once q lets go too.
        assign("q", "p");
        User.run(7, NewDialog.class, "p");
        assertFalse(User.drawn("out" + k));
        User.run(7, NewDialog.class, "q");
        assertTrue(User.drawn("out" + k));
    }

    @Test
    public void aLockersOwnKeyOfNoUseHoldsNothingAndCannotBeDisposed() throws Exception {
        User.start("-d");
        declareNew("a");
        // Keyrings are declared until New hands one a key that some locker also holds as its own.
        // Assigning a's key over that keyring leaves no keyring holding it, and out k is drawn.
        for (int i = 0; ; i++) {
            int k = declareNew("k" + i);
            boolean heldByALocker = false;
            for (int j = 1; j <= 12; j++) heldByALocker |= Locker.lug.key(j) == k;
            if (heldByALocker) {
                assign("k" + i, "a");
                assertTrue(User.drawn("out" + k));
                break;
            }
        }
        // Disposing of a, with its locker picked through the list, is refused with error 8 plus
        // the name.
        DisposeDialog d = User.open(User.frame, 13, DisposeDialog.class);
        d.field1.setText("a");
        User.press(d, d.listButton);
        press(list(), "Aceptar");
        User.press(d, d.setButton);
        assertEquals(error(8) + "a", User.message());
        User.press(d, d.cancelButton);
    }

    @Test
    public void newAndKeyringRefuseAnUnknownKeyringAndAnEmptyTable() throws Exception {
        User.start("-d");
        User.run(7, NewDialog.class, "x");
        assertEquals(error(3) + "x", User.message());
        // In -d mode no key is used before any New, so the twelve declareNew calls below take the
        // whole table.
        for (int k = 1; k <= 12; k++) assertFalse(Locker.used[k]);
        for (int i = 0; i < 12; i++) declareNew("k" + i);
        User.run(7, NewDialog.class, "k0");
        assertEquals(error(4), User.message());
        // own is the key that k0's locker holds, and a refused Keyring must leave it unchanged.
        int k = User.keyring("k0").ocupado(), own = Locker.lug.key(k);
        KeyringDialog d = User.run(10, KeyringDialog.class, "k0");
        assertEquals(error(4), User.message());
        assertEquals(own, Locker.lug.key(k));
        User.press(d, d.cancelButton);
        // the locker picked in the list
        d = User.open(User.frame, 10, KeyringDialog.class);
        d.field1.setText("k0");
        User.press(d, d.listButton);
        press(list(), "Aceptar");
        User.press(d, d.setButton);
        assertEquals(error(4), User.message());
        assertEquals(own, Locker.lug.key(k));
        User.press(d, d.cancelButton);
    }

    @Test
    public void openOpensTheLockerThenClosesIt() throws Exception {
        User.start();
        int k = declareNew("p");
        OpenDialog o = User.run(8, OpenDialog.class, "p");
        opened(k);
        // The dialog stays open while the locker is open, and Set closes the door and the dialog
        // together.
        assertTrue(o.isVisible());
        User.press(o, o.setButton);
        assertFalse(User.drawn("LockerO" + k));
        assertFalse(o.isVisible());
    }

    @Test
    public void contentWritesWhereTrashStood() throws Exception {
        User.start();
        int k = declareNew("p");
        ContentDialog c = User.open(User.frame, 9, ContentDialog.class);
        // A first Set with empty content only opens the locker, and the second Set writes the
        // text.
        User.set(c, "p", "");
        opened(k);
        User.set(c, "p", "hola");
        assertEquals("hola", Locker.lug.content(k));
        // The content icon textC k shows the new text, and the trash icon textT k is gone.
        assertEquals("hola", ((Itext) User.icon("textC" + k)).string);
        assertFalse(User.drawn("textT" + k));
        User.press(c, c.setButton);
        assertFalse(User.drawn("LockerO" + k));
        assertFalse(c.isVisible());
    }

    @Test
    public void keyringGivesTheLockerAKeyOfItsOwn() throws Exception {
        User.start("-d");
        int k = declareNew("p");
        KeyringDialog d = User.run(10, KeyringDialog.class, "p");
        // Keyring gives locker k a key of its own from the table. The key is marked used and its
        // table icon lowered, the locker turns white, and its drawn key shows the number.
        int own = Locker.lug.key(k);
        assertTrue(Locker.used[own]);
        assertEquals(Color.white, Locker.lug.color(k));
        assertEquals("" + own, ((IlockerKey) User.icon("LockerKey" + k)).string);
        assertEquals(2, User.icon("Key" + own).visibility());
        opened(k);
        User.press(d, d.setButton);
        assertFalse(d.isVisible());
    }

    @Test
    public void compareTellsWhetherBothHoldTheSameKey() throws Exception {
        User.start();
        declareNew("p");
        declareNew("q");
        // Message 12 means different keys, including a key against NIL, and message 11 means the
        // same key.
        assertEquals(message(12), compare("p", "q"));
        assertEquals(message(12), compare("p", "NIL"));
        assign("q", "p");
        assertEquals(message(11), compare("q", "p"));
    }

    @Test
    public void compareOfNilWithNilNeedsNoKeyring() throws Exception {
        User.start();
        // Two NILs compare equal even when no keyring has been declared.
        assertEquals(message(11), compare("NIL", "NIL"));
    }

    @Test
    public void assignCopiesTheKeyOfTheSecondToTheFirst() throws Exception {
        User.start("-o");
        int k = declareNew("p");
        declareNew("q");
        AssignDialog a = User.open(User.frame, 12, AssignDialog.class);
        User.set(a, "q", "p");
        Keyable q = User.keyring("q");
        assertEquals(k, q.ocupado());
        assertEquals(Color.black, q.color());
        // q is the second keyring declared, so its copy of key k slides to slot 1.
        assertTrue(User.waitFor(() -> User.at("Key" + k + "q", keyX(1), keyY(1))));
        User.press(a, a.setButton);
        assertFalse(a.isVisible());
        assertTrue(Locker.fta.ta.getText().endsWith("q: = p; \n"));
    }

    @Test
    public void assignNilTakesTheKeyAway() throws Exception {
        User.start();
        declareNew("p");
        AssignDialog a = User.open(User.frame, 12, AssignDialog.class);
        User.set(a, "p", "NIL");
        // 0 means no key, and afterwards p compares equal to NIL.
        assertEquals(0, User.keyring("p").ocupado());
        User.press(a, a.setButton);
        User.message(); // closing looks NIL up as a keyring
        User.waitFor(() -> !a.isVisible());
        assertEquals(message(11), compare("p", "NIL"));
    }

    @Test
    public void assignWithAnUnknownKeyringLeavesTheKeysAlone() throws Exception {
        User.start();
        int k = declareNew("p");
        AssignDialog a = User.open(User.frame, 12, AssignDialog.class);
        User.set(a, "p", "x");
        assertEquals(error(3) + "x", User.message());
        // Set turns into Close after the error, so the wait is on the button's label.
        User.waitFor(() -> "Close".equals(a.setButton.getLabel()));
        assertEquals(k, User.keyring("p").ocupado());
        User.press(a, a.cancelButton);
        // to an unknown keyring, from p and from p's locker picked in the list
        for (boolean picked : new boolean[] {false, true}) {
            AssignDialog b = User.open(User.frame, 12, AssignDialog.class);
            b.field1.setText("x");
            b.field2.setText("p");
            // When picked is true, the second list button chooses p's locker for field2 before
            // Set. Either way, the unknown first keyring gives error 3.
            if (picked) {
                User.press(b, b.listButton2);
                press(list(), "Aceptar");
            }
            User.press(b, b.setButton);
            assertEquals(error(3) + "x", User.message());
            User.waitFor(() -> "Close".equals(b.setButton.getLabel()));
            User.press(b, b.cancelButton);
        }
    }

    @Test
    public void disposeReturnsTheKeyAndLeavesItsHoldersOutOfPlace() throws Exception {
        User.start();
        int k = declareNew("p");
        declareNew("q");
        assign("q", "p");
        DisposeDialog d = User.run(13, DisposeDialog.class, "p");
        // Dispose frees key k at once, turns both holders red and slides a free copy to the key's
        // table hook.
        assertFalse(Locker.used[k]);
        assertEquals(Color.red, User.keyring("p").color());
        assertEquals(Color.red, User.keyring("q").color());
        assertTrue(User.waitFor(() -> User.at("Key" + k + "free", tableX(k), tableY(k))));
        User.press(d, d.setButton);
        assertFalse(d.isVisible());
        // Only after Set is key k raised again and its free copy removed.
        assertEquals(1, User.icon("Key" + k).visibility());
        assertFalse(User.drawn("Key" + k + "free"));
        // q's key was the disposed k, so disposing of q is refused with error 8.
        d = User.run(13, DisposeDialog.class, "q");
        assertEquals(error(8) + "q", User.message());
        User.press(d, d.cancelButton);
    }

    @Test
    public void readWalksTheChainOfLockersAndPicksOne() throws Exception {
        User.start("-d");
        int k = declareNew("p");
        KeyringDialog kd = User.run(10, KeyringDialog.class, "p");
        opened(k);
        User.press(kd, kd.setButton);
        int own = Locker.lug.key(k);
        User.run(2, ReadDialog.class, "p");
        ListDialog l = list();
        // The list starts at the keyring's locker k, and each Adelante adds the next locker along
        // the chain, here the one that own opens.
        assertEquals(k, ((Draw) l.iconos.elementAt(0)).number);
        press(l, "Adelante");
        press(l, "Adelante");
        assertEquals(3, l.iconos.size());
        assertEquals(own, ((OpenLocker) l.iconos.elementAt(1)).next);
        assertEquals(own, ((OpenLocker) l.iconos.elementAt(2)).number);
        press(l, "Atras");
        press(l, "Atras");
        // Lista Completa keeps the three entries already walked.
        press(l, "Lista Completa");
        assertEquals(3, l.iconos.size());
        press(l, "Atras");
        press(l, "Aceptar");
        assertFalse(l.isVisible());
        // Aceptar records the locker picked, which getCasilla reads back.
        assertEquals(k, User.lock.getCasilla());
    }

    @Test
    public void closingAListWindowClosesItAlone() throws Exception {
        User.start();
        declareNew("p");
        User.run(2, ReadDialog.class, "p");
        ListDialog l = list();
        // The closing event is dispatched on the AWT event thread, as a window manager's close
        // would be.
        EventQueue.invokeAndWait(() -> l.dispatchEvent(new WindowEvent(l, WindowEvent.WINDOW_CLOSING)));
        assertFalse(l.isVisible());
        assertTrue(User.frame.isShowing());
    }

    @Test
    public void aListButtonPicksTheLockerThatTheNextSetActsOn() throws Exception {
        User.start("-d");
        int k = declareNew("p");
        NewDialog n = User.open(User.frame, 7, NewDialog.class);
        n.field1.setText("p");
        // Picking p's locker through the list makes New act on locker k, which gets a key of its
        // own as with Keyring. The temporary lockerkeyring icon goes once its move ends.
        User.press(n, n.listButton);
        press(list(), "Aceptar");
        User.press(n, n.setButton);
        int own = Locker.lug.key(k);
        assertTrue(Locker.used[own]);
        assertEquals("" + own, ((IlockerKey) User.icon("LockerKey" + k)).string);
        assertTrue(User.waitFor(() -> !User.drawn("Key" + own + "lockerkeyring")));
        opened(k);
        User.press(n, n.setButton);
        assertFalse(n.isVisible());
        // Closing the dialog resets the picked locker to 0.
        assertEquals(0, User.lock.getCasilla());
    }
}
