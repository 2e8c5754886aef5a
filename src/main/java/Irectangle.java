import java.awt.Color;
import java.awt.Graphics;

/** Funcionalidad para dibujar rectangulos. */
class Irectangle extends AnimatorShape {
  protected Size size = null;

  Irectangle(String id, float xpos, float ypos, float xsize, float ysize,
             Color c, int fill) {
    super(id, xpos, ypos, c, fill);
    size = new Size(xsize, ysize);
  }

  /**
   * position is the bottom left corner, so the top left corner on the screen is at y + height.
   */
  synchronized void draw(AnimatorCanvas ac, Graphics g) {
    g.setColor(colorval);
    if (fillval == 2) {
      g.fillRect(ac.scaleX(position.x), ac.scaleY(position.y + size.h),
                 ac.scaleR(size.w), ac.scaleR(size.h));
    } else if (fillval == 0) {
      g.drawRect(ac.scaleX(position.x), ac.scaleY(position.y + size.h),
                 ac.scaleR(size.w), ac.scaleR(size.h));
    } else {
      System.err.println("Irectangle.draw(): fillval="+fillval+" not yet implemented");
    }
  }

  public synchronized String toString() {
    return super.toString() + size;
  }
}
