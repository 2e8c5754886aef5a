/*
 * Draws one list node as a box on an AWT Graphics: the left part shows the node's content and the
 * right part shows its next value in the node's colour. When the colour is black, a short line
 * leaves the box's right edge, level with a third of its height.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

class ShowPointer extends Draw{

	private int xpos = 10;
	private int margen = 7;
	private int ypos = 20;
	private Color colorval;
	private int mul = 4;

	protected static final Font fSMALL = new Font( "TimesRoman", Font.PLAIN, 14 );

	public String content = null;

	ShowPointer(String s, int i, Color c){
		content = s;
		number = i;
		next = i;
		colorval = c;
	}

	ShowPointer(int x, int y, String s, int i, int j, Color c){
		xpos = x;
		ypos = y;
		content = s;
		number = i;
		next = j;
		colorval = c;
	}

	public void draw(Graphics g){
	  g.setColor(Color.black);
	  // The box is 10 margen wide and 5 high, split at 7 margen; with margen 7 that is 70 by 35
	  // pixels, divided at x+49.
	  g.drawRect(xpos,ypos,10*margen,5*margen);
	  g.drawLine(xpos+7*margen,ypos, xpos+7*margen,ypos+5*margen); 
	  String by = ""+next;
	  g.setFont(fSMALL);
	  FontMetrics fm = g.getFontMetrics();
	  int textwd = fm.stringWidth(by);
	  int textht = fm.getAscent() - fm.getDescent();
          int textwd2;
		// An empty content is replaced for good, so later draws also show "Trash".
		if (content.equals("")) content = "Trash";
	  // centred in the left part, as next is in the right one
	  textwd2 = fm.stringWidth(content);
	  g.drawString(content, xpos+7*margen/2 - textwd2/2, ypos+4*margen - textht/2);
	  if (colorval.equals(Color.black))
	  	  g.drawLine(xpos+10*margen,ypos+2*margen, xpos+13*margen,ypos+2*margen); 

	  g.setColor(colorval);
	  // Centred in the right part, whose middle is at 17/2 margen, that is x+59 for margen 7.
	  g.drawString(by, xpos+17*margen/2 - textwd/2, ypos+4*margen - textht/2);
	}
}
