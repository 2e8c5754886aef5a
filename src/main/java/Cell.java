import java.awt.Color;
import java.util.Random;

/**
 *  Describe una celda de memoria de un objeto Locker.
 *  A la hora de pintarse, se pintan:
 *  -1.un sucio y su número asociado
 *  -2.un marco, representando a una celda de memoria
 *  -3.dentro de ese marco, dos marcos: a la izquierda un macro pequenho (indica en que llavero
 *     se almacenan sus llaves, cero si no las tiene); a la derecha, otro marco con un recuadro
 *     blanco en su interior, este marco tiene doble significado:
 *		-compartimento de una casilla de memoria localizado en un llavero
 *  		-el visor de contenidos de Locker
 */
class Cell
{
    /** atributos que indican la posicion inicial de la zona donde se dibuja una celda  */
	private static float xpos=0.01f; 
	/**
	 * Cells sit on a grid four columns wide, starting at (xpos, ypos) in canvas fractions.
	 */
	private static float ypos=0.5f; 
	/** indica la separación en laterales ente los bordes del marco y cualquier gráfico */
	private final static float margen=0.01f; 
	/** separación entre otras posiciones de memoria (una recta imaginaria, matriz 4x3) */ 
	private final static float xint =0.20f; 
	private final static float yint =0.16f; 
	private String content="";
    /** identificador numérico que se asocia al objeto, para poder ser direccionado.*/
    public int number=0;              
	private Locker lock=null;
	private int mem=0; 
	private LockerNumber lockernumber=null;
	private Color color=Color.red;

    private Cell(){}
    Cell(int index, Locker lock)
    {  
		// index is 0-based: column index%4, row index/4. Index 5 gives Xpos 0.01+0.01+0.20 = 0.22
		// and Ypos 0.5+0.01+0.16 = 0.67.
		float Xpos = xpos+margen+xint*(index%4);    
		/* Xpos es la coordenada x del marco 1.1 y
		* xint es la distancia x entre una celda y la siguiente. */
		 
		float Ypos = ypos+margen+yint*(index/4);    
		/* yint es la distancia y entre una celda y la siguiente. *
		* Ypos es la coordenada y del marco 1.1 */
		index++;                                       
		// el lugar de memoria empieza a contar de 1.
		this.number=index;//el lugar de memoria empieza a contar por uno.
		this.lock=lock; // asignamos la referencia al objeto lock
		if (Locker.record) {
			// ok, dibuja elementos extra cuando grabando
	// Escribimos Trash encima del cajon.
		lock.text( "textT"+index, Xpos+0.05f, Ypos+0.05f, true,  
		                Color.black, "Trash");
	// También es preciso dibujar la ranura del buzon.
            lock.rectangle( "Lockerp"+index, Xpos+0.12f,
		               Ypos, 0.06f, 0.10f,
		               Color.black, 0); 
		    // Ahora, creamos una clave nueva: La clave de máquina.
		Random r=new Random(System.currentTimeMillis()*index);
		// nextInt()%12 lies in -11..11, so the key number is 1..12 and never 0.
		int mem=Math.abs(r.nextInt()%12)+1;
		// Creamos un nuevo objeto.
	    lockernumber=new LockerNumber(index,mem,lock);
			// When not recording, mem stays 0 and lockernumber stays null. set_color and
			// set_keyring(0) dereference it.
			this.mem=mem;
		}
		else {
			lock.text( "textT"+index, Xpos+0.05f, Ypos+0.05f, true,  
			Color.black, "Trash");
		}
        // Dibujamos el cajon.                              
		lock.rectangle( "LockerR"+index, Xpos,
		               Ypos, 0.18f, 0.10f,
		               Color.black, 0); 
		// También dibujamos el lugar donde va a ir el clavero.
		lock.rectangle( "Lockerr"+index, Xpos, Ypos+0.1f,
		               0.04f, 0.04f, Color.black, 
		               0); 
		// Por último, no olvidemos escribir el número de la casilla.
		lock.text( "Lockern"+index, Xpos+0.02f,
		       Ypos+0.12f, true, Color.black,
				""+index);
    }   

