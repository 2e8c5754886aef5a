import java.awt.Color;

class Dir {
	private static float   xpos    = (float)0.82;   // position of upper left corner
	private static float   ypos    = (float)0.5;
	private static float   margen  = (float)0.02;

	public int number;
	public Color color = Color.black;
	public String name = "Dir";


	private Dir(){}

	Dir(int n, String  s1, float xpos, float ypos, Locker llocker){
		// The parameter shadows the static xpos, so the 0.12 shift affects only this label.
		xpos = xpos+ (float)0.12;
		number = n;
		name += n +s1;
		llocker.bigText(name, xpos, ypos, true, color, ""+ n);
	}

        Dir(int n, Locker llocker, String name1) {
                // n counts from 1; made 0-based, it picks a column from 4 and a row. n = 5 gives x
                // = 0.892, y = 0.78.
                n--;
		float xpos = Dir.xpos  + margen  + ((float)(n%4))*(float)0.11 + (float)0.052;
		float ypos = Dir.ypos  + margen  + ((float)(n/4))*(float)0.16 + (float)0.1;
		n++;
		number = n;
                name += n + name1;
                llocker.bigText(name, xpos, ypos, true, color, ""+ n);
	}

        public void  hang_key(int n, Locker llocker) {
            // Moves the text to the place of address n in the Manager, as the constructor lays it.
            n--;
            llocker.moveAsync(name, xpos + margen + (n%4)*(float)0.11 + (float)0.052, ypos + margen + (n/4)*(float)0.16 + (float)0.1);

	}
}
