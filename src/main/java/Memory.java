/*
 * Holds the twelve locker Cells that are drawn inside one black frame, and passes each indexed
 * request on to the matching Cell. Callers address a cell by a number from 1 to 12.
 */
import java.awt.Color;

class Memory implements Luggable {

    private static float xpos=0.01f; 
    private static float ypos=0.5f;

    private static final float lenth=0.8f; 
    private static final float height=0.49f; 

    private static final float margen=0.01f; 

    private Locker lock=null;

    public Cell [] cells;

    private Memory(){
    }

    Memory(Locker lock){
	this(xpos, ypos, lock);
	
    }

    Memory(float xpos, float ypos, Locker lock){
	// Slot 0 is never filled, so index 0 gives null and any index above 12 is out of bounds.
	cells = new Cell [13];
	
	lock.rectangle("Locker0", xpos, ypos, lenth, height,
		       Color.black,0);

	for (int i=0; i<12; i++){
	  // Each Cell is built with its 0-based position i but stored at i+1, which keeps the public
	  // numbering 1-based.
	  cells[i+1] = new Cell(i ,lock);
	};
    };

    public void close_Taquilla(int cas){
    }
    public String get_content(int number){
		return "";
    }

    public void set_content(int number, String cont){
	cells[number].set_content(cont);
    }

    public void set_keyring(int cas, int dir){
	cells[cas].set_keyring(dir);
    }
    public void set_color(int cas, Color col){
	cells[cas].set_color(col);
    }


    public void copy_keyring(int cas, String name, Locker lock){
	cells[cas].copy_keyring(name, lock);
    }
    public void get_key(int cas, int dir, Locker lock)
    {
	cells[cas].get_key(dir, lock);
    }
    public void outOfOrder(int cas, Locker lock)
    {
	cells[cas].outOfOrder(lock);
    }
    public String content(int cas){
	return cells[cas].content();
    }

    public int key(int cas){
	// The value is taken from the Cell's mem(), not from a method named key.
	return cells[cas].mem();
    }

    public int number(int cas){
	return cells[cas].number();
    }

    public Color color(int cas){
	return cells[cas].color();
    }

}
