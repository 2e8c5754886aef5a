/*
 * Draws a board of twelve numbered hooks, in four columns and three rows, onto the Locker canvas.
 * It creates one Dir per hook and then moves, recolors, raises, lowers or deletes those Dir shapes
 * by name ("Dir<n>", "Dir<n>free"). The position is held in static fields, so every Manager shares
 * it.
 */
import java.awt.Color;
import java.util.Vector;

class Manager implements Tableable{

    private static float xpos=0.82f;
    private static float ypos=0.5f;

    private static float margen=0.06f; 
    private static float lenth=0.45f; 
    private static float height=0.49f; 

    private Locker lock=null;

    private Manager(){

    }

    Manager(Locker lock, Vector keys){
        this(xpos, ypos, lock, keys);
    }

    /**
     * Assigning this.xpos and this.ypos writes the static fields, so hook and getKey use the
     * position of the most recently built Manager.
     */
    Manager(float xpos, float ypos, Locker lock, Vector keys){
	this.xpos = xpos;
	this.ypos = ypos;

	lock.rectangle("Manager00", xpos, ypos, lenth, height,
		       Color.white,2);
	lock.rectangle("Manager0", xpos, ypos, lenth, height,
		       Color.black,0);

	Dir keytemp;
	// Dirs are numbered 1 to 12, matching the hook labels, and each Dir is added to the caller's
	// keys vector.
	for (int i=0; i<12; i++){
	    keytemp = new Dir(i+1, lock, "");
	    keys.addElement(keytemp);
	    hook(i+1, lock);
	}
    }

    void hook (int number, Locker lock){

	// The index becomes 0-based for the grid: column is index%4, row is index/4. For number 6 the
	// index is 5, giving column 1 and row 1, so x = 0.82+0.06+0.11-0.005 = 0.985 and y = 0.72,
	// before the 0.01 shift.
	number--;
	float xpos = Manager.xpos + margen+(number%4)*.11f-0.005f;
	float ypos = Manager.ypos + margen+(number/4)*.16f;

	
	// The number is 1-based again, so the shape names and the label match the Dir numbers.
	number++;
	
	xpos += 0.01f;
	ypos += 0.01f;

	lock.pointLine("g"+number, xpos-0.009f, ypos+0.11f, xpos-0.009f, ypos+0.135f,
		       Color.black, 3);

	lock.arc("a"+number, xpos-0.009f, ypos+0.135f, 0.025f, 0.055f, 180, 180, Color.black, 3);
	lock.text("n"+number, xpos+0.007f, ypos+0.13f, true,  Color.black, ""+number);

    }
    public void copyTableKey (int number, String name, Locker lock){

	Dir keytemp = new Dir(number, lock, name);
	lock.keys.addElement(keytemp);
	lock.color("Dir"+number, Color.white);	

    }

    public void getKey (int number, Locker lock){
	number--;
	// This uses the same grid cell as hook, offset slightly right and 0.06 lower, which is where a
	// free key hangs.
	float xpos = Manager.xpos + margen+(number%4)*.11f+ 0.004f;
	float ypos = Manager.ypos + margen+(number/4)*.16f+ 0.06f;

	number++;

	lock.moveAsync("Dir"+number+"free",xpos, ypos);
    }

    public void lowerKey (int number, Locker lock){

	lock.lower("Dir"+number);
    }
    public void raiseKey (int number, Locker lock){
	// copyTableKey whitened it
	lock.color("Dir"+number, Color.black);
	lock.raise("Dir"+number);
    }

    public void deleteFreeKey (int number, Locker lock){
	lock.delete("Dir"+number+"free");
    }

}
