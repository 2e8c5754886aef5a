/**
 * Key moves a table offers, each given a key number and Locker.
 */
interface Tableable {

	public void getKey(int m, Locker l);
	public void copyTableKey( int m, String s, Locker l );
	public void lowerKey (int m, Locker l);
	public void raiseKey (int m, Locker l);
	public void deleteFreeKey (int m, Locker l);

}
