import java.util.Hashtable;
import java.util.Vector;

/**
 * Animator action that raises, lowers or toggles an icon found by id, setting its visibility to 1
 * or 2 and moving it to the end or the front of the shared icons vector to match.
 */
class Cvis extends AnimatorAction {

    static final int VIS = 0;       // toggle visibility
    static final int RAISE = 1;
    static final int LOWER = 2;

    private String id = null;
    private int action = VIS;

    Cvis(String id, int action) {
       this.id = id;
       this.action = action;
    }

    void perform(AnimatorCanvas ac, Hashtable ht, Vector icons) {
        Object icon = null;

        // Only the lookup holds the ht lock, which is released before icons is locked; a missing
        // id is logged and the action does nothing.
        synchronized (ht) {
            if ((icon = ht.get(id)) == null) {
                System.err.println("Cvis hashtable: no such id=" + id);
                return;
            }
        }

        int newVisibility = 0;

	// VIS flips between the two states, so an icon at 1 goes to 2, and back to 1 on the next run.
	if (action == VIS) {
                int oldVisibility = ((AnimatorIcon) icon).visibility();
            if (oldVisibility == 1) {
                newVisibility = 2;
            } else if (oldVisibility == 2) {
                newVisibility = 1;
            } else {
                System.err.println("Cvis: oldVisibility="
                    + oldVisibility + " is incorrect");
            }
        } else if (action == RAISE) {
            newVisibility = 1;
	} else if (action == LOWER) {
            newVisibility = 2;
	} else {
            System.err.println("Cvis: action=" + action
                + " not implemented");
        }

        ((AnimatorIcon) icon).visibility(newVisibility);
	
	// Removal must succeed before reinsertion, so an icon absent from the vector is logged and not
	// added; state 1 appends it, state 2 inserts it at index 0.
	synchronized (icons) {
            if (newVisibility == 1) {
                    if (icons.removeElement(icon)) {
                        icons.addElement(icon);
                    } else {
                        System.err.println("Cvis: missing icon="
                            + icon);
                    }
            } else if (newVisibility == 2) {
                if (icons.removeElement(icon)) {
                    icons.insertElementAt(icon, 0);
                } else {
                        System.err.println("Cvis: missing icon="
                            + icon);
                    }
                } else {
                    System.err.println("Cvis: newVisibility="
                        + newVisibility
                        + " is incorrect (should not happen)");
            }
	}
    }

    public String toString() {
        return "Cvis: action=" + action;
    }
} // *** Cvis
