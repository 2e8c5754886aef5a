/*
 * Paints one open locker at a fixed pixel position. A black body with a darker orange door at its
 * right holds a white label area for the content, the locker number by the door, and a key in
 * colorval carrying the next value. All sizes are multiples of margen.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Polygon;

class OpenLocker extends Draw {

    private int  xpos = 100; 
    private int  margen= 5;
    private int  ypos = 20;

    private Color colorval;

    private int mul=4;

    protected static final Font fSMALL = new Font("TimesRoman", Font.PLAIN, 10);
    protected static final Font vSMALL = new Font("TimesRoman", Font.PLAIN, 7);

    public String content=null;

    OpenLocker( int xpos, int ypos, String content, int number, int next, Color colorval){

	this.xpos=xpos; 
	this.ypos=ypos;
	this.content=content;
	this.number=number;
	this.next=next;
	this.colorval=colorval;

    };

    public void draw(Graphics g){

	g.setColor(Color.black);
	// With margen 5 the body is 40 by 60 pixels; the door trapezoid flares from 60 pixels at the
	// hinge to 100 at its outer edge.
	g.fillRect(xpos, ypos, 8*margen, 12*margen);
	
	Polygon p=new Polygon();
	p.addPoint(xpos+8*margen, ypos);
	p.addPoint(xpos+12*margen, ypos-4*margen);
	p.addPoint(xpos+12*margen, ypos+16*margen);
	p.addPoint(xpos+8*margen, ypos+12*margen);

	g.setColor(Color.orange.darker());
	g.fillPolygon(p);

	g.fillRect(xpos, ypos+5*margen, 8*margen, 1*margen);

	g.setColor(Color.white);
	g.fillRect(xpos+1*margen, ypos+1*margen, 6*margen, 3*margen);

	g.setColor(colorval);

	// margen/2 is integer division, so with margen 5 each bit is 6 by 2 pixels, not 7.5 by 2.5.
	g.fillRect(xpos+2*margen, ypos+9*margen, 3*(margen/2), 1*(margen/2));//key bit
	g.fillRect(xpos+5*margen, ypos+9*margen, 3*(margen/2), 1*(margen/2));//key bit
	g.fillRect(xpos+6*margen, ypos+8*margen, 3*(margen/2), 4*(margen/2));//key bit



	g.drawRect(xpos+8*(margen/2), ypos+21*(margen/2), 4*(margen/2), 4*(margen/2)); 
		
	g.drawOval(xpos+1*margen, ypos+8*margen, 2*(margen/2), 5*(margen/2));

	String value=""+next;

	g.setFont(vSMALL);

  	FontMetrics fm = g.getFontMetrics();
  	int ancho = fm.stringWidth(value);
	// Subtracting half of ascent minus descent from y roughly centres the text vertically on that
	// point.
	int alto = fm.getAscent() - fm.getDescent();
	// x+4*margen is the horizontal middle of the body, so the next value sits centred over the
	// key.
	g.drawString(value, xpos+4*margen-ancho/2, ypos+10*margen-alto/2);	

	g.setColor(Color.black);

	value=""+number;

	g.setFont(fSMALL);

  	fm = g.getFontMetrics();
  	ancho = fm.stringWidth(value);
	alto = fm.getAscent() - fm.getDescent();
	g.drawString(value, xpos+10*margen-ancho/2, ypos+6*margen-alto/2);	

	// drawString rejects null, so content must be set before drawing.
	ancho = fm.stringWidth(content);
	g.drawString(content, xpos+4*margen-ancho/2, ypos+4*margen-alto/2);

    }
}
