/*
 * Shows one locker of a grid of four columns on a Locker canvas. The constructor draws it closed,
 * and Locker.record chooses a layout with a key ring and a random key or one without. get_content
 * starts a thread that runs run() to animate the door opening, and sets abierta. close_Taquilla
 * redraws the closed door and clears abierta. Items are named by kind plus the one-based number,
 * and the other methods find and change them by those names.
 */
import java.awt.Color;
import java.util.Random;

class Taquilla implements Runnable {

	/**
	 * Grid origin, shared by all lockers; xint and yint are the column and row spacing.
	 */
	private static float xpos = 0.01f;
	private static float ypos = 0.5f;
	private final static float margen = 0.01f;
	private final static float xint = 0.19f;
	private final static float yint = 0.16f;
	private String content = "";
	public int number;
	private Locker lock = null;
	/**
	 * Set from the start of an opening until close_Taquilla, so a second opening thread is not
	 * started.
	 */
	private boolean abierta;
	/**
	 * Zero means no key has been set; set_keyring then creates the key ring without deleting an
	 * old one.
	 */
	private int key = 0;
	private LockerKey lockerkey = null;
	private Color color = Color.red.brighter();

	private Taquilla(){}

	Taquilla( int n, Locker l ) {
		// Here n is zero-based. For example, n=5 gives column 1 and row 1, so xp=0.21 and yp=0.67,
		// and number becomes 6.
		float xp = xpos + margen + ((n)%4) * xint;
		float yp = ypos + margen + ((n)/4) * yint;
		n++; number = n;
		lock = l;
		abierta = false;
		if ( Locker.record ) {
			l.rectangle("LockerB"+n,xp,yp+0.07f,0.10f,0.01f,Color.orange.darker(),2);
			l.smallText("textT"+n,xp+0.05f,yp+0.115f,true,Color.white,"Trash");
			l.oval("LockerE"+n,xp+0.015f,yp+0.04f,0.01f,0.025f,Color.white,0);
			Random ran = new Random();
			// The remainder lies in -11..11, its absolute value in 0..11, so the key is 1..12.
			int rnd = Math. abs(ran. nextInt() % 12 ) + 1;
			lockerkey = new LockerKey(n,rnd,l);
			lockerkey.color(Color.red.brighter());
			key = rnd;
		} else {
			l.smallText("textT"+n,xp+0.05f,yp+0.075f,true,Color.white,"Trash");
		}
		l.rectangle("LockerR"+n,xp,yp,0.10f,0.15f,Color.orange.darker(),2);
		l.rectangle("Locker"+"r"+n,xp+0.015f,yp+0.05f,0.01f,0.02f,Color.black,2);
		l.circle("Locker"+"c"+n,xp+0.02f,yp+0.075f,0.01f,Color.black,2);

		l.text("Locker"+"n"+n,xp+0.05f,yp+0.10f,true,Color.black,""+n);
	}

	// Animates the door swinging open, then draws it in its open position.
	public void run() {
		// A copy of number, so the main thread, which reads number meanwhile, never sees it
		// lowered. It is decremented only to compute the cell, then restored for the item names.
		int number = this.number;
		number--;
		float xp = xpos + margen + ((number)%4) * xint;
		float yp = ypos + margen + ((number)/4) * yint;
		number++;
		// Twenty frames, h from 0 to 0.1425. Each frame is a trapeze hinged at the right edge
		// whose free side moves right by h and grows by h/3 above and below. The h in the name
		// keeps frames apart until each is deleted after the delay.
		for(float h=0; h<0.15f; h += 0.0075f){
			float hr = (h>=0.10f) ? 0.10f: h;
			lock.trapeze(""+h+"Locker"+1+number,xp+0.10f,yp,xp+0.10f,yp+0.15f,xp+h,yp+0.15f+0.3333333f*h,xp+h,yp-0.3333333f*h,Color.orange.darker(),2);
			// Only on the first frame: the contents and key items are raised and the frame turns
			// black, so the inside shows behind the moving door.
			if ( h == 0 ) {
				if ( Locker.record ) {
					if ( content.compareTo("") != 0 ) {
						lock.raise("Content"+number);
						lock.raise("textC"+number);
					} else {
						lock.raise("textT"+number);
					}
					lock.raise("LockerB"+number);
					lock.raise("LockerE"+number);
					if ( lockerkey != null )
						lockerkey.raiseKey();
				} else {
					if ( content.compareTo("") != 0 ) {
						lock.raise("Content"+number);
						lock.raise("textC"+number);
					} else {
						lock.raise("textT"+number);
					}
				}
				lock.color("LockerR"+number,Color.black);
			}
			lock.delay(2);
			lock.delete(""+h+"Locker"+1+number);
		}
		// The final open door reaches 0.15 right and 0.05 above and below the cell, beyond the
		// last frame.
		lock.trapeze("LockerO"+number,xp+0.10f,yp,xp+0.10f,yp+0.15f,xp+0.15f,yp+0.20f,xp+0.15f,yp-0.05f,Color.orange.darker(),2);
		lock.text("LockerOx"+number,xp+0.125f,yp+0.10f,true,Color.black,""+number);
	}

