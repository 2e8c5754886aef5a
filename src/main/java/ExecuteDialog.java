/*
 * Confirmation dialog: on accept, an AnimatorFrame owner only gets message 13 written to its
 * output, any other owner runs lock.EXECUTE(); every press hides it.
 */
import java.awt.Frame;
import java.awt.event.ActionEvent;

final class ExecuteDialog extends LockerDialog {
	ExecuteDialog(Frame dw, String s, Locker lock)	{
		super(dw, s, lock);
		label1.setText("Esta seguro?");
		init();
		pack();

	}
	final void init() {

		p1.add(label1);
	
	}

	public final void actionPerformed(ActionEvent e) {
		if (e.getSource()==cancelButton) {
		}
		else {
                if ( dw instanceof AnimatorFrame ) escribeSalida( (String) rc.mensajes.elementAt(13)+'\n');
                else lock.EXECUTE();
		}
		setVisible(false);
	}

}
