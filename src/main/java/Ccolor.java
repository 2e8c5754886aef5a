/*
 * Changes the colour of the icon stored under an id. perform looks the icon up in the id table and
 * replaces its colour value, and the next repaint draws the new colour.
 */
import java.awt.Color;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Gives the icon of the given id another colour.
 */
class Ccolor extends AnimatorAction {

    private String id = null;
    private Color colorval = null;

    Ccolor(String id, Color colorval) {
        this.id = id;
        this.colorval = colorval;
    }

    void perform(AnimatorCanvas ac, Hashtable ht, Vector icons) {
        AnimatorIcon icon = null;
        synchronized (ht) {
            if ((icon = (AnimatorIcon) ht.get(id)) == null) {
                System.err.println("Ccolor hashtable: no such id=" + id);
                return;
            }
        }
        // The icon's synchronized draw holds this same lock, so each frame is drawn wholly in the
        // old colour or wholly in the new one.
        synchronized (icon) {
            icon.colorval = colorval;
        }
    }

    public String toString() {
        return ("Ccolor: id=" + id + ", color=" + colorval);
    }
}
