/**
 * Whatever AnimatorFrame.doCommand takes: an AnimatorAction, performed on the icons drawn, or an
 * AnimatorIcon, added to them.
 */
abstract class AnimatorCommand {
}
