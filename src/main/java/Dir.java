import java.awt.Color;

class Dir {
	private static float   xpos    = 0.82f;   // position of upper left corner
	private static float   ypos    = 0.5f;
	private static float   margen  = 0.02f;

	public int number;
	public Color color = Color.black;
	public String name = "Dir";


	private Dir(){}

	Dir(int n, String  s1, float xpos, float ypos, Locker llocker){
		// The parameter shadows the static xpos, so the 0.12 shift affects only this label.
		xpos = xpos+ 0.12f;
		number = n;
		name += n +s1;
		llocker.bigText(name, xpos, ypos, true, color, ""+ n);
	}

        Dir(int n, Locker llocker, String name1) {
                // n counts from 1; made 0-based, it picks a column from 4 and a row. n = 5 gives x
                // = 0.892, y = 0.78.
                n--;
		float xpos = Dir.xpos  + margen  + (n%4)*0.11f + 0.052f;
		float ypos = Dir.ypos  + margen  + (n/4)*0.16f + 0.1f;
		n++;
		number = n;
                name += n + name1;
                llocker.bigText(name, xpos, ypos, true, color, ""+ n);
	}

        public void  hang_key(int n, Locker llocker) {
            // Moves the text to the place of address n in the Manager, as the constructor lays it.
            n--;
            llocker.moveAsync(name, xpos + margen + (n%4)*0.11f + 0.052f, ypos + margen + (n/4)*0.16f + 0.1f);

	}
}
