/*
 * Dialog that applies new to the pointer named in its field. In AnimatorFrame mode it animates
 * directly and writes the command text. Otherwise it appends the text and adds replayable Java
 * statements to Locker.comandos. The list button switches the static list flag on, and OK then
 * takes two presses, first showing the content and then closing it.
 */
import java.awt.Frame;
import java.awt.event.ActionEvent;

final class NewDialog extends OneFieldDialog{
				
  /**
   * Static, so the list mode set by one NewDialog is seen by every instance until the next hide
   * resets it.
   */
  static boolean list = false;

  NewDialog(Frame dw, String title, Locker lock){

    super (dw, title, lock);

    label1.setText((String) rc.mensajes.elementAt(1));

    addListButton(40, 1);

    pack();

    requestFocus();

  }

public final void actionPerformed(ActionEvent  event) {
       if ( event.getSource() !=  cancelButton) {
		  if( event.getSource() ==  listButton){
		  		list = true;
					if(dw instanceof AnimatorFrame)
		   		lock.READ(field1.getText(), lock, this);
		   		else{
		   				lock.READ(field1.getText(), lock, this);
						Locker.comandos += preparaREAD();
						
		   		}
		   }

		  else
					{
					   if ( dw instanceof AnimatorFrame ) {
								// A locked field means this is the second OK press in list mode,
								// so it closes the content and unlocks the field.
								if(!field1.isEditable()){
		   						if(list){
		   								lock.closeCONTENT(field1.getText(), lock);
		               field1.setEditable(true);
		   						escribeSalida(field1.getText()+"^.next; " + '\n');
		               }
		   					}
								else{
				    		if(list){
				    			field1.setEditable(false);
				    			lock.getCONTENT (field1.getText() , lock );
				      		changeSetButton();
				    		}
				    					
				    				// Runs on every first press, with or without list mode.
				    				lock.NEW(lock, field1.getText());
				    		escribeSalida("new( "+field1.getText()+" ); " + '\n');
		                }
		   			}
		        else{
		                texto = "new( "+field1.getText()+" ); " + "\n";
								// The recorded script highlights the appended text at the running
								// offset linea and advances linea by its length. For "p", "new( p
								// ); \n" is 11 characters, so linea grows by 11.
								Locker.comandos += "lock.fta1.ta.select(linea, linea+"+texto.length()+");\n "+
		          		"linea+="+texto.length()+";\n "+
				  			"lock.NEW( lock, \""+ field1.getText()+"\" ); \n";
				  			lock.fta1.ta.append(texto);
		            }
			}

		}

		// The dialog only hides with the field editable and not after the list button, so a first
		// press in list mode keeps it open.
		if ( (field1.isEditable() && event.getSource() != listButton) || event.getSource() == cancelButton ) {
                 lock.setCasilla(0);
                 field1.selectAll();
		     list = false;
		     setVisible(false);
         }
}

  /** la orden READ que se graba para el boton de lista. */
  String preparaREAD() {
		return "lock.READ( \""+field1.getText()+"\", lock ); \n";
  }
  	
 }