	public void close_Taquilla(){
		// Acts only when open. The closed-door items are raised again so they cover the contents.
		if(abierta == true) {
		lock.delete("LockerO"+number);
		lock.delete("LockerOx"+number);
		lock.color("LockerR"+number,Color.orange.darker());
		lock.raise("LockerR"+number);
		lock.raise("Locker"+"r"+number);
		lock.raise("Locker"+"c"+number);
		lock.raise("Locker"+"n"+number);
		abierta = false;
		}
	}

	public void set_content( String s ){
		// With a content already there, only its label is redrawn. Otherwise the "Trash" label
		// gives way to a white box, which is shorter in the record layout so that the label sits
		// lower.
		if ( content.compareTo("") != 0 ) {
			lock.delete("textC"+number);
			if ( Locker.record ) {
				lock.text("textC"+number,xpos+margen+((number-1)%4) * xint + 0.05f,ypos+margen+((number-1)/4) * yint + 0.115f,true,Color.black,s);
			} else {
				lock.text("textC"+number,xpos+margen+((number-1)%4) * xint + 0.05f,ypos+margen+((number-1)/4) * yint + 0.075f,true,Color.black,s);
			}
		} else {
			lock.delete("textT"+number);
			float yp;
			if ( Locker.record ) {
				float xp = xpos+margen+((number-1)%4) * xint + margen;
				yp = ypos+margen+((number-1)/4) * yint + 0.09f;
				lock.rectangle("Content"+number,xp,yp,0.08f,0.05f,Color.white,2);
				lock.text("textC"+number,xpos+margen+((number-1)%4) * xint + 0.05f,ypos+margen+((number-1)/4) * yint + 0.115f,true,Color.black,s);
			} else {
				float xp = xpos+margen+((number-1)%4) * xint + margen;
				yp = ypos+margen+((number-1)/4) * yint + margen;
				lock.rectangle("Content"+number,xp,yp,0.08f,0.13f,Color.white,2);
				lock.text("textC"+number,xpos+margen+((number-1)%4) * xint + 0.05f,ypos+margen+((number-1)/4) * yint + 0.075f,true,Color.black,s);
			}
		}
		content = s;
		}

	public void set_keyring(int k){
		// Zero only recolours the current key red, so lockerkey must already exist. Otherwise an
		// existing key is replaced by a white, lowered one, and a first key is created without a
		// colour.
		if ( k == 0 ) {
			lockerkey.color(Color.red);
		} else {
			if ( key != 0 ) {
				lockerkey.deleteKey();
				LockerKey lockerkeytemp = new LockerKey(number,k,lock);
				color = Color.white;
				lockerkeytemp.color(color);
				lockerkeytemp.lowerKey();
				lockerkey = lockerkeytemp;
			} else {
				lockerkey = new LockerKey(number,k,lock);
			}
			key = k;
		}
	}

	public void copy_keyring(String s, Locker l) {
		int number = this.number;	// the opening thread may be reading number
		number--;
		float xp = xpos + margen + ((number)%4) * xint;
		// The copy is placed one row (yint) below the locker's cell.
		float yp = ypos + margen + yint + ((number)/4) * yint;
		number++;
		Key keytemp = new Key(key,s,xp,yp,l);
	    Locker.keys.addElement(keytemp);
		// White keys are copied in black; other colours are kept.
		if (color.equals(Color.white)) keytemp.color = Color.black;
		else keytemp.color = color;
		l.color("Key"+key+s,keytemp.color);
		l.raise("Key"+key+s);
	}

	public void get_key(int k, Locker l) {
		int number = this.number;	// the opening thread may be reading number
		number--;
		float xp = xpos + margen + ((number)%4) * xint + 0.052f;
		float yp = ypos + margen + ((number)/4) * yint ;
		number++;
		l.moveKey ("Key"+k+"lockerkeyring",xp,yp,lockerkey);
	}

	public void set_color(Color c){
		// Black and white both show the key white, magenta hides it and leaves color as it was,
		// and any other colour gives bright red.
		if ( c.equals(Color.black) || c.equals(Color.white) ) {
			color = Color.white;
			lockerkey.color(color);
		} else if ( c.equals(Color.magenta) ) {
			lockerkey.hide();
		} else {
			color = Color.red.brighter();
			lockerkey.color(color);
		}
	}

	public String get_content(){
		if(abierta == false) {
			// Returns at once while the door animates on its own thread.
			Thread abre = new Thread(this);
			abre.start();
			abierta = true;
		}
		return content;
	}

	public void outOfOrder(Locker lock){
		int number = this.number;	// the opening thread may be reading number
		number--;
		float xp = xpos + margen + ((number)%4) * xint;
		float yp = ypos + margen + ((number)/4) * yint;
		number++;
		// The banner starts 0.04 left of the cell and is 0.18 wide, wider than the 0.10 locker.
		lock.rectangle("out"+number,xp-0.04f,yp+0.03f,0.18f,0.05f,Color.white,2);
		lock.text("outT"+number,xp+0.05f,yp+0.06f,true,Color.black,"Out of Order");
	}

	public String content() { return content; }
	public int key() { return key; }
	public int number() { return number; }
	public Color color() { return color; }
}
