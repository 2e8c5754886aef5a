/*
 * A drawable icon with a fill value that Irectangle reads when drawing; the setter and toString
 * lock the icon, as the shapes' draw methods do.
 */
import java.awt.Color;

/**
 * An icon with a fill value: 2 filled, 0 outline only.
 */
abstract class AnimatorShape extends AnimatorIcon {

    protected int fillval = 0;

    AnimatorShape(String id, float xpos, float ypos, Color colorval, int fillval) {
        super(id, xpos, ypos, colorval);
        this.fillval = fillval;
    }

    synchronized void fillval(int fillval) {
        this.fillval = fillval;
    }

    public synchronized String toString() {
        return super.toString() + ", fillval=" + fillval;
    }
}
