/**
 * Mutable float x/y pair, (0,0) by default, with a readable toString.
 */
class Position{
    float x=0;
    float y=0;
    
    Position(){
	this(0f,0f);
    }
    Position(float a, float b){
	x=a;
	y=b;
    }

    public synchronized String toString(){
	return "xpos="+x+", ypos "+y; 
    }
}
