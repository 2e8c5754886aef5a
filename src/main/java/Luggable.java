import java.awt.Color;

/**
 * The twelve places that keys open, numbered 1 to 12: lockers (Luggage) or memory cells (Memory).
 */
interface Luggable {

	public void close_Taquilla(int cas);
	public String get_content(int number);
	public void set_content(int number, String cont);
	public void set_keyring(int cas, int dir);
	public void set_color(int cas, Color col);
	public void copy_keyring(int cas, String name, Locker lock);
	public void get_key(int cas, int dir, Locker lock);
	public void outOfOrder(int cas, Locker lock);
	public String content(int cas);
	public int key(int cas);
	public int number(int cas);
	public Color color(int cas);

}
