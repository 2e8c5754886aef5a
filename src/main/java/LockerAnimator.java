import java.awt.Color;

/**
 * Base of Locker: opens the Locker Metaphor window (af) and hands it a command for each drawing
 * call. Positions and sizes are in board units: fractions, the origin at the bottom left, y upward.
 */
class LockerAnimator {

    static boolean debug = false;
    static boolean record = false;	// -d: each locker holds a key of its own
    static String fichero = "met_english";	// configuration file of the window's labels

    protected AnimatorFrame af = null;
    private boolean started = false;

    LockerAnimator(int frameWidth, int frameHeight, boolean debug, String fichero) {
        LockerAnimator.debug = debug;
        LockerAnimator.fichero = fichero;
        af = new AnimatorFrame(frameWidth, frameHeight, this);
    }

    /** Holds the caller until Start is pushed. */
    synchronized void begin() {
        while (!started) {
            try { wait(); }
            catch (InterruptedException e) {}
        }
    }

    synchronized void startPushed() {
        started = true;
        notifyAll();
    }

    void end() {
        af.doCommand(new Cend());
    }

    void quitPushed() {
        System.exit(0);
    }

    /** Pauses the calling thread ms milliseconds. */
    public void delay(int ms) {
        try { Thread.sleep(ms); }
        catch (InterruptedException e) {}
    }

    /** xpos, ypos: the bottom left corner. */
    void rectangle(String id, float xpos, float ypos, float xsize, float ysize, Color c, int fill) {
        af.doCommand(new Irectangle(id, xpos, ypos, xsize, ysize, c, fill));
    }

    /** From xpos, ypos to xpos + xsize, ypos + ysize. */
    void line(String id, float xpos, float ypos, float xsize, float ysize, Color c, int width) {
        af.doCommand(new Iline(id, xpos, ypos, xsize, ysize, c, width));
    }

    void pointLine(String id, float x1, float y1, float x2, float y2, Color c, int width) {
        line(id, x1, y1, x2 - x1, y2 - y1, c, width);
    }

    /** xpos, ypos: the centre. */
    void oval(String id, float xpos, float ypos, float xradius, float yradius, Color c, int fill) {
        af.doCommand(new Ioval(id, xpos, ypos, xradius, yradius, c, fill));
    }

    void circle(String id, float xpos, float ypos, float radius, Color c, int fill) {
        oval(id, xpos, ypos, radius, radius, c, fill);
    }

    /** xpos, ypos: the top left corner of the ellipse's box; angles in degrees. */
    void arc(String id, float xpos, float ypos, float xsize, float ysize, int startAngle, int arcAngle,
             Color c, int width) {
        af.doCommand(new Iarc(id, xpos, ypos, xsize, ysize, startAngle, arcAngle, c, width));
    }

    void trapeze(String id, float xpos, float ypos, float xpos1, float ypos1, float xpos2, float ypos2,
                 float xpos3, float ypos3, Color c, int fill) {
        af.doCommand(new Itrapeze(id, xpos, ypos, xpos1, ypos1, xpos2, ypos2, xpos3, ypos3, c, fill));
    }

    void text(String id, float xpos, float ypos, boolean centered, Color c, String s) {
        af.doCommand(new Itext(id, xpos, ypos, centered, c, s, Itext.fNORMAL));
    }

    void bigText(String id, float xpos, float ypos, boolean centered, Color c, String s) {
        af.doCommand(new Itext(id, xpos, ypos, centered, c, s, Itext.fBIG));
    }

    void smallText(String id, float xpos, float ypos, boolean centered, Color c, String s) {
        af.doCommand(new Itext(id, xpos, ypos, centered, c, s, Itext.fSMALL));
    }

    void keydraw(String id, float xpos, float ypos, Color c, String s, int fill) {
        af.doCommand(new Ikey(id, xpos, ypos, c, s, fill));
    }

    void moveAsync(String id, float xpos, float ypos) {
        af.doCommand(new Cmove(id, xpos, ypos, 0, null, 0, 0, 1, null, null));
    }

    /** Moves the key, then deletes it and shows the element where it has arrived. */
    void moveKey(String id, float xpos, float ypos, LockerElement lockerelement) {
        af.doCommand(new CmoveKey(id, xpos, ypos, 0, (Locker) this, lockerelement));
    }

    void delete(String id) {
        af.doCommand(new Cdelete(id));
    }

    void raise(String id) {
        af.doCommand(new Cvis(id, Cvis.RAISE));
    }

    void lower(String id) {
        af.doCommand(new Cvis(id, Cvis.LOWER));
    }

    void vis(String id) {
        af.doCommand(new Cvis(id, Cvis.VIS));
    }

    void color(String id, Color c) {
        af.doCommand(new Ccolor(id, c));
    }
}
