import java.awt.Color;

/**
 * La direccion que guarda una celda de memoria (modo -b), escrita en su parte derecha. The drawn
 * number is named after the cell's number, so the calls reach the number that set_keyring writes
 * in its place.
 */
class LockerNumber implements LockerElement {
	private Locker lock = null;
	private String id = null;
	private Color color = Color.black;

	LockerNumber(int cellNumber, int key, Locker lock) {
		this.lock = lock;
		id = "LockerNumber" + cellNumber;
		cellNumber--;
		float xp = 0.02f + (cellNumber % 4) * 0.20f + 0.15f;
		float yp = 0.51f + (cellNumber / 4) * 0.16f + 0.05f;
		lock.bigText(id, xp, yp, true, color, "" + key);
	}

	public void color(Color c) {
		color = c;
		lock.color(id, c);
	}
	public void deleteKey() { lock.delete(id); }
	/** white on the white board. */
	public void hide() { lock.color(id, Color.white); }
	public void show() { lock.color(id, color); }
}
