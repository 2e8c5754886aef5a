/*
 * Removes an id's icon from the id table first and then from the drawing list, so the canvas stops
 * drawing it on the next frame.
 */
import java.util.Hashtable;
import java.util.Vector;

/**
 * Takes the icon of the given id off the board.
 */
class Cdelete extends AnimatorAction {

    private String id = null;

    Cdelete(String id) {
        this.id = id;
    }

    void perform(AnimatorCanvas ac, Hashtable ht, Vector icons) {
        Object icon = null;
        synchronized (ht) {
            if ((icon = ht.remove(id)) == null) {
                System.err.println("Cdelete hashtable: no such id=" + id);
                return;
            }
        }
        // Each lock is held alone and never both at once, as in AnimatorIcon.add.
        synchronized (icons) {
            icons.removeElement(icon);
        }
    }

    public String toString() {
        return ("Cdelete: id=" + id);
    }
}
