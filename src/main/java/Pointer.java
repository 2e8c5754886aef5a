import java.awt.Color;
import java.util.Random;

class Pointer implements Keyable{
    
    private float xpos, ypos;

    private int ocupado;
    private int antiguo;
    private int copias;
    private String name ;

    private String attachedKey=null;
    private Color color=Color.red;

    private Pointer(){
    }

    Pointer(String name, float xpos, float ypos, Locker lock){
        this.xpos=xpos+.01f; 
	this.ypos=ypos;
	this.name = name;

	ocupado=0;
	antiguo=0;

	lock.rectangle(name+"r", xpos+.1f, ypos-.04f, 0.06f, 0.08f,
		       Color.black, 0);

	lock.text(name+"n", xpos, ypos, false, Color.black, name);

	Random gen = new Random();

	// nextInt()%12 lies in -11..11, so abs and +1 give 1 to 12.
	int num= Math.abs(gen.nextInt()%12)+1;

	Dir dirtemp = new Dir (num, name+"temp", xpos+.01f, ypos, lock);
      
	Locker.keys.addElement(dirtemp);

	dirtemp.color=color;

	ocupado=num;
	// Key names join the number and the pointer name, so equal numbers under different pointers
	// stay distinct objects; "temp", as in Keyring, keeps this first one apart from the address
	// that New or Assign brings under the same number.
	attachedKey = "Dir"+ocupado+name+"temp";
	lock.color(attachedKey, color);	

    }
    public void attachKey(int direccion, Color tcolor, Locker lock){

		// Any drawn key is removed first, and its number is recorded in antiguo.
		if(attachedKey != null) deattachKey(lock);
		
	lock.moveAsync("Dir"+direccion+name, xpos+.12f, ypos);

	ocupado=direccion;
	attachedKey = "Dir"+ocupado+name;
	color=tcolor;

    }

    public void deattachKey(Locker lock){
	lock.delete(attachedKey);
	antiguo=ocupado;
	ocupado=0;
    }

    public void copyKey(String alias, Locker lock){
        Dir dirtemp = new Dir (ocupado, alias, xpos, ypos, lock);
	Locker.keys.addElement(dirtemp);
	dirtemp.color=color;
	lock.color("Dir"+ocupado+alias, color);	
	lock.raise("Dir"+ocupado+alias);
    }
    /**
     * Keeps ocupado. Only the colour turns red, and antiguo records the number.
     */
    public void free_key(Locker lock){
	antiguo=ocupado;
	color=Color.red;
	lock.color(attachedKey, Color.red);
    }

    public int ocupado (){
	return ocupado;
    }

    public String name (){
	return name;
    }
    public Color color(){return color;}
    public void setColor(Color tcolor, Locker lock){
color = tcolor;
lock.color("Dir"+ocupado+name, color);	
}
}
