import java.awt.Frame;
import java.awt.event.ActionEvent;

/*
 * El boton Set tiene dos finalidades.
 * Una pone como que escribimos la orden en la ventana de ejecucion.
 * Otra llama a la orden de la clase lock para que actue sobre el tablero.
 *
 * hay dos modos de uso, Ejecucion animada o modo edicion
 */

final class CompareDialog extends TwoFieldDialog {

    /**
     * Labels come from rc.mensajes entries 6 and 7; pack() runs after they are set so the dialog
     * is sized to their text.
     */
    CompareDialog(Frame dw, String s, Locker lock) {
        super(dw, s, lock);
        // asignamos las etiquetas
        label1.setText((String) rc.mensajes.elementAt(6));
        label2.setText((String) rc.mensajes.elementAt(7));
        // ajusto el tamaño a los componentes
        pack();
    }

    /*
     * listButton lee la informacion de la casilla de ese espacio
     */
    public final void actionPerformed(ActionEvent e) {
        // Cancel does nothing here; the closing block at the end resets the board selection and
        // hides the dialog.
        if (e.getSource() == cancelButton) {
        } else {
            if (e.getSource() == listButton || e.getSource() == listButton2) {
                String us;
                if (e.getSource() == listButton) {
                    us = field1.getText();
                } else {
                    us = field2.getText();
                    // Only a read of the second word sets order 2 first; reading the first word
                    // keeps the current order.
                    lock.setOrden(2); // pongo el orden de la segunda palabra

                }
                // An AnimatorFrame owner means animated execution, which acts on the board at
                // once; otherwise the step is only recorded in lock.comandos and the text area.
                if (dw instanceof AnimatorFrame) {
                    lock.READ(us, lock, this);
                    escribeSalida("dispose( " + us + " ); " + '\n');
                } else {

                    lock.comandos += "lock.READ( \"" + us + "\", lock ); \n";
                    lock.fta1.ta.append("dispose( " + us + " ); " + '\n');

                }
            } else {
                if (dw instanceof AnimatorFrame) { // es ejecucion animada
                    String msg;
                    if (lock.COMPARE(field1.getText(), field2.getText(), lock)) {
                        msg = (String) rc.mensajes.elementAt(11);
                    } else {
                        msg = (String) rc.mensajes.elementAt(12);
                    }
                    MsgDialog dialog = new MsgDialog(dw, msg, lock);
                    dialog.show();
                    escribeSalida(field1.getText() + " = " + field2.getText() + "; \n");
                } else { // el modo edicion
                    texto = field1.getText() + " = " + field2.getText();
                    // The recorded code opens a block and advances linea by the shown line's
                    // length; "x" and "y" give "x = y", so 5. This text gets no newline.
                    lock.comandos += "lock.COMPARE( \"" + field1.getText() + "\", \"" + field2.getText()
                            + "\", lock) ) \n { \n linea+=" + texto.length() + ";\n";
                    lock.fta1.ta.append(texto);
                }
            }
        }
        // List buttons keep the dialog open; compare and cancel clear the cell of order 2, then of
        // order 0, leaving order 0 selected.
        if ((e.getSource() != listButton && e.getSource() != listButton2) || e.getSource() == cancelButton) {
            lock.setOrden(2);
            lock.setCasilla(0);
            lock.setOrden(0);
            lock.setCasilla(0);
            setVisible(false);

        }
    }
}
