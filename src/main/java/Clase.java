/**
 * Runnable that is also given a Locker through init.
 */
interface Clase extends Runnable {   
	void init(Locker l);
}
