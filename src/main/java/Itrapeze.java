/*
 * Draws a four-sided polygon through `position` and three further points, all scaled by the
 * canvas. It is filled when `fillval` is 2, outlined when it is 0, and any other value only prints
 * an error.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

/** Funcionalidad para dibujar un cuadrilatero. */
class Itrapeze extends AnimatorShape {
  /**
   * Vertices are joined in the order position, 1, 2, 3 and closed back to position, so the
   * argument order sets the shape.
   */
  float xpos1;
  float ypos1;
  float xpos2;
  float ypos2;
  float xpos3;
  float ypos3;

  Itrapeze(String id, float xposi, float yposi, float xpos1, float ypos1,
           float xpos2, float ypos2, float xpos3, float ypos3,
           Color color, int fill) {
    super(id, xposi, yposi, color, fill);
    this.xpos2 = xpos2;
    this.ypos2 = ypos2;
    this.xpos3 = xpos3;
    this.ypos3 = ypos3;
    this.xpos1 = xpos1;
    this.ypos1 = ypos1;
  }

  synchronized void draw(AnimatorCanvas ac, Graphics g) {
    // The polygon is rebuilt on each draw, so changed vertex fields show up at the next repaint.
    Polygon pol = new Polygon();
    pol.addPoint(ac.scaleX(position.x), ac.scaleY(position.y));
    pol.addPoint(ac.scaleX(xpos1), ac.scaleY(ypos1));
    pol.addPoint(ac.scaleX(xpos2), ac.scaleY(ypos2));
    pol.addPoint(ac.scaleX(xpos3), ac.scaleY(ypos3));
    g.setColor(colorval);
    if (fillval == 2) {
      g.fillPolygon(pol);
    } else if (fillval == 0) {
      g.drawPolygon(pol);
    } else {
      // Other fill values draw nothing; only this message is printed.
      System.err.println("Irectangle.draw(): fillval="+fillval+" not yet implemented");
    }
  }

  /**
   * Only the superclass text is returned; the three extra vertices are not included.
   */
  public synchronized String toString() {
    return  super.toString();
  }
}
