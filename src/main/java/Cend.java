/*
 * Animator action that draws nothing; performing it only prints a prompt to press Close or Quit.
 */
import java.util.Hashtable;
import java.util.Vector;

class Cend extends AnimatorAction {

    void perform(AnimatorCanvas ac, Hashtable ht, Vector icons) {
	    System.out.println("LockerAnimator: Push the Close or Quit button");
    }

    public String toString() {
	    return ("Cend");
    }
}
