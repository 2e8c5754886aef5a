import java.awt.Color;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
Clase que contiene la interfaz para introducir los comandos en el
lenguaje LSD y su ejecución.
Esta clase encapsula buena parte del código de creación de la misma.
*/
abstract class InputOutputFrame extends Frame {
	protected int frameWidth = 50; 
	protected int frameHeight = 50; 
	/**
	 * Read-only, so the program only changes through append and replaceRange.
	 */
	public TextArea ta = null;

	/** construye un Frame para entrada y salida de los comandos.
	@param title el título que se le dará al Frame que contiene la Interfaz.
	@param w el ancho en pixels de la ventana
	@param h la altura en pixels de la ventana
	*/
	InputOutputFrame(String title, int w, int h) {
		super(title);
      	ta = new TextArea(20, 20);
      	ta.setEditable(false);

		frameWidth = w;
		frameHeight = h;
		setSize(frameWidth, frameHeight); 
		setBackground(Color.white);
		addWindowListener(new miAdaptador());
	}

	/** pequeño método para compartir codigo. */
	final void init() {
		pack();
		show(); 
		if (LockerAnimator.debug) System.out.println("AnimatorFrame: constructor done");
	}

    /** Oculta y libera el Frame al cerrar la ventana. */
    class miAdaptador extends WindowAdapter{
      	public void windowClosing(WindowEvent e){
        	if (LockerAnimator.debug) System.out.println("AnimatorFrame: window destroy");
			setVisible( false ); 
			dispose(); 
        }
    }
}
