import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionListener;

/**
 * Base de todos los dialogos: the fields go in p1, Set and Cancel below them, the list buttons
 * above. Modal, so show() returns once the dialog is hidden. dw is the window that opened it: the
 * board window (AnimatorFrame) runs the order, the INPUT window records it.
 */
abstract class LockerDialog extends Dialog implements ActionListener {

	Locker lock = null;
	Frame dw = null;
	ReadConfig rc = null;
	String texto = "";
	Label label1 = new Label();
	Panel p1 = new Panel();
	Button setButton = new Button("Set");
	Button cancelButton = new Button("Cancel");
	Button listButton = null;
	Button listButton2 = null;

	LockerDialog(Frame dw, String title, Locker lock) {
		super(dw, title, true);
		this.dw = dw;
		prepara(lock);
	}

	LockerDialog(Dialog dw, String title, Locker lock) {
		super(dw, title, true);
		prepara(lock);
	}

	private void prepara(Locker lock) {
		this.lock = lock;
		rc = new ReadConfig(lock.fichero);
		add("Center", p1);
		Panel p2 = new Panel();
		p2.add(setButton);
		p2.add(cancelButton);
		add("South", p2);
		setButton.addActionListener(this);
		cancelButton.addActionListener(this);
	}

	/** escribe la orden en la ventana OUTPUT, si la hay (-o). */
	void escribeSalida(String s) {
		if (Locker.fta != null) Locker.fta.ta.append(s);
	}

	/** The next press of setButton is the second one: it closes. */
	void changeSetButton() {
		setButton.setLabel("Close");
		validate();
	}

	/**
	 * Adds one list button (READ of field1) or two (the second for field2), gap pixels apart.
	 */
	void addListButton(int gap, int number) {
		Panel p3 = new Panel(new FlowLayout(FlowLayout.CENTER, gap, 5));
		p3.add(listButton = new Button((String) rc.botones.elementAt(2)));
		listButton.addActionListener(this);
		if (number > 1) {
			p3.add(listButton2 = new Button((String) rc.botones.elementAt(2)));
			listButton2.addActionListener(this);
		}
		add("North", p3);
	}
}