    public void set_content(String content)
    {    
			// The first content replaces the "Trash" label. Later contents replace the previous
			// "textC" text. For number 6 the text lands at (0.27, 0.72).
			if (this.content.compareTo("") != 0) {
				this.lock.delete("textC"+number);
				if (Locker.record) {
					this.lock.text("textC"+number, 
					  (Cell.xpos+Cell.margen+Cell.xint*((number-1)%4))+
						0.05f, (Cell.ypos+Cell.margen+Cell.yint*((number-1)/4))+
						 0.05f,  true, Color.black, content);
				}
				else {
					this.lock.text("textC"+number,
			       (Cell.xpos+Cell.margen+Cell.xint*((number-1)%4))+0.05f,
				   (Cell.ypos+Cell.margen+Cell.yint*((number-1)/4))+0.05f,  
				   true, Color.black, content);
				}
			}
			else {
				this.lock.delete("textT"+number);
				if (Locker.record) {
					this.lock.text("textC"+number, 
					  (Cell.xpos+Cell.margen+Cell.xint*((number-1)%4))+
						0.05f, (Cell.ypos+Cell.margen+Cell.yint*((number-1)/4))+
						 0.05f,  true, Color.black, content);
				}
				else {
					this.lock.text("textC"+number,
			       (Cell.xpos+Cell.margen+Cell.xint*((number-1)%4))+0.05f,
				   (Cell.ypos+Cell.margen+Cell.yint*((number-1)/4))+0.05f,  
				   true, Color.black, content);
				}
			}
			
	        // Ahora, podríamos añadir el código necesario para
	        // que la clase lanzara un evento asíncrono capturado
	        // por el front-end encargado de repintar.
			this.content=content;
    } 
	/* cambia las llaves de la celda  */

    public void set_keyring(int k)
    {
		// mem holds the keyring number, with 0 meaning the cell has none.
		if (k==0) {
			this.lockernumber.deleteKey();
		}
		else {
			if (this.mem != 0) { /* antes tenía llaves distintas */
				this.lockernumber.deleteKey();
				LockerNumber t=new LockerNumber(number,k,lock);
				color = Color.black;
				t.color(color);
				lockernumber=t;
			}
			else { /* antes no tenia llaves */
				lockernumber=new LockerNumber(number,k,lock);
			}
		}
        this.mem=k;
    } 

	/** 
	 * Implementa el método keyring del TAD Locker: Generacion de duplicados.
	 */

    public void copy_keyring(String id, Locker lock)
    {    
		// number is lowered only to compute the grid index and must be restored, since it is the
		// cell's address. The extra yint places the copy one row lower: number 1 gives (0.02,
		// 0.67).
		number--;  
		float Xpos = xpos+margen+xint*(number%4);    
         /* Xpos es la coordenada x del marco 1.1 */
		float Ypos = ypos+margen+yint+yint*(number/4);    
         /* yint es la distancia y entre una celda y la siguiente. */
         /* Ypos es la coordenada y del marco 1.1 */

		number++;
		Dir t=new Dir(mem,id, Xpos, Ypos,lock);
		Locker.keys.addElement(t);
		t.color=this.color;
		// Recolours and raises the shape named "Dir" + mem + id to this cell's current colour.
		lock.color("Dir"+mem+id, this.color);
		lock.raise("Dir"+mem+id);
    }
	/**
	 * Implementa el metodo keyring del TAD Locker: Dar llavero.
	 */
    public void get_key(int id, Locker lock)
    {    

		number--;  
		// Number 1 gives Xpos 0.072 and Ypos 0.51, inside the cell's own frame.
		float Xpos=xpos+margen+xint*(number % 4)+0.052f;      /* Xpos es la coordenada x del marco 1.1 */
		/* El valor 0.052 es la anchura x del ciclindro. */
		float Ypos=ypos+margen+yint*(number/4);
		/* Ypos es la coordenada y del marco 1.1 */
		number++;
	lock.moveKey("Dir"+id+"lockerkeyring", Xpos, Ypos, this.lockernumber);
    }
	public void set_color(Color c)
	{
		// Only black is kept as given. Magenta hides the key and leaves color unchanged. Any other
		// colour becomes a brighter red.
		if (c.equals(Color.black)) {
			this.color=Color.black;  
			this.lockernumber.color(this.color);
		}
		else if (c.equals(Color.magenta)) {  /* Borrado de la imagen */
			this.lockernumber.hide();
		}
		else {
			this.color=Color.red.brighter();
			this.lockernumber.color(this.color);
		}
	} 
	/**
	 * Visualiza la inutilidad de una casilla cuyas llaves han sido
	 * destruidas.
	 * @param  lock el objeto de tipo Locker que lo invoca.
	 */
	
	void outOfOrder(Locker lock)
	{
		int memoria=number-1;
		// 0.19 plus 0.01 per column equals the constructor's 0.20 step. Column 3 gives
		// 0.02+0.57+0.03 = 0.62.
		float Xpos = xpos+margen+0.19f*(memoria%4)+0.01f*(memoria%4);    /* Xpos es la coordenada x del marco 1.1 */
		float Ypos = ypos+margen+yint*(memoria/4); /* Ypos es la coordenada y del marco 1.1 */
	    lock.rectangle( "out"+number, Xpos, Ypos+0.03f,0.18f,0.05f, Color.black, 2); 
	    /* Escribimos "Out of Order" encima de la casilla. */
	    lock.text("outT"+number, Xpos+0.09f,
		       Ypos+0.06f, true, Color.white,
				"Out of Order");
	}
    public String content() { return content; }
    public int mem() { return mem; }
    public int number() { return number; }
    public Color color() { return color; }
}
