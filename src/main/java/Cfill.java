/*
 * Sets the fill value of a shape found by id in the shared icon table. Unknown ids, fill values
 * other than 0, 1 or 2, and icons that are not AnimatorShape make no change and only print a
 * message to standard error.
 */
import java.util.Hashtable;
import java.util.Vector;

/**
 * Command to set fill value for a given AnimatorShape.
 */
class Cfill extends AnimatorAction {

    private String id = null;
    private int fillval = 0;

    Cfill(String id, int fillval) {
		this.id = id;  this.fillval = fillval;
    }
    void perform(AnimatorCanvas ac, Hashtable ht, Vector icons) {
		Object icon = null;
		// The table lock is held only for the lookup, and the fill value is applied after it is
		// released.
		synchronized (ht) {
		    if ( (icon = ht.get(id)) == null) {
				System.err.println("Cfill hashtable: no such id=" + id);
				return;
		    }
		}
		if (icon instanceof AnimatorShape) {
		    if   ((fillval == 2)
			    || (fillval == 1)
				|| (fillval == 0)) {
				((AnimatorShape)icon).fillval(fillval);
		    } else {
				System.err.println("Cfill: fillval="+fillval+" not implemented");
		    }
		} else {
		    System.err.println("Cfill: icon is not fillable, icon=" + icon);
		}
    }
    public String toString() {
		return ("Cfill: fillval=" + fillval);
    }
}
