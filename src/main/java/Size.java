/**
 * Holds a width and height, printed as xsize and ysize.
 */
class Size {
	float w=0, h=0;
	Size() { this(0,0); }
	Size( float W, float H ) { w = W; h = H; }
	public synchronized String toString() {
		return ( ", xsize=" + w + ", ysize=" + h );
	}
}
