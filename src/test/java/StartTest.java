/*
 * Starts the program through User.start with each command-line flag and checks what Locker.main
 * sets up: the configuration file chosen, the board classes for plain and pointer mode, the drawn
 * lockers and keys, and which buttons exist. Other tests read a configuration file directly and
 * stop and restart the animator thread through reflection. One runs main in a separate JVM to see
 * the exit status for two buttons, an unknown flag and a missing file.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** The start through Locker.main, with each flag, and the window's own buttons. */
public class StartTest {

    @Test
    public void startDrawsTheLockersAndTheTableOfFreeKeys() throws Exception {
        User.start();
        assertEquals("met_english", Locker.fichero);
        assertTrue(Locker.lug instanceof Luggage);
        assertTrue(Locker.tab instanceof Table);
        // Keys are numbered 1 to 12. used[0] is set from the start, while used[1] to used[12]
        // start clear.
        assertEquals(12, Locker.keys.size());
        assertTrue(Locker.used[0]);
        for (int k = 1; k <= 12; k++) {
            assertFalse(Locker.used[k]);
            assertTrue(User.drawn("LockerR" + k));
            assertTrue(User.drawn("g" + k));
            // Keys sit four to a row, with column (k-1)%4 and row (k-1)/4. For k = 5 that is
            // column 0, row 1, so x = 0.82+0.01+0+0.052 = 0.882 and y = 0.51+0.16 = 0.67.
            assertTrue(User.at("Key" + k, 0.82f + 0.01f + (k - 1) % 4 * 0.11f + 0.052f, 0.51f + (k - 1) / 4 * 0.16f));
            assertEquals(0, Locker.lug.key(k));
        }
        assertTrue(User.drawn("Table0"));
        // Without -d, the buttons at these indices exist and the one at index 10 does not.
        // recordModeGivesEachLockerAKeyOfItsOwn shows that it appears with -d.
        for (int i : new int[] {0, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13})
            assertNotNull(User.button(User.frame, User.label(i)));
        assertNull(User.button(User.frame, User.label(10)));
    }

    @Test
    public void recordModeGivesEachLockerAKeyOfItsOwn() throws Exception {
        User.start("-d");
        assertTrue(LockerAnimator.record);
        for (int k = 1; k <= 12; k++) {
            int own = Locker.lug.key(k);
            assertTrue(own >= 1 && own <= 12);
            assertEquals("" + own, ((IlockerKey) User.icon("LockerKey" + k)).string);
        }
        assertNotNull(User.button(User.frame, User.label(10)));
    }

    @Test
    public void pointerModeDrawsMemoryCellsAndAddresses() throws Exception {
        User.start("-b");
        assertTrue(Locker.lug instanceof Memory);
        assertTrue(Locker.tab instanceof Manager);
        assertEquals(12, Locker.keys.size());
        for (int k = 1; k <= 12; k++) {
            assertTrue(User.drawn("Dir" + k));
            assertTrue(User.drawn("g" + k));
            assertTrue(User.drawn("LockerR" + k));
            assertFalse(User.drawn("LockerNumber" + k));
        }
        // A second start in the same JVM works because User.start first disposes every window and
        // resets Locker's statics. Adding d brings the LockerNumber labels, each showing its
        // cell's key.
        User.start("-bd");
        for (int k = 1; k <= 12; k++)
            assertEquals("" + Locker.lug.key(k), ((Itext) User.icon("LockerNumber" + k)).string);
    }

    @Test
    public void inputAndOutputWindowsOpenWithTheirFlags() throws Exception {
        User.start("-io");
        assertTrue(Locker.fta.isShowing());
        assertTrue(Locker.fta1.isShowing());
        assertNotNull(User.button(Locker.fta1, User.label(19)));
    }

    @Test
    public void spanishAndProgrammingWordingReadTheirFiles() throws Exception {
        User.start("-s");
        assertEquals("met_spanish", Locker.fichero);
        assertNotNull(User.button(User.frame, "Declarar"));
        User.start("-sp");
        assertEquals("pro_spanish", Locker.fichero);
        assertNotNull(User.button(User.frame, "Liberar"));
        DeclareDialog d = User.open(User.frame, 6, DeclareDialog.class);
        // in pro_ files the label follows the field
        assertEquals(d.field1, d.p1.getComponent(0));
        assertEquals(d.label1, d.p1.getComponent(1));
        User.press(d, d.cancelButton);
    }

    @Test
    public void anEmptyLineInAConfigurationFileIsAnEntryOfItsSection() throws Exception {
        // Sections are headed by a bracketed name, and each following line is an entry. The empty
        // line must stay an entry of botones instead of ending the section.
        File config = File.createTempFile("config", "");
        config.deleteOnExit();
        Files.write(config.toPath(), List.of("[botones]", "Start", "", "Read", "[errores]", "e0"));
        new ReadConfig(config.getPath());
        assertEquals(List.of("Start", "", "Read"), ReadConfig.botones);
        assertEquals(List.of("e0"), ReadConfig.errores);
    }

    @Test
    public void stopEndsTheAnimatorThreadAndStartRunsANewOne() throws Exception {
        User.start();
        // The animator thread is held in a private field, so reflection reads it. Button 3 must
        // end that thread within five seconds, and button 0 must store a fresh thread that is
        // alive.
        Field at = AnimatorFrame.class.getDeclaredField("at");
        at.setAccessible(true);
        Thread animator = (Thread) at.get(User.frame);
        assertTrue(animator.isAlive());
        User.push(User.frame, 3);
        animator.join(5000);
        assertFalse(animator.isAlive());
        User.push(User.frame, 0);
        assertTrue(((Thread) at.get(User.frame)).isAlive());
    }

    /** Starts the program in a JVM of its own, pushes Start and then the button botones[i]. */
    public static void main(String[] args) throws Exception {
        User.start();
        User.push(User.frame, Integer.parseInt(args[0]));
        // The sleep keeps this JVM alive for 20 seconds, so an exit within exitStatus's 30-second
        // wait has to come from the pushed button.
        Thread.sleep(20000);
    }

    /** Runs a class's main in a JVM of its own; its exit status, or -1 when it goes on. */
    private int exitStatus(String... args) throws Exception {
        // The child uses the same java binary and class path as the test, so Locker and StartTest
        // are found there. Its output is discarded.
        List<String> command = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path")));
        command.addAll(List.of(args));
        Process p = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try {
            // A process still running after 30 seconds yields -1. destroyForcibly in finally ends
            // the process either way, so no JVM outlives the test.
            return p.waitFor(30, TimeUnit.SECONDS) ? p.exitValue() : -1;
        } finally {
            p.destroyForcibly();
        }
    }

    @Test
    public void quitAndExitEndTheProgramAndAnUnknownFlagOrAMissingFileExitsWithOne() throws Exception {
        // Buttons 4 and 5, pushed after Start by StartTest.main, must each end the JVM with status
        // 0.
        assertEquals(0, exitStatus("StartTest", "4"));
        assertEquals(0, exitStatus("StartTest", "5"));
        assertEquals(1, exitStatus("Locker", "-x"));
        assertEquals(1, exitStatus("Locker", "-pp")); // pro_pro_english is no file
    }

    @Test
    public void stevenSaysHello() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer and restored in finally, so the printed text can be
        // compared and the real stream comes back even if main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            new steven().main();
        } finally {
            System.setOut(out);
        }
        assertEquals("Hello world!", printed.toString().trim());
    }
}
