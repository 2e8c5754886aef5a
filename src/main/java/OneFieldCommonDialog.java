/*
 * Base for dialogs that have a single text field. Enter in the field fires actionPerformed, and
 * aniadeChoice fills a Choice with the first lock.numero keyring names and adds it to the panel.
 */
import java.awt.Choice;
import java.awt.Frame;
import java.awt.TextField;

 abstract 
class OneFieldCommonDialog  extends LockerDialog{
               
    TextField field1;
    Choice choice1; 

boolean foco = false;

    OneFieldCommonDialog(Frame dw, String title, Locker lock){

	super(dw,title, lock); 
    
        field1 = new TextField(8);
        field1.addActionListener(this);

    }

  protected Choice aniadeChoice(){
        // The local shadows the field choice1, so subclasses must assign the returned value
        // themselves.
        Choice  choice1= new Choice();
	for (int i=0; i< lock.numero; i++){
  		choice1.addItem(lock.keyrings[i].name());
  	}
			p1.add(choice1);
		return choice1;
    }

}
