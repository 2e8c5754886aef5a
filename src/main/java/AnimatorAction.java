import java.util.Hashtable;
import java.util.Vector;

/**
 * A command that acts on the icons of the board, found by id in ht; icons holds them in drawing
 * order.
 */
abstract class AnimatorAction extends AnimatorCommand {

    abstract void perform(AnimatorCanvas ac, Hashtable ht, Vector icons);
}
