/*
 * Records a program in the INPUT window by pressing its buttons, filling two condition dialogs and
 * pressing List inside an Open dialog, then checks that Execute compiles it to HelloWorld.class
 * and that the run reaches the board. Every step goes through User, which presses on the event
 * thread and polls for the dialog that opens.
 */
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;

/** While, If, Else, End and the list buttons recorded in the INPUT window make a program that compiles. */
public class LoopProgramTest {

    /**
     * The CompareDialog shows asynchronously after the push, so it is polled for before its two
     * sides are filled and Set is pressed.
     */
    static void condition(InputFrame in, int button, String first, String second) throws Exception {
        User.push(in, button);
        User.set(User.waitFor(() -> User.window(CompareDialog.class)), first, second);
    }

    @Test
    public void whileIfElseEndAndListButtonsCompileAndRun() throws Exception {
        User.start("-i");
        InputFrame in = Locker.fta1;
        User.set(User.open(in, 6, DeclareDialog.class), "p");
        User.set(User.open(in, 7, NewDialog.class), "p");
        condition(in, 14, "p", "NIL");
        User.set(User.open(in, 7, NewDialog.class), "p");
        User.push(in, 17);
        condition(in, 15, "p", "p");
        User.set(User.open(in, 8, OpenDialog.class), "p");
        User.push(in, 16);
        OpenDialog o = User.open(in, 8, OpenDialog.class);
        o.field1.setText("p");
        User.press(o, o.listButton);
        User.press(o, o.cancelButton);
        User.push(in, 17);

        File compiled = new File("HelloWorld.class");
        // The old class file is deleted first, so the exists check below shows that this run
        // compiled it.
        compiled.delete();
        ExecuteDialog e = User.open(in, 19, ExecuteDialog.class);
        User.press(e, e.setButton);
        assertTrue(compiled.exists());
        Keyable p = User.waitFor(() -> User.keyring("p"));
        User.waitFor(() -> User.drawn("LockerO" + p.ocupado()));
    }
}
