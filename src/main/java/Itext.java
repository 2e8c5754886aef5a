import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/** Funcionalidad para escribir un texto en tres tamanhos. */
class Itext extends AnimatorIcon {
    static final Font fSMALL  = new Font("TimesRoman", Font.PLAIN, 8);
    static final Font fNORMAL = new Font("TimesRoman", Font.PLAIN, 11);
    static final Font fBIG    = new Font("TimesRoman", Font.BOLD, 14);

    protected String  string   = null;
    protected boolean centered = false;
    protected Font    font     = fNORMAL;

    Itext(String id, float xpos, float ypos, boolean centered,
          Color colorval, String string, Font font) {
        super(id, xpos, ypos, colorval);
        this.centered = centered;
        this.string = string;
        this.font = font;
    }

    /**
     * Centred, the text is centred on position both ways, as Ikey centres its number; otherwise
     * position is the left end of its baseline.
     */
    synchronized void draw(AnimatorCanvas ac, Graphics g) {
        g.setColor(colorval);
        g.setFont(font);
        if (centered) {
            FontMetrics fm = g.getFontMetrics();
            int w = fm.stringWidth(string);
            int h = fm.getAscent() - fm.getDescent();
            g.drawString(string, ac.scaleX(position.x) - (w/2), ac.scaleY(position.y) + (h/2));
        } else {
            g.drawString(string, ac.scaleX(position.x), ac.scaleY(position.y));
        }
    }

    public synchronized String toString() {
        return super.toString() + ", string=" + string;
    }
}
