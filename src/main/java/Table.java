/*
 * Draws a key table on a Locker: an orange frame with twelve numbered hooks in four columns and
 * three rows. The constructor adds a Key for each hook to the given vector. The other methods act
 * on the keys through the names "Key"+m and "Key"+m+"free".
 */
import java.awt.Color;
import java.util.Vector;

class Table implements Tableable {

	/**
	 * These positions are static, so each constructor call moves the origin for every Table.
	 */
	private static float xpos = 0.82f;
	private static float ypos = 0.5f;
	private static float margen = 0.01f;
	private static float lenth = 0.45f;
	private static float height = 0.49f;

	private Locker lock = null;

	private Table(){}

	Table( Locker l, Vector keys ) { this(xpos,ypos,l,keys); }

	Table( float xp, float yp, Locker l, Vector keys ) {
		xpos = xp; ypos = yp;
		l.rectangle("Table0",xpos,ypos,lenth,height,Color.orange,2);
		for ( int m = 0; m < 12; m++ ) {
			Key keytemp = new Key(m+1,l,"");
			keys.addElement(keytemp);
			hook(m+1,l);
		}
	}

	 void hook( int m, Locker l ) {
		// Hooks are numbered from 1, so m is made zero-based for the cell. For example, m=6 gives
		// index 5, column 1 and row 1, so xp = xpos + 0.01 + 0.11 + 0.045.
		m--;
		float xp = xpos + margen + ((m)%4) * 0.11f + 0.045f;
		float yp = ypos + margen + ((m)/4) * 0.16f;
		m++;
		xp += 0.01f; yp += 0.01f;
		l.pointLine("g"+m,xp-0.009f,yp+0.11f,xp-0.009f,yp+0.135f,Color.black,3);
		l.arc("a"+m,xp-0.009f,yp+0.135f,0.025f,0.055f,180,180,Color.black,3);
		l.text("n"+m,xp+0.007f,yp+0.13f,true,Color.black,""+m);
	}

	public void copyTableKey ( int m, String s, Locker l ) {
		Key keytemp = new Key(m,l,s);
		Locker.keys.addElement(keytemp);
		l.vis("Key"+m);
	}

	public void getKey ( int m, Locker l ) {
		m--;
		// Same cell as the hook; the key lands 0.003 left of the hook's x.
		float xp = xpos + margen + ((m)%4) * 0.11f + 0.052f;
		float yp = ypos + margen + ((m)/4) * 0.16f ;
		m++;
		l.moveAsync("Key"+m+"free",xp,yp);
	}

	public void lowerKey (int m, Locker l) {
		l.lower("Key"+m);
	}

	public void raiseKey (int m, Locker l) {
		l.raise("Key"+m);
	}

	public void deleteFreeKey (int m, Locker l) {
		l.delete("Key"+m+"free");
	}

}
