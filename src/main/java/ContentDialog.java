/*
 * Edits the content held under a name: with an AnimatorFrame owner it acts on the locker at once,
 * otherwise it appends matching call text to lock.comandos for later replay. The Set button steps
 * through fetch, store and close, using field2's editability and the button label as its state.
 */
import java.awt.Frame;
import java.awt.event.ActionEvent;

final class ContentDialog extends TwoFieldDialog {

    ContentDialog(Frame dw, String s, Locker lock) {
        super(dw, s, lock);
        label1.setText((String) rc.mensajes.elementAt(3));
        label2.setText((String) rc.mensajes.elementAt(4));
        // field2 stays read-only until the first Set press has fetched the current content; its
        // editable flag is what tells the handler which step it is in.
        field2.setEditable(false);
        pack();
    }

    /*
     * cambia el valor que se guarda en las llaves de las posiciones de memoria
     */
    public final void actionPerformed(ActionEvent e) {

        if (e.getSource() == cancelButton) {
        } else {
            if (e.getSource() == listButton) {
                if (dw instanceof AnimatorFrame) { // es ejecucion animada
                    lock.READ(field1.getText(), lock, this);
                }
                else{
                    lock.comandos += "lock.READ( \"" + field1.getText() + "\", lock ); \n";
                 }
            } else {
                if (dw instanceof AnimatorFrame) { // es ejecucion animada
                    if (field2.isEditable()) {

                        // The label doubles as state: while it reads "Set" the press stores
                        // field2, and after changeSetButton the same press means close.
                        if (setButton.getLabel().compareTo("Set") == 0) {
                            lock.setCONTENT(field1.getText(), field2.getText(), lock);
                            changeSetButton();
                        } else {
                            lock.closeCONTENT(field1.getText(), lock);
                            field1.setEditable(true);
                        }
                        escribeSalida(field1.getText() + "^: = \"" + field2.getText() + "\"; " + '\n');
                    } else {
                        lock.getCONTENT(field1.getText(), lock);
                        field2.setEditable(true);
                    }
                }

                else { // el modo edicion
                    if (field2.isEditable()) {
                        if (setButton.getLabel().compareTo("Set") == 0) {
                            // texto's length advances the generated linea counter so the replayed
                            // select covers exactly this line; for example, names p and x give a
                            // 12-character line, newline included.
                            texto = field1.getText() + "^: = \"" + field2.getText() + "\"; " + '\n';
                            lock.comandos += "lock.fta1.ta.select(linea, linea+" + texto.length() + ");\n linea+=" + texto.length()
                                    + "; \n lock.setCONTENT( \"" + field1.getText() + "\",\"" + field2.getText() + "\", lock ); \n";
                            lock.fta1.ta.append(texto);
                            changeSetButton();
                        } else {
                            // as in animated mode, the locker closes once its door has swung open
                            lock.comandos += "lock.delay( 300 );\n lock.closeCONTENT( \"" + field1.getText() + "\", lock ); \n";
                            field1.setEditable(true);
                        }
                        escribeSalida(field1.getText() + "^: = \"" + field2.getText() + "\"; " + '\n');
                    } else {
                        lock.comandos += " \n lock.getCONTENT( \"" + field1.getText() + "\", lock ); \n";
                        field2.setEditable(true);
                    }
                }
            }
        }
        // Closing happens on cancel, or after a close step, which re-enables field1 while the
        // label no longer reads "Set".
        if (e.getSource() == cancelButton
                || (setButton.getLabel().compareTo("Set") != 0 && field1.isEditable())) {
            lock.setOrden(0);//  orden objetivo
            lock.setCasilla(0); // palabra objetivo
            setVisible(false);
        }
        // Runs after every press, cancel included, so field1 is locked while a fetch or store is
        // in progress.
        field1.setEditable(false);
    }
}
