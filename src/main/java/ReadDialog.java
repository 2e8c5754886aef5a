/*
 * Dialog for choosing a name to read. In AnimatorFrame mode it reads the list at once and writes
 * dispose text; otherwise it records a replayable READ and appends that text.
 */
import java.awt.Frame;
import java.awt.event.ActionEvent;

final 
class ReadDialog  extends OneFieldDialog  {

    ReadDialog(Frame dw, String title, Locker lock){
	super(dw,title, lock); 
	
	label1.setText("ELIGE PARA LEER");
	
	pack();
    }

public final void actionPerformed(ActionEvent  event) {
       if ( event.getSource() !=  cancelButton) {
           if ( dw instanceof AnimatorFrame ) {
		   		// No owner, so the list stays open once this dialog hides.
		   		lock.READ(field1.getText(), lock);
   					escribeSalida("dispose( "+field1.getText()+" ); " + '\n');
		   		}
				else{
					Locker.comandos += "lock.READ( \""+field1.getText()+"\", lock ); \n";
					lock.fta1.ta.append("dispose( "+field1.getText()+" ); " + '\n');
				 	}
		}

	 	// Every action hides the dialog, cancel included, and the selected text is ready to be
	 	// overwritten on reopening.
	 	field1.selectAll();
		setVisible(false);
		   	
     } 
}
