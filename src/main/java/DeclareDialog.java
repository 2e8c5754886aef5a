import java.awt.Choice;
import java.awt.Frame;
import java.awt.event.ActionEvent;

/*
 *
 * hay dos modos de uso, Ejecucion animada o modo edicion
 */
final class DeclareDialog extends OneFieldSwitchedDialog {
    DeclareDialog(Frame dw, String s, Locker lock) {
        super(dw, s, lock);
     // asignamos la etiqueta
        label1.setText((String) rc.mensajes.elementAt(0));
     // ajusto el tamaño a los componentes
        pack();
    }

    /*
     * declara la palabra escrita en el campo
     */
    public final void actionPerformed(ActionEvent e) {
        if (e.getSource() == cancelButton) {
        } else {
            // In edit mode the recorded code highlights the line, repaints, waits 100, then
            // advances linea; "p" gives "p: ^Type; \n", 11 characters.
            if (dw instanceof AnimatorFrame) {
                lock.DECLARE(lock, field1.getText());
                escribeSalida(field1.getText() + ": ^Type; " + '\n');
            } else {
                texto = field1.getText() + ": ^Type; " + '\n';
                lock.comandos += "lock.fta1.ta.select(linea, linea+" + texto.length() + ");\n"
                        + "lock.fta1.ta.repaint();lock.delay(100);\n"
                        + "linea+=" + texto.length() + ";\n lock.DECLARE( lock, \"" + field1.getText() + "\" ); \n";

                lock.fta1.ta.append(texto);
            }

        }
        // This runs after every button, cancel included.
        field1.selectAll();
        setVisible(false);
    }

    /**
     * This dialog adds no Choice.
     */
    protected Choice aniadeChoice() {
        return null;
    }
}
