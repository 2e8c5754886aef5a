/*
 * Icon that draws an arc outline in its colour, scaling position with scaleX and scaleY and the
 * bounding box with scaleR; angles are in degrees, as AWT drawArc takes them.
 */
import java.awt.Color;
import java.awt.Graphics;

class Iarc extends AnimatorIcon {
    protected Size size = null;
    protected int  widthval = 3;
    protected int  startAngle;
    protected int  arcAngle;

    Iarc(String id, float xpos, float ypos, float xsize, float ysize, 
         int startAngle, int arcAngle, Color colorval, int widthval) {
        super(id, xpos, ypos, colorval);
        size = new Size(xsize, ysize);
        this.widthval = widthval;
        this.startAngle = startAngle;
        this.arcAngle = arcAngle;
    }

    synchronized void draw(AnimatorCanvas ac, Graphics g) {
        g.setColor(colorval);

        // Only width 3 is drawn; any other width prints a message and leaves the arc unpainted.
        if (widthval == 3) {
            g.drawArc(
                ac.scaleX(position.x), ac.scaleY(position.y),
                ac.scaleR(size.w), ac.scaleR(size.h),
                startAngle, arcAngle);
        } else {
            System.err.println("Iline.draw(): widthval=" + widthval
                + " not yet implemented");
        }
    }

    public synchronized String toString() {
        return super.toString() + size + ", widthval=" + widthval;
    }
}
