import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;

/** Interfaz con el usuario para introducir el nombre de un llavero
    en un único cuadro de texto.
*/
final class KeyringDialog extends OneFieldDialog {

  KeyringDialog(Frame parent, String title, Locker lock) {
    super(parent, title, lock);
    label1.setText((String) rc.mensajes.elementAt(5));
    addListButton(40, 1);
    pack();
  }

  /** ActionListener method that is activated when any button is
   * clicked on this dialog.
   */
  public final void actionPerformed(ActionEvent evt) {
   if(evt.getSource() != cancelButton) {
    if(evt.getSource() != listButton) {
     if (dw instanceof AnimatorFrame) { //estamos en el modo menu
       // In menu mode the first press reads the keyring and locks the field; the next press
       // completes the step.
       if(!field1.isEditable()) { //introducimos los campos
           lock.closeCONTENT(field1.getText(),lock);
           field1.setEditable(true);
           escribeSalida(field1.getText() + "^.next; " + '\n');
       }
       else {//leemos el contenido de la llave
           field1.setEditable(false);
           lock.getCONTENT(field1.getText(),lock);
           lock.setKEYRING(field1.getText(),lock);
           changeSetButton();
       }
     }
     else { //estamos en la zona de entrada de comandos
       texto = field1.getText() + "^.next; " + "\n";
       // Selects the line just written and advances linea by its length so the next command starts
       // after it.
       lock.comandos += "lock.fta1.ta.select(linea, linea+" + texto.length() + ");\n linea+=" + texto.length();
       lock.comandos += ";\n lock.setKEYRING( \"" + field1.getText() + "\", lock ); \n";
       lock.fta1.ta.append(texto);
     }
    }
    else {
     if (dw instanceof AnimatorFrame) {
       lock.READ(field1.getText(),lock,this);
       escribeSalida("dispose( " + field1.getText() + " ); " + '\n');
     }
     else {
        lock.comandos += "lock.READ( \"" + field1.getText() + "\", lock ); \n";
        lock.fta1.ta.append("dispose( " + field1.getText() + " ); " + '\n');
     }
    }
   }
	// Closes only on cancel, or on set while the field is editable; after the first press in menu
	// mode the field is locked, so the dialog stays open until the second press.
	if( (field1.isEditable() && evt.getSource() != listButton) || evt.getSource() == cancelButton ) {
		lock.setCasilla(0);
		setVisible( false ); 
	}
  } 
}
