import java.awt.Color;

/**
 * La llave propia de una taquilla (modo -d), dibujada dentro de ella. The drawn key is named after
 * the locker's number, so the calls reach the key that set_keyring draws in its place.
 */
class LockerKey implements LockerElement {
	private Locker lock = null;
	private String id = null;

	/**
	 * The ring hangs on the locker's LockerE hook, below its shelf.
	 */
	LockerKey(int lockerNumber, int key, Locker lock) {
		this.lock = lock;
		id = "LockerKey" + lockerNumber;
		lockerNumber--;
		float xp = 0.02f + (lockerNumber % 4) * 0.19f + 0.003f;
		float yp = 0.51f + (lockerNumber / 4) * 0.16f + 0.028f;
		lock.af.doCommand(new IlockerKey(id, xp, yp, Color.black, "" + key, 0));
	}

	public void color(Color c) { lock.color(id, c); }
	public void deleteKey() { lock.delete(id); }
	public void lowerKey() { lock.lower(id); }
	public void raiseKey() { lock.raise(id); }
	/** lowered, the key lies behind the locker's door and inside. */
	public void hide() { lock.lower(id); }
	public void show() { lock.raise(id); }
}
