/*
 * Draws a straight segment from the icon's position to position plus size, scaled onto the canvas
 * with y flipped. draw locks the icon, so a move cannot shift position between the two ends.
 */
import java.awt.Color;
import java.awt.Graphics;

/** Funcionalidad para dibujar una recta desde position hasta position + size. */
class Iline extends AnimatorIcon {
    protected Size size = null;
    protected int  widthval = 3;

    Iline(String id, float xpos, float ypos, float xsize, float ysize,
          Color colorval, int widthval) {
        super(id, xpos, ypos, colorval);
        size = new Size(xsize, ysize);
        this.widthval = widthval;
    }

    synchronized void draw(AnimatorCanvas ac, Graphics g) {
        g.setColor(colorval);

        // Only width 3 is drawn, as in Iarc.
        if (widthval == 3) {
            // For example, position (0.1, 0.2) and size (0.3, -0.1) end at (0.4, 0.1). A negative
            // size only reverses the direction.
            g.drawLine(ac.scaleX(position.x), ac.scaleY(position.y),
                ac.scaleX(position.x + size.w), ac.scaleY(position.y + size.h));
        } else {
            System.err.println("Iline.draw(): widthval=" + widthval
                + " not yet implemented");
        }
    }

    public synchronized String toString() {
        return super.toString() + size + ", widthval=" + widthval;
    }
}
