/*
 * Shape that paints a key lying on its side: a ring at the left edge, an outlined square after it,
 * thin filled bars to the right and a tooth below their end, with a centred label above.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

class IlockerKey extends AnimatorShape { 
    protected static final Font fSMALL =
        new Font("TimesRoman", Font.PLAIN, 8);

    protected String  string   = null;
	
    IlockerKey(String id, float xpos, float ypos,
          Color colorval, String string, int fillval) {
        super(id, xpos, ypos, colorval, fillval);
        this.string = string;
    }

    synchronized void draw(AnimatorCanvas ac, Graphics g) {
        g.setColor(colorval);

	// The gap between the two bars, x+0.039 to x+0.057, is where the outlined square sits, so
	// changing one offset means moving its neighbours too.
	g.fillRect(ac.scaleX(position.x+0.057f),ac.scaleY(position.y + 0.01425f),ac.scaleR(0.03f), ac.scaleR(0.0045f));
	g.fillRect(ac.scaleX(position.x+0.024f),ac.scaleY(position.y+0.01425f),ac.scaleR(0.015f), ac.scaleR(0.0045f));
	g.fillRect(ac.scaleX(position.x +0.072f),ac.scaleY(position.y +0.025f),ac.scaleR(0.015f), ac.scaleR(0.015f));
        g.drawRect(ac.scaleX(position.x+0.039f),ac.scaleY(position.y +0.021f),ac.scaleR(0.018f), ac.scaleR(0.018f));

        g.setFont(fSMALL);
        FontMetrics fm = g.getFontMetrics();
        int w = fm.stringWidth(string);
        int h = fm.getAscent() - fm.getDescent();
        g.drawString(string, ac.scaleX(position.x+0.048f) - (w/2), ac.scaleY(position.y+0.01f) + (h/2));
	
	// oval 
g.drawOval(ac.scaleX(position.x), ac.scaleY(position.y  + 0.024f), ac.scaleR(0.024f), ac.scaleR(0.024f));
		  
    }

    public synchronized String toString() {
        return super.toString();
    }
}
