/*
 * Paints a keyring: a label rectangle holding the content, a short line to an oval ring, and below
 * it a key in colorval with its number. Positions are fixed pixel offsets, all multiples of
 * margen.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

class ShowKeyring extends Draw {

    private int  xpos = 10; 
    private int  margen= 5;
    private int  ypos = 30;

    private Color colorval;

    private int mul=4;

    protected static final Font fSMALL = new Font("TimesRoman", Font.PLAIN, 10);

    public String content=null;

    ShowKeyring(String content, int number, Color colorval){

	this.content=content;
	this.number=number;
	this.colorval=colorval;

    };

    public void draw(Graphics g){

	g.setColor(Color.black);
	g.drawRect(xpos, ypos, 8*margen, 3*margen);
	
	// 3*margen/2 is 7 in integer arithmetic, so the line joins the middle of the 15-pixel-high
	// label to the ring.
	g.drawLine(xpos+8*margen, ypos+3*margen/2, xpos+10*margen,ypos+3*margen/2);

	g.drawOval(xpos+10*margen, ypos-margen, 3*margen, 5*margen);
	
	g.setColor(colorval);
	String value=""+number;
	

	// 23*margen/2 is 57, so the key shaft runs at x+57, inside the ring that spans x+50 to x+65.
	g.fillRect(xpos+23*margen/2, ypos+4*margen, 3*margen/4, 2*margen);
	g.fillRect(xpos+23*margen/2, ypos+9*margen, 3*margen/4, 2*margen);
	g.fillRect(xpos+23*margen/2, ypos+11*margen, 2*margen, 2*margen);

	g.drawRect(xpos+10*margen, ypos+6*margen, 3*margen, 3*margen); 
		
	g.drawOval(xpos+10*margen,  ypos+margen, 3*margen, 3*margen);

	g.setFont(fSMALL);

  	FontMetrics fm = g.getFontMetrics();
  	int ancho = fm.stringWidth(value);
	int alto = fm.getAscent() - fm.getDescent();
	// The number is centred on the shaft's x at ypos+9*margen, over the square drawn there.
	g.drawString(value, xpos+23*margen/2-ancho/2, ypos+9*margen-alto/2);

	ancho = fm.stringWidth(content);
	// The content is centred on x+20, the middle of the 40-pixel label, and must not be null.
	g.drawString(content, xpos+4*margen-ancho/2, ypos+3*margen-alto/2);
    }
}
