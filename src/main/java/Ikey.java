/*
 * Shape that paints a small upright key at its position: filled bars for the shaft and bit, an
 * outlined square, a label in an 8-point font and a ring below.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

class Ikey extends AnimatorShape { 
    protected static final Font fSMALL =
        new Font("TimesRoman", Font.PLAIN, 8);

    protected String  string   = null;
	
    Ikey(String id, float xpos, float ypos,
          Color colorval, String string, int fillval) {
        super(id, xpos, ypos, colorval, fillval);
        this.string = string;
    }

    synchronized void draw(AnimatorCanvas ac, Graphics g) {
        g.setColor(colorval);

	// All offsets are in the same units as position and pass through the canvas scaling, so the
	// key grows with the canvas.
	g.fillRect(ac.scaleX(position.x),ac.scaleY(position.y + 0.04f),ac.scaleR(0.006f), ac.scaleR(0.04f));
	g.fillRect(ac.scaleX(position.x),ac.scaleY(position.y+0.08f),ac.scaleR(0.006f), ac.scaleR(0.02f));
	g.fillRect(ac.scaleX(position.x),ac.scaleY(position.y +0.02f),ac.scaleR(0.02f), ac.scaleR(0.02f));
        g.drawRect(ac.scaleX(position.x-0.01f),ac.scaleY(position.y +0.064f),ac.scaleR(0.024f), ac.scaleR(0.024f));

        g.setFont(fSMALL);
        FontMetrics fm = g.getFontMetrics();
        int w = fm.stringWidth(string);
        // Centering subtracts half the pixel width, so a 10-pixel string starts 5 pixels left of
        // the anchor.
        int h = fm.getAscent() - fm.getDescent();
        g.drawString(string, ac.scaleX(position.x+0.003f) - (w/2), ac.scaleY(position.y+0.05f) + (h/2));
	
	// oval
g.drawOval(ac.scaleX(position.x-0.013f), ac.scaleY(position.y  + 0.111f), ac.scaleR(0.032f), ac.scaleR(0.032f));
		  
    }

    public synchronized String toString() {
        return super.toString();
    }
}
