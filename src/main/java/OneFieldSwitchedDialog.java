import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

 abstract 
    class OneFieldSwitchedDialog  extends OneFieldCommonDialog   implements  ItemListener  

{
        

    
OneFieldSwitchedDialog(Frame dw, String title, Locker lock){

	super(dw,title, lock); 

	// For the pro_english and pro_spanish configurations the label follows the field (choice,
	// field, label); otherwise it comes before the choice.
	if(!(lock.fichero.compareTo("pro_english")== 0 || lock.fichero.compareTo("pro_spanish")== 0 ))
		{
		p1.add(label1);
	
		choice1 = aniadeChoice();

		if(choice1 != null) choice1.addItemListener(this);

		p1.add(field1);
	}

	else{
   	choice1 = aniadeChoice();

						if(choice1 != null) choice1.addItemListener(this);

		p1.add(field1);
		p1.add(label1);

	}
	}
	

   
public void itemStateChanged(ItemEvent e){
		field1.setText(choice1.getSelectedItem());		
}


}
