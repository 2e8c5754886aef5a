/*
 * Records a program by pressing the INPUT window's buttons, checks the text each button appends,
 * and runs the program with Execute, watching the board for the effect of each line. A second
 * program in the same session must run without an error message. Clear must empty both the text
 * area and Locker.comandos.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import org.junit.Test;

/** A program written through the INPUT window's buttons (-i), run on the board by Execute. */
public class ProgramTest {

    @Test
    public void aRecordedProgramRunsOnTheBoardLineByLine() throws Exception {
        User.start("-io");
        InputFrame in = Locker.fta1;
        User.set(User.open(in, 6, DeclareDialog.class), "p");
        User.set(User.open(in, 7, NewDialog.class), "p");
        ContentDialog c = User.open(in, 9, ContentDialog.class);
        // The same dialog takes an empty content and then hola. The recorded text below holds a
        // single content line, and that line carries hola.
        User.set(c, "p", "");
        User.set(c, "p", "hola");
        User.press(c, c.setButton);
        User.push(in, 15);
        User.set(User.waitFor(() -> User.window(CompareDialog.class)), "p", "p");
        User.push(in, 17);
        // Recording alone puts nothing on the board: numero stays 0 until Execute runs the
        // program.
        assertEquals(0, Locker.numero);
        assertEquals("p: ^Type; \nnew( p ); \np^: = \"hola\"; \nif ( p = p )\n Then\n END\n", in.ta.getText());

        ExecuteDialog e = User.open(in, 19, ExecuteDialog.class);
        assertEquals(e.p1, e.label1.getParent());
        User.press(e, e.setButton);
        Keyable p = User.waitFor(() -> User.keyring("p"));
        // The run animates, so the test polls until p holds an address whose cell content is hola.
        User.waitFor(() -> p.ocupado() > 0 && "hola".equals(Locker.lug.content(p.ocupado())));
        assertEquals(Color.black, p.color());
        assertTrue(Locker.used[p.ocupado()]);
        // While the program runs, the INPUT text keeps the line being executed selected, here the
        // content assignment.
        assertEquals("p^: = \"hola\"; \n", in.ta.getSelectedText());
        BoardTest.opened(p.ocupado());
        User.waitFor(() -> !User.drawn("LockerO" + p.ocupado()));

        // a second program in the same session runs in its turn
        User.push(in, 18);
        // Button 18, pushed just before, clears the recorded text, so this program is only the
        // declaration of r, and its run must show no MsgDialog.
        User.set(User.open(in, 6, DeclareDialog.class), "r");
        e = User.open(in, 19, ExecuteDialog.class);
        User.press(e, e.setButton);
        User.waitFor(() -> User.keyring("r"));
        assertNull(User.window(MsgDialog.class));
    }

    @Test
    public void clearEmptiesTheTextAndTheProgram() throws Exception {
        User.start("-i");
        User.set(User.open(Locker.fta1, 6, DeclareDialog.class), "p");
        User.push(Locker.fta1, 18);
        assertEquals("", Locker.fta1.ta.getText());
        assertEquals("", Locker.comandos);
    }
}
