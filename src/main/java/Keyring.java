import java.awt.Color;
import java.util.Random;

/** llaveros para acceder a los binarios. */
class Keyring implements Keyable {
    private float xpos;
    private float ypos;
    private int ocupado;
    private int antiguo;
    private int copias;
    private String name;
    private String attachedKey = null;
    private Color color = Color.red;
	
	private Keyring(){};
	
	/** construye un llavero.
     @param name nombre del llavero.
     @param xpos posición x del canvas donde se dibuja el llavero.
     @param ypos posición y del canvas donde se dibuja el llavero.
     @param lock el GTM.
     */
	Keyring(String name, float xpos, float ypos,
			Locker lock) {
		this.xpos = xpos;
		this.ypos = ypos;
		this.name = name;
		ocupado = 0;
		antiguo = 0;
		lock.rectangle(name + "r", xpos, ypos, 0.1f, 0.025f,
				Color.black, 0);
		lock.line(name + "l", xpos + 0.1f, ypos + 0.0125f, 0.01f, 0.0f,
				Color.black, 3);
		lock.oval(name + "c", xpos + 0.125f, ypos + 0.0125f, 0.015f, 0.035f,
				Color.black, 0);
		lock.text(name + "n", xpos + 0.01f, ypos + 0.005f,
				false, Color.black, name);
		Random rand = new Random();
		// Starting key number in the range 1 to 12.
		int num = Math.abs(rand.nextInt() % 12) + 1;
		Key l = new Key(num , name + "temp", xpos, ypos, lock);
		lock.keys.addElement(l);
		l.color = color;
		ocupado = num;
		// Must match the name the Key constructor gives the shape, or later color and delete calls
		// miss it.
		attachedKey = "Key" + ocupado + name + "temp"; 
		lock.color(attachedKey, color);
	}

    /** coge la llave del GTM.
     @param number número de la llave que se está cogiendo.
     @param c color de la llave a la que se quiere acceder.
     @param lock el GTM.
     */
	public void attachKey(int number, Color c, Locker lock) {
		if (attachedKey != null) deattachKey(lock);
		lock.moveAsync("Key" + number + name, xpos + 0.12f, ypos - 0.1105f);
		ocupado = number;
		attachedKey = "Key" + number + name; 
		// White is replaced by black so the key never takes white.
		color = (c == Color.white ? Color.black : c);
	}

    /** deja la llave actual en el llavero.
     @param lock el GTM.
     */
	public void deattachKey(Locker lock) {
		lock.delete(attachedKey);
		antiguo = ocupado;
		ocupado = 0;
	}

    /** crea un duplicado de esta llave.
     @param gtm id del GTM dueño de la llave donde almacenaremos la copia.
     @param lock el GTM.
     */
	public void copyKey(String gtm, Locker lock) {
		Key l = new Key(ocupado , gtm, xpos, ypos, lock);
		lock.keys.addElement(l);
		l.color = color;
		lock.color("Key" + ocupado + gtm, color);
		lock.raise("Key" + ocupado + gtm);
	}

    /** libera la llave que se ha utilizado para asignar un binario.
     @param lock el GTM.
     */
	public void free_key(Locker lock) {
		antiguo = ocupado;
		color = Color.red;
		lock.color(attachedKey, Color.red);
	}
	
	public int ocupado() {return ocupado;}
	public String name() {return name;}
	public Color color() {return color;}
    /** modifica el color de la llave.
     @param c el nuevo color de la llave.
     @param lock el GTM.
     */
	public void setColor(Color c, Locker lock) {
		color = c;
		lock.color(attachedKey, color);
	}
}
