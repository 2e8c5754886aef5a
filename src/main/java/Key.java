import java.awt.Color;

/** claves para asignar objetos binarios. */
class Key {
    /** posición de las llaves en el llavero. */
	private static float xpos = 0.82f, ypos = .5f, margen = 0.01f;
    /** número de la llave. */
	public int number;
    /** color de la llave.*/
	public Color color = Color.black;
	/**
	 * The full name is "Key" + number + owner id; Keyring rebuilds the same string to find the
	 * drawn shape.
	 */
	public String name = "Key";
	
	private Key(){};
	
	/** crea la llave número number de id llave.
	 @param number número de la llave a crear. 
	 @param llave id del GTM asociado a la llave.
	 @param xpos posición x del canvas donde se dibujará la llave.
	 @param ypos posición y del canvas donde se dibujará la llave.
	 @param lock el GTM que gestiona la llave.
	 */
	Key(int number, String llave, float xpos, float ypos,
		Locker lock) {
		xpos += 0.12f;
		ypos -= 0.1105f;
		this.number = number;
		name += number + llave;
		lock.keydraw(name, xpos, ypos, color, number + "", 0);
	}
	
	/** posiciona la llave número number en su sitio.
	 @param number número de la llave a actualizar en el llavero.
	 @param lock el GTM que posiciona la llave.
	 @param keyring el id del llavero asociado a la llave.
	 */
	Key(int number, Locker lock, String keyring) {
		number--;//creamos las posiciones del array comenzando en 0
		float xpos = Key.xpos + margen + (number % 4) * .11f + .052f;
		float ypos = Key.ypos + margen + (number / 4) * .16f;
		// Restores the 1-based number for the key's name and label.
		number++;
		this.number = number;
		name += number + keyring;
		lock.keydraw(name, xpos, ypos, color, number + "", 0);
	}

	/** desplaza la llave hacia su sitio en el llavero.
	 @param number número de la llave a posicionar.
	 @param lock GTM que mueve la llave.
	 */
	public void hang_key(int number, Locker lock) {
		number--;//el sitio de la llave number, como en el constructor
		lock.moveAsync(name, xpos + margen + (number % 4) * .11f + .052f, ypos + margen + (number / 4) * .16f);
	}

}
