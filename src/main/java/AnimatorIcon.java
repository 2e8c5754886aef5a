import java.awt.Color;
import java.awt.Graphics;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Something drawn on the board under an id. The position is in board units (origin at the bottom
 * left, y upward). Visibility 1 is raised (drawn last, on top), 2 lowered (drawn first, under the
 * rest); a new icon is raised.
 */
abstract class AnimatorIcon extends AnimatorCommand {

    protected String id = null;
    protected Position position = null;
    protected Color colorval = Color.black;
    private int visibility = 1;

    AnimatorIcon(String id, float xpos, float ypos, Color colorval) {
        this.id = id;
        this.position = new Position(xpos, ypos);
        this.colorval = colorval;
    }

    synchronized Position position() {
        return new Position(position.x, position.y);
    }

    synchronized void position(float x, float y) {
        position.x = x;
        position.y = y;
    }

    synchronized void positionRel(float dx, float dy) {
        position.x += dx;
        position.y += dy;
    }

    synchronized int visibility() {
        return visibility;
    }

    synchronized void visibility(int visibility) {
        this.visibility = visibility;
    }

    /**
     * Enters the icon under its id, on top of the others. An icon drawn before under the same id
     * is taken off the board.
     */
    void add(Hashtable ht, Vector icons) {
        Object old = null;
        synchronized (ht) {
            old = ht.put(id, this);
        }
        synchronized (icons) {
            if (old != null) icons.removeElement(old);
            icons.addElement(this);
        }
    }

    abstract void draw(AnimatorCanvas ac, Graphics g);

    public synchronized String toString() {
        // position's fields, not its toString: a move holds position's lock while it needs this one
        return getClass().getName() + ": id=" + id + ", xpos=" + position.x + ", ypos " + position.y;
    }
}
