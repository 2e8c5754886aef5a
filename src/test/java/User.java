import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.util.function.Supplier;

/**
 * Runs the program as a user does: Locker.main with its flags from the run folder, Start, then the
 * windows' buttons and the dialogs they open, each through its own actionPerformed.
 */
class User {
    static AnimatorFrame frame;
    static Locker lock;

    /** Locker.main with these flags, then Start; returns once main has built the board. */
    static void start(String... flags) throws Exception {
        for (Window w : Window.getWindows()) w.dispose();
        Locker.numero = 0;
        Locker.bflag = false;
        LockerAnimator.record = false;
        Locker.fichero = "";
        Locker.fta = null;
        Locker.fta1 = null;
        Locker.comandos = "";
        Thread main = new Thread(() -> Locker.main(flags));
        main.start();
        frame = waitFor(() -> window(AnimatorFrame.class));
        // main waits for Start once the windows, and the labels they read, are built
        waitFor(() -> main.getState() == Thread.State.WAITING);
        Field xa = AnimatorFrame.class.getDeclaredField("xa");
        xa.setAccessible(true);
        lock = (Locker) xa.get(frame);
        push(frame, 0);
        main.join(20000);
    }

    static <T> T window(Class<T> type) {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing()) return type.cast(w);
        return null;
    }

    /** Polls until the value is neither null nor false; fails after 10 seconds. */
    static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            T t = value.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
            Thread.sleep(50);
        }
        throw new AssertionError("waited in vain");
    }

    static String label(int i) {
        return (String) ReadConfig.botones.elementAt(i);
    }

    static Button button(Container c, String label) {
        for (Component k : c.getComponents()) {
            if (k instanceof Button && ((Button) k).getLabel().equals(label)) return (Button) k;
            if (k instanceof Container) {
                Button b = button((Container) k, label);
                if (b != null) return b;
            }
        }
        return null;
    }

    /** Pushes the window's button labelled botones[i]. */
    static void push(Container window, int i) throws Exception {
        Button b = button(window, label(i));
        if (b == null) throw new AssertionError("no button " + label(i));
        press((ActionListener) window, b);
    }

    /**
     * The listener's actionPerformed for a press of b, on the event thread. Returns once it is
     * done, or once a modal dialog it opened is showing.
     */
    static void press(ActionListener l, Button b) throws Exception {
        EventQueue.invokeLater(() -> l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
        EventQueue.invokeAndWait(() -> { });
    }

    /** Pushes the window's button botones[i] and returns the dialog it opens. */
    static <T extends LockerDialog> T open(Container window, int i, Class<T> type) throws Exception {
        push(window, i);
        return waitFor(() -> window(type));
    }

    static void set(OneFieldCommonDialog d, String field1) throws Exception {
        EventQueue.invokeAndWait(() -> d.field1.setText(field1));
        press(d, d.setButton);
    }

    static void set(TwoFieldDialog d, String field1, String field2) throws Exception {
        EventQueue.invokeAndWait(() -> { d.field1.setText(field1); d.field2.setText(field2); });
        press(d, d.setButton);
    }

    /** One board operation on a field: its dialog, the field, Set. */
    static <T extends OneFieldCommonDialog> T run(int i, Class<T> type, String field1) throws Exception {
        T d = open(frame, i, type);
        set(d, field1);
        return d;
    }

    /** The message dialog showing: its text, then it is closed. */
    static String message() throws Exception {
        MsgDialog m = waitFor(() -> window(MsgDialog.class));
        String text = m.label1.getText();
        press(m, m.setButton);
        return text;
    }

    static Keyable keyring(String name) {
        for (int i = 0; i < Locker.numero; i++)
            if (Locker.keyrings[i] != null && Locker.keyrings[i].name().equals(name)) return Locker.keyrings[i];
        return null;
    }

    static AnimatorIcon icon(String id) {
        return (AnimatorIcon) frame.ht.get(id);
    }

    static boolean drawn(String id) {
        return frame.ht.get(id) != null;
    }

    /** Whether the icon stands at x, y, once its move is over. */
    static boolean at(String id, float x, float y) {
        AnimatorIcon i = icon(id);
        return i != null && Math.abs(i.position().x - x) < 0.001f && Math.abs(i.position().y - y) < 0.001f;
    }
}
