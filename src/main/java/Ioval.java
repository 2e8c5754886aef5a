/*
 * Draws an ellipse around `position`, with separate horizontal and vertical radii. A `fillval` of
 * 2 fills it, 0 outlines it, and any other value only prints an error.
 */
import java.awt.Color;
import java.awt.Graphics;

/** Funcionalidad para dibujar óvalos/círculos  */
class Ioval extends AnimatorShape {
  protected float xradius = 0.0f;
  protected float yradius = 0.0f;

  Ioval(String id, float xpos, float ypos, float radius, float radius2,
        Color c, int fill) {
    super(id, xpos, ypos, c, fill);
    this.xradius = radius;
    this.yradius = radius2;
  }

  synchronized void draw(AnimatorCanvas ac, Graphics g) {
    g.setColor(colorval);
    if (fillval == 2) {
      // For example, centre (0.5, 0.5) with radii 0.1 and 0.2 gives a corner at (0.4, 0.7) and a
      // 0.2 by 0.4 box before scaling.
      g.fillOval(ac.scaleX(position.x - xradius),
                 ac.scaleY(position.y + yradius), 
                 ac.scaleR(2.0f * xradius), 
                 ac.scaleR(2.0f * yradius));
    } else if (fillval == 0) {
      g.drawOval(ac.scaleX(position.x - xradius),
                 ac.scaleY(position.y + yradius), 
                 ac.scaleR(2.0f * xradius), 
                 ac.scaleR(2.0f * yradius));
    } else {
      System.err.println("Ioval.draw(): fillval="+fillval+" not yet implemented");
    }
  }
}
