/*
 * Abstract drawable with public number and next fields, painted through draw(Graphics).
 */
import java.awt.Graphics;

abstract class Draw {
    public int number;
    public int next;
    public abstract void draw(Graphics g);
}
