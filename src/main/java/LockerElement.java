/**
 * What stands in a locker or a cell once a key's move (CmoveKey) has arrived there.
 */
interface LockerElement {
	/** brings the element back into sight. */
	public void show();
}
