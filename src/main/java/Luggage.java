import java.awt.Color;

/**
 * Las doce taquillas del tablero. Slot k holds locker k, so slot 0 stays null.
 */
class Luggage implements Luggable {

	private Taquilla taquillas[] = new Taquilla[13];

	Luggage(Locker lock) {
		for (int i = 0; i < 12; i++)
			taquillas[i+1] = new Taquilla(i, lock);
	}

	// A keyring that holds no key (0) has no locker to close.
	public void close_Taquilla(int cas) { if (cas != 0) taquillas[cas].close_Taquilla(); }
	public String get_content(int number) { return taquillas[number].get_content(); }
	public void set_content(int number, String cont) { taquillas[number].set_content(cont); }
	public void set_keyring(int cas, int dir) { taquillas[cas].set_keyring(dir); }
	public void set_color(int cas, Color col) { taquillas[cas].set_color(col); }
	public void copy_keyring(int cas, String name, Locker lock) { taquillas[cas].copy_keyring(name, lock); }
	public void get_key(int cas, int dir, Locker lock) { taquillas[cas].get_key(dir, lock); }
	public void outOfOrder(int cas, Locker lock) { taquillas[cas].outOfOrder(lock); }
	public String content(int cas) { return taquillas[cas].content(); }
	public int key(int cas) { return taquillas[cas].key(); }
	public int number(int cas) { return taquillas[cas].number(); }
	public Color color(int cas) { return taquillas[cas].color(); }

}
