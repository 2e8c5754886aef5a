/*
 * Disposes of a name typed in field1, either at once on the locker under an AnimatorFrame owner or
 * as call text added to lock.comandos, with a list button that reads the slot first.
 */
import java.awt.Frame;
import java.awt.event.ActionEvent;

final class DisposeDialog extends OneFieldDialog {
    /**
     * Result of the last animated lock.DISPOSE; it stays 0 in edit mode and is passed to the key
     * table when the dialog closes.
     */
    int disposed = 0;

    DisposeDialog(Frame dw, String s, Locker lock) {
        super(dw, s, lock);
        // asignamos la etiqueta
        label1.setText((String) rc.mensajes.elementAt(10));
        addListButton(40, 1);
        // ajusto el tamaño a los componentes
        pack();
    }

    public final void actionPerformed(ActionEvent e) {
        if (e.getSource() == cancelButton) {
        } else {

            // Presses only act while the button reads "Set"; once a nonzero dispose has changed
            // it, the next press goes straight to the closing check.
            if (setButton.getLabel().compareTo("Set") == 0) {
                if (e.getSource() == listButton) {
                    if (dw instanceof AnimatorFrame) {
                        lock.READ(field1.getText(), lock, this);
                        escribeSalida("dispose( " + field1.getText() + " ); " + '\n');
                    } else {
                        lock.comandos += "lock.READ( \"" + field1.getText() + "\", lock ); \n";
                        lock.fta1.ta.append("dispose( " + field1.getText() + " ); " + '\n');
                    }
                } else {
                    if (dw instanceof AnimatorFrame) { // es ejecucion animada
                        disposed = lock.DISPOSE(field1.getText(), lock);
                        escribeSalida("dispose( " + field1.getText() + " ); " + '\n');
                    } else { // el modo edicion
                        texto = "dispose( " + field1.getText() + " ); " + "\n";
                        lock.comandos += "lock.fta1.ta.select(linea, linea+"
                                + texto.length() + ");\n linea+=" + texto.length()
                                + ";\n lock.DISPOSE( \"" + field1.getText() + "\", lock ); \n";
                        lock.fta1.ta.append(texto);
                    }
                }
            }

        }

        // Cancel always closes; otherwise closing needs an editable field1, a non-list press and
        // the label no longer "Set", and then raiseKey and deleteFreeKey get the disposed number,
        // 0 if nothing was disposed.
        if ((field1.isEditable() && e.getSource() != listButton && setButton.getLabel().compareTo("Set") != 0) || e.getSource() == cancelButton) {
            lock.setCasilla(0);
            // llave objetivo
            setVisible(false);
            lock.tab.raiseKey(disposed, lock);
            lock.tab.deleteFreeKey(disposed, lock);


        }

        if (disposed != 0) {
            changeSetButton();
        }
    }
}
