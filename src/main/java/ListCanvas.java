import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

/** Componente donde se dibujan los iconos de la lista.
 */
class ListCanvas extends Canvas {
    public int tx;
    public Vector iconos = null;

    Graphics offscreenGraphics = null;
    Image offscreenImage = null;
    int widthCanvas, heightCanvas;

    ListCanvas(Vector ic) {
        iconos=ic;
    }

    /**
     * Skips the default background clear; paint covers the whole area from the buffer, which
     * avoids flicker.
     */
    public void update(Graphics g) {
        paint(g);
    }

    /**
     * Needs resetBounds() first, since offscreenGraphics is null until then.
     */
    public void paint(Graphics g) {
        //borramos la pantalla
        offscreenGraphics.setColor(getBackground());
        offscreenGraphics.fillRect(0,0,widthCanvas,heightCanvas);
	    // Locks the icon list so it cannot change while being drawn.
	    synchronized(iconos) {
            for (int i=0, j=iconos.size(); i < j; i++) {
               if (ListDialog.debug) System.out.println("painting "+iconos.elementAt(i));
               ((Draw)iconos.elementAt(i)).draw(offscreenGraphics);
            }
        }
        //desplazamos el dibujo horizontalmente tx pixels
        g.translate(-tx, 0);
        g.drawImage(offscreenImage, 0, 0, this);
    }

    /** reestablece los límites del canvas para crear un buffer y pintar en él.*/
    public void resetBounds() {
        getBounds();
        widthCanvas = 700;//ancho fijo de 700 pixels
        heightCanvas = getSize().height;
        offscreenImage = createImage(widthCanvas, heightCanvas);
        offscreenGraphics  = offscreenImage.getGraphics();
    }

}
