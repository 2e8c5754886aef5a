import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;

/**
 *  Dialogo derivado de TwoFieldDialog para realizar
 *  la orden de asignacion.
 */
final class AssignDialog extends TwoFieldDialog
{
	/**
	 * @param dw referencia la ventana por la que se invoca el dialogo
	 * @param Title titulo del dialogo
	 * @param locker referencia al objeto  Locker.
	 */
	AssignDialog(Frame dw, String Title, Locker locker) 
	{
		super( dw, Title, locker );
	// Definimos las etiquetas asociadas con en nombre del fichero Config.
		label1.setText((String)rc.mensajes.elementAt(8));
		label2.setText((String)rc.mensajes.elementAt(9));
		pack();
	}

	/**
	 * Implementa el manejador de eventos de los botones
	 * el cuadro de dialogo.
	 * @param e objeto ActionEvent que describe el evento
	 * ocurrido.
	 */
	public final void actionPerformed(ActionEvent e)
	{
		boolean cerrado=false;
		// Three cases: cancel only closes, the two list buttons read a locker, and any other
		// button assigns.
		if ( e.getSource() != cancelButton ) {
			if ( ( e.getSource() != listButton )&&
				 ( e.getSource() != listButton2 ) ) {
				// From AnimatorFrame the order runs at once. Otherwise it is appended as source
				// text to lock.comandos and echoed in fta1.
				if ( dw instanceof AnimatorFrame ) {
					// The first press with label "Set" assigns and relabels the button. The next
					// press closes both contents and marks the dialog for closing.
					if (setButton.getLabel().compareTo("Set") ==0)   {  
						// ASIGN takes field2 before field1, while the echoed text reads field1 :=
						// field2. Fields "a" and "b" print "a: = b; ".
						lock.ASIGN(this.field2.getText(), this.field1.getText(), lock);
						changeSetButton();
					}
					else {
						lock.closeCONTENT(this.field1.getText(), lock);
						lock.closeCONTENT(this.field2.getText(), lock);
						cerrado=true;
					}
					escribeSalida(this.field1.getText()+": = "+this.field2.getText()+"; "+'\n');
				}
		else {
		    texto=this.field1.getText()+": = "+this.field2.getText()+"; "+"\n";

	      // The generated code selects texto in the text area and then advances linea past it. "a:
	      // = b; \n" is 9 characters, so linea grows by 9.
	      lock.comandos=lock.comandos+"lock.fta1.ta.select(linea, linea+"+
	                    texto.length()+");\n linea+="+texto.length()+";\n "+
						"lock.ASIGN( \""+this.field2.getText()+"\", "+
						"\""+this.field1.getText()+"\", lock ); \n";

				 lock.fta1.ta.append(texto);
				}
		}
	else {
				String texto;
				if (e.getSource() == listButton) {					
					texto = this.field1.getText();
				}
				else {
					texto = this.field2.getText();
					lock.setOrden(2);
				}
				if ( dw instanceof AnimatorFrame ) {
					lock.READ(texto, lock, this);
					escribeSalida("dispose( "+texto+" ); "+'\n');
				}
				else {
					lock.comandos = lock.comandos + "lock.READ( \""+texto+"\", lock ); \n";
					lock.fta1.ta.append("dispose( "+texto+" ); "+'\n');							
				}
			}
		}
	// && binds tighter than ||, so this closes after a completed close press or after cancel,
	// never after a list button.
	if ( ( ( e.getSource() != listButton )&&
	 (e.getSource() != listButton2 ) ) && (cerrado == true) || (e.getSource() == cancelButton ) ) {
			lock.setOrden(2);
			lock.setCasilla(0);
			lock.setOrden(0);
			lock.setCasilla(0);
			this.setVisible(false);
		}
	}
}
