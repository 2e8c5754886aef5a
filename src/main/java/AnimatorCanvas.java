import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

/**
 * The board. Draws the icons in their order, through an off-screen buffer, and repaints itself
 * on the animator thread until that thread is interrupted. Board coordinates are fractions, the
 * origin at the bottom left and y upward, with one scale for both axes: the board is BOARDW wide
 * and BOARDH high.
 */
class AnimatorCanvas extends Canvas implements Runnable {
    private final static float BOARDW = 1.3f;
    private final static float BOARDH = 1.05f;
    private final static int FRAMEDELAY = 50;	// milliseconds between repaints

    private Vector icons = null;
    private Graphics offscreenGraphics = null;
    private Image offscreenImage = null;
    private int widthCanvas, heightCanvas;
    private float scale = 1;

    AnimatorCanvas(Vector icons) {
        this.icons = icons;
    }

    public void run() {
        while (true) {
            repaint();
            try { Thread.sleep(FRAMEDELAY); }
            catch (InterruptedException e) { return; }	// Stop
        }
    }

    /**
     * The buffer covers the whole canvas, so the background is not cleared first.
     */
    public void update(Graphics g) {
        paint(g);
    }

    public void paint(Graphics g) {
        if (offscreenImage == null || widthCanvas != getSize().width || heightCanvas != getSize().height)
            resetBounds();
        offscreenGraphics.setColor(getBackground());
        offscreenGraphics.fillRect(0, 0, widthCanvas, heightCanvas);
        synchronized (icons) {
            for (int i = 0, j = icons.size(); i < j; i++) {
                ((AnimatorIcon) icons.elementAt(i)).draw(this, offscreenGraphics);
            }
        }
        g.drawImage(offscreenImage, 0, 0, this);
    }

    /** crea el buffer del tamanho del canvas y la escala del tablero. */
    void resetBounds() {
        widthCanvas = Math.max(1, getSize().width);
        heightCanvas = Math.max(1, getSize().height);
        scale = Math.min(widthCanvas / BOARDW, heightCanvas / BOARDH);
        offscreenImage = createImage(widthCanvas, heightCanvas);
        offscreenGraphics = offscreenImage.getGraphics();
    }

    int scaleX(float x) {
        return Math.round(x * scale);
    }

    int scaleY(float y) {
        return heightCanvas - Math.round(y * scale);
    }

    int scaleR(float r) {
        return Math.round(r * scale);
    }
}
