/*
 * Slides an icon to a target position. perform looks the id up, and also id2 when one is given,
 * then starts a thread on this object. run walks the icon to xpos, ypos in equal steps, using only
 * the target, numMoveSteps and frameDelay. An unknown id is reported on standard error, and no
 * thread is started.
 */
import java.util.Hashtable;
import java.util.Vector;

/**
 * Moves an icon to xpos, ypos in numMoveSteps steps, frameDelay milliseconds apart, on a thread
 * of its own, so the caller goes on at once.
 */
class Cmove extends AnimatorAction implements Runnable {

    protected AnimatorIcon icon = null;
    protected AnimatorIcon icon2 = null;
    protected String id = null;
    protected String id2 = null;
    protected float xpos = 0;
    protected float ypos = 0;
    protected float xdelta = 0;
    protected float ydelta = 0;
    protected int moveMode = 1;     // 1: to xpos, ypos
    protected int syncMode = 0;
    protected int numMoveSteps = 20;
    protected int frameDelay = 40;
    protected Locker locker = null;
    protected LockerElement lockerelement = null;

    Cmove(String id, float xpos, float ypos, int syncMode, String id2, float xdelta, float ydelta,
          int moveMode, Locker locker, LockerElement lockerelement) {
        this.id = id;
        this.xpos = xpos;
        this.ypos = ypos;
        this.syncMode = syncMode;
        this.id2 = id2;
        this.xdelta = xdelta;
        this.ydelta = ydelta;
        this.moveMode = moveMode;
        this.locker = locker;
        this.lockerelement = lockerelement;
    }

    void perform(AnimatorCanvas ac, Hashtable ht, Vector icons) {
        synchronized (ht) {
            icon = (AnimatorIcon) ht.get(id);
            if (id2 != null) icon2 = (AnimatorIcon) ht.get(id2);
        }
        if (icon == null) {
            System.err.println("Cmove hashtable: no such id=" + id);
            return;
        }
        // perform returns at once, so a caller that needs the end position must wait for it.
        new Thread(this).start();
    }

    public void run() {
        // The lock on the position object makes a second move of the same icon wait until this one
        // ends, and then start from where it stopped. Inside, position() takes the icon's own
        // lock.
        synchronized (icon.position) {
            Position p = icon.position();
            float xchange = (xpos - p.x) / numMoveSteps;
            float ychange = (ypos - p.y) / numMoveSteps;
            // Steps 1 to numMoveSteps - 1 add equal shares, and the last line snaps to the target.
            // From x 0.1 to 0.5 in 20 steps, each step adds 0.02 and nineteen reach about 0.48.
            // Then x is set to 0.5, after 19 × 40 = 760 ms.
            for (int i = 1; i < numMoveSteps; i++) {
                icon.positionRel(xchange, ychange);
                try {Thread.sleep(frameDelay);}
                catch (InterruptedException e) {}
            }
            icon.position(xpos, ypos);
        }
    }

    public String toString() {
        return ("Cmove: id="+ id + ", xpos="+ xpos + ", ypos="+ ypos + ", syncMode="+ syncMode);
    }
}
