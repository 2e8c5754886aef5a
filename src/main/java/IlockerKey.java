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

    /**
     * Draws a horizontal key: the ring sits at x with diameter 0.024, and bars and box run to the
     * right up to x+0.087.
     */
    synchronized void draw(AnimatorCanvas ac, Graphics g) {
        g.setColor(colorval);

	g.fillRect(ac.scaleX(position.x+(float)0.057),ac.scaleY(position.y + (float)0.01425),ac.scaleR((float)0.03), ac.scaleR((float)0.0045));
	g.fillRect(ac.scaleX(position.x+(float)0.024),ac.scaleY(position.y+(float)0.01425),ac.scaleR((float)0.015), ac.scaleR((float)0.0045));
	g.fillRect(ac.scaleX(position.x +(float)0.072),ac.scaleY(position.y +(float)0.025),ac.scaleR((float)0.015), ac.scaleR((float)0.015));
        g.drawRect(ac.scaleX(position.x+(float)0.039),ac.scaleY(position.y +(float)0.021),ac.scaleR((float)0.018), ac.scaleR((float)0.018));

        g.setFont(fSMALL);
        FontMetrics fm = g.getFontMetrics();
        int w = fm.stringWidth(string);
        // Adding half of ascent minus descent to the baseline and subtracting w/2 center the label
        // on x+0.048, y+0.01, above the bars.
        int h = fm.getAscent() - fm.getDescent();
        g.drawString(string, ac.scaleX(position.x+(float)0.048) - (w/2), ac.scaleY(position.y+(float)0.01) + (h/2));
	
	// oval 
g.drawOval(ac.scaleX(position.x), ac.scaleY(position.y  + (float)0.024), ac.scaleR((float)0.024), ac.scaleR((float)0.024));
		  
    }

    public synchronized String toString() {
        return super.toString();
    }
}
