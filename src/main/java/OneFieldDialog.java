/*
 * Lays out the label, the keyring choice and the field, in that order. Picking a choice item
 * copies its name into the field.
 */
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

 abstract 

    class OneFieldDialog  extends OneFieldCommonDialog   implements  ItemListener  

{
           
		
				    
OneFieldDialog(Frame dw, String title, Locker lock){

	super(dw,title, lock); 

	p1.add(label1);
    	
   	choice1 = aniadeChoice();
   	
   	choice1.addItemListener(this);
   	
		p1.add(field1);
	}
	
public void itemStateChanged(ItemEvent e){
		field1.setText(choice1.getSelectedItem());				
}


}
