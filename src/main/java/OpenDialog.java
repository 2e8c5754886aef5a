/*
 * Dialog that dereferences the named pointer, writing "^.element" when lock.record is set and "^"
 * otherwise. The list button instead reads the list and writes dispose text. In AnimatorFrame mode
 * the actions run directly; otherwise the text is appended and Locker.comandos records statements
 * that replay it.
 */
import java.awt.Frame;
import java.awt.event.ActionEvent;

final 
class OpenDialog  extends OneFieldSwitchedDialog {
    
	
    OpenDialog(Frame dw, String title, Locker lock){

	super(dw,title, lock); 

	label1.setText((String) rc.mensajes.elementAt(2));

        addListButton(40, 1);

	pack();

    }

public final void actionPerformed(ActionEvent  event) {
                   
        
        if ( event.getSource() !=  cancelButton) {
       if ( event.getSource() ==  listButton) {
		   				   			
                   if ( dw instanceof AnimatorFrame ) {
		   		lock.READ(field1.getText(), lock, this);
   					escribeSalida("dispose( "+field1.getText()+" ); " + '\n');
		   		}
				else{
					Locker.comandos += "lock.READ( \""+field1.getText()+"\", lock ); \n";
					lock.fta1.ta.append("dispose( "+field1.getText()+" ); " + '\n');
				 	}

		   	}
                else{
                   if ( dw instanceof AnimatorFrame ) {
		   				// A locked field marks the second OK press: it closes the content shown by
		   				// the first press, writes the dereference text and unlocks the field.
		   				if(!field1.isEditable()){
		                 lock.closeCONTENT(field1.getText(), lock);
		 		  		if(lock.record)
		 		  			escribeSalida(field1.getText()+"^.element; " + '\n');
			            	else{
		 		  			escribeSalida(field1.getText()+"^; " + '\n');
	  			   }
			            field1.setEditable(true);
			        }
			        else{
			           	// First press: the field is locked, which keeps the dialog open below, and
			           	// the content is shown.
			           	field1.setEditable(false);
			           	lock.getCONTENT (field1.getText() , lock );
			            changeSetButton();
			        }
                }
		   else{
		   	if(lock.record){
		   	    		lock.fta1.ta.append(field1.getText()+"^.element; " + '\n');
				    	texto = field1.getText()+"^.element; " + "\n";
		                }
		   	else{
		   	        lock.fta1.ta.append(field1.getText()+"^; " + '\n');
				    	texto = field1.getText()+"^; " + "\n";
		   	}
		            // This replays as highlighting the appended text at offset linea, advancing
		            // linea, then showing the content. For "p" with record, "p^.element; \n" adds
		            // 13.
		            Locker.comandos += "lock.fta1.ta.select(linea, linea+"+texto.length()+");\n "+
		"linea+="+texto.length()+";\n "+
		    "lock.getCONTENT( \""+ field1.getText()+"\", lock ); \n";
		}

		 }
        }
 	
         // Both the list button and the first animator OK press leave the dialog visible.
         if ( (field1.isEditable() && event.getSource() != listButton) || event.getSource() == cancelButton) {
                 lock.setCasilla(0);
		 setVisible(false);
         }
     }
  	
 }
